/*
 * Menu screen that sends the user to the OPD, pathology or ambulance appointment list. onCreate
 * reads the member id from the launching intent and the login type from shared preferences, and
 * keeps both in fields for the click handler.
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
import com.cyrilix.hmasnet.databinding.ActivityAppointmentDashBoardBinding;

public class AppointmentDashBoard extends AppCompatActivity implements View.OnClickListener {

    private Context mContext = this;
    private ActivityAppointmentDashBoardBinding mBinding;
    /**
     * Null if the launching intent had no "addedMemberId"; it is passed on as it is.
     */
    String addedMemberId = "";
    String loginType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_dash_board);

        Intent intent = getIntent();
        addedMemberId = intent.getStringExtra("addedMemberId");
        // Read from shared preferences rather than from the intent, and passed only to the OPD
        // list.
        loginType = SharedPrefrencesHelper.getLoginType(mContext);

        mBinding.layoutOPDAppointment.setOnClickListener(this);
        mBinding.layoutPathAppointment.setOnClickListener(this);
        mBinding.layoutAmbulanceAppointment.setOnClickListener(this);
        mBinding.imgBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The OPD list gets both the member id and the login type, the pathology list only the
        // member id, and the ambulance list no extras; back just finishes this screen.
        switch (v.getId()) {
            case R.id.layoutOPDAppointment:
                Intent opdIntent = new Intent(mContext, PatientAppoitmentList.class);
                opdIntent.putExtra("addedMemberId", addedMemberId);
                opdIntent.putExtra("loginType", loginType);
                startActivity(opdIntent);
                break;
            case R.id.layoutPathAppointment:
                Intent intent=new Intent(mContext,PathBookingList.class);
                intent.putExtra("addedMemberId", addedMemberId);
                startActivity(intent);
                break;
            case R.id.imgBack:
                finish();
                break;
            case R.id.layoutAmbulanceAppointment:
                startActivity(new Intent(mContext, AmbulanceAppointmentList.class));
                break;

        }
    }

}
