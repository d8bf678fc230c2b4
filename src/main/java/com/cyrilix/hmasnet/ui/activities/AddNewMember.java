/*
 * Collects a new member's name, mobile number, gender and birth date, and checks that each one is
 * filled in. It then posts them to the server along with the stored parent and branch ids. The
 * reply's data object is parsed into a member Datum. Its id, plus its name and mobile for the test
 * route, go as extras to the next screen, which the flag extra chooses. gender and dob are fields
 * set by the click handlers and read again when Volley builds the request body, so both must be
 * set before submit. After any successful add the form closes itself.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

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
import com.cyrilix.hmasnet.common.MonthYearPickerDialog;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.databinding.ActivityAddNewMemberBinding;
import com.cyrilix.hmasnet.models.AddedMemberListPOJO.Datum;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a family member under the logged-in account. The "flag" extra says where to go next:
 * "1" (OPD list) books a doctor for the new member, "2" (pathology list) books tests for them.
 */
public class AddNewMember extends AppCompatActivity implements View.OnClickListener {

    private ActivityAddNewMemberBinding mBinding;
    /**
     * The field initialiser runs once the activity object exists, so this is the activity itself,
     * used wherever a Context is needed, including inside the anonymous listeners.
     */
    private Context mContext = this;
    /**
     * A new dialog replaces this on every submit; the response and error listeners dismiss
     * whichever instance the field holds when they run.
     */
    private ProgressBar mProgressBar = null;
    private Gson gson;
    private MonthYearPickerDialog mPickerDialog;
    /**
     * Can become null, because getStringExtra returns null when the extra is absent; the later
     * checks put the literal first, so a null flag falls through to the toast branch.
     */
    private String flag = "";
    /**
     * "1" Male, "0" Female; "" until a row is tapped.
     */
    private String gender = "";
    /**
     * "yyyy-MM-dd"; "" until a date is applied.
     */
    private String dob = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view reference in this class goes through the binding, so it must be set before
        // the listeners below are attached.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_member);

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Gson uses this pattern only for java.util.Date fields of parsed models; string fields
        // are left as they are.
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();

        // Read once here; the success handler uses it to decide which booking screen comes next.
        flag = getIntent().getStringExtra("flag");

        mBinding.imgBack.setOnClickListener(this);
        mBinding.layoutMale.setOnClickListener(this);
        mBinding.layoutFemale.setOnClickListener(this);
        mBinding.txtDob.setOnClickListener(this);
        mBinding.layoutSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each view registered in onCreate has a case here; any other id has no effect.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;

            case R.id.layoutMale:
                // Choosing a gender recolours both rows so only the chosen one is green with white
                // text; tapping the chosen row again just reapplies the same state.
                gender = "1";
                mBinding.layoutMale.setBackgroundResource(R.drawable.rounded_green_corner);
                mBinding.txtMale.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mBinding.layoutFemale.setBackgroundResource(R.drawable.rounded_gray_corner);
                mBinding.txtFemale.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                break;

            case R.id.layoutFemale:
                gender = "0";
                mBinding.layoutFemale.setBackgroundResource(R.drawable.rounded_green_corner);
                mBinding.txtFemale.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mBinding.layoutMale.setBackgroundResource(R.drawable.rounded_gray_corner);
                mBinding.txtMale.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                break;

            case R.id.txtDob:
                // A new picker is built on every tap of the date field and kept in the field so
                // that its own listener can dismiss it.
                mPickerDialog = MonthYearPickerDialog.newInstance(-1, -1, -1);
                mPickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker reports the month as 1 to 12 and leaves itself open.
                        dob = String.format(Locale.US, "%04d-%02d-%02d", year, month, dayOfMonth);
                        // Shows the exact string that will be sent; for example, year 1990, month
                        // 3, day 7 gives 1990-03-07.
                        mBinding.txtDob.setText(dob);
                        mPickerDialog.dismiss();
                    }
                });
                mPickerDialog.show(getSupportFragmentManager(), "MonthYearPickerDialog");
                break;

            case R.id.layoutSubmit:
                // Inputs are trimmed, so a field holding only spaces counts as empty; the checks
                // run in screen order and only the first one that fails is reported.
                String firstName = mBinding.edtFirstName.getText().toString().trim();
                String lastName = mBinding.edtLastName.getText().toString().trim();
                String mobile = mBinding.edtMobileNumber.getText().toString().trim();
                if (firstName.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter first name", Toast.LENGTH_LONG).show();
                } else if (lastName.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter last name", Toast.LENGTH_LONG).show();
                } else if (mobile.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter mobile number", Toast.LENGTH_LONG).show();
                } else if (gender.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please select gender", Toast.LENGTH_LONG).show();
                } else if (dob.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please select date of birth", Toast.LENGTH_LONG).show();
                } else {
                    // Only the trimmed text fields are passed in; gender and dob are read from the
                    // fields when the body is built.
                    hitAddMember(firstName, lastName, mobile);
                }
                break;
        }
    }

    private void hitAddMember(final String firstName, final String lastName, final String mobile) {
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();

        // A fresh queue is created for every submit rather than shared across calls.
        RequestQueue queue = Volley.newRequestQueue(mContext);
        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://clinic-portal.example/api/api/patient_registration/add_member",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("aas", "onResponse" + response);
                        // Dismissed before parsing so the spinner goes away even when the body is
                        // not valid JSON; a JSONException is only printed, with no message to the
                        // user.
                        mProgressBar.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws when status or message is missing, which lands in
                            // the catch and shows nothing; status is matched ignoring case, so
                            // "True" also counts.
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");

                            if (status.equalsIgnoreCase("true")) {
                                // Only the data object is parsed, not the whole reply; a missing
                                // data key throws into the catch before any navigation happens.
                                Datum member = gson.fromJson(jsonObject.getJSONObject("data").toString(), Datum.class);

                                // Flag "1" sends only the new id, which SpeciDrListActivity passes
                                // on as addedMemberId; any flag other than "1" or "2", null
                                // included, just shows the server message.
                                if ("1".equalsIgnoreCase(flag)) {
                                    Intent mIntent = new Intent(mContext, SpeciDrListActivity.class);
                                    mIntent.putExtra("addedMemberId", member.getId());
                                    startActivity(mIntent);
                                } else if ("2".equalsIgnoreCase(flag)) {
                                    // Same extras PathBookingList sends when it books for someone.
                                    Intent mIntent = new Intent(mContext, DepartmentActivity.class);
                                    mIntent.putExtra("flag", "0");
                                    mIntent.putExtra("patientId", member.getId());
                                    mIntent.putExtra("patientName", member.getPatientName());
                                    mIntent.putExtra("patientMobile", member.getMobileNo());
                                    startActivity(mIntent);
                                } else {
                                    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                                }
                                // Runs after every successful add, whatever the flag, so pressing
                                // back on the next screen does not return to this form.
                                finish();
                            } else {
                                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure only hides the spinner and logs the error; the form
                        // stays filled in so the user can submit again.
                        mProgressBar.dismiss();
                        Log.d("", "onErrorResponse" + error);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("parent_id", SharedPrefrencesHelper.getParentId(mContext));
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));
                params.put("first_name", firstName);
                params.put("last_name", lastName);
                params.put("mobile_no", mobile);
                params.put("gender", gender);
                params.put("dob", dob);
                return params;
            }
        };

        queue.getCache().clear();
        // The first attempt waits up to 60 000 ms and one retry is allowed; with a multiplier of 1
        // the retry timeout becomes 60 000 + 60 000 × 1 = 120 000 ms.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        queue.add(postRequest);
    }
}
