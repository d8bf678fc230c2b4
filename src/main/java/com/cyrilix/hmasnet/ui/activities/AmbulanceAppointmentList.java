/*
 * Shows the ambulance appointment screen. The back icon closes it, and the book-new layout opens a
 * dialog filled with the stored user name and mobile number. The dialog's two buttons both open
 * AmbulanceBookingActivity and then dismiss the dialog. They differ only in the "Flag" extra: "1"
 * books for the stored user and "2" books for someone entered by hand.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.databinding.ActivityAmbulanceAppointmentListBinding;

/**
 * One listener serves both clickable views and tells them apart by view id in onClick.
 */
public class AmbulanceAppointmentList extends AppCompatActivity  implements View.OnClickListener {

    private Context mContext = this;
    private ActivityAmbulanceAppointmentListBinding mBinding;
    /**
     * Overwritten from shared preferences each time the booking dialog is built.
     */
    private String patientId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ambulance_appointment_list);
        initClickListener();
    }

    /**
     * Uses mBinding, so it must run after setContentView in onCreate.
     */
    private void initClickListener() {
        mBinding.imgNewBookBack.setOnClickListener(this);
        mBinding.layoutBookNewAmbulance.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgNewBookBack) {
            finish();
        } else if (id == R.id.layoutBookNewAmbulance) {
            // A new dialog is built on every tap. It is final so the two inner listeners can
            // dismiss it.
            final Dialog dialog = new Dialog(mContext);
            // Android requires window features to be requested before content is set, so this call
            // must stay above setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.custom_dialog_add_new_member);
            TextView txtName = dialog.findViewById(R.id.txtName);
            TextView txtContactNuber = dialog.findViewById(R.id.txtContactNumber);
            LinearLayout layoutUser = dialog.findViewById(R.id.layoutUser);
            LinearLayout layoutContinue = dialog.findViewById(R.id.layoutContinue);
            LinearLayout layoutAddNew = dialog.findViewById(R.id.layoutAddNew);

            txtName.setText(SharedPrefrencesHelper.getUserName(mContext));
            txtContactNuber.setText(SharedPrefrencesHelper.getUserMobile(mContext));
            patientId = SharedPrefrencesHelper.getPatientId(mContext);

            layoutContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, AmbulanceBookingActivity.class);
                    // "1" makes the booking screen fill in the stored name and mobile and lock
                    // both fields.
                    intent.putExtra("Flag", "1");
                    startActivity(intent);
                    // Dismissed after the new activity starts; this list activity stays underneath
                    // in the back stack.
                    dialog.dismiss();
                }
            });

            layoutAddNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, AmbulanceBookingActivity.class);
                    // "2" leaves the name and mobile fields empty and editable on the booking
                    // screen.
                    intent.putExtra("Flag", "2");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }
}
