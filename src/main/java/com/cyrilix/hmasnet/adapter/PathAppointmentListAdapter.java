/*
 * Binds a list of pathology appointment records into RecyclerView rows that show the doctor, the
 * patient, the status, two dates and the combined test and profile names. Each string field is
 * shown as blank when it is null or the text "null" in any case. The completion status code picks
 * the label, its colour and whether the cancel and reschedule actions are shown. Cancel passes the
 * booking id to the supplied OnClickCancelAppointment. Reschedule starts
 * AppointmentCalenderActivity directly, with the booking, doctor and department ids, the split
 * test names and patient details read from SharedPrefrencesHelper.
 */
package com.cyrilix.hmasnet.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.interfaces.OnClickCancelAppointment;
import com.cyrilix.hmasnet.models.PathAppointmentPOJO.Datum;
import com.cyrilix.hmasnet.ui.activities.AppointmentCalenderActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class PathAppointmentListAdapter extends RecyclerView.Adapter<PathAppointmentListAdapter.ItemViewHolder> {

    private Context mContext;
    private ArrayList<Datum> appointmentList;
    private OnClickCancelAppointment mOnClickCancelAppointment;

    /**
     * Scratch values rewritten on every bind, so they only ever hold the values of the row bound
     * last; they are read only inside onBindViewHolder.
     */
    private String testNamee = "";
    private String profileNamee = "";
    private String completeTestProfileName = "";

    /**
     * The list is stored by reference, so getItemCount always reflects the caller's current list;
     * the caller must still notify the adapter after changing it.
     */
    public PathAppointmentListAdapter(Context context, ArrayList<Datum> arrayList, OnClickCancelAppointment onClickCancelAppointment) {
        mContext = context;
        appointmentList = arrayList;
        mOnClickCancelAppointment = onClickCancelAppointment;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take layout params suited to the
        // RecyclerView, while the RecyclerView does the attaching itself.
        View itemLayoutView =

                LayoutInflater.from(parent.getContext())

                        .inflate(R.layout.list_item_path_appointment, parent, false);

        return new ItemViewHolder(itemLayoutView);

    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {

        // All fields are read once per bind. The click handlers below capture these locals, so
        // each row's buttons act on the record that was bound to it.
        final Datum datum = appointmentList.get(position);
        String doctorName = datum.getDoctorName();
        String patientName = datum.getPatientName();
        String complationStatus = datum.getComplationStatus();
        String allProfiles = datum.getAllProfiles();
        String allTest = datum.getAllTests();
        String bookingDate = datum.getBookingDate();
        String bookedOnDate = datum.getBookedOnDate();
        String doctorId = datum.getDoctorsId();
        String deptId = datum.getDeptId();
        String bookingId = datum.getBookingId();

        // The literal text "null" is matched ignoring case and treated the same as a real null, so
        // the row shows an empty name.
        if (doctorName == null) {
            holder.mTxtDoctorName.setText("");
        } else if (doctorName.equalsIgnoreCase("null")) {
            holder.mTxtDoctorName.setText("");
        } else {
            holder.mTxtDoctorName.setText(doctorName);
        }

        if (patientName == null) {
            holder.mTxtPatientName.setText("");
        } else if (patientName.equalsIgnoreCase("null")) {
            holder.mTxtPatientName.setText("");
        } else {
            holder.mTxtPatientName.setText(patientName);
        }

        // Codes: "0" Pending in orange, "1" Complete in green, "2" Confirm in green, "3" Cancelled
        // in red. Only Pending and Confirm keep Cancel and Reschedule visible; for example, "3"
        // hides both. Null or "null" only blanks the text. Any other code leaves the text, the
        // colour and the visibility as the layout or an earlier bind set them.
        if (complationStatus == null) {
            holder.mTxtBookingStatus.setText("");
        } else if (complationStatus.equalsIgnoreCase("null")) {
            holder.mTxtBookingStatus.setText("");
        } else if (complationStatus.equalsIgnoreCase("0")) {
            holder.mTxtBookingStatus.setText("Pending");
            holder.mTxtBookingStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange));
            holder.mLayoutCancel.setVisibility(View.VISIBLE);
            holder.mLayoutReschedule.setVisibility(View.VISIBLE);
        } else if (complationStatus.equalsIgnoreCase("1")) {
            holder.mTxtBookingStatus.setText("Complete");
            holder.mTxtBookingStatus.setTextColor(ContextCompat.getColor(mContext, R.color.lowerGreen));
            holder.mLayoutCancel.setVisibility(View.GONE);
            holder.mLayoutReschedule.setVisibility(View.GONE);
        } else if (complationStatus.equalsIgnoreCase("2")) {
            holder.mTxtBookingStatus.setText("Confirm");
            holder.mTxtBookingStatus.setTextColor(ContextCompat.getColor(mContext, R.color.lowerGreen));
            holder.mLayoutCancel.setVisibility(View.VISIBLE);
            holder.mLayoutReschedule.setVisibility(View.VISIBLE);
        } else if (complationStatus.equalsIgnoreCase("3")) {
            holder.mTxtBookingStatus.setText("Cancelled");
            holder.mTxtBookingStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            holder.mLayoutCancel.setVisibility(View.GONE);
            holder.mLayoutReschedule.setVisibility(View.GONE);
        }

        // Profiles and tests are normalised the same way into the scratch fields, and an empty
        // string stands for a missing value so that the concatenation below never contains "null".
        if (allProfiles == null) {
            profileNamee = "";
        } else if (allProfiles.equalsIgnoreCase("null")) {
            profileNamee = "";
        } else {
            profileNamee = allProfiles;
        }

        if (allTest == null) {
            testNamee = "";
        } else if (allTest.equalsIgnoreCase("null")) {
            testNamee = "";
        } else {
            testNamee = allTest;
        }

        // The label prefix is always written, so a missing date shows as "Appointment On : " with
        // nothing after it.
        if (bookingDate == null) {
            holder.mTxtAppointmentOn.setText("Appointment On : ");
        } else if (bookingDate.equalsIgnoreCase("null")) {
            holder.mTxtAppointmentOn.setText("Appointment On : ");
        } else {
            holder.mTxtAppointmentOn.setText("Appointment On : " + bookingDate);
        }

        if (bookedOnDate == null) {
            holder.mTxtBookedOn.setText("Booked On : ");
        } else if (bookedOnDate.equalsIgnoreCase("null")) {
            holder.mTxtBookedOn.setText("Booked On : ");
        } else {
            holder.mTxtBookedOn.setText("Booked On : " + bookedOnDate);
        }

        // Tests come first and profiles are appended straight after them, with no separator
        // inserted between the two.
        completeTestProfileName = testNamee + profileNamee;

        holder.mTxtTestNames.setText(completeTestProfileName);

        // Splitting on commas gives the names sent to the reschedule screen. For example, tests
        // "CBC,LFT" with no profiles give ["CBC", "LFT"]. An empty combined string gives a
        // one-element list holding "".
        ArrayList<String> completeList = new ArrayList<String>(Arrays.asList(completeTestProfileName.split(",")));

        holder.mLayoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The booking id is read from the captured datum when the click happens. The
                // adapter does not change its own list here.
                mOnClickCancelAppointment.mOnClickCancelAppointment(datum.getBookingId());
            }
        });

        holder.mLayoutReschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names, the test list, the test id and the test type go as empty strings, and
                // appointmentFlag as "0". The patient id, name and mobile come from
                // SharedPrefrencesHelper, not from the datum.
                Intent intent = new Intent(mContext, AppointmentCalenderActivity.class);
                intent.putExtra("deptName", "");
                intent.putExtra("deptId", deptId);
                intent.putExtra("doctName", "");
                intent.putExtra("doctId", doctorId);
                intent.putExtra("selectedTestList", "");
                // The ArrayList goes in through the Serializable overload of putExtra, so the
                // receiving screen must read it back as a list, not as a string.
                intent.putExtra("selectedTestName", completeList);
                intent.putExtra("appointmentFlag", "0");
                intent.putExtra("patientId", SharedPrefrencesHelper.getPatientId(mContext));
                intent.putExtra("patientName", SharedPrefrencesHelper.getUserName(mContext));
                intent.putExtra("patientMobile", SharedPrefrencesHelper.getUserMobile(mContext));
                intent.putExtra("bookingId", bookingId);
                intent.putExtra("testId", "");
                intent.putExtra("testType", "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return appointmentList.size();
    }

    /**
     * Looks up every child view once per inflated row, so that rebinding a recycled row needs no
     * further findViewById calls.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView mTxtDoctorName,
                mTxtBookingStatus,
                mTxtPatientName,
                mTxtTestNames,
                mTxtAppointmentOn,
                mTxtBookedOn;

        private LinearLayout mLayoutCancel,
                mLayoutReschedule;


        public ItemViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            mTxtDoctorName = itemLayoutView.findViewById(R.id.txtDoctorName);
            mTxtBookingStatus = itemLayoutView.findViewById(R.id.txtBookingStatus);
            mTxtPatientName = itemLayoutView.findViewById(R.id.txtPatientName);
            mTxtTestNames = itemLayoutView.findViewById(R.id.txtTestNames);
            mTxtAppointmentOn = itemLayoutView.findViewById(R.id.txtAppointmentOn);
            mTxtBookedOn = itemLayoutView.findViewById(R.id.txtBookedOn);
            mLayoutCancel = itemLayoutView.findViewById(R.id.layoutCancel);
            mLayoutReschedule = itemLayoutView.findViewById(R.id.layoutReschedule);


        }
    }

}
