/*
 * Shows each added member as a row with name and mobile number, and opens the appointment
 * dashboard for that member when the row is tapped. onCreateViewHolder inflates
 * list_item_added_member, ItemViewHolder looks up its three views once, and onBindViewHolder fills
 * them from the caller's list, which the adapter keeps by reference.
 */
package com.cyrilix.hmasnet.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.models.AddedMemberListPOJO.Datum;
import com.cyrilix.hmasnet.ui.activities.AppointmentDashBoard;

import java.util.ArrayList;

public class AddedMemerListAdapter extends RecyclerView.Adapter<AddedMemerListAdapter.ItemViewHolder> {

    private Context mContext;
    private ArrayList<Datum> memberList;

    /**
     * The list is stored as given, not copied, so changes the caller makes to it show after the
     * RecyclerView is notified.
     */
    public AddedMemerListAdapter(Context context, ArrayList<Datum> memberList) {
        this.mContext = context;
        this.memberList = memberList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_added_member, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int position) {
        final Datum model = memberList.get(position);

        String memeberName = model.getPatientName();
        String memeberMobileNumber = model.getMobileNo();

        // A missing name and the literal text "null" in any case both show as an empty field, so a
        // recycled row never keeps the previous member's name.
        if (memeberName == null) {
            viewHolder.mTxtMemberName.setText("");
        } else if (memeberName.equalsIgnoreCase("null")) {
            viewHolder.mTxtMemberName.setText("");
        } else {
            viewHolder.mTxtMemberName.setText(memeberName);
        }

        // Same blanking rule for the mobile number; any other value, including an empty string, is
        // shown as it is.
        if (memeberMobileNumber == null) {
            viewHolder.mTxtMemberMobile.setText("");
        } else if (memeberMobileNumber.equalsIgnoreCase("null")) {
            viewHolder.mTxtMemberMobile.setText("");
        } else {
            viewHolder.mTxtMemberMobile.setText(memeberMobileNumber);
        }

        viewHolder.mLayoutMembers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id is read at tap time from the model captured when the row was bound, and
                // travels under the extra key "addedMemberId", the key the receiving activity has
                // to use to get it.
                String memberID = model.getId();

                Intent intent = new Intent(mContext, AppointmentDashBoard.class);
                intent.putExtra("addedMemberId", memberID);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView mTxtMemberName, mTxtMemberMobile;
        private LinearLayout mLayoutMembers;

        public ItemViewHolder(View itemView) {
            super(itemView);

            mTxtMemberName = itemView.findViewById(R.id.txtMemberName);
            mTxtMemberMobile = itemView.findViewById(R.id.txtMemberMobileNumber);
            mLayoutMembers = itemView.findViewById(R.id.layoutMembers);
        }
    }
}
