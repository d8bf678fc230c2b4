/*
 * Supplies department names to an AdapterView, one row per entry in deptList, using
 * list_item_speci and its txtSpeciNameee text. New rows are inflated only when the recycled view
 * is null, and a ViewHolder kept in the view's tag saves repeated findViewById calls.
 */
package com.cyrilix.hmasnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.models.DepartmentListPOJO.Datum;

import java.util.ArrayList;

public class DepartmentListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<Datum> deptList;
    static class ViewHolder {
        TextView mTxtName;
    }
    private ViewHolder holder;

    public DepartmentListAdapter(Context mContext, ArrayList<Datum> deptList) {
        this.mContext = mContext;
        this.deptList = deptList;
    }

    @Override
    public int getCount() {
        return deptList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the index itself, as getItemId does, so a caller resolves the selection against
        // deptList.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The holder field is reassigned on every call and refers only to the row being built.
            holder = new ViewHolder();
            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_item_speci, null);

            holder.mTxtName = view.findViewById(R.id.txtSpeciNameee);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The department text is shown exactly as stored.
        holder.mTxtName.setText(deptList.get(i).getDepartment());

        return view;
    }
}
