/*
 * Shows the list of selected test names, each row with a delete action that reports its position
 * to an OnClickDeleteTest listener. The adapter only displays the names and signals the click; it
 * never changes the list itself.
 */
package com.cyrilix.hmasnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.interfaces.OnClickDeleteTest;
import com.cyrilix.hmasnet.models.SelectedTestModel;

import java.util.ArrayList;

public class SelectedTestAdapter extends RecyclerView.Adapter<SelectedTestAdapter.ItemViewHolder> {

    private ArrayList<SelectedTestModel> arrayList;
    private Context mContext;
    private OnClickDeleteTest mOnClickDeleteTest;

    public SelectedTestAdapter(Context context, ArrayList<SelectedTestModel> list, OnClickDeleteTest onClickDeleteTest) {

        mContext = context;
        arrayList = list;
        mOnClickDeleteTest=onClickDeleteTest;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView =

                LayoutInflater.from(parent.getContext())

                        .inflate(R.layout.list_item_selected_test, parent, false);

        return new ItemViewHolder(itemLayoutView);

    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        final SelectedTestModel model=arrayList.get(position);

        holder.mTxtTestName.setText(model.getTestName());

        holder.mLayoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured when this row was bound, so the list must be rebound
                // after a removal for later clicks to match the right entries.
                mOnClickDeleteTest.OnClickDeleteTest(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Item ids equal positions, so an id names a slot in the list, not a particular test.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Returning the position as the view type makes every row its own type, so RecyclerView reuses
     * a holder only for the same position. onCreateViewHolder ignores the type and inflates one
     * layout for all rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView mTxtTestName;

        private LinearLayout mLayoutDelete;


        public ItemViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            mTxtTestName = itemLayoutView.findViewById(R.id.txtTestName);
            mLayoutDelete = itemLayoutView.findViewById(R.id.layoutDelete);


        }
    }

}
