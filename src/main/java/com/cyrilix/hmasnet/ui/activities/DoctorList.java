package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.adapter.SpeciDocAdapter;
import com.cyrilix.hmasnet.models.SpeciDoctorPOJO.Datum;

import java.util.ArrayList;

/**
 * Reads the "specId" extra and hands it to hitSpecDoctorList. The value is null when the caller
 * did not supply it.
 */
public class DoctorList extends AppCompatActivity {

    private SpeciDocAdapter mSpeciDocAdapter;
    private ArrayList<Datum> speciDoctorList = new ArrayList<>();
    private Context mContext = this;
    private String speciId;
    private RecyclerView mRvSpeciDoctors;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_list);
        speciId = getIntent().getStringExtra("specId");

        mRvSpeciDoctors = findViewById(R.id.rvSpeciDoctors);
        hitSpecDoctorList(speciId);
    }

    private void hitSpecDoctorList(String specId) {
    }
}
