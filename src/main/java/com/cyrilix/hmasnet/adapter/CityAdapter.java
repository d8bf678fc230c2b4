/*
 * Supplies city names to an AdapterView, one row per entry in arrayList, using list_item_speci and
 * its txtSpeciNameee text. getView inflates a row only when no recycled view is passed in, keeps a
 * ViewHolder in the view's tag, and reads it back when the view is reused.
 */
package com.cyrilix.hmasnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.models.CityPOJO.Datum;

import java.util.ArrayList;

public class CityAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<Datum> arrayList;
    static class ViewHolder {
        TextView mTxtCity;
    }
    private ViewHolder holder;

    public CityAdapter(Context mContext, ArrayList<Datum> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId both return the position, not the Datum, so callers look the city
        // up in their own list by that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The holder field is reassigned on every call and only refers to the row being built
            // right now.
            holder = new ViewHolder();
            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_item_speci, null);

            holder.mTxtCity = view.findViewById(R.id.txtSpeciNameee);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTxtCity.setText(arrayList.get(position).getCity());

        return view;
    }
}
