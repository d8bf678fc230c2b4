package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.databinding.ActivitySuccessBookAppointmentBinding;

/**
 * Shown after AppointmentActivity has booked a slot. Done goes back to the appointment list, which
 * is created again and so reloads with the new booking.
 */
public class SuccessBookAppointment extends AppCompatActivity implements View.OnClickListener {

    private Context mContext = this;
    private ActivitySuccessBookAppointmentBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_success_book_appointment);
        mBinding.layoutBookedDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutBookedDone) {
            Intent intent = new Intent(mContext, PatientAppoitmentList.class);
            // CLEAR_TOP finishes the screens above the list and the list itself, which then starts
            // again from this intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
