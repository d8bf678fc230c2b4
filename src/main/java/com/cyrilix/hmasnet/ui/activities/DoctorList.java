/*
 * Lists the doctors of one speciality for the stored branch and opens AppointmentActivity for the
 * doctor tapped. onCreate takes the speciality id from the specId extra and calls
 * hitSpecDoctorList. That method posts branch_id and spec_id as form parameters. Gson maps the
 * response, and a new adapter with a tap callback is set on the RecyclerView.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.adapter.SpeciDocAdapter;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.interfaces.OnClickSpecDoctor;
import com.cyrilix.hmasnet.models.SpeciDoctorPOJO.Datum;
import com.cyrilix.hmasnet.models.SpeciDoctorPOJO.SpeciDoctorModel;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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
        // A missing specId extra gives null, which is passed on as the spec_id parameter.
        speciId = getIntent().getStringExtra("specId");

        mRvSpeciDoctors = findViewById(R.id.rvSpeciDoctors);
        hitSpecDoctorList(speciId);
    }

    private void hitSpecDoctorList(final String specId) {
        final ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.showProgressBar();
        // A new progress bar is made for each call and held final so that both callbacks can
        // dismiss it.
        StringRequest request = new StringRequest(Request.Method.POST, "https://hms.example/api/api/appointment/doctor_list", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressBar.dismiss();
                // The body is mapped straight to the model with no status check, and each response
                // replaces the list.
                speciDoctorList = new Gson().fromJson(response, SpeciDoctorModel.class).getData();
                // A tap books with that doctor, as from SpeciDrListActivity, for the account holder.
                mSpeciDocAdapter = new SpeciDocAdapter(mContext, speciDoctorList, new OnClickSpecDoctor() {
                    @Override
                    public void OnClickSpecDoctor(String doctorId, String doctorName, String doctorQuali) {
                        startActivity(new Intent(mContext, AppointmentActivity.class).putExtra("doctorId", doctorId)
                                .putExtra("doctorName", doctorName).putExtra("doctorQuali", doctorQuali).putExtra("addedMemberId", ""));
                    }
                });
                // The layout manager and adapter are set only after a response arrives, so after
                // an error the list shows nothing.
                mRvSpeciDoctors.setLayoutManager(new LinearLayoutManager(mContext));
                mRvSpeciDoctors.setAdapter(mSpeciDocAdapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));
                params.put("spec_id", specId);
                return params;
            }
        };
        // Each call builds a new request queue rather than sharing one.
        Volley.newRequestQueue(mContext).add(request);
    }
}
