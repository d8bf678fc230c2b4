/*
 * Lists OPD appointments for a patient or a doctor, based on the login type stored in preferences,
 * and lets the user book or cancel. onCreate reads the login type first, because it decides
 * whether the book button shows, which ids the list request sends and what the adapter receives. A
 * "true" status with rows fills the RecyclerView; anything else shows the no-data text. A cancel
 * tap goes from the adapter to mOnClickCancelAppointment, which relaunches the activity on success
 * so the list reloads. The book button opens SpeciDrListActivity, directly when a member id came
 * in the intent and otherwise through a choice dialog.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.cyrilix.hmasnet.adapter.AppointmentListAdapter;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.databinding.ActivityPatientAppoitmentListBinding;
import com.cyrilix.hmasnet.interfaces.OnClickCancelAppointment;
import com.cyrilix.hmasnet.models.AppointmentListPOJO.AppointmentListModel;
import com.cyrilix.hmasnet.models.AppointmentListPOJO.Datum;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientAppoitmentList extends AppCompatActivity implements View.OnClickListener, OnClickCancelAppointment {

    /**
     * Created in onCreate by data binding; findIds and the response handler read views through it.
     */
    private ActivityPatientAppoitmentListBinding binding;

    private Context mContext = this;
    private ProgressBar mProgressBar = null;
    private Gson gson;
    private AppointmentListAdapter adapter;
    /**
     * Replaced by the parsed list on each successful load.
     */
    private List<Datum> appoitmentList = new ArrayList<>();
    private String patientId = "";
    private String addedMemberId = "";
    /**
     * Read once in onCreate; getParams and the adapter use it later, so it has to be set before
     * the request is queued.
     */
    private String loginType = "";

    /**
     * This activity, passed to the adapter so a row's cancel tap calls mOnClickCancelAppointment
     * here.
     */
    private OnClickCancelAppointment mOnClickCancelAppointment = this;
    /**
     * One queue per activity, created in onCreate and stopped in onDestroy.
     */
    private RequestQueue mRequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(PatientAppoitmentList.this, R.layout.activity_patient_appoitment_list);
        mRequestQueue = Volley.newRequestQueue(mContext);

        loginType = SharedPrefrencesHelper.getLoginType(mContext);

        // Only "patient" and "doctor", compared ignoring case, change visibility; any other value
        // leaves the layout's own setting.
        if (loginType.equalsIgnoreCase("patient")) {
            binding.layoutBookNewAppointment.setVisibility(View.VISIBLE);
        } else if (loginType.equalsIgnoreCase("doctor")) {
            binding.layoutBookNewAppointment.setVisibility(View.GONE);
        }

        // Creating Gson object with needed Date format
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();


        // Wires the back and book clicks; this needs binding to be set first.
        findIds();

        String branchId = SharedPrefrencesHelper.getBranchId(mContext);

        String parentId = SharedPrefrencesHelper.getParentId(mContext);

        // Null when the activity is started without the extra; onClick checks for both null and
        // empty.
        addedMemberId = getIntent().getStringExtra("addedMemberId");

        // The parent id from preferences is passed as the patientId parameter.
        hitAppointmentList(branchId, parentId);

    }

    private void findIds() {
        binding.imgNewAppointeBack.setOnClickListener(this);
        binding.layoutBookNewAppointment.setOnClickListener(this);
    }

    private void hitAppointmentList(String branchId, String patientId) {
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();

        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://hms-api.example/api/api/appointment/appointment_list",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("aas", "onResponse" + response);

                        // Dismissed before parsing, so every outcome hides the progress view,
                        // including the catch path.
                        mProgressBar.dismiss();
                        try {

                            JSONObject jsonObject = new JSONObject(response);

                            // A missing "status" throws JSONException, which is handled in the
                            // catch block and leaves both views as they were.
                            String status = jsonObject.getString("status");

                            // Success is the string "true"; any other status shows the no-data
                            // text, not a server message.
                            if (status.equalsIgnoreCase("true")) {

                                AppointmentListModel appointmentModel = gson.fromJson(jsonObject.toString(), AppointmentListModel.class);
                                appoitmentList = appointmentModel.getData();

                                // A "true" status with zero rows also shows the no-data text, so
                                // only a non-empty list reaches the adapter.
                                if (appoitmentList.size() != 0) {
                                    binding.rvAppointment.setVisibility(View.VISIBLE);
                                    binding.txtNoDataFoundd.setVisibility(View.GONE);
                                    // loginType goes to the adapter along with the rows, so each
                                    // row is built knowing the user's role.
                                    adapter = new AppointmentListAdapter(mContext, appoitmentList, loginType, mOnClickCancelAppointment);
                                    binding.rvAppointment.setLayoutManager(new LinearLayoutManager(mContext));
                                    binding.rvAppointment.setItemAnimator(new DefaultItemAnimator());
                                    binding.rvAppointment.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                } else {

                                    binding.rvAppointment.setVisibility(View.GONE);
                                    binding.txtNoDataFoundd.setVisibility(View.VISIBLE);
                                }
                            } else {

                                binding.rvAppointment.setVisibility(View.GONE);
                                binding.txtNoDataFoundd.setVisibility(View.VISIBLE);
                            }


                        } catch (JSONException e) {
                            mProgressBar.dismiss();
                            e.printStackTrace();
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

                // A patient login sends the patient id with an empty doctor_id, and a doctor login
                // sends the stored doctor id with an empty patient_id. For any other login type
                // neither key is added, so only branch_id is sent.
                if (loginType.equalsIgnoreCase("patient")) {
                    params.put("patient_id", patientId);
                    params.put("doctor_id", "");
                } else if (loginType.equalsIgnoreCase("doctor")) {

                    params.put("patient_id", "");
                    params.put("doctor_id", SharedPrefrencesHelper.getDoctorId(mContext));
                }

                // branchId is the value captured in onCreate, not read again at send time.
                params.put("branch_id", branchId);

                return params;
            }
        };

        // Empties the queue's cache so that no stored reply is reused.
        mRequestQueue.getCache().clear();
        // Timeout 60000 ms, one retry, multiplier 1: the retry's timeout becomes 60000 + 60000 × 1
        // = 120000 ms, roughly three minutes in total before the error listener runs.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        mRequestQueue.add(postRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgNewAppointeBack:

                // CLEAR_TOP brings an existing DashBoardActivity in the task to the front and
                // removes the activities above it; finish then closes this screen.
                Intent intent = new Intent(mContext, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;

            case R.id.layoutBookNewAppointment:
                if (addedMemberId == null || addedMemberId.equalsIgnoreCase("")) {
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



                    // Continue books for the logged-in user, which is signalled by an empty
                    // addedMemberId extra.
                    layoutContinue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mIntent = new Intent(mContext, SpeciDrListActivity.class);
                            mIntent.putExtra("addedMemberId", "");
                            startActivity(mIntent);
                            mDialog.dismiss();
                        }
                    });

                    layoutAddNew.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mIntent = new Intent(mContext, AddNewMember.class);
                            // AddNewMember gets flag "1" here, while the pathology list sends "2".
                            mIntent.putExtra("flag", "1");
                            startActivity(mIntent);
                            mDialog.dismiss();
                        }
                    });
                    mDialog.show();
                } else {
                    // A member id chosen earlier skips the dialog and is passed on to the doctor
                    // list.
                    Intent mIntent = new Intent(mContext, SpeciDrListActivity.class);
                    mIntent.putExtra("addedMemberId", addedMemberId);
                    startActivity(mIntent);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers so that no pending request is handled after the activity
        // is destroyed.
        mRequestQueue.stop();
    }

    @Override
    public void mOnClickCancelAppointment(String bookingId) {

        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();

        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://hms-api.example/api/api/patient_opd_api/cancel_booking",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("aas", "onResponse" + response);

                        try {
                            mProgressBar.dismiss();

                            JSONObject jsonObject = new JSONObject(response);

                            String status = jsonObject.getString("status");

                            // Success is the string "true"; any other status only dismisses the
                            // progress view.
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
