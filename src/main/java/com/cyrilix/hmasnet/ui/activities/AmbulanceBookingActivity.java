/*
 * Shows an ambulance booking form whose patient fields depend on the "Flag" extra. With "1" the
 * stored user name and mobile are filled in and locked; with "2" both fields are enabled for
 * entry. Any other value leaves the layout defaults unchanged. The book button returns to
 * AmbulanceAppointmentList, and back simply closes the form.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.databinding.ActivityAmbulanceBookingBinding;

public class AmbulanceBookingActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext = this;
    private ActivityAmbulanceBookingBinding mBinding;
    /**
     * Holds the "Flag" extra sent by AmbulanceAppointmentList, compared case-insensitively below.
     */
    private String Flag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ambulance_booking);
        Flag = getIntent().getStringExtra("Flag");

        if (Flag.equalsIgnoreCase("1")) {
            mBinding.txtPatientName.setText(SharedPrefrencesHelper.getUserName(mContext));
            mBinding.txtMobileNumber.setText(SharedPrefrencesHelper.getUserMobile(mContext));
            mBinding.txtPatientName.setEnabled(false);
            mBinding.txtMobileNumber.setEnabled(false);
        } else if (Flag.equalsIgnoreCase("2")) {
            mBinding.txtPatientName.setEnabled(true);
            mBinding.txtMobileNumber.setEnabled(true);
        }

        initClickListeners();

    }

    private void initClickListeners() {
        mBinding.imgBack.setOnClickListener(this);
        mBinding.layoutBookAmbulance.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.layoutBookAmbulance) {
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing list screen in the
            // task instead of stacking a second copy on top.
            Intent intent = new Intent(mContext, AmbulanceAppointmentList.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Finishing this form as well keeps it out of the back stack after booking.
            finish();
        }
    }
}
