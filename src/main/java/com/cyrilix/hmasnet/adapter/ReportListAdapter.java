/*
 * Binds report or prescription records into RecyclerView rows and forwards three row actions to
 * listener interfaces supplied by the caller. The constructor's flag chooses the mode. "OPD Report
 * List", matched ignoring case, labels the rows as prescriptions, and any other value labels them
 * as reports. The same flag is passed back with every click. Whether the view and download actions
 * are visible depends on each record's verify status and report-file value.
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
import com.cyrilix.hmasnet.models.ReportListPOJO.Datum;

import java.util.ArrayList;

public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.ItemViewHolder> {

    private Context mContext;
    private ArrayList<Datum> reportingList;
    private OnClickReciptListener mOnClickReciptListener;
    private OnClickReportPrecescptionListener mOnClickReportPrecescptionListener;
    private OnClickViewPreReport mOnClickViewPreReport;


    /**
     * Fixed for the adapter's lifetime and passed to every listener call, so one set of handlers
     * can tell the two modes apart.
     */
    private String flag;
    /**
     * Set to an empty string on each prescription click, so the listener always gets "" here as
     * the prescription id.
     */
    private String precription_id;

    /**
     * flag must not be null, because every bind calls equalsIgnoreCase on it.
     */
    public ReportListAdapter(Context context, ArrayList<Datum> arrayList, String flag, OnClickReciptListener onClickReciptListener, OnClickReportPrecescptionListener onClickReportPrecescptionListener, OnClickViewPreReport onClickViewPreReport) {
        mContext = context;
        reportingList = arrayList;
        this.flag = flag;
        mOnClickReciptListener = onClickReciptListener;
        mOnClickReportPrecescptionListener = onClickReportPrecescptionListener;
        mOnClickViewPreReport = onClickViewPreReport;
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

        // Declared final so that the click handlers capture this record itself rather than looking
        // up a position later.
        final Datum model = reportingList.get(position);
        String verifyStatus = model.getVerifyStatus();
        String reportfiles = model.getReportFiles();

        // A null or "0" report-file value hides the download action. INVISIBLE keeps its space in
        // the row. Any other value, such as "2", shows it.
        if (reportfiles == null) {
            holder.mLayoutDownloadPrecriptionReport.setVisibility(View.INVISIBLE);
        } else if (reportfiles.equalsIgnoreCase("0")) {
            holder.mLayoutDownloadPrecriptionReport.setVisibility(View.INVISIBLE);
        } else {
            holder.mLayoutDownloadPrecriptionReport.setVisibility(View.VISIBLE);
        }

        // verifyStatus must not be null here. "0" hides the view action, and any other value shows
        // it.
        if (verifyStatus.equalsIgnoreCase("0")) {
            holder.mLayoutReportPrecsption.setVisibility(View.INVISIBLE);
        } else {
            holder.mLayoutReportPrecsption.setVisibility(View.VISIBLE);
        }

        // Only the report branch writes the patient code into the UHID field; the prescription
        // branch leaves that field untouched.
        if (flag.equalsIgnoreCase("OPD Report List")) {
            holder.mTxtFileName.setText("Prescription");
            holder.mTxtUplaodedPreORReport.setText("View Prescription");
            holder.mTxtBooking.setText(model.getId());
            holder.mTxtBookingDate.setText(model.getBookingDate());

        } else {
            holder.mTxtFileName.setText("Report");
            holder.mTxtUplaodedPreORReport.setText("View Report");
            holder.mTxtUHID.setText(model.getPatientCode());
            holder.mTxtBooking.setText(model.getId());
            holder.mTxtBookingDate.setText(model.getBookingDate());
        }

        holder.mLayoutReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read at click time from the captured record and sent together with the
                // mode flag.
                String id = model.getId();
                mOnClickReciptListener.mOnClickReciptListener(id, flag);
            }
        });

        holder.mLayoutReportPrecsption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = model.getId();
                precription_id = "";
                mOnClickReportPrecescptionListener.mOnClickReportPrecescptionListener(id, flag, precription_id);
            }
        });

        holder.mLayoutDownloadPrecriptionReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This callback takes the flag first, then the id and the branch id. That argument
                // order differs from the other two callbacks.
                String id = model.getId();
                String branchId = model.getBranchId();
                mOnClickViewPreReport.mOnClickViewPreReport(flag, id, branchId);
            }
        });

    }

    @Override
    public int getItemCount() {
        return reportingList.size();
    }

    /**
     * Holds the row's text fields and its three tappable action layouts, each found once when the
     * row is inflated.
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
