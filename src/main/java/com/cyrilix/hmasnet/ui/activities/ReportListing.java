package com.cyrilix.hmasnet.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.gson.JsonSyntaxException;
import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.adapter.ReportListAdapter;
import com.cyrilix.hmasnet.adapter.ReportListingAdapter;
import com.cyrilix.hmasnet.adapter.ViewPresAdapter;
import com.cyrilix.hmasnet.common.FileDownloader;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.interfaces.OnClickDownload;
import com.cyrilix.hmasnet.interfaces.OnClickReciptListener;
import com.cyrilix.hmasnet.interfaces.OnClickReportPrecescptionListener;
import com.cyrilix.hmasnet.interfaces.OnClickViewPreReport;
import com.cyrilix.hmasnet.models.ReportListPOJO.ReportListPOJO;
import com.cyrilix.hmasnet.models.ReportingPOJO.Datum;
import com.cyrilix.hmasnet.models.ReportingPOJO.PathologyModel;
import com.cyrilix.hmasnet.models.ViewPrescrPOJO.ViewPresModel;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The listener fields below all hold this activity, so the adapters it builds deliver row taps
 * straight back to the callback methods declared here.
 */
public class ReportListing extends AppCompatActivity implements View.OnClickListener, OnClickReciptListener,
        OnClickReportPrecescptionListener, OnClickViewPreReport, OnClickDownload {

    /**
     * Context for views, dialogs, toasts, the Volley queue and the shared preference reads. It is
     * the activity itself, so every dialog built with it belongs to this window.
     */
    private Context mContext = ReportListing.this;

    private TextView mTxtTitle, mEdtSearch, mTxtNoDataFound;

    private ImageView mImgBack;

    private RecyclerView mRvReportListiing;

    /**
     * Screen mode and title text. onCreate replaces the empty default with the "flag" extra, which
     * must be present, since equalsIgnoreCase is called on it right away. "OPD REPORT LIST" in any
     * letter case selects OPD mode, and any other value selects test reports.
     */
    private String flag = "";

    /**
     * Parser for the listing and file-list responses, built in onCreate. Its pattern "M/d/yy hh:mm
     * a" applies to any Date fields in the model classes.
     */
    private Gson gson;

    /**
     * OPD rows from the latest OPD listing response. Each response replaces the whole list rather
     * than adding to it.
     */
    private ArrayList<Datum> reportList = new ArrayList<>();

    /**
     * Test-report rows from the latest test listing response, replaced in the same way.
     */
    private ArrayList<com.cyrilix.hmasnet.models.ReportListPOJO.Datum> reportListing = new ArrayList<>();

    /**
     * Files of the last OPD row opened with the view-files tap. The list is cleared before a new
     * request and then replaced by that request's response.
     */
    private ArrayList<com.cyrilix.hmasnet.models.ViewPrescrPOJO.Datum> viewPresList = new ArrayList<>();

    /**
     * Same role as viewPresList, for the files of a test report.
     */
    private ArrayList<com.cyrilix.hmasnet.models.ViewPrescrPOJO.Datum> viewReportList = new ArrayList<>();

    /**
     * Spinner for the Volley calls. Every request method stores a new instance here, and its
     * callbacks dismiss whichever instance the field holds when they run.
     */
    private ProgressBar mProgressBar = null;

    private ReportListingAdapter adapter;

    private ReportListAdapter reportListAdapter;

    /**
     * These three fields and mOnClickDownload go into the adapters as the callbacks for invoice,
     * prescription or report, and view-files taps.
     */
    private OnClickReciptListener mOnClickReciptListener = this;

    private OnClickReportPrecescptionListener mOnClickReportPrecescptionListener = this;

    private OnClickViewPreReport mOnClickViewPreReport = this;

    /**
     * Tapping this layout hides the keyboard and opens the date picker that filters the list.
     */
    private LinearLayout mLayoutSearch;

    Calendar calendar;

    String format;

    private String selectedDate = "";

    private OnClickDownload mOnClickDownload = this;

    /**
     * Last known storage permission state. checkPermission sets it first, and
     * onRequestPermissionsResult sets it again when the user answers the prompt.
     */
    private boolean permissionGranted = false;

    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to
     * checkPermission's request.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;

    /**
     * Permissions requested when checkPermission finds the storage checks failing. onCreate picks
     * the set by SDK level.
     */
    private String[] permission;

    double rand_dub1;

    /**
     * File name from the latest mOnClickDownload call.
     */
    public String imageNameee = "";

    /**
     * Compared ignoring case with "Patient" and "Doctor". With any other value, onCreate and the
     * date picker send no listing request at all.
     */
    private String loginType = "";

    /**
     * Doctor id from shared preferences, sent as doctor_id when loginType is "Doctor".
     */
    private String doctorid = "";

    /**
     * Progress dialog for file downloads. showpDialog creates it on first use, and the download
     * helpers dismiss it when they finish.
     */
    private ProgressDialog pDialog;

    /**
     * Single Volley queue for all requests of this screen. It is created in onCreate and stopped
     * in onDestroy.
     */
    private RequestQueue mRequestQueue;

    /**
     * Shows the download progress dialog, creating it once and reusing it afterwards. The
     * isShowing test keeps a second download from calling show on a dialog that is already on
     * screen.
     */
    private void showpDialog() {

        if (pDialog == null) {
            pDialog = new ProgressDialog(mContext);
        }
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report_listing);

        // The queue must exist before the listing call below, which adds its request to it.
        mRequestQueue = Volley.newRequestQueue(mContext);

        // loginType and doctorid are read once here. Changes made to shared preferences later are
        // not picked up by this screen.
        loginType = SharedPrefrencesHelper.getLoginType(mContext);

        doctorid = SharedPrefrencesHelper.getDoctorId(mContext);

        rand_dub1 = new Random().nextDouble();

        // API 33 and up request the three media read permissions. Earlier versions request
        // external storage read and write.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        // This may show the system permission prompt. The answer arrives later through
        // onRequestPermissionsResult, while loading carries on without waiting for it.
        permissionGranted = checkPermission(mContext);

        // A missing extra leaves flag null here, and the calls on it that follow would then throw.
        flag = getIntent().getStringExtra("flag");

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();

        // Views must be bound before the listing call, since the request reads mEdtSearch and the
        // response fills mRvReportListiing. findIds also needs flag for the title.
        findIds();
        // Patients pass an empty doctor id and doctors pass their own. getParams then picks which
        // ids to send again from loginType.
        if (flag.equalsIgnoreCase("OPD REPORT LIST")) {

            if (loginType.equalsIgnoreCase("Patient")) {
                hitOPDReportListing("");
            } else if (loginType.equalsIgnoreCase("Doctor")) {
                hitOPDReportListing(doctorid);
            }


        } else {

            if (loginType.equalsIgnoreCase("Patient")) {
                hitPathReportListing("");
            } else if (loginType.equalsIgnoreCase("Doctor")) {
                hitPathReportListing(doctorid);
            }

        }

    }

    /**
     * On API 23 and up, returns true only when both external storage read and write are granted.
     * Otherwise it requests the permission array chosen in onCreate and returns false, and the
     * final answer comes through onRequestPermissionsResult. Below API 23 these permissions are
     * granted at install time, so it returns true.
     */
    private boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Marshmallow+
            if (ContextCompat.checkSelfPermission(ReportListing.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(ReportListing.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions((Activity) context, permission,
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return false;
            }
        } else { // Pre-Marshmallow
            return true;
        }
    }


    /**
     * Binds the views and sends the back and search taps to onClick.
     */
    private void findIds() {

        mTxtTitle = findViewById(R.id.txtTitle);
        mEdtSearch = findViewById(R.id.edtSearch);
        mImgBack = findViewById(R.id.imgBack);
        mRvReportListiing = findViewById(R.id.rvReportListiing);
        mTxtNoDataFound = findViewById(R.id.txtNoDataFound);
        mLayoutSearch = findViewById(R.id.layoutSearch);
        // The title shows the mode string exactly as it came in the intent.
        mTxtTitle.setText(flag);

        mImgBack.setOnClickListener(this);
        mLayoutSearch.setOnClickListener(this);
    }


    /**
     * Fetches OPD rows and shows them. The doctorid used here is the argument, "" for patients,
     * and not the field of the same name. The reply must be a JSON object that Gson maps onto
     * PathologyModel; its data list becomes reportList and feeds a fresh ReportListingAdapter.
     */
    private void hitOPDReportListing(final String doctorid) {

        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();


        String URL = "https://clinic-records.example/api/api/patient_opd_api/opd_list";

        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Logs the raw reply under the tag "aas" before parsing it.
                Log.d("aas", "onResponse" + response);
                // The spinner is dismissed before parsing, so it closes for every reply, whether
                // or not the reply parses.
                mProgressBar.dismiss();

                JSONObject jsonObject = null;

                try {
                    jsonObject = new JSONObject(response);
                    // JSONObject rejects text that is not a JSON object with a JSONException. Gson
                    // then throws JsonSyntaxException when the shape does not fit the model. Both
                    // end in the catch below, which shows the exception message as a toast.
                    PathologyModel pathologyModel = gson.fromJson(jsonObject.toString(), PathologyModel.class);
                    reportList = (ArrayList<Datum>) pathologyModel.getData();

                    // A null or empty data list hides the list and shows the no-data text. Any
                    // adapter set earlier stays attached but hidden.
                    if (reportList != null && reportList.size() != 0) {

                        // A new adapter is built for each response and receives flag, so its rows
                        // report back which mode they came from.
                        adapter = new ReportListingAdapter(mContext, reportList,
                                flag, mOnClickReciptListener, mOnClickReportPrecescptionListener, mOnClickViewPreReport);


                        // The layout manager and animator are set again with every successful
                        // response, together with the new adapter.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        mRvReportListiing.setLayoutManager(layoutManager);
                        mRvReportListiing.setItemAnimator(new DefaultItemAnimator());
                        mRvReportListiing.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        mTxtNoDataFound.setVisibility(View.GONE);
                        mRvReportListiing.setVisibility(View.VISIBLE);

                    } else {
                        mRvReportListiing.setVisibility(View.GONE);
                        mTxtNoDataFound.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException | JsonSyntaxException e) {
                    mProgressBar.dismiss();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("", "onErrorResponse" + error);
                mProgressBar.dismiss();
                // Every Volley error, including timeouts and server error codes, shows this same
                // connection message.
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // getParams runs when Volley builds the request body, so booking_date is the date
                // text at send time. Patients send their parent id from shared preferences with an
                // empty doctor_id. Doctors send an empty patient_id with the id passed in.
                Map<String, String> params = new HashMap<>();

                if (loginType.equalsIgnoreCase("Patient")) {
                    params.put("patient_id", SharedPrefrencesHelper.getParentId(mContext));
                    params.put("doctor_id", "");
                } else if (loginType.equalsIgnoreCase("Doctor")) {
                    params.put("patient_id", "");
                    params.put("doctor_id", doctorid);
                }
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));
                // Before any date is picked, this is the field's initial text. After a pick, it is
                // the dd-MM-yyyy text set by onDateSet.
                params.put("booking_date", mEdtSearch.getText().toString().trim());

                return params;

            }
        };

        // All calls share the screen's queue. Clearing its cache drops stored responses before
        // this request is queued.
        mRequestQueue.getCache().clear();
        // 60000 ms timeout, one retry, multiplier 1. DefaultRetryPolicy adds timeout times
        // multiplier on each retry, so the retry waits 120000 ms. A request can therefore run
        // about 180 s before the error listener fires.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        mRequestQueue.add(request);
    }


    /**
     * Test-report counterpart of hitOPDReportListing. It sends the same parameters to a different
     * endpoint, parses into ReportListPOJO and shows the rows with ReportListAdapter.
     */
    private void hitPathReportListing(final String doctorid) {

        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();


        String URL = "https://clinic-records.example/api/api/patient_test_api/test_list";

        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("aas", "onResponse" + response);
                // Dismissed before parsing, for the same reason as in the OPD listing.
                mProgressBar.dismiss();

                JSONObject jsonObject = null;

                try {
                    jsonObject = new JSONObject(response);
                    ReportListPOJO pathologyModel = gson.fromJson(jsonObject.toString(), ReportListPOJO.class);
                    reportListing = (ArrayList<com.cyrilix.hmasnet.models.ReportListPOJO.Datum>) pathologyModel.getData();

                    // A null or empty list hides the rows and shows the no-data text, as in the
                    // OPD listing.
                    if (reportListing != null && reportListing.size() != 0) {

                        // This adapter gets the same three row listeners and flag as the OPD
                        // adapter.
                        reportListAdapter = new ReportListAdapter(mContext, reportListing,
                                flag, mOnClickReciptListener, mOnClickReportPrecescptionListener, mOnClickViewPreReport);


                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        mRvReportListiing.setLayoutManager(layoutManager);
                        mRvReportListiing.setItemAnimator(new DefaultItemAnimator());
                        mRvReportListiing.setAdapter(reportListAdapter);
                        reportListAdapter.notifyDataSetChanged();
                        mTxtNoDataFound.setVisibility(View.GONE);
                        mRvReportListiing.setVisibility(View.VISIBLE);

                    } else {
                        mRvReportListiing.setVisibility(View.GONE);
                        mTxtNoDataFound.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException | JsonSyntaxException e) {
                    mProgressBar.dismiss();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("", "onErrorResponse" + error);
                mProgressBar.dismiss();
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                if (loginType.equalsIgnoreCase("Patient")) {
                    params.put("patient_id", SharedPrefrencesHelper.getParentId(mContext));
                    params.put("doctor_id", "");
                } else if (loginType.equalsIgnoreCase("Doctor")) {
                    params.put("patient_id", "");
                    params.put("doctor_id", doctorid);
                }
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));
                // The same date field drives both modes, so a date picked in either mode filters
                // this request too.
                params.put("booking_date", mEdtSearch.getText().toString().trim());

                return params;

            }
        };

        mRequestQueue.getCache().clear();
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        mRequestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatcher threads together with the screen.
        mRequestQueue.stop();
    }

    /**
     * The back arrow closes the screen. The search layout opens a date picker whose choice reloads
     * the list.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgBack) {
            finish();

        } else if (id == R.id.layoutSearch) {

            // Hide the keyboard
            View focusedView = getCurrentFocus();
            // Hides the keyboard for whichever view holds focus. With no focused view there is
            // nothing to hide.
            if (focusedView != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }

            // The picker is posted 200 ms after the keyboard hide request, on the main thread's
            // handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The picker opens on today's date. mMonth holds Calendar's 0-based month,
                    // which is the form DatePickerDialog expects.
                    final Calendar c = Calendar.getInstance();
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);

                    // Both branches format the date the same way and reload the same list. On API
                    // 23 and up they call the listing methods inline; below it they go through
                    // hitSearchOPDReportListing and hitSearchPathReportListing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // monthOfYear is 0-based, so values below 9 stand for months 1 to
                                // 9 and get a leading zero; days below 10 get one too. For
                                // example, monthOfYear 8 is shown as "09" and monthOfYear 9 as
                                // "10". Together the four branches produce dd-MM-yyyy text.
                                if ((monthOfYear < 9) && dayOfMonth < 10) {
                                    mEdtSearch.setText("0" + dayOfMonth + "-" + "0" + (monthOfYear + 1) + "-" + year);
                                    // The text just set in mEdtSearch is what getParams sends as
                                    // booking_date on this reload.
                                    if (flag.equalsIgnoreCase("OPD REPORT LIST")) {

                                        if (loginType.equalsIgnoreCase("Patient")) {
                                            hitOPDReportListing("");
                                        } else if (loginType.equalsIgnoreCase("Doctor")) {
                                            hitOPDReportListing(doctorid);
                                        }


                                    } else {

                                        if (loginType.equalsIgnoreCase("Patient")) {
                                            hitPathReportListing("");
                                        } else if (loginType.equalsIgnoreCase("Doctor")) {
                                            hitPathReportListing(doctorid);
                                        }
                                    }

                                } else if (monthOfYear < 9) {
                                    // Here only the month is padded, because the day is 10 or
                                    // more.
                                    mEdtSearch.setText(dayOfMonth + "-" + "0" + (monthOfYear + 1) + "-" + year);
                                    if (flag.equalsIgnoreCase("OPD REPORT LIST")) {

                                        if (loginType.equalsIgnoreCase("Patient")) {
                                            hitOPDReportListing("");
                                        } else if (loginType.equalsIgnoreCase("Doctor")) {
                                            hitOPDReportListing(doctorid);
                                        }


                                    } else {

                                        if (loginType.equalsIgnoreCase("Patient")) {
                                            hitPathReportListing("");
                                        } else if (loginType.equalsIgnoreCase("Doctor")) {
                                            hitPathReportListing(doctorid);
                                        }

                                    }
                                } else if (dayOfMonth < 10) {
                                    // Here only the day is padded, because the shown month is 10
                                    // to 12.
                                    mEdtSearch.setText("0" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                    if (flag.equalsIgnoreCase("OPD REPORT LIST")) {

                                        if (loginType.equalsIgnoreCase("Patient")) {
                                            hitOPDReportListing("");
                                        } else if (loginType.equalsIgnoreCase("Doctor")) {
                                            hitOPDReportListing(doctorid);
                                        }

                                    } else {

                                        if (loginType.equalsIgnoreCase("Patient")) {
                                            hitPathReportListing("");
                                        } else if (loginType.equalsIgnoreCase("Doctor")) {
                                            hitPathReportListing(doctorid);
                                        }

                                    }
                                } else {
                                    // Here neither part needs padding.
                                    mEdtSearch.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                    if (flag.equalsIgnoreCase("OPD REPORT LIST")) {

                                        if (loginType.equalsIgnoreCase("Patient")) {
                                            hitOPDReportListing("");
                                        } else if (loginType.equalsIgnoreCase("Doctor")) {
                                            hitOPDReportListing(doctorid);
                                        }


                                    } else {

                                        if (loginType.equalsIgnoreCase("Patient")) {
                                            hitPathReportListing("");
                                        } else if (loginType.equalsIgnoreCase("Doctor")) {
                                            hitPathReportListing(doctorid);
                                        }

                                    }
                                }

                            }
                        }, mYear, mMonth, mDay);
                        datePickerDialog.show();
                    } else {
                        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // Same padding rules as the branch above, followed by a reload
                                // through the search helpers.
                                if ((monthOfYear < 9) && dayOfMonth < 10) {
                                    mEdtSearch.setText("0" + dayOfMonth + "-" + "0" + (monthOfYear + 1) + "-" + year);
                                    if (flag.equalsIgnoreCase("OPD REPORT LIST")) {
                                        hitSearchOPDReportListing();

                                    } else {
                                        hitSearchPathReportListing();
                                    }

                                } else if (monthOfYear < 9) {
                                    mEdtSearch.setText(dayOfMonth + "-" + "0" + (monthOfYear + 1) + "-" + year);
                                    if (flag.equalsIgnoreCase("OPD REPORT LIST")) {
                                        hitSearchOPDReportListing();

                                    } else {
                                        hitSearchPathReportListing();
                                    }
                                } else if (dayOfMonth < 10) {
                                    mEdtSearch.setText("0" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                    if (flag.equalsIgnoreCase("OPD REPORT LIST")) {
                                        hitSearchOPDReportListing();

                                    } else {
                                        hitSearchPathReportListing();
                                    }
                                } else {
                                    mEdtSearch.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                    if (flag.equalsIgnoreCase("OPD REPORT LIST")) {
                                        hitSearchOPDReportListing();

                                    } else {
                                        hitSearchPathReportListing();
                                    }
                                }

                            }
                        }, mYear, mMonth, mDay);
                        datePickerDialog.show();
                    }

                }
            }, 200);

        }
    }

    /**
     * Today's date parts, set just before the picker opens and passed to it as its starting date.
     */
    private int mDay;
    private int mMonth;
    private int mHour;
    private int mMinute;
    private int mYear;
    private int mHour1;
    private int mMinute1;


    // The listing calls send the picked date, which is already in mEdtSearch.
    private void hitSearchOPDReportListing() {
        // Any login type other than patient or doctor sends nothing.
        if (loginType.equalsIgnoreCase("Patient")) {
            hitOPDReportListing("");
        } else if (loginType.equalsIgnoreCase("Doctor")) {
            hitOPDReportListing(doctorid);
        }
    }


    /**
     * Same routing as hitSearchOPDReportListing, for test reports.
     */
    private void hitSearchPathReportListing() {
        if (loginType.equalsIgnoreCase("Patient")) {
            hitPathReportListing("");
        } else if (loginType.equalsIgnoreCase("Doctor")) {
            hitPathReportListing(doctorid);
        }
    }

    /**
     * The flag is the mode string the adapter was given. OPD rows fetch the OPD invoice, and all
     * other rows fetch the test invoice.
     */
    @Override
    public void mOnClickReciptListener(String id, String flag) {

        if (flag.equalsIgnoreCase("OPD REPORT LIST")) {
            hitDownloadOPDRecipt(id);
        } else {
            hitDownloadTestRecipt(id);
        }

    }

    /**
     * For OPD a null precriptionId shows a toast and sends nothing, while an empty one still sends
     * the request. Test reports are requested without checking precriptionId.
     */
    @Override
    public void mOnClickReportPrecescptionListener(String id, String flag, String precriptionId) {
        if (flag.equalsIgnoreCase("OPD REPORT LIST")) {

            if (precriptionId == null) {
                Toast.makeText(mContext, "No Data Found", Toast.LENGTH_LONG).show();
            } else {
                hitDownloadOPDPresception(id);
            }
        } else {
            hitDownloadTestReport(id);
        }

    }

    /**
     * Asks the server for the invoice of OPD visit id in the stored branch and opens the returned
     * link. The reply must be a JSON object with a string "data"; without one, getString throws
     * JSONException and its message appears as a toast.
     */
    private void hitDownloadOPDRecipt(String id) {
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();


        String URL = "https://clinic-records.example/api/api/patient_opd_api/download_invoice";

        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("aas", "onResponse" + response);
                mProgressBar.dismiss();

                JSONObject jsonObject = null;

                try {
                    jsonObject = new JSONObject(response);

                    String data = jsonObject.getString("data");

                    // The system picks an app to handle the link, such as a browser for an http
                    // address.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                    startActivity(browserIntent);

                } catch (JSONException e) {
                    mProgressBar.dismiss();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("", "onErrorResponse" + error);
                mProgressBar.dismiss();
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                // id identifies the row. The branch id always comes from shared preferences, not
                // from the row.
                params.put("id", id);
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));

                return params;

            }
        };

        mRequestQueue.getCache().clear();
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        mRequestQueue.add(request);


    }


    /**
     * Test-report invoice, fetched and opened the same way as hitDownloadOPDRecipt but from a
     * different endpoint.
     */
    private void hitDownloadTestRecipt(String id) {
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();


        String URL = "https://clinic-records.example/api/api/patient_test_api/download_invoice";

        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("aas", "onResponse" + response);
                mProgressBar.dismiss();

                JSONObject jsonObject = null;

                try {
                    jsonObject = new JSONObject(response);

                    String data = jsonObject.getString("data");

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                    startActivity(browserIntent);

                } catch (JSONException e) {
                    mProgressBar.dismiss();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("", "onErrorResponse" + error);
                mProgressBar.dismiss();
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                params.put("id", id);
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));

                return params;

            }
        };

        mRequestQueue.getCache().clear();
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        mRequestQueue.add(request);


    }


    /**
     * Prescription of OPD visit id, opened through its "data" link in the same way as the
     * invoices.
     */
    private void hitDownloadOPDPresception(String id) {
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();


        String URL = "https://clinic-records.example/api/api/patient_opd_api/download_prescription";

        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("aas", "onResponse" + response);
                mProgressBar.dismiss();

                JSONObject jsonObject = null;

                try {
                    jsonObject = new JSONObject(response);

                    String data = jsonObject.getString("data");

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                    startActivity(browserIntent);

                } catch (JSONException e) {
                    mProgressBar.dismiss();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("", "onErrorResponse" + error);
                mProgressBar.dismiss();
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                params.put("id", id);
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));

                return params;

            }
        };

        mRequestQueue.getCache().clear();
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        mRequestQueue.add(request);


    }


    /**
     * Report of test id, opened through its "data" link in the same way as the invoices.
     */
    private void hitDownloadTestReport(String id) {
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();


        String URL = "https://clinic-records.example/api/api/patient_test_api/download_report";

        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("aas", "onResponse" + response);
                mProgressBar.dismiss();

                JSONObject jsonObject = null;

                try {
                    jsonObject = new JSONObject(response);

                    String data = jsonObject.getString("data");

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                    startActivity(browserIntent);

                } catch (JSONException e) {
                    mProgressBar.dismiss();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("", "onErrorResponse" + error);
                mProgressBar.dismiss();
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                params.put("id", id);
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));

                return params;

            }
        };

        mRequestQueue.getCache().clear();
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        mRequestQueue.add(request);


    }


    /**
     * Parameters here come in the order flag, id, branchId, unlike the other row callbacks, which
     * take id first. The flag test ignores case, so "OPD Report List" matches the "OPD REPORT
     * LIST" used elsewhere.
     */
    @Override
    public void mOnClickViewPreReport(String flag, String id, String branchId) {

        if (flag.equalsIgnoreCase("OPD Report List")) {
            hitOpdFiles(id, branchId);

        } else {
            hitPathFiles(id, branchId);
        }


    }

    /**
     * Fetches the files of one OPD row and shows them in a dialog. The old list is cleared first,
     * and the response then replaces the field with its own list.
     */
    private void hitOpdFiles(String id, final String branchId) {
        if (viewPresList != null && viewPresList.size() != 0) {
            viewPresList.clear();
        }

        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();


        String URL = "https://clinic-records.example/api/api/patient_opd_api/report_download";

        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("aas", "onResponse" + response);

                mProgressBar.dismiss();

                JSONObject jsonObject = null;

                try {
                    String docUrl = "";
                    jsonObject = new JSONObject(response);
                    // The model supplies docUrl as well as the file list. Both are handed together
                    // to the dialog's adapter.
                    ViewPresModel model = gson.fromJson(jsonObject.toString(), ViewPresModel.class);
                    docUrl = model.getDocUrl();
                    viewPresList = (ArrayList<com.cyrilix.hmasnet.models.ViewPrescrPOJO.Datum>) model.getData();

                    // If files are found, the dialog opens. If there are none, a "No Data Found"
                    // alert appears, closed by its Ok button.
                    if (viewPresList != null && viewPresList.size() != 0) {
                        hitDialogForOPD(viewPresList, docUrl);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage("No Data Found");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }


                } catch (JSONException | JsonSyntaxException e) {
                    mProgressBar.dismiss();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("", "onErrorResponse" + error);
                mProgressBar.dismiss();
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                params.put("id", id);
                // branch_id is read from shared preferences, as in the other requests.
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));


                return params;

            }
        };

        mRequestQueue.getCache().clear();
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        mRequestQueue.add(request);
    }


    /**
     * Test-report counterpart of hitOpdFiles. It fills viewReportList and opens the report dialog.
     */
    private void hitPathFiles(String id, final String branchId) {
        if (viewReportList != null && viewReportList.size() != 0) {
            viewReportList.clear();
        }

        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();


        String URL = "https://clinic-records.example/api/api/patient_test_api/report_download";

        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("aas", "onResponse" + response);

                mProgressBar.dismiss();

                JSONObject jsonObject = null;

                try {
                    String docUrl = "";
                    jsonObject = new JSONObject(response);
                    ViewPresModel model = gson.fromJson(jsonObject.toString(), ViewPresModel.class);
                    docUrl = model.getDocUrl();
                    viewReportList = (ArrayList<com.cyrilix.hmasnet.models.ViewPrescrPOJO.Datum>) model.getData();

                    if (viewReportList != null && viewReportList.size() != 0) {
                        hitDialogForPathlogy(viewReportList, docUrl);

                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage("No Data Found");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }


                } catch (JSONException | JsonSyntaxException e) {
                    mProgressBar.dismiss();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("", "onErrorResponse" + error);
                mProgressBar.dismiss();
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                params.put("id", id);
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));


                return params;

            }
        };

        mRequestQueue.getCache().clear();
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        mRequestQueue.add(request);
    }

    /**
     * Builds a dialog without a title that lists the OPD files. setCancelable(false) stops back
     * presses and outside taps from closing it, so it closes through the cross icon or through the
     * adapter, which also receives the dialog.
     */
    private void hitDialogForOPD(ArrayList<com.cyrilix.hmasnet.models.ViewPrescrPOJO.Datum> list, String docUrl) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custome_dialog_view_prec_report);

        // These views are looked up in the dialog's own layout, not in the activity's.
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        TextView txtPreReport = dialog.findViewById(R.id.txtPreReport);
        ImageView imgCross = dialog.findViewById(R.id.imgCross);
        RecyclerView rvPreReport = dialog.findViewById(R.id.rvPreReport);

        txtTitle.setText("View Prescription");
        txtPreReport.setText("Prescription File");

        // The adapter gets this activity as its OnClickDownload, so a tapped file comes back to
        // mOnClickDownload.
        ViewPresAdapter viewPresAdapter = new ViewPresAdapter(mContext, list, docUrl, dialog, mOnClickDownload);

        rvPreReport.setLayoutManager(new LinearLayoutManager(mContext));
        rvPreReport.setItemAnimator(new DefaultItemAnimator());
        rvPreReport.setAdapter(viewPresAdapter);
        viewPresAdapter.notifyDataSetChanged();


        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();


    }


    /**
     * Same dialog and adapter as hitDialogForOPD, with report labels. Both dialogs use one layout.
     */
    private void hitDialogForPathlogy(ArrayList<com.cyrilix.hmasnet.models.ViewPrescrPOJO.Datum> list, String docUrl) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custome_dialog_view_prec_report);

        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        TextView txtPreReport = dialog.findViewById(R.id.txtPreReport);
        ImageView imgCross = dialog.findViewById(R.id.imgCross);
        RecyclerView rvPreReport = dialog.findViewById(R.id.rvPreReport);

        txtTitle.setText("View Report");
        txtPreReport.setText("Report File");

        ViewPresAdapter viewPresAdapter = new ViewPresAdapter(mContext, list, docUrl, dialog, mOnClickDownload);

        rvPreReport.setLayoutManager(new LinearLayoutManager(mContext));
        rvPreReport.setItemAnimator(new DefaultItemAnimator());
        rvPreReport.setAdapter(viewPresAdapter);
        viewPresAdapter.notifyDataSetChanged();

        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * The download address is url followed by imageName; for example, "base/" and "scan.pdf" give
     * "base/scan.pdf". The bare name is passed on separately so its file type can be tested.
     */
    @Override
    public void mOnClickDownload(String url, String imageName) {

        this.imageNameee = imageName;


        addImageToGallery(url + this.imageNameee, imageName, mContext);

    }

    /**
     * Chooses the saved name and the helper class from the file type and the mode. The tests run
     * in order, so a name containing ".doc" is saved as a document even if it also contains
     * ".pdf". A name with neither, such as "scan.png", is saved as "<n>Prescription.jpg" or
     * "<n>Report.jpg". OPD mode uses DownloadFileFromURL1, and other modes use
     * DownloadFileFromURL11.
     */
    private void addImageToGallery(String url, String fileName, Context context) {
        if (fileName.contains(".doc") || fileName.contains(".docx")) {

            if (flag.equalsIgnoreCase("OPD REPORT LIST")) {

                Random rand = new Random();
                // The saved name is a prefix from 0 to 999 followed by a fixed word, for example
                // "417Prescription.doc". When two downloads draw the same prefix, the later one
                // puts another number in front rather than overwrite the earlier file.
                int rand_int = rand.nextInt(1000);
                // The object is not kept. Its constructor alone starts the download.
                new DownloadFileFromURL1(url, rand_int + "Prescription.doc");
            } else {
                Random rand = new Random();
                int rand_int = rand.nextInt(1000);
                new DownloadFileFromURL11(url, rand_int + "Report.doc");
            }

        } else if (fileName.contains(".pdf")) {

            if (flag.equalsIgnoreCase("OPD REPORT LIST")) {

                Random rand = new Random();
                int rand_int = rand.nextInt(1000);
                new DownloadFileFromURL1(url, rand_int + "Prescription.pdf");
            } else {
                Random rand = new Random();
                int rand_int = rand.nextInt(1000);
                new DownloadFileFromURL11(url, rand_int + "Report.pdf");
            }


        } else {

            if (flag.equalsIgnoreCase("OPD REPORT LIST")) {

                Random rand = new Random();
                int rand_int = rand.nextInt(1000);
                new DownloadFileFromURL1(url, rand_int + "Prescription.jpg");
            } else {
                Random rand = new Random();
                int rand_int = rand.nextInt(1000);
                new DownloadFileFromURL11(url, rand_int + "Report.jpg");
            }

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Requests with any other code are passed on to the superclass.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                // Only the first result decides permissionGranted, although two or three
                // permissions may have been requested. An empty result (a cancelled request) is
                // a denial.
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true;
                } else {
                    // The same fixed message appears for a denial of any of the storage or media
                    // permissions.
                    Toast.makeText(mContext, "GET_ACCOUNTS Denied", Toast.LENGTH_SHORT).show();
                    permissionGranted = false;
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Constructor-only helper. Each instance starts one download on its own single-thread executor,
     * shut down once the download is queued, and reports back on the main thread.
     */
    class DownloadFileFromURL11 {
        public DownloadFileFromURL11(String path, String fileName) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // Bound to the main looper, so anything posted here runs on the UI thread even though
            // it is posted from the worker.
            Handler handler = new Handler(Looper.getMainLooper());

            executor.execute(() -> {
                // The worker thread cannot touch views, so showing the dialog is posted to the
                // main thread. It is queued ahead of the later dismiss post on the same handler.
                handler.post(() -> showpDialog());
                // Target file inside the HMAS folder on external storage.
                File mediaStorageDir = new File(Environment.getExternalStorageDirectory().toString(), "HMAS");
                // mkdir returns false when the folder already exists. The result is ignored, and
                // the file step below runs either way.
                mediaStorageDir.mkdir();
                File outputFile = new File(mediaStorageDir, fileName);
                try {
                    // createNewFile returns false while the name is taken, and the loop keeps
                    // trying new prefixed names until one is free. If createNewFile throws, the
                    // exception is logged and the download still targets the last name tried.
                    while (!outputFile.createNewFile()) {
                        outputFile = new File(mediaStorageDir, new Random().nextInt(1000) + fileName);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Runs on the worker thread. downloaded holds the result downloadFile returns, and
                // the message below follows it.
                boolean downloaded = FileDownloader.downloadFile(path, outputFile);

                // Update UI on the main thread
                handler.post(() -> {
                    // pDialog exists by now, because the show posted at the start ran first on the
                    // same main-thread queue.
                    pDialog.dismiss();
                    // This message appears once downloadFile returns and says whether it wrote
                    // the file.
                    new android.app.AlertDialog.Builder(mContext)
                            .setTitle("Message")
                            .setMessage(downloaded ? "File Downloaded" : "File Not Downloaded")
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })

                            .show();
                });
            });
            // shutdown lets the queued download finish and then ends the thread. The executor
            // accepts no further tasks.
            executor.shutdown();
        }

    }

    /**
     * Same steps as DownloadFileFromURL11, used for OPD files. Each instance gets its own thread,
     * so two downloads can run at once and share the single progress dialog.
     */
    class DownloadFileFromURL1 {
        public DownloadFileFromURL1(String path, String fileName) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());

            executor.execute(() -> {
                // Posted to the main thread so the progress dialog shows before the slow work
                // begins.
                handler.post(() -> showpDialog());
                // Target file inside the HMAS folder on external storage.
                File mediaStorageDir = new File(Environment.getExternalStorageDirectory().toString(), "HMAS");
                mediaStorageDir.mkdir();
                File outputFile = new File(mediaStorageDir, fileName);
                try {
                    while (!outputFile.createNewFile()) {
                        // As in DownloadFileFromURL11, each clash retries the original name with a
                        // new random prefix.
                        outputFile = new File(mediaStorageDir, new Random().nextInt(1000) + fileName);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                boolean downloaded = FileDownloader.downloadFile(path, outputFile);

                // Update UI on the main thread
                handler.post(() -> {
                    // On the main thread, this closes the progress dialog and reports whether the
                    // file was written.
                    pDialog.dismiss();
                    new android.app.AlertDialog.Builder(mContext)
                            .setTitle("Message")
                            .setMessage(downloaded ? "File Downloaded" : "File Not Downloaded")
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })

                            .show();
                });
            });
            // The executor stops once this one download has finished.
            executor.shutdown();
        }

    }


}
