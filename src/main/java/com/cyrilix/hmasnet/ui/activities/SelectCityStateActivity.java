/*
 * Registers a patient: it takes the personal details passed in the intent, lets the user pick a
 * state and then a city from lists loaded over HTTP, and posts everything to the registration
 * endpoint. onCreate reads the extras and starts the state request. The state response fills the
 * state spinner, a state selection starts the city request, and a city selection sets cityid. The
 * Next tap turns the gender into a flag and sends the form; when the status is true, the returned
 * profile is written through SharedPrefrencesHelper and PatientAppoitmentList opens. The state,
 * city and registration requests all share the one queue made in onCreate, which onDestroy stops.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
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
import com.cyrilix.hmasnet.adapter.CityAdapter;
import com.cyrilix.hmasnet.adapter.StateAdapter;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.databinding.ActivitySelectCityStateBinding;
import com.cyrilix.hmasnet.models.CityPOJO.CityModel;
import com.cyrilix.hmasnet.models.LoginDetailPOJO.Data;
import com.cyrilix.hmasnet.models.LoginDetailPOJO.HospitalDatum;
import com.cyrilix.hmasnet.models.StatePOJO.Datum;
import com.cyrilix.hmasnet.models.StatePOJO.StatePOJO;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectCityStateActivity extends AppCompatActivity implements View.OnClickListener {

    ActivitySelectCityStateBinding binding;
    private Context mContext = SelectCityStateActivity.this;
    /**
     * Each state response replaces this list rather than refilling it. The spinner position is an
     * index into it, so it must be the same list that the current StateAdapter holds.
     */
    private ArrayList<Datum> stateList = new ArrayList<>();
    /**
     * Holds the cities of the selected state. hitCity clears it, and the city response then swaps
     * in a new list for a new CityAdapter.
     */
    private ArrayList<com.cyrilix.hmasnet.models.CityPOJO.Datum> cityList = new ArrayList<>();
    /**
     * A new instance is created for each request that shows progress, and the callbacks dismiss
     * whichever instance is the latest.
     */
    private ProgressBar mProgressBar = null;
    private RequestQueue mRequestQueue;
    private Gson gson;
    private StateAdapter adapter;
    private CityAdapter cityAdapter;
    private String stateName = "", cityName = "";
    /**
     * These defaults are replaced in onCreate by intent extras, which are null for any missing
     * key. genderflag is set at Next, deviceId is set in onCreate, and token is set while the form
     * is built.
     */
    private String stateId = "", cityid = "", simulation = "", firstName = "", lastName = "", mobileNumber = "", email = "", password = "",
            selectedGender = "", selectedAge = "", mStatus = "",height = "", weight = "", branchId = "", genderflag = "", deviceId = "", token = "";
    private EditText mEdtOtherCity;
    private LinearLayout mLayoutOtherCity;
    /**
     * Filled from the registration response and used only to choose the banner and logo images.
     */
    private ArrayList<HospitalDatum> hospitalData = new ArrayList<>();
    private String bannerImage,logoImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRequestQueue = Volley.newRequestQueue(mContext);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city_state);

        // selectedGender must be present, because the Next tap calls equalsIgnoreCase on it; the
        // other extras are sent as they are.
        Intent mIntent = getIntent();
        simulation = mIntent.getStringExtra("simulation");
        firstName = mIntent.getStringExtra("firstName");
        lastName = mIntent.getStringExtra("lastName");
        mobileNumber = mIntent.getStringExtra("mobile");
        email = mIntent.getStringExtra("email");
        password = mIntent.getStringExtra("password");
        selectedGender = mIntent.getStringExtra("selectedGender");
        selectedAge = mIntent.getStringExtra("selectedAge");
        mStatus = mIntent.getStringExtra("marriedStatus");
        height = mIntent.getStringExtra("height");
        weight = mIntent.getStringExtra("weight");
        // Stored here, but getParams reads the branch id from preferences again at send time
        // instead of using this field.
        branchId = SharedPrefrencesHelper.getBranchId(mContext);

        // Gson parses any Date fields of the response models with this month/day/year, 12-hour
        // clock pattern.
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        gson = builder.create();
        // The device id has to be set before Next because getParams sends it. The state request
        // can start before the listeners are attached, since Volley delivers its response on the
        // main thread after onCreate returns.
        findTokenandDeviceID();
        hitState();
        performClickListener();
    }

    private void findTokenandDeviceID() {
        // ANDROID_ID for this device, sent as device_id with the registration.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private void performClickListener() {
        // All four views route to onClick, which tells them apart by view id.
        binding.layoutSelectState.setOnClickListener(this);
        binding.layoutSelectCity.setOnClickListener(this);
        binding.layoutCircleNext.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);

        // Picking a state shows its name and loads that state's cities. position indexes
        // stateList, which backs the adapter set in hitState.
        binding.spinnerSelectState.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                stateName = stateList.get(position).getState();
                stateId = stateList.get(position).getId();
                binding.txtState.setText(stateName);
                hitCity(stateId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The entry "Others", matched ignoring case (for example "others"), shows the free-text
        // city field and sets cityid to "-1"; any other entry sets cityid to its own id.
        binding.spinnerCity.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cityName = cityList.get(position).getCity();
                if (cityName.equalsIgnoreCase("Others")) {
                    binding.layoutOtherCity.setVisibility(View.VISIBLE);
                    cityid = "-1";
                    binding.txtCity.setText(cityName);
                } else {
                    cityid = cityList.get(position).getId();
                    binding.txtCity.setText(cityName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void hitState() {
        // Every path of this request (success, unparsable body and network error) dismisses this
        // dialog.
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();
        // The list is emptied before the request so that the state data never mixes with an
        // earlier response.
        if (stateList.size() != 0) {
            stateList.clear();
        }
        // Loads the states. The trailing 99 is the same value that is later sent as country_id.
        StringRequest sr = new StringRequest(Request.Method.GET, "https://registry.example/api/api/patient_registration/getState/99", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    mProgressBar.dismiss();
                    JSONObject jsonObject = new JSONObject(response);
                    // Parsing into a JSONObject first makes a body that is not a JSON object throw
                    // JSONException, which leaves the spinner without an adapter.
                    StatePOJO mStatePOJO = gson.fromJson(jsonObject.toString(), StatePOJO.class);
                    stateList = mStatePOJO.getData();

                    // A new adapter is built for each response, so the spinner always indexes the
                    // list it was given.
                    adapter = new StateAdapter(mContext, stateList);
                    binding.spinnerSelectState.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    mProgressBar.dismiss();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mProgressBar.dismiss();
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        });
        mRequestQueue.add(sr);
    }

    private void hitCity(String stateId) {
        // Only the list is cleared here. If the request fails, the error listener says so and tells
        // the spinner that its adapter's list is now empty.
        if (cityList.size() != 0) {
            cityList.clear();
        }
        // No progress dialog is shown for this request. The state id becomes the last path
        // segment; for example, state 12 requests .../getCity/99/12.
        StringRequest sr = new StringRequest(Request.Method.GET, "https://registry.example/api/api/patient_registration/getCity/99/" + stateId, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    CityModel mCityModel =  gson.fromJson(jsonObject.toString(), CityModel.class);
                    // The field now refers to the newly parsed list. The old, cleared list stays
                    // with the previous adapter until the new adapter replaces it on the next
                    // line.
                    cityList = mCityModel.getData();
                    cityAdapter = new CityAdapter(mContext, cityList);
                    binding.spinnerCity.setAdapter(cityAdapter);
                    cityAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // cityAdapter is null until the first city response arrives, so a failure before
                // then only shows the toast.
                if (cityAdapter != null) {
                    cityAdapter.notifyDataSetChanged();
                }
                Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        });
        mRequestQueue.add(sr);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutSelectState) {

            // The keyboard is hidden first, for example when the other-city field has focus. The
            // Handler is bound to the main looper and opens the dropdown 200 ms later.
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.spinnerSelectState.performClick();
                }

            }, 200);

        } else if (v.getId() == R.id.layoutSelectCity) {

            // Same steps as for the state spinner, but this opens the city dropdown.
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.spinnerCity.performClick();
                }

            }, 200);

        } else if (v.getId() == R.id.imgBack) {
            // Closes this screen without sending anything.
            finish();
        } else if (v.getId() == R.id.layoutCircleNext) {
            // cityName is overwritten with the trimmed text of the other-city field, so other_city
            // carries that text whatever city the spinner shows.
            cityName = binding.edtOtherCity.getText().toString().trim();
            // Concatenating with "" always yields a String; a null extra becomes the text null.
            firstName = "" + firstName;
            // Only "Male", in any case, gives "1". Anything else, such as "Female", gives "0".
            if (selectedGender.equalsIgnoreCase("Male")) {
                genderflag = "1";
            } else {
                genderflag = "0";
            }
            hitPatientRegistration();
        }
    }

    private void hitPatientRegistration() {

        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();

        // POST whose form body comes from getParams below. The retry policy and cache clearing are
        // set after construction and before the request is queued.
        StringRequest sr = new StringRequest(Request.Method.POST,
                "https://registry.example/api/api/patient_registration/save_patient",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("aas", "onResponse"+response);
                        mProgressBar.dismiss();
                        try {
                            JSONObject jo = new JSONObject(response);
                            // getString throws if either key is missing, and the catch below then
                            // shows the exception message. "message" is read even when the status
                            // is true.
                            String status = jo.getString("status");
                            String msg = jo.getString("message");
                            // Only a status equal to "true" ignoring case counts as success. For
                            // example, "TRUE" passes, while "1" goes to the dialog with the
                            // server's message.
                            if (status.equalsIgnoreCase("true")) {

                                // getJSONObject throws JSONException if "data" is absent or is not
                                // an object, so the catch path handles that case too.
                                Data mData = gson.fromJson(jo.getJSONObject("data").toString(), Data.class);
                                String name = mData.getPatientName();
                                String mobileNo = mData.getMobileNo();
                                String dob = mData.getDob();
                                String email = mData.getEmail();
                                String gender = mData.getGender();
                                String bannerPath = mData.getHospitalBannerPath();
                                String logoPath = mData.getHospitalLogoPath();
                                String proPic = mData.getPhoto();
                                String proImagePath = mData.getPatient_image_path();

                                String id = mData.getId();
                                // These locals, like email above, shadow the fields of the same
                                // name. The values saved below come from the server's data, not
                                // from the intent.
                                String branchId = mData.getBranchId();
                                String parentId = mData.getParentId();
                                String uname = mData.getUsername();

                                hospitalData = (ArrayList<HospitalDatum>) mData.getHospitalData();
                                // Only the last entry's banner and logo are kept. With an empty or
                                // missing list, both keep their earlier values, which are null on
                                // first use.
                                for (int i = 0; hospitalData != null && i < hospitalData.size(); i++) {
                                    bannerImage = hospitalData.get(i).getPhotoBanner();
                                    logoImage = hospitalData.get(i).getLogoUrl();
                                }

                                // Writes the returned profile, ids and image paths, and marks the
                                // session as a logged-in patient, all before the next screen
                                // starts.
                                SharedPrefrencesHelper.saveUserName(mContext, name);
                                SharedPrefrencesHelper.saveUserMobile(mContext, mobileNo);
                                SharedPrefrencesHelper.saveUserDOB(mContext, dob);
                                SharedPrefrencesHelper.saveUserEmail(mContext, email);
                                SharedPrefrencesHelper.saveUserGender(mContext, gender);
                                SharedPrefrencesHelper.saveHospitalBannerPath(mContext, bannerPath);
                                SharedPrefrencesHelper.saveHospitalLogoPath(mContext, logoPath);
                                SharedPrefrencesHelper.saveBannerImage(mContext,bannerImage);
                                SharedPrefrencesHelper.saveLogoImage(mContext,logoImage);
                                SharedPrefrencesHelper.saveProfileImage(mContext, proPic);
                                SharedPrefrencesHelper.saveProfileImagePath(mContext, proImagePath);
                                SharedPrefrencesHelper.savePatientId(mContext, id);
                                SharedPrefrencesHelper.saveBranchId(mContext, branchId);
                                SharedPrefrencesHelper.saveParentId(mContext, parentId);
                                SharedPrefrencesHelper.saveUNAME(mContext, uname);
                                SharedPrefrencesHelper.saveIsLogin(mContext, "true");
                                SharedPrefrencesHelper.saveLoginType(mContext, "Patient");
                                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                                // PatientAppoitmentList in the task, and finish then removes this
                                // screen as well.
                                Intent mIntent = new Intent(mContext, PatientAppoitmentList.class);
                                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(mIntent);
                                finish();
                            } else {
                                mProgressBar.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setMessage(msg);
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog alert = builder.create();
                                alert.show();
                            }

                        } catch (JSONException e) {
                            mProgressBar.dismiss();
                            e.printStackTrace();
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            // Shows the parser's own message, such as the missing key, to the
                            // user.
                            builder.setMessage(e.getMessage().toString());
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mProgressBar.dismiss();
                        String errorMsg = "Please check your internet";
                        Log.d("", "onErrorResponse" + errorMsg);
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        // Volley errors such as timeouts carry no message of their own
                        builder.setMessage(errorMsg);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                SharedPreferences fireBase;
                fireBase = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
                token = fireBase.getString("regId", "");
                params.put("branch_id", SharedPrefrencesHelper.getBranchId(mContext));
                params.put("first_name", firstName);
                params.put("last_name", lastName);
                params.put("mobile_no", mobileNumber);
                params.put("gender", genderflag);
                params.put("age_y", selectedAge);
                // other_city is the free-text value and city_id is the spinner choice, which is -1
                // when Others was picked.
                params.put("other_city", cityName);
                params.put("city_id", cityid);
                params.put("state_id", stateId);
                // The same value that appears in the state and city URLs.
                params.put("country_id", "99");
                params.put("marital_status", mStatus);
                params.put("email", email);
                params.put("password", password);
                params.put("height", height);
                params.put("weight", weight);
                params.put("device_id", deviceId);
                params.put("device_token", token);
                params.put("device_type", "android");
                params.put("simulation_id", simulation);

                return params;
            }
        };
        // Clears everything this queue has cached, including any stored state or city responses.
        mRequestQueue.getCache().clear();
        // 60 s timeout with one retry. With the default multiplier of 1, the retry's timeout grows
        // to 60000 + 60000 × 1 = 120000 ms.
        sr.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(sr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dispatchers of the queue made in onCreate, so requests still pending are not
        // delivered to this destroyed activity.
        mRequestQueue.stop();
    }
}
