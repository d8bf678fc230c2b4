/*
 * Shows a summary of the booking chosen on the calendar screen and sends it to the server.
 * onCreate reads the extras, turns the numeric weekday and the two-digit month into short names,
 * and fills the views. The submit button sends either a reschedule request or a new-booking
 * request as a form POST through a Volley queue created in onCreate and stopped in onDestroy. Each
 * request shows a progress dialog that its callbacks dismiss. A reply whose status is "true" opens
 * AppointmentConfirmActivity with the booking code, date and patient from the reply plus the
 * selected test names.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.databinding.ActivityAppointmentDetailBinding;
import com.cyrilix.hmasnet.models.SelectedTestModel;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentDetailActivity extends AppCompatActivity implements View.OnClickListener {
    private Context mContext = this;
    private ActivityAppointmentDetailBinding mBiniding;
    private String appointmentDate = "";
    private String patientId = "";
    private String patientName = "";
    private String patientMobile = "";
    private String deptName = "";
    private String deptId = "";
    private String doctorName = "";
    private String doctorId = "";
    private String bookingId = "";
    private ArrayList<String> selectedTestName;
    private ArrayList<SelectedTestModel> selectedTestList;
    private String selectedTest = "";
    private String dayId = "";
    private String dayName = "";
    private String monthh = "";
    private String datee = "";
    private String monthName = "";
    private String userRole = "";
    /**
     * A new dialog is created for each request and dismissed from that request's callbacks.
     */
    private ProgressBar mProgressBar = null;
    private RequestQueue mRequestQueue;
    private String testt = "";
    private String appointmentFlag = "";
    /**
     * Parallel lists from the calendar screen: entry i of testType says whether entry i of testId
     * is a profile or a single test.
     */
    private ArrayList<String> testId;
    private ArrayList<String> testType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBiniding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_detail);
        // One queue per screen instance; both submit methods add to it, and onDestroy stops it.
        mRequestQueue = Volley.newRequestQueue(mContext);

        Intent intent = getIntent();
        patientId = intent.getStringExtra("patientId");
        patientName = intent.getStringExtra("patientName");
        patientMobile = intent.getStringExtra("patientMobile");
        deptName = intent.getStringExtra("deptName");
        deptId = intent.getStringExtra("deptId");
        doctorName = intent.getStringExtra("doctName");
        doctorId = intent.getStringExtra("doctId");
        appointmentDate = intent.getStringExtra("appointemntDate");
        selectedTestName = intent.getStringArrayListExtra("selectedTestName");
        // String.valueOf turns a missing "day" extra into the text "null", which matches no branch
        // below and leaves dayName empty.
        dayId = String.valueOf(intent.getStringExtra("day"));
        monthh = intent.getStringExtra("month");
        datee = intent.getStringExtra("date");
        appointmentFlag=intent.getStringExtra("appointmentFlag");

        bookingId = intent.getStringExtra("bookingId");
        testId = intent.getStringArrayListExtra("testId");
        testType = intent.getStringArrayListExtra("testType");


        // Test names are joined with commas for display, so ["CBC","ESR"] shows "CBC,ESR".
        selectedTest = TextUtils.join(",", selectedTestName);

        // Values follow Calendar.DAY_OF_WEEK as sent by the calendar screen, where 1 is Sunday and
        // 7 is Saturday, so "4" shows "Wed".
        if (dayId.equalsIgnoreCase("1")) {
            dayName = "Sun";
        } else if (dayId.equalsIgnoreCase("2")) {
            dayName = "Mon";
        } else if (dayId.equalsIgnoreCase("3")) {
            dayName = "Tue";
        } else if (dayId.equalsIgnoreCase("4")) {
            dayName = "Wed";
        } else if (dayId.equalsIgnoreCase("5")) {
            dayName = "Thu";
        } else if (dayId.equalsIgnoreCase("6")) {
            dayName = "Fri";
        } else if (dayId.equalsIgnoreCase("7")) {
            dayName = "Sat";
        }

        // Only two-digit strings match, so the calendar screen's padded "03" shows "Mar"; an
        // unpadded "3" matches nothing and leaves monthName empty.
        if (monthh.equalsIgnoreCase("01")) {
            monthName = "Jan";
        }
        if (monthh.equalsIgnoreCase("02")) {
            monthName = "Feb";
        }
        if (monthh.equalsIgnoreCase("03")) {
            monthName = "Mar";
        }
        if (monthh.equalsIgnoreCase("04")) {
            monthName = "Apr";
        }
        if (monthh.equalsIgnoreCase("05")) {
            monthName = "May";
        }
        if (monthh.equalsIgnoreCase("06")) {
            monthName = "Jun";
        }
        if (monthh.equalsIgnoreCase("07")) {
            monthName = "Jul";
        }
        if (monthh.equalsIgnoreCase("08")) {
            monthName = "Aug";
        }
        if (monthh.equalsIgnoreCase("09")) {
            monthName = "Sep";
        }
        if (monthh.equalsIgnoreCase("10")) {
            monthName = "Oct";
        }
        if (monthh.equalsIgnoreCase("11")) {
            monthName = "Nov";
        }
        if (monthh.equalsIgnoreCase("12")) {
            monthName = "Dec";
        }

        // The date is shown in three views: the weekday name, the month name and the day-of-month
        // string as it was received.
        mBiniding.txtAppointDay.setText(dayName);
        mBiniding.txtAppointMonth.setText(monthName);
        mBiniding.txtAppointDate.setText(datee);
        mBiniding.txtPatientName.setText(patientName);
        mBiniding.txtUserMobile.setText(patientMobile);
        mBiniding.txtTestName.setText(selectedTest);


        initClickListener();

    }

    private void initClickListener() {
        mBiniding.imgBack.setOnClickListener(this);
        mBiniding.layoutSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutSubmit:
                // A flag of "0" reschedules the existing bookingId; any other value creates a new
                // booking with the selected tests.
                if (appointmentFlag.equalsIgnoreCase("0")){
                    hitRescheduleAppointment();
                }else {
                    hitSaveAppointmentDetail();
                }

                break;
            case R.id.imgBack:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers once the screen is gone, so requests still queued are no
        // longer sent.
        mRequestQueue.stop();
    }

    private void hitRescheduleAppointment() {
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();
        // With Volley's default of one retry and a backoff multiplier of 1, the first attempt
        // waits 60 s and the retry 120 s before the error listener runs.
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        // Posts to the reschedule_booking endpoint; the reply is parsed as a JSON object with
        // status and message at the top level.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://booking.example/api/api/pathology_appointment/reschedule_booking", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("aas", "onResponse" + response);
                try {
                    mProgressBar.dismiss();

                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    // The message is read before the status is checked, so a reply without it
                    // fails with a JSONException even when the status is "true".
                    String message = jsonObject.getString("message");

                    if (status.equalsIgnoreCase("true")) {
                        // The keys data, booking_code, booking_date and appointment_for are
                        // required. If any is missing, a JSONException is thrown and its message is
                        // shown.
                        JSONObject object = jsonObject.getJSONObject("data");
                        String bookingCode = object.getString("booking_code");
                        String bookingDate = object.getString("booking_date");
                        String appointmentFor = object.getString("appointment_for");

                        Intent intent = new Intent(mContext, AppointmentConfirmActivity.class);
                        intent.putExtra("appointmentfor", appointmentFor);
                        intent.putExtra("appointemntDate", bookingDate);
                        intent.putExtra("selectedTestName", selectedTestName);
                        intent.putExtra("bookingCode", bookingCode);

                        // This screen is not finished here, so it stays below the confirm screen
                        // in the back stack.
                        startActivity(intent);

                    } else {
                        // Any status other than "true" shows the server's message and leaves the
                        // user on this screen to submit again.
                        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    mProgressBar.dismiss();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mProgressBar.dismiss();
                // Network errors are logged and reported to the user.
                Log.d("", "onErrorResponse" + error);
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> map = new HashMap<>();
                map.put("doctor_id", doctorId);
                map.put("dept_id", deptId);
                map.put("booking_date", appointmentDate);
                map.put("booking_id", bookingId);
                map.put("patient_id", SharedPrefrencesHelper.getPatientId(mContext));
                map.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));
                return map;
            }
        };
        // Empties this queue's response cache before the request is added.
        mRequestQueue.getCache().clear();
        stringRequest.setRetryPolicy(policy);
        mRequestQueue.add(stringRequest);

    }

    /**
     * Builds and handles the request the same way as the reschedule call, but posts to
     * save_booking with the patient id from the intent and the selected tests instead of a booking
     * id.
     */
    private void hitSaveAppointmentDetail() {
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://booking.example/api/api/pathology_appointment/save_booking", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("aas", "onResponse" + response);
                try {
                    mProgressBar.dismiss();

                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");

                    if (status.equalsIgnoreCase("true")) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        String bookingCode = object.getString("booking_code");
                        String bookingDate = object.getString("booking_date");
                        String appointmentFor = object.getString("appointment_for");

                        Intent intent = new Intent(mContext, AppointmentConfirmActivity.class);
                        intent.putExtra("appointmentfor", appointmentFor);
                        intent.putExtra("appointemntDate", bookingDate);
                        intent.putExtra("selectedTestName", selectedTestName);
                        intent.putExtra("bookingCode", bookingCode);

                        startActivity(intent);

                    } else {
                        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    mProgressBar.dismiss();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mProgressBar.dismiss();
                Log.d("", "onErrorResponse" + error);
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> map = new HashMap<>();
                map.put("doctor_id", doctorId);
                map.put("dept_id", deptId);
                map.put("booking_date", appointmentDate);
                map.put("patient_id", patientId);
                map.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));
                // type "1" is a profile, type "2" a single test
                for (int i = 0; i < testType.size(); i++) {
                    String type = testType.get(i);
                    if (type.equalsIgnoreCase("1")) {
                        map.put("all_profile[" + i + "]", testId.get(i));
                    } else if (type.equalsIgnoreCase("2")) {
                        map.put("all_test[" + i + "]", testId.get(i));
                    }
                }
                return map;
            }
        };
        mRequestQueue.getCache().clear();
        stringRequest.setRetryPolicy(policy);
        mRequestQueue.add(stringRequest);

    }

}
