/*
 * Supplies state names to an AdapterView, one row per StatePOJO Datum, reusing the specialization
 * row layout list_item_speci and its txtSpeciNameee TextView. Rows are recycled through
 * convertView with the ViewHolder kept in the view tag, so inflation and lookup happen only for
 * new rows.
 */
package com.cyrilix.hmasnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.models.StatePOJO.Datum;

import java.util.ArrayList;

public class StateAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater inflater;
    private ViewHolder holder;
    private ArrayList<Datum> arrayList;

    public StateAdapter(Context mContext, ArrayList<Datum> arrayList) {
        this.mContext=mContext;
        this.arrayList=arrayList;
    }

    @Override
    public int getCount()
    {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem gives back the position, not the Datum, so the chosen state must be read from
        // the caller's list at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if(convertView==null){
            // holder is a field but is reset on every call, either to a new holder or to the one
            // tagged on the recycled view, so it carries nothing between rows.
            holder=new ViewHolder();
            inflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_speci, null);
            holder.mTxtState=convertView.findViewById( R.id.txtSpeciNameee );
            convertView.setTag(holder);

        }else{ holder=(ViewHolder)convertView.getTag(); }

        holder.mTxtState.setText( arrayList.get( position ).getState() );

        return convertView;

    }

    static class ViewHolder
    {
        TextView mTxtState;
    }

}
