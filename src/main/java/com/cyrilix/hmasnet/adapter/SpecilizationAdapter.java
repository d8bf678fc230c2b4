/*
 * Supplies specialization names to an AdapterView, with one TextView row per SpeciModel. getView
 * reuses the recycled convertView when it is given one and takes its cached ViewHolder from the
 * view tag. It inflates list_item_speci only when there is no view to reuse. getCount follows the
 * list passed to the constructor.
 */
package com.cyrilix.hmasnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.models.SpeciModel;

import java.util.ArrayList;

public class SpecilizationAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater inflater;
    private ViewHolder holder;
    private ArrayList<SpeciModel> arrayList;

    public SpecilizationAdapter(Context mContext, ArrayList<SpeciModel> arrayList) {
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
        // Returns the position as a boxed Integer, not the SpeciModel, so callers must read the
        // model from their own list by that index.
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
            holder=new ViewHolder();
            inflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the root's layout params from the XML are not applied.
            // The holder is stored as the tag so that later recycled calls skip findViewById.
            convertView = inflater.inflate(R.layout.list_item_speci, null);
            holder.mTxtSpeciName=convertView.findViewById( R.id.txtSpeciNameee );
            convertView.setTag(holder);

        }else{ holder=(ViewHolder)convertView.getTag(); }

        holder.mTxtSpeciName.setText( arrayList.get( position ).getSpecialization() );

        return convertView;

    }

    static class ViewHolder
    {
        TextView mTxtSpeciName;
    }

}
