/*
 * Loads the chosen department's tests from the server once per onCreate, builds a TestListAdapter
 * over them and keeps whatever selection the adapter last reported. The request is a form POST of
 * the saved branch id and the department id; on a true status the reply is parsed with Gson into
 * TestListModel, and otherwise its message is shown in a toast. The adapter calls back into
 * mOnCliclForTestDetail, which swaps in its lists, and the Next click copies them into the intent
 * with the other extras. Back only finishes, so the selection is not handed back to the previous
 * screen.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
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
import com.cyrilix.hmasnet.adapter.TestListAdapter;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.databinding.ActivityTestListBinding;
import com.cyrilix.hmasnet.interfaces.OnClickForTestDetail;
import com.cyrilix.hmasnet.models.SelectedTestModel;
import com.cyrilix.hmasnet.models.TestListPOJO.Datum;
import com.cyrilix.hmasnet.models.TestListPOJO.TestListModel;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the tests and profiles of the department picked in DepartmentActivity. The adapter reports
 * the current selection after each tap; Next hands it, with the patient and department extras, to
 * SelectedTestDetailActivity.
 */
public class TestListActivity extends AppCompatActivity implements View.OnClickListener, OnClickForTestDetail {

    private Context mContext = this;
    private ActivityTestListBinding mBinding;
    private ProgressBar mProgressBar = null;
    private Gson gson;
    /**
     * Replaced, not filled, by each successful reply: the adapter is built on the list object Gson
     * returns.
     */
    private ArrayList<Datum> testList = new ArrayList<>();
    private TestListAdapter mTestListAdapter;
    /**
     * Handed to the adapter so that a tap in the list lands in mOnCliclForTestDetail below.
     */
    private OnClickForTestDetail mOnClickForTestDetail = this;
    /**
     * Empty until the adapter's first callback, so Next before any tap sends two empty lists.
     */
    private ArrayList<SelectedTestModel> selectedTestList = new ArrayList<>();
    private ArrayList<String> selectedTestName = new ArrayList<>();
    /**
     * The empty defaults do not survive onCreate: getStringExtra returns null for any extra the
     * caller left out, and Next passes that null on.
     */
    private String patientId = "", patientName = "", patientMobile = "",
            deptName = "", deptId = "", doctorName = "", doctorId = "", appointmentFlag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_test_list);

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Gson uses this pattern for any Date fields in the models, so dates in the reply must
        // match it, two-digit year and AM/PM marker included.
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();

        Intent mIntent = getIntent();
        patientId = mIntent.getStringExtra("patientId");
        patientName = mIntent.getStringExtra("patientName");
        patientMobile = mIntent.getStringExtra("patientMobile");
        deptName = mIntent.getStringExtra("deptName");
        deptId = mIntent.getStringExtra("deptId");
        // Read under the keys doctName and doctId, and written back under those same keys at Next.
        doctorName = mIntent.getStringExtra("doctName");
        doctorId = mIntent.getStringExtra("doctId");
        appointmentFlag = mIntent.getStringExtra("appointmentFlag");

        mBinding.imgBack.setOnClickListener(this);
        mBinding.layoutNext.setOnClickListener(this);

        // The list is fetched only here, so it loads once each time the activity is created.
        hitTestList();
    }

    private void hitTestList() {
        // A new dialog for each request; both listeners below dismiss it.
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();

        RequestQueue queue = Volley.newRequestQueue(mContext);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://clinic-api.example/api/api/pathology_appointment/test_list", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("aas", "onResponse" + response);
                // Dismissed before parsing, so the spinner also goes away when the JSONException
                // branch is taken, for example on a reply with no status field.
                mProgressBar.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Android's JSONObject.getString coerces non-string values, so both a JSON
                    // boolean true and the string "true" in any case count as success.
                    if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                        // Gson re-reads the whole reply from its text form to fill the typed
                        // model.
                        TestListModel model = gson.fromJson(jsonObject.toString(), TestListModel.class);
                        testList = model.getData();
                        // A fresh adapter for each reply, bound to the new list and given this
                        // activity as its callback.
                        mTestListAdapter = new TestListAdapter(mContext, testList, mOnClickForTestDetail);
                        mBinding.rvTestNameList.setLayoutManager(new LinearLayoutManager(mContext));
                        mBinding.rvTestNameList.setItemAnimator(new DefaultItemAnimator());
                        mBinding.rvTestNameList.setAdapter(mTestListAdapter);
                        mTestListAdapter.notifyDataSetChanged();
                    } else {
                        // Shows the server's message field; if that is missing too, getString
                        // throws and the catch below only prints the stack trace.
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
                // Any Volley error, including an error status from the server, gets this same
                // text.
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Sent as form fields of the POST body: branch_id from the saved login, dept_id
                // from the intent.
                Map<String, String> params = new HashMap<>();
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));
                params.put("dept_id", deptId);
                return params;
            }
        };
        // Clears the queue's cache before this request is queued.
        queue.getCache().clear();
        // The first try waits 60000 ms and the single retry 60000 + 60000 × 1 = 120000 ms, so a
        // silent server can keep the spinner up for about three minutes.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        queue.add(stringRequest);
    }

    /**
     * Called by the adapter after each tap with its current selection; the references are kept as
     * given, and copies are made only at Next.
     */
    @Override
    public void mOnCliclForTestDetail(ArrayList<SelectedTestModel> selectedTestList, ArrayList<String> selectedTestName) {
        this.selectedTestList = selectedTestList;
        this.selectedTestName = selectedTestName;
    }

    @Override
    public void onClick(View v) {
        // Back finishes without handing the selection to anyone.
        if (v.getId() == R.id.imgBack) {
            finish();
        } else if (v.getId() == R.id.layoutNext) {
            // Next does not check that anything is selected.
            Intent mIntent = new Intent(mContext, SelectedTestDetailActivity.class);
            mIntent.putExtra("patientId", patientId);
            mIntent.putExtra("patientName", patientName);
            mIntent.putExtra("patientMobile", patientMobile);
            mIntent.putExtra("deptName", deptName);
            mIntent.putExtra("deptId", deptId);
            mIntent.putExtra("doctName", doctorName);
            mIntent.putExtra("doctId", doctorId);
            // Copies: the next screen deletes from its lists, and the adapter keeps these ones.
            mIntent.putExtra("selectedTestList", new ArrayList<SelectedTestModel>(selectedTestList));
            mIntent.putStringArrayListExtra("selectedTestName", new ArrayList<String>(selectedTestName));
            // Forwarded unchanged, as are the patient and doctor extras.
            mIntent.putExtra("appointmentFlag", appointmentFlag);
            startActivity(mIntent);
        }
    }
}
