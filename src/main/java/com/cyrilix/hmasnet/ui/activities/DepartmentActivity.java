/*
 * Lets a user pick a department and a referring doctor for the branch, then passes those picks
 * with the patient details to TestListActivity. onCreate reads the patient extras, starts two GET
 * requests on one shared Volley queue, and sets up two spinners. The spinner listeners copy the
 * chosen item's name and id into fields and onto labels. Both response handlers fill their spinner
 * by building a new adapter over the parsed list. Both also dismiss the shared mProgressBar, which
 * only hitDepartmentList creates, so it must run before hitDoctorList.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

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
import com.cyrilix.hmasnet.adapter.DepartmentListAdapter;
import com.cyrilix.hmasnet.adapter.DoctorListAdapter;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.databinding.ActivityDepartmentBinding;
import com.cyrilix.hmasnet.models.DepartmentListPOJO.Datum;
import com.cyrilix.hmasnet.models.DepartmentListPOJO.DepartmentPOJO;
import com.cyrilix.hmasnet.models.DoctorPOJO.DcotorPOJO;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The activity itself, used as the context for the queue, the dialogs, the adapters and the
     * next Intent.
     */
    private Context mContext = this;
    private ActivityDepartmentBinding mBinding;
    /**
     * Shared by both requests: it is created and shown in hitDepartmentList, and every callback of
     * either request dismisses it, sometimes twice in one callback.
     */
    private ProgressBar mProgressBar = null;
    private RequestQueue mRequestQueue;
    private ImageView imgBack;
    /**
     * Each successful response replaces this list rather than filling it. The spinner listeners
     * index into whichever list the field holds when they fire, which is the list the current
     * adapter was built over.
     */
    private ArrayList<Datum> departmentList = new ArrayList<>();
    private ArrayList<com.cyrilix.hmasnet.models.DoctorPOJO.Datum> doctorList = new ArrayList<>();
    private DepartmentListAdapter deptAdapter;
    private DoctorListAdapter doctorListAdapter;
    private Gson gson;
    /**
     * Selection state written by the spinner listeners and read by onClick. These empty starting
     * values are what gets forwarded if booking happens before a list has loaded.
     */
    private String deptName = "";
    private String deptId = "";
    private String doctorName = "";
    private String doctorId = "";
    private String patientId = "";
    private String patientName = "";
    private String patientMobile = "";
    private String flag = "";
    private String appointmentFlag = "";
    private String userRole = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_department);
        mRequestQueue = Volley.newRequestQueue(mContext);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Applies only to Date fields that Gson maps in the two POJOs; a value such as 3/7/24
        // 09:15 AM fits this pattern.
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        // A missing extra makes the field null rather than the empty starting value, and that null
        // is forwarded unchanged when booking.
        patientId = getIntent().getStringExtra("patientId");
        patientName = getIntent().getStringExtra("patientName");
        patientMobile = getIntent().getStringExtra("patientMobile");
        flag = getIntent().getStringExtra("flag");
        appointmentFlag = getIntent().getStringExtra("appointmentFlag");
        // Order matters: hitDepartmentList creates and shows mProgressBar, and hitDoctorList's
        // callbacks dismiss it without creating it.
        hitDepartmentList();
        hitDoctorList();


        initClickListeners();
        // position is valid for departmentList because the spinner's adapter was built over that
        // same list object when the response arrived.
        mBinding.spinnerDepartmentName.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                deptName = departmentList.get(position).getDepartment();
                deptId = departmentList.get(position).getId();
                mBinding.txtDepartement.setText(deptName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same pattern for doctors: position indexes doctorList, the list the doctor adapter was
        // built over.
        mBinding.spinnerRefDoctor.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                doctorName = doctorList.get(position).getDoctorName();
                doctorId = doctorList.get(position).getDoctorId();
                mBinding.txtReferalDoctorName.setText(doctorName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void hitDoctorList() {
        // The stored branch id is appended as the last path segment, so branch 12 gives
        // .../doctor_list/12.
        String url = "https://clinic-api.example/api/api/pathology_appointment/doctor_list/" + SharedPrefrencesHelper.getBranchId(mContext);
        @SuppressLint("NotifyDataSetChanged") StringRequest stringRequest = new StringRequest
                (Request.Method.GET, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("aas", "onResponse" + response);
                        // status and message are read with org.json first. If either key is
                        // missing, getString throws, the catch only dismisses the progress bar,
                        // and the spinner stays empty with no message.
                        try {
                            mProgressBar.dismiss();
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            // This endpoint signals success with the text 200, compared ignoring
                            // case, while the department endpoint uses true.
                            if (status.equalsIgnoreCase("200")) {
                                mProgressBar.dismiss();
                                // The parsed object is turned back into text so that Gson can map
                                // the whole payload, including data, into the POJO.
                                DcotorPOJO doctorPOJO = gson.fromJson(jsonObject.toString(), DcotorPOJO.class);
                                // The cast relies on getData holding an ArrayList at runtime,
                                // which is what Gson builds for a List field.
                                doctorList = (ArrayList<com.cyrilix.hmasnet.models.DoctorPOJO.Datum>) doctorPOJO.getData();
                                doctorListAdapter = new DoctorListAdapter(mContext, doctorList);
                                mBinding.spinnerRefDoctor.setAdapter(doctorListAdapter);
                                doctorListAdapter.notifyDataSetChanged();

                            } else {
                                mProgressBar.dismiss();

                                // Any status other than 200 shows the server's message in a dialog
                                // whose only button closes it; the screen stays open.
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);


                                builder.setMessage(message);
                                builder.setPositiveButton(
                                        "Ok",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        });
                                AlertDialog alert = builder.create();

                                alert.show();
                            }
                        } catch (JSONException e) {
                            mProgressBar.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures and timeouts only dismiss the bar and log. The user
                        // sees no dialog, and the doctor spinner gets no adapter.
                        mProgressBar.dismiss();
                        Log.d("", "onErrorResponse" + error);
                    }
                }) {
        };
        // Clearing the queue's cache before adding the request makes this GET go to the network
        // instead of reusing a cached response.
        mRequestQueue.getCache().clear();
        // 60000 ms timeout, one retry, backoff multiplier 1.0: a failing request can take two
        // 60-second attempts before onErrorResponse runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 1, 1.0f));
        mRequestQueue.add(stringRequest);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void hitDepartmentList() {

        String url = "https://www.clinic-portal.example/api/api/doctor/path_department/" + SharedPrefrencesHelper.getBranchId(mContext);
        // Created only here; it stays up until the first of the two responses dismisses it.
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();
        @SuppressLint("NotifyDataSetChanged") StringRequest stringRequest = new StringRequest
                (Request.Method.GET, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("aas", "onResponse" + response);
                        try {
                            mProgressBar.dismiss();
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            // Department success is the text true, compared ignoring case.
                            if (status.equalsIgnoreCase("true")) {
                                mProgressBar.dismiss();
                                DepartmentPOJO departmentPOJO = gson.fromJson(jsonObject.toString(), DepartmentPOJO.class);
                                departmentList = (ArrayList<Datum>) departmentPOJO.getData();
                                deptAdapter = new DepartmentListAdapter(mContext, departmentList);
                                mBinding.spinnerDepartmentName.setAdapter(deptAdapter);
                                deptAdapter.notifyDataSetChanged();
                            } else {
                                mProgressBar.dismiss();

                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);


                                builder.setMessage(message);
                                builder.setPositiveButton(
                                        "Ok",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        });

                                AlertDialog alert = builder.create();

                                alert.show();
                            }
                        } catch (JSONException e) {
                            mProgressBar.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mProgressBar.dismiss();
                        Log.d("", "onErrorResponse" + error);
                    }
                }) {
        };
        mRequestQueue.getCache().clear();
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 1, 1.0f));
        mRequestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so requests still pending when the screen
        // closes are not processed.
        mRequestQueue.stop();
    }

    private void initClickListeners() {
        mBinding.layoutBookAnAppointment.setOnClickListener(this);
        mBinding.layoutDepartment.setOnClickListener(this);
        mBinding.layoutReferalDoctor.setOnClickListener(this);
        mBinding.imgBack.setOnClickListener(this);

    }

    /**
     * Booking forwards whatever was last selected. The two rows open their spinners. The back arrow
     * closes the screen.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.imgBack) {
            finish();
        } else if (viewId == R.id.layoutBookAnAppointment) {
            // These keys are what TestListActivity must read. The doctor values go under doctName
            // and doctId, not under the field names.
            Intent intent = new Intent(mContext, TestListActivity.class);
            intent.putExtra("patientId", patientId);
            intent.putExtra("patientName", patientName);
            intent.putExtra("patientMobile", patientMobile);
            intent.putExtra("deptName", deptName);
            intent.putExtra("deptId", deptId);
            intent.putExtra("doctName", doctorName);
            intent.putExtra("doctId", doctorId);
            intent.putExtra("appointmentFlag", appointmentFlag);
            startActivity(intent);
        } else if (viewId == R.id.layoutDepartment) {
            // The soft keyboard is hidden through the focused view's window token. With nothing
            // focused there is no token, so this step is skipped.
            View focusedView = this.getCurrentFocus();
            if (focusedView != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
            // The spinner is opened 200 ms later on this thread's looper, after the keyboard hide
            // request, rather than within the click itself.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.spinnerDepartmentName.performClick();
                }
            }, 200);

        } else if (viewId == R.id.layoutReferalDoctor) {
            View focusedView = this.getCurrentFocus();
            if (focusedView != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.spinnerRefDoctor.performClick();
                }
            }, 200);

        }
    }
}
