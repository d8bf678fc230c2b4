/*
 * Shows the result of a saved or rescheduled booking. The booking code, date and patient name come
 * from extras that AppointmentDetailActivity took from the server reply, and the selected test
 * names are joined into one line. The done button goes back to PathBookingList.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.databinding.ActivityAppointmentConfirmBinding;

import java.util.ArrayList;

public class AppointmentConfirmActivity extends AppCompatActivity implements View.OnClickListener {
    private Context mContext = this;
    private ActivityAppointmentConfirmBinding mBinding;
    private String appointmentfor = "";
    private String bookingdate = "";
    private String bookingCode="";
    private ArrayList<String> selectedTestName=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_confirm);

        Intent intent = getIntent();
        appointmentfor = intent.getStringExtra("appointmentfor");
        bookingdate = intent.getStringExtra("appointemntDate");
        selectedTestName = intent.getStringArrayListExtra("selectedTestName");
        bookingCode=intent.getStringExtra("bookingCode");
        // Test names are joined with commas and no spaces, so ["CBC", "ESR"] becomes "CBC,ESR".
        String selected=TextUtils.join(",",selectedTestName);

        mBinding.txtBookingCode.setText(bookingCode);
        mBinding.txtBookingDateAndTime.setText(bookingdate);
        mBinding.txtBookingPatientName.setText(appointmentfor);
        mBinding.txtTestName.setText(selected);

        initClickListeners();
    }

    private void initClickListeners() {
        mBinding.layoutDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layoutDone:
                Intent intent = new Intent(mContext, PathBookingList.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if PathBookingList is already in the task, every
                // activity above it is removed; finish then closes this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;

        }
    }
}
