/*
 * Loads the specialization list for the stored branch into a spinner. Each time an item is chosen,
 * it shows that name and fetches the doctors for that specialization and branch. The doctor list
 * is rebuilt from scratch on every reply, and it is empty when the server refuses. A doctor tap
 * arrives through this activity's own OnClickSpecDoctor callback, which starts AppointmentActivity
 * with the doctor's id, name and qualification plus the member id read at start. speciList must
 * stay in step with the spinner adapter, because the selection listener indexes it by position.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.adapter.SpeciDocAdapter;
import com.cyrilix.hmasnet.adapter.SpecilizationAdapter;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.databinding.ActivitySpeciDrListBinding;
import com.cyrilix.hmasnet.interfaces.OnClickSpecDoctor;
import com.cyrilix.hmasnet.models.SpeciDoctorPOJO.Datum;
import com.cyrilix.hmasnet.models.SpeciDoctorPOJO.SpeciDoctorModel;
import com.cyrilix.hmasnet.models.SpeciListPOJO.SpeciListModel;
import com.cyrilix.hmasnet.models.SpeciModel;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks a specialization, lists its doctors, and opens AppointmentActivity for the tapped doctor.
 * The "addedMemberId" extra ("" for the account holder) is passed on unchanged.
 */
public class SpeciDrListActivity extends AppCompatActivity implements View.OnClickListener, OnClickSpecDoctor {

    private Context mContext = this;
    private ActivitySpeciDrListBinding mBinding;
    private ProgressBar mProgressBar = null;
    private Gson gson;
    /**
     * Replaced by the parsed list on each successful fetch and handed to the spinner adapter in
     * the same step, so spinner position n maps to element n here.
     */
    private ArrayList<SpeciModel> speciList = new ArrayList<>();
    private ArrayList<Datum> speciDoctorList = new ArrayList<>();
    private SpecilizationAdapter mSpecilizationAdapter;
    private SpeciDocAdapter mSpeciDocAdapter;
    /**
     * The activity itself, passed to each new doctor adapter so that row taps can reach
     * OnClickSpecDoctor below.
     */
    private OnClickSpecDoctor mOnClickSpecDoctor = this;
    private String addedMemberId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_speci_dr_list);

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();

        // getStringExtra returns null when the caller sent no such extra.
        addedMemberId = getIntent().getStringExtra("addedMemberId");
        // AppointmentActivity compares this extra with equalsIgnoreCase, so it must not be null.
        if (addedMemberId == null) {
            addedMemberId = "";
        }

        mBinding.imgSpeciDoctorBack.setOnClickListener(this);
        mBinding.layoutSelectSpecialization.setOnClickListener(this);

        // Set before any data arrives; it has nothing to read until hitSpecializationList has
        // filled speciList and the adapter.
        mBinding.spinnerSpecialization.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from the spinner, whose adapter was built from speciList, so
                // the index is in range.
                mBinding.txtSpeciName.setText(speciList.get(position).getSpecialization());
                // Each selection starts a new request; replies are applied as they arrive, so the
                // last one to come back decides which list is shown.
                hitSpeciDoctorList(speciList.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Called after the listener is in place, so a selection made once the adapter is set gets
        // handled.
        hitSpecializationList();
    }

    private void hitSpecializationList() {
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();

        RequestQueue queue = Volley.newRequestQueue(mContext);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://hms.example/api/api/appointment/specialization_list", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("aas", "onResponse" + response);
                // Dismissed before parsing, so the spinner clears even on a malformed body; a
                // JSONException is only printed.
                mProgressBar.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                        SpeciListModel model = gson.fromJson(jsonObject.toString(), SpeciListModel.class);
                        // On a refused reply the old list and adapter stay; only a successful
                        // reply replaces both, and always together.
                        speciList = model.getData();
                        mSpecilizationAdapter = new SpecilizationAdapter(mContext, speciList);
                        mBinding.spinnerSpecialization.setAdapter(mSpecilizationAdapter);
                        mSpecilizationAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(mContext, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mProgressBar.dismiss();
                // Every Volley error, whether a timeout, a server error or no connection, shows
                // this same connection message.
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));
                return params;
            }
        };
        queue.getCache().clear();
        // The first attempt allows 60 000 ms with one retry; the multiplier of 1 doubles the retry
        // timeout to 120 000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        queue.add(stringRequest);
    }

    /**
     * specId is final so that the anonymous request can read it in getParams when Volley builds
     * the body.
     */
    private void hitSpeciDoctorList(final String specId) {
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();

        RequestQueue queue = Volley.newRequestQueue(mContext);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://hms.example/api/api/appointment/doctor_list", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("aas", "onResponse" + response);
                mProgressBar.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                        // The whole reply is parsed into the model, and its data list replaces the
                        // previous doctors.
                        SpeciDoctorModel model = gson.fromJson(jsonObject.toString(), SpeciDoctorModel.class);
                        speciDoctorList = model.getData();
                    } else {
                        // The previous specialization's doctors must not stay on screen.
                        speciDoctorList = new ArrayList<>();
                        Toast.makeText(mContext, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    }
                    // A new adapter is built in both branches, so a refused reply shows an empty
                    // list rather than the last specialization's doctors.
                    mSpeciDocAdapter = new SpeciDocAdapter(mContext, speciDoctorList, mOnClickSpecDoctor);
                    mBinding.rvSpeciDoctors.setLayoutManager(new LinearLayoutManager(mContext));
                    mBinding.rvSpeciDoctors.setItemAnimator(new DefaultItemAnimator());
                    mBinding.rvSpeciDoctors.setAdapter(mSpeciDocAdapter);
                    mSpeciDocAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mProgressBar.dismiss();
                // A network failure leaves whichever doctors were last shown on screen.
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));
                // The id of the specialization that was selected when this request was made.
                params.put("spec_id", specId);
                return params;
            }
        };
        queue.getCache().clear();
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        queue.add(stringRequest);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgSpeciDoctorBack) {
            finish();
        } else if (v.getId() == R.id.layoutSelectSpecialization) {
            // Tapping the row opens the spinner's dropdown, so the whole row works as the picker.
            mBinding.spinnerSpecialization.performClick();
        }
    }

    @Override
    public void OnClickSpecDoctor(String doctorId, String doctorName, String doctorQuali) {
        Intent intent = new Intent(mContext, AppointmentActivity.class);
        intent.putExtra("doctorId", doctorId);
        intent.putExtra("doctorName", doctorName);
        intent.putExtra("doctorQuali", doctorQuali);
        // Never null here, because onCreate replaced a missing extra with "".
        intent.putExtra("addedMemberId", addedMemberId);
        startActivity(intent);
    }
}
