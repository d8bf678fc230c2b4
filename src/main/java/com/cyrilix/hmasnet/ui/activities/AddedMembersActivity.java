/*
 * Fetches the members registered under the stored parent and branch ids as soon as the screen
 * opens. It shows them in a vertical list, or shows a no-data text when there are none or the
 * server refuses. The whole reply is parsed into AddedMemberModel, and its data list replaces
 * memberList before a new adapter is bound. The list loads once per onCreate, and nothing reloads
 * it when the user comes back from another screen.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.cyrilix.hmasnet.adapter.AddedMemerListAdapter;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.databinding.ActivityAddedMembersBinding;
import com.cyrilix.hmasnet.models.AddedMemberListPOJO.AddedMemberModel;
import com.cyrilix.hmasnet.models.AddedMemberListPOJO.Datum;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the members added under the logged-in account. A row opens AppointmentDashBoard for that
 * member (see AddedMemerListAdapter).
 */
public class AddedMembersActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAddedMembersBinding mBinding;
    private Context mContext = this;
    private ProgressBar mProgressBar = null;
    private Gson gson;
    private AddedMemerListAdapter adapter;
    /**
     * Starts empty and is swapped for the parsed list on each successful reply, so the adapter
     * always gets the list that was just received.
     */
    private ArrayList<Datum> memberList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_added_members);

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Affects only java.util.Date fields during parsing.
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();

        mBinding.imgBack.setOnClickListener(this);

        // Called last, so the binding exists before the response listener touches the views.
        hitMemberList();
    }

    private void hitMemberList() {
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();

        RequestQueue queue = Volley.newRequestQueue(mContext);
        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://clinic-portal.example/api/api/patient_registration/member_list",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("aas", "onResponse" + response);
                        // Dismissed before parsing, so a malformed body still clears the spinner;
                        // a JSONException is only printed.
                        mProgressBar.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");

                            if (status.equalsIgnoreCase("true")) {
                                // Reparses the full reply text into the model rather than taking
                                // just the data array.
                                AddedMemberModel memberModel = gson.fromJson(jsonObject.toString(), AddedMemberModel.class);
                                memberList = memberModel.getData();

                                // A successful reply with zero members looks the same as a refused
                                // one, except that no server message is shown.
                                if (memberList.size() != 0) {
                                    mBinding.rvMemberList.setVisibility(View.VISIBLE);
                                    mBinding.txtNoDataFound.setVisibility(View.GONE);
                                    // A new adapter and layout manager are attached on each
                                    // success, so a second load replaces the list rather than
                                    // adding to it.
                                    adapter = new AddedMemerListAdapter(mContext, memberList);
                                    mBinding.rvMemberList.setLayoutManager(new LinearLayoutManager(mContext));
                                    mBinding.rvMemberList.setItemAnimator(new DefaultItemAnimator());
                                    mBinding.rvMemberList.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    mBinding.rvMemberList.setVisibility(View.GONE);
                                    mBinding.txtNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mBinding.rvMemberList.setVisibility(View.GONE);
                                mBinding.txtNoDataFound.setVisibility(View.VISIBLE);
                                // The message key is read only on this branch; if it is missing,
                                // getString throws into the catch and the toast is skipped.
                                Toast.makeText(mContext, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network failure only the spinner is hidden; the list and no-data
                        // views keep whatever visibility they had.
                        mProgressBar.dismiss();
                        Log.d("", "onErrorResponse" + error);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Both ids come from stored preferences and are the only parameters this request
                // sends.
                params.put("parent_id", SharedPrefrencesHelper.getParentId(mContext));
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));
                return params;
            }
        };

        queue.getCache().clear();
        // The first try waits up to 60 000 ms and one retry is allowed; the multiplier of 1 raises
        // the retry timeout to 120 000 ms.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        queue.add(postRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
        }
    }
}
