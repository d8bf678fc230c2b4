/*
 * Turns a list of age strings into rows for an adapter view. getCount follows the list size.
 * getView inflates list_item_speci only when no recycled row is offered, keeps the row's TextView
 * in a ViewHolder stored as the view tag, and writes the string at the given position.
 */
package com.cyrilix.hmasnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrilix.hmasnet.R;

import java.util.ArrayList;

/**
 * Spinner adapter for the age labels, one row per list index, on list_item_speci.
 */
public class AgeAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<String> arrayList;
    private ViewHolder holder;

    public AgeAdapter(Context mContext, ArrayList<String> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    static class ViewHolder {
        TextView mTxtAge;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the age string; getItemId returns the same
        // number.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is nothing to recycle. The holder field is reassigned on
        // every call, so it refers only to the row being built or reused right now.
        if (convertView == null) {
            holder = new ViewHolder();
            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_speci, null);
            holder.mTxtAge = convertView.findViewById(R.id.txtSpeciNameee);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mTxtAge.setText(arrayList.get(position));

        return convertView;
    }
}
