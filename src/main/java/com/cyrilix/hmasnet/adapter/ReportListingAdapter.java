/*
 * Binds ReportingPOJO records into the same report row layout and passes three row actions to
 * listener interfaces supplied by the caller. The constructor's flag, compared with "OPD Report
 * List" ignoring case, picks the labels and the source of the UHID text, and it is sent back with
 * every click. The view action is tied to the record's prescription id, which is also handed to
 * the listener. The download action is tied to the report-file value.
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
import com.cyrilix.hmasnet.interfaces.OnClickReciptListener;
import com.cyrilix.hmasnet.interfaces.OnClickReportPrecescptionListener;
import com.cyrilix.hmasnet.interfaces.OnClickViewPreReport;
import com.cyrilix.hmasnet.models.ReportingPOJO.Datum;

import java.util.ArrayList;

public class ReportListingAdapter extends RecyclerView.Adapter<ReportListingAdapter.ItemViewHolder> {

    private Context mContext;
    private ArrayList<Datum> reportingList;
    private OnClickReciptListener mOnClickReciptListener;
    private OnClickReportPrecescptionListener mOnClickReportPrecescptionListener;
    private OnClickViewPreReport mOnClickViewPreReport;

    /**
     * Kept for the adapter's lifetime and sent with every callback, so the listeners know which
     * mode the row came from.
     */
    private String flag;
    /**
     * Shared by all rows and overwritten on each view click just before it is passed on, so it
     * only holds the value of the last click.
     */
    private String precription_id;

    /**
     * flag must not be null, because every bind calls equalsIgnoreCase on it.
     */
    public ReportListingAdapter(Context context, ArrayList<Datum> arrayList, String flag, OnClickReciptListener onClickReciptListener, OnClickReportPrecescptionListener onClickReportPrecescptionListener, OnClickViewPreReport onClickViewPreReport) {
        mContext = context;
        reportingList = arrayList;
        this.flag = flag;

        mOnClickReciptListener=onClickReciptListener;
        mOnClickReportPrecescptionListener=onClickReportPrecescptionListener;
        mOnClickViewPreReport=onClickViewPreReport;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView =

                LayoutInflater.from(parent.getContext())

                        .inflate(R.layout.list_item_reoprt, parent, false);

        return new ItemViewHolder(itemLayoutView);

    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        final Datum model = reportingList.get(position);
        String precriptionId = model.getPrecriptionId();
        String reportfiles = model.getReportFiles();

        // Only a null prescription id hides the view action. Any non-null id, even an empty one,
        // shows it. INVISIBLE keeps the row's spacing unchanged.
        if (precriptionId == null) {
            holder.mLayoutReportPrecsption.setVisibility(View.INVISIBLE);
        }
        else {
            holder.mLayoutReportPrecsption.setVisibility(View.VISIBLE);
        }

        // A null or "0" report-file value hides the download action, and any other value, such as
        // "1", shows it.
        if(reportfiles == null){
            holder.mLayoutDownloadPrecriptionReport.setVisibility(View.INVISIBLE);
        }
        else if(reportfiles.equalsIgnoreCase("0")){
            holder.mLayoutDownloadPrecriptionReport.setVisibility(View.INVISIBLE);
        }
        else {
            holder.mLayoutDownloadPrecriptionReport.setVisibility(View.VISIBLE);
        }

        // Because the match ignores case, "opd report list" also takes this branch. Here UHID
        // shows the booking code, while the report branch shows the patient code.
        if(flag.equalsIgnoreCase("OPD Report List")){
            holder.mTxtFileName.setText("Prescription");
            holder.mTxtUplaodedPreORReport.setText("View Prescription");
            holder.mTxtUHID.setText(model.getBookingCode());
            holder.mTxtBooking.setText(model.getId());
            holder.mTxtBookingDate.setText(model.getBookingDate());

        }else{
            holder.mTxtFileName.setText("Report");
            holder.mTxtUplaodedPreORReport.setText("View Report");
            holder.mTxtUHID.setText(model.getPatientCode());
            holder.mTxtBooking.setText(model.getId());
            holder.mTxtBookingDate.setText(model.getBookingDate());
        }

        holder.mLayoutReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = model.getId();
                mOnClickReciptListener.mOnClickReciptListener(id,flag);
            }
        });

        holder.mLayoutReportPrecsption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = model.getId();
                // The prescription id is read again at click time from the captured record. The
                // button is visible only if it was non-null at bind time.
                precription_id = model.getPrecriptionId();
                mOnClickReportPrecescptionListener.mOnClickReportPrecescptionListener(id,flag,precription_id);
            }
        });

        holder.mLayoutDownloadPrecriptionReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Passes flag, id and branch id in that order, which differs from the argument
               // order of the other two callbacks.
               String id = model.getId();
                String branchId = model.getBranchId();
               mOnClickViewPreReport.mOnClickViewPreReport(flag,id,branchId);
            }
        });

    }

    @Override
    public int getItemCount() {
        return reportingList.size();
    }

    /**
     * Caches the row's text views and action layouts so that each bind only sets values and
     * listeners.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView mTxtFileName,
                        mTxtUHID,
                        mTxtBooking,
                        mTxtBookingDate,
                        mTxtUplaodedPreORReport;



        private LinearLayout mLayoutReceipt,
                             mLayoutReportPrecsption,
                             mLayoutDownloadPrecriptionReport;

        public ItemViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            mTxtFileName = itemLayoutView.findViewById(R.id.txtFileName);
            mTxtUHID = itemLayoutView.findViewById(R.id.txtUHID);
            mTxtBooking = itemLayoutView.findViewById(R.id.txtBooking);
            mTxtBookingDate = itemLayoutView.findViewById(R.id.txtBookingDate);
            mTxtUplaodedPreORReport = itemLayoutView.findViewById(R.id.txtUplaodedPreORReport);


            mLayoutReceipt = itemLayoutView.findViewById(R.id.layoutReceipt);
            mLayoutReportPrecsption = itemLayoutView.findViewById(R.id.layoutReportPrecsption);
            mLayoutDownloadPrecriptionReport = itemLayoutView.findViewById(R.id.layoutDownloadPrecriptionReport);


        }
    }

}
