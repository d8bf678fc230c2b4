/*
 * Lists the user's pathology test bookings and lets them book a new one or cancel an existing one.
 * onCreate reads the parent id from shared preferences, posts it to the test list endpoint through
 * a Volley queue, and fills the RecyclerView with the parsed rows. The adapter gets this activity
 * as its cancel callback. A cancel tap posts the booking id and, on success, relaunches the
 * activity with the same intent so the list reloads. The book button either opens a dialog to
 * continue as the logged-in user or add a member, or goes straight to the department screen for a
 * member id passed in the intent.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.cyrilix.hmasnet.adapter.PathAppointmentListAdapter;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.databinding.ActivityPathBookingListBinding;
import com.cyrilix.hmasnet.interfaces.OnClickCancelAppointment;
import com.cyrilix.hmasnet.models.PathAppointmentPOJO.Datum;
import com.cyrilix.hmasnet.models.PathAppointmentPOJO.PathAppointmentList;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PathBookingList extends AppCompatActivity implements View.OnClickListener, OnClickCancelAppointment {

    /**
     * Created in onCreate by data binding; every view access goes through it, so no view code may
     * run before setContentView.
     */
    private ActivityPathBookingListBinding mBinding;
    /**
     * Set up in onCreate with a date pattern and used to map successful list responses onto the
     * model classes.
     */
    private Gson gson;
    /**
     * The activity itself, used as the Context for the queue, dialogs, preference reads and
     * intents.
     */
    private Context mContext = this;
    /**
     * Set to the stored patient id each time the book dialog opens.
     */
    private String patientId = "";
    /**
     * Replaced by a new instance for each request, so the callbacks dismiss whichever progress
     * view the latest request created.
     */
    private ProgressBar mProgressBar = null;
    /**
     * One queue per activity instance, created in onCreate and stopped in onDestroy.
     */
    private RequestQueue mRequestQueue;
    private PathAppointmentListAdapter adapter;
    /**
     * Rows handed to the adapter; each successful load replaces the whole list rather than
     * appending to it.
     */
    private ArrayList<Datum> appointmentList = new ArrayList<>();
    /**
     * This activity, handed to the adapter as the cancel callback, so a row's cancel tap reaches
     * mOnClickCancelAppointment below.
     */
    private OnClickCancelAppointment mOnClickCancelAppointment = this;
    /**
     * Holds the "addedMemberId" extra from the launching intent; null or empty means no member was
     * chosen, and the book button then shows the choice dialog.
     */
    private String addedMemberId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds it in one step; this must come before initClickListener,
        // which reads views from mBinding.
        mBinding = DataBindingUtil.setContentView(PathBookingList.this, R.layout.activity_path_booking_list);
        mRequestQueue = Volley.newRequestQueue(mContext);

        // Creating Gson object with needed Date format
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Numeric month and day, two-digit year, then a twelve-hour time with an AM/PM marker;
        // date strings in any other shape fail Gson parsing.
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();

        String parentId = SharedPrefrencesHelper.getParentId(mContext);

        addedMemberId = getIntent().getStringExtra("addedMemberId");

        // The parent id from preferences is sent as the request's patient_id.
        hitGetAppointmentList(parentId);

        initClickListener();
    }

    private void initClickListener() {
        mBinding.imgPathBack.setOnClickListener(this);
        mBinding.layoutBookPathology.setOnClickListener(this);
    }

    /**
     * Shows a progress view, then posts patient_id and branch_id, and the reply arrives later in
     * the listeners. A status of "200" fills the list, any other status shows the server message
     * in an OK dialog, and bad JSON or a network error only dismisses the progress view.
     */
    private void hitGetAppointmentList(String patientId) {
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();

        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://hms-api.example/api/api/test_report/test_list",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("aas", "onResponse" + response);

                        try {
                            // Dismissed before parsing so the progress view goes away whichever
                            // branch runs; the later dismiss calls repeat this.
                            mProgressBar.dismiss();

                            JSONObject jsonObject = new JSONObject(response);

                            // getString throws JSONException when "status" or "message" is
                            // missing, which sends control to the catch block, so even a 200 reply
                            // needs a message field.
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");

                            if (status.equalsIgnoreCase("200")) {
                                mProgressBar.dismiss();
                                // Reparses the whole object with the configured Gson to map it
                                // onto the list model.
                                PathAppointmentList pathAppointmentList = gson.fromJson(jsonObject.toString(), PathAppointmentList.class);

                                appointmentList = (ArrayList<Datum>) pathAppointmentList.getData();

                                // The adapter, layout manager and animator are rebuilt on every
                                // successful load, each time with the fresh list.
                                adapter = new PathAppointmentListAdapter(mContext, appointmentList, mOnClickCancelAppointment);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                                mBinding.rvAppointment.setLayoutManager(mLayoutManager);
                                mBinding.rvAppointment.setItemAnimator(new DefaultItemAnimator());
                                mBinding.rvAppointment.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                            } else {
                                mProgressBar.dismiss();
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                                alertDialog.setMessage(message);
                                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog alert = alertDialog.create();
                                alert.show();
                            }
                        } catch (JSONException e) {
                            mProgressBar.dismiss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mProgressBar.dismiss();
                        Log.d("", "onErrorResponse" + error);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("patient_id", patientId);
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));

                return params;
            }
        };

        // Empties the queue's cache before sending, so no stored response is reused.
        mRequestQueue.getCache().clear();
        // Timeout 60000 ms, one retry, multiplier 1: the retry's timeout grows to 60000 + 60000 ×
        // 1 = 120000 ms, so a silent server takes about three minutes to reach the error listener.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        mRequestQueue.add(postRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgPathBack:
                finish();
                break;

            case R.id.layoutBookPathology:
                // isEmpty covers both a missing extra (null) and an empty string.
                if (TextUtils.isEmpty(addedMemberId)) {
                    final Dialog mDialog = new Dialog(mContext);
                    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mDialog.setContentView(R.layout.custom_dialog_add_new_member);

                    TextView txtName = mDialog.findViewById(R.id.txtName);
                    TextView txtContactNumber = mDialog.findViewById(R.id.txtContactNumber);
                    LinearLayout layoutUser = mDialog.findViewById(R.id.layoutUser);
                    LinearLayout layoutContinue = mDialog.findViewById(R.id.layoutContinue);
                    LinearLayout layoutAddNew = mDialog.findViewById(R.id.layoutAddNew);

                    txtName.setText(SharedPrefrencesHelper.getUserName(mContext));
                    txtContactNumber.setText(SharedPrefrencesHelper.getUserMobile(mContext));

                    patientId = SharedPrefrencesHelper.getPatientId(mContext);


                    layoutContinue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Continue books for the logged-in user: DepartmentActivity gets flag
                            // "0" and the stored parent id as patientId.
                            Intent mIntent = new Intent(mContext, DepartmentActivity.class);
                            mIntent.putExtra("flag", "0");
                            mIntent.putExtra("patientId", SharedPrefrencesHelper.getParentId(mContext));
                            mIntent.putExtra("patientName", SharedPrefrencesHelper.getUserName(mContext));
                            mIntent.putExtra("patientMobile", SharedPrefrencesHelper.getUserMobile(mContext));
                            startActivity(mIntent);
                            mDialog.dismiss();
                        }
                    });

                    layoutAddNew.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Add New opens AddNewMember with flag "2", while the OPD list screen
                            // sends "1" for the same action.
                            Intent mIntent = new Intent(mContext, AddNewMember.class);
                            mIntent.putExtra("flag", "2");
                            startActivity(mIntent);
                            mDialog.dismiss();
                        }
                    });
                    mDialog.show();
                } else {
                    // A member id that is already set skips the dialog and is sent as patientId,
                    // along with the logged-in user's name and mobile.
                    Intent mIntent = new Intent(mContext, DepartmentActivity.class);
                    mIntent.putExtra("flag", "0");
                    mIntent.putExtra("patientId", addedMemberId);
                    mIntent.putExtra("patientName", SharedPrefrencesHelper.getUserName(mContext));
                    mIntent.putExtra("patientMobile", SharedPrefrencesHelper.getUserMobile(mContext));
                    startActivity(mIntent);
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers so that no pending request is handled after the activity
        // is gone.
        mRequestQueue.stop();
    }

    @Override
    public void mOnClickCancelAppointment(String bookingId) {

        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();

        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://hms-api.example/api/api/pathology_appointment/cancel_booking",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("aas", "onResponse" + response);

                        try {
                            mProgressBar.dismiss();

                            JSONObject jsonObject = new JSONObject(response);

                            String status = jsonObject.getString("status");

                            // Success here is the string "true", not the "200" the list call
                            // checks; any other status just dismisses the progress view and leaves
                            // the list unchanged.
                            if (status.equalsIgnoreCase("true")) {
                                // Finishing and restarting with the same intent recreates the
                                // screen, which reloads the list and keeps the addedMemberId
                                // extra.
                                finish();
                                startActivity(getIntent());
                            }
                        } catch (JSONException e) {
                            mProgressBar.dismiss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mProgressBar.dismiss();
                        Log.d("", "onErrorResponse" + error);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("booking_id", bookingId);
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));

                return params;
            }
        };

        mRequestQueue.getCache().clear();
        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        mRequestQueue.add(postRequest);

    }
}
