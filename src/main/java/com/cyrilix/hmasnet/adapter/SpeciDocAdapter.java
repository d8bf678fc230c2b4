/*
 * Shows a list of doctors as RecyclerView rows, one per Datum, with name, qualification and
 * consultation charge. onCreateViewHolder inflates list_item_spec_wise_doctor and onBindViewHolder
 * fills the row. A tap on the row layout hands the doctor's id, name and qualification to the
 * OnClickSpecDoctor callback given to the constructor. The adapter keeps the caller's list itself,
 * so getItemCount follows that list's size.
 */
package com.cyrilix.hmasnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.interfaces.OnClickSpecDoctor;
import com.cyrilix.hmasnet.models.SpeciDoctorPOJO.Datum;

import java.util.ArrayList;

public class SpeciDocAdapter extends RecyclerView.Adapter<SpeciDocAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * Rows are read from this list by adapter position. It is the caller's list, so its changes
     * show only once the adapter is notified and rows are rebound.
     */
    private ArrayList<Datum> arrayList;
    private OnClickSpecDoctor mOnClickSpecDoctor;

    public SpeciDocAdapter( Context mContext, ArrayList<Datum> arrayList, OnClickSpecDoctor mOnClickSpecDoctor ) {
        this.mContext=mContext;
        this.arrayList=arrayList;
        this.mOnClickSpecDoctor=mOnClickSpecDoctor;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from( parent.getContext() ).inflate( R.layout.list_item_spec_wise_doctor,parent,false );
        return new ItemViewHolder( view );
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        Datum datum=arrayList.get( position );
        String doctorName=datum.getDoctorName();
        String qualification = datum.getQualification();
        String consultantCharge= datum.getConsultantCharge();

        // Both null and the literal text "null", in any case, show as empty. The else branches
        // matter because a recycled holder would otherwise keep the previous doctor's text.
        if(doctorName!=null&&!doctorName.equalsIgnoreCase( "null" )){
            holder.mTxtDoctorName.setText( doctorName );
        }else{ holder.mTxtDoctorName.setText( "" );}

        if(qualification!=null&&!qualification.equalsIgnoreCase( "null" )){
            holder.mTxtDoctorDesignation.setText( qualification );
        }else{ holder.mTxtDoctorDesignation.setText( "" );}

        if(consultantCharge!=null&&!consultantCharge.equalsIgnoreCase( "null" )){
            // Example: a charge of "500" shows as "Consultation Charges: 500"; nothing else, such
            // as a currency, is added.
            holder.mTxtDoctorConsultFee.setText( "Consultation Charges: "+ consultantCharge );
        }else{ holder.mTxtDoctorConsultFee.setText( "" );}

        holder.mLayoutSpecDoc.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener looks the Datum up again at the position captured when the row was
                // bound, not at the holder's current position.
                String doctorId=arrayList.get( position ).getId();
                String doctorname=arrayList.get( position ).getDoctorName();
                String doctorQuali=arrayList.get( position ).getQualification();
                mOnClickSpecDoctor.OnClickSpecDoctor(doctorId,doctorname, doctorQuali );

            }
        } );
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Caches the row's views once per inflated row so that binding needs no view lookups. The
     * picture view is looked up but never set by this adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{

        private ImageView mImgDocPic;
        private TextView mTxtDoctorName;
        private TextView mTxtDoctorDesignation;
        private TextView mTxtDoctorConsultFee;
        private LinearLayout mLayoutSpecDoc;

        public ItemViewHolder( View itemView ) {
            super( itemView );

            mImgDocPic=itemView.findViewById( R.id.imgDocPic );
            mTxtDoctorName=itemView.findViewById( R.id.txtDoctorName );
            mTxtDoctorDesignation=itemView.findViewById( R.id.txtDoctorDesignation );
            mTxtDoctorConsultFee=itemView.findViewById( R.id.txtDoctorConsultFee );
            mLayoutSpecDoc=itemView.findViewById( R.id.layoutSpecDoc );
        }
    }
}
