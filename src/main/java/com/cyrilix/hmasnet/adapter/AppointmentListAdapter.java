/*
 * Lists booked appointments, one row each, and passes cancel taps back through an
 * OnClickCancelAppointment callback. loginType decides whose name heads the row: the doctor's for
 * "patient", the patient's for "doctor". onBindViewHolder blanks missing values, turns server
 * dates and times into display text, builds initials for the profile text, then sets fee,
 * specialization, hospital and appointment code. The fields docName and appointT belong to the
 * adapter and are overwritten by every bind.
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
import com.cyrilix.hmasnet.interfaces.OnClickCancelAppointment;
import com.cyrilix.hmasnet.models.AppointmentListPOJO.Datum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class AppointmentListAdapter extends RecyclerView.Adapter<AppointmentListAdapter.ItemViewHolder> {

    private Context mContext;
    private List<Datum> arrayList;
    private OnClickCancelAppointment mOnClickCancelAppointment;
    /**
     * docName and appointT are shared by all rows, so each bind replaces what the previous row
     * left; docName is only reassigned when loginType is "patient" or "doctor".
     */
    private String appointT = "", docName = "", loginType;

    /**
     * loginType is compared case-insensitively with "patient" and "doctor" on every bind, so it
     * has to be non-null.
     */
    public AppointmentListAdapter(Context context, List<Datum> arrayList, String loginType, OnClickCancelAppointment onClickCancelAppointment) {
        this.mContext = context;
        this.arrayList = arrayList;
        this.loginType = loginType;
        this.mOnClickCancelAppointment = onClickCancelAppointment;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_appointment, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int position) {
        final Datum model = arrayList.get(position);

        if (loginType.equalsIgnoreCase("patient")) {
            docName = model.getDoctorName();
        } else if (loginType.equalsIgnoreCase("doctor")) {
            docName = model.getPatientName();
        }

        String specialization = model.getSpecialization();
        String hospitalName = model.getDoctorHospitalName();
        String appoitmentCode = model.getAppointmentCode();
        String appointMentDate = model.getAppointmentDate();
        String appointmentTime = model.getAppointmentTime();
        String bookedDate = model.getCreatedDate();
        String bookedTime = model.getCreatedTime();
        String doctorFee = model.getConsultantCharge();

        String bookStatus = model.getBooking_status();

        // A booking_status of "3" swaps the cancel button for the cancelled label, and every other
        // status shows the cancel button; both views are set each time because rows are recycled.
        if (bookStatus.equalsIgnoreCase("3")) {
            viewHolder.mLayoutCancel.setVisibility(View.GONE);
            viewHolder.mTxtCancelled.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mLayoutCancel.setVisibility(View.VISIBLE);
            viewHolder.mTxtCancelled.setVisibility(View.GONE);
        }

        // Each value from here on gets the same rule: null or the text "null" in any case becomes
        // "", so later string calls and setText never see null.
        if (docName == null) {
            docName = "";
        } else if (docName.equalsIgnoreCase("null")) {
            docName = "";
        }

        if (specialization == null) {
            specialization = "";
        } else if (specialization.equalsIgnoreCase("null")) {
            specialization = "";
        }

        if (hospitalName == null) {
            hospitalName = "";
        } else if (hospitalName.equalsIgnoreCase("null")) {
            hospitalName = "";
        }

        if (appoitmentCode == null) {
            appoitmentCode = "";
        } else if (appoitmentCode.equalsIgnoreCase("null")) {
            appoitmentCode = "";
        }

        if (appointMentDate == null) {
            appointMentDate = "";
        } else if (appointMentDate.equalsIgnoreCase("null")) {
            appointMentDate = "";
        }

        if (appointmentTime == null) {
            appointmentTime = "";
        } else if (appointmentTime.equalsIgnoreCase("null")) {
            appointmentTime = "";
        }

        if (bookedDate == null) {
            bookedDate = "";
        } else if (bookedDate.equalsIgnoreCase("null")) {
            bookedDate = "";
        }

        if (bookedTime == null) {
            bookedTime = "";
        } else if (bookedTime.equalsIgnoreCase("null")) {
            bookedTime = "";
        }

        if (doctorFee == null) {
            doctorFee = "";
        } else if (doctorFee.equalsIgnoreCase("null")) {
            doctorFee = "";
        }

        // Dates are read as yyyy-MM-dd and shown as dd-MM-yyyy. Times go from HH:mm:ss to hh:mm a,
        // so "09:15:00" becomes "09:15 AM" in an English locale. The formats use the device
        // locale.
        try {
            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat serverTimeFormat = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat displayTimeFormat = new SimpleDateFormat("hh:mm a");

            // parse throws ParseException on an empty or malformed value, which skips the rest of
            // the try block, including the appointment time.
            String appoitmentNewDate = displayDateFormat.format(serverDateFormat.parse(appointMentDate));
            String bookedNewDate = displayDateFormat.format(serverDateFormat.parse(bookedDate));
            String bookedNewTime = displayTimeFormat.format(serverTimeFormat.parse(bookedTime));

            // A time of exactly "00:00:00" shows the date only; "14:30:00" would instead add ",
            // 02:30 PM" in an English locale.
            if (appointmentTime.equalsIgnoreCase("00:00:00")) {
                viewHolder.mTxtDoctorAppoitmentOn.setText("Appointment On: " + appoitmentNewDate);
            } else {
                appointT = displayTimeFormat.format(serverTimeFormat.parse(appointmentTime));
                viewHolder.mTxtDoctorAppoitmentOn.setText("Appointment On: " + appoitmentNewDate + ", " + appointT);
            }

            viewHolder.mTxtDoctorBookedOn.setText("Booked On: " + bookedNewDate + ", " + bookedNewTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // a recycled row keeps no dates of another appointment
            viewHolder.mTxtDoctorAppoitmentOn.setText("Appointment On: ");
            viewHolder.mTxtDoctorBookedOn.setText("Booked On: ");
        }

        // Initials are the first character plus the first character after the last inner space, so
        // "Ab Cd Ef " gives "AE". A name without an inner space gives one letter.
        if (docName.isEmpty()) {
            // An empty name, including one blanked from null or "null", gives an empty initials
            // text.
            viewHolder.profileTxt.setText("");
        } else {
            char firstLetter, secondLetter;
            firstLetter = docName.charAt(0);

            if (docName.trim().contains(" ")) {
                // lastIndexOf on the trimmed name picks the last word, and because the trimmed
                // name has an inner space and ends in a non-space, lastName is never empty.
                String lastName = docName.trim().substring(docName.trim().lastIndexOf(" ") + 1);
                secondLetter = lastName.charAt(0);
                String final_text = "" + firstLetter + secondLetter;
                viewHolder.profileTxt.setText(final_text);
            } else {
                String final_text = "" + firstLetter;
                viewHolder.profileTxt.setText(final_text);
            }
        }

        if (loginType.equalsIgnoreCase("patient")) {
            // This is a substring match: a name already containing "Dr", "dr." or "DR" is shown
            // unchanged, otherwise "Dr. " is put in front, so "A B" becomes "Dr. A B".
            if (docName.contains("Dr.") || docName.contains("dr.") || docName.contains("Dr") || docName.contains("DR")) {
                viewHolder.mTxtDoctorName.setText(docName);
            } else {
                viewHolder.mTxtDoctorName.setText("Dr. " + docName);
            }
        } else if (loginType.equalsIgnoreCase("doctor")) {
            docName = model.getPatientName();
            viewHolder.mTxtDoctorName.setText(docName);
        }

        // The fee follows the rupee sign; a blanked fee leaves the sign alone.
        viewHolder.mTxtDoctorFee.setText("₹ " + doctorFee);
        viewHolder.mTxtDoctorDesignation.setText(specialization);
        viewHolder.mTxtHospitalName.setText(hospitalName);
        viewHolder.mTxtDoctorAppoitmentId.setText("Appointment Id: " + appoitmentCode);

        viewHolder.mLayoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener captures this row's model, so the callback gets the id of the
                // appointment that was bound, not whatever sits at that position when tapped.
                mOnClickCancelAppointment.mOnClickCancelAppointment(model.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up each row view once when the holder is created, so binding does no lookups; the
     * initials go into the view with id imgDocTxt.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView mTxtHospitalName, mTxtDoctorName, mTxtDoctorDesignation, mTxtDoctorAppoitmentOn, mTxtDoctorAppoitmentId, mTxtDoctorFee, mTxtDoctorBookedOn, mTxtCancelled;
        private ImageView mDoctorImage;
        private LinearLayout mLayoutCancel;
        private TextView profileTxt;

        public ItemViewHolder(View itemView) {
            super(itemView);

            mTxtDoctorName = itemView.findViewById(R.id.txtDoctorName);
            mTxtDoctorFee = itemView.findViewById(R.id.txtDoctorFee);
            mTxtDoctorDesignation = itemView.findViewById(R.id.txtDoctorDesignation);
            mTxtHospitalName = itemView.findViewById(R.id.txtHospitalName);
            mTxtDoctorAppoitmentId = itemView.findViewById(R.id.txtDoctorAppoitmentId);
            mTxtDoctorAppoitmentOn = itemView.findViewById(R.id.txtDoctorAppoitmentOn);
            mTxtDoctorBookedOn = itemView.findViewById(R.id.txtDoctorBookedOn);
            mTxtCancelled = itemView.findViewById(R.id.txtCancelled);

            mLayoutCancel = itemView.findViewById(R.id.layoutCancel);
            profileTxt = itemView.findViewById(R.id.imgDocTxt);
        }
    }
}
