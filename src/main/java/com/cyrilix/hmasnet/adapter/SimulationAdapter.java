/*
 * Supplies simulation names to a list widget through BaseAdapter, with one text row per record.
 * Recycled rows are reused through a holder stored in each view's tag.
 */
package com.cyrilix.hmasnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.models.SimulationPOJO.Datum;

import java.util.ArrayList;

public class SimulationAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<Datum> arrayList;
    /**
     * One holder field is shared by every getView call and reassigned each time, so it only ever
     * refers to the row being built.
     */
    private ViewHolder holder;

    public SimulationAdapter(Context context, ArrayList<Datum> list) {
        super();
        mContext = context;
        arrayList = list;
    }

    static class ViewHolder {
        TextView mTxtSimulation;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer rather than the record, so callers must index the
        // list to get a datum.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        // A row is inflated and its holder tagged only when no recycled view is offered. Otherwise
        // the holder is read back from the tag, which relies on every inflated row being tagged
        // here.
        if (vi == null) {
            holder = new SimulationAdapter.ViewHolder();
            inflater = (LayoutInflater) mContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            vi = inflater.inflate(R.layout.list_item_speci, null);

            holder.mTxtSimulation = vi.findViewById(R.id.txtSpeciNameee);

            vi.setTag(holder);
        } else {
            holder = (SimulationAdapter.ViewHolder) vi.getTag();
        }

        holder.mTxtSimulation.setText(arrayList.get(position).getSimulation());


        return vi;
    }
}
