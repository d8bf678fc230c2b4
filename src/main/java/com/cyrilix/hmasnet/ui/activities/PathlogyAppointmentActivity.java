/*
 * Shows the pathology appointment layout and nothing else: onCreate only sets the content view and
 * reads no intent extras, registers no listeners and sends no requests.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.databinding.ActivityPathlogyAppointmentBinding;

public class PathlogyAppointmentActivity extends AppCompatActivity {


    private ActivityPathlogyAppointmentBinding mBinding;
    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pathlogy_appointment);
    }
}
