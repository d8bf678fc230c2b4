/*
 * Signs a patient or a doctor in against a remote login service and stores the returned profile
 * locally. onCreate first checks the saved login flag and jumps straight to the dashboard when it
 * is set; otherwise it builds a Gson parser, reads the device id and wires the views. The radio
 * group sets loginType, which decides both the login_type sent by hitUserLogin and which branch of
 * the response handler saves data. A successful response writes the profile through
 * SharedPrefrencesHelper, including the flag that makes later launches skip this screen, and opens
 * DashBoardActivity.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.models.LoginDetailPOJO.Data;
import com.cyrilix.hmasnet.models.LoginDetailPOJO.DoctorData;
import com.cyrilix.hmasnet.models.LoginDetailPOJO.HospitalDatum;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    private Context mContext = this;
    private LinearLayout mLayoutLogin, mLayoutForgotPass, mLayoutHideAndShopPass, mLayoutNewRegistration;
    private EditText mEdtUserName, mEdtUserPassword;
    private ImageView mImgShowPass, mImgHidePass;
    /**
     * Filled once in onCreate from the secure ANDROID_ID setting and sent as device_id with each
     * login.
     */
    private String deviceId;
    /**
     * Not set in onCreate; getParams reloads it from preferences each time a request body is
     * built.
     */
    private String token;
    private RadioGroup mRadioGroup;
    /**
     * Written only in the patient branch of onResponse and then saved as the banner and logo
     * images.
     */
    private String bannerImage;
    private String logoImage;
    private Gson gson;
    private ProgressBar mProgressBar = null;
    private RequestQueue mRequestQueue;
    private ArrayList<Data> dataArrayList = new ArrayList<>();
    private ArrayList<HospitalDatum> hospitalData = new ArrayList<>();
    /**
     * Password visibility state: "0" means masked and "1" means shown; each click on the hide/show
     * layout flips it.
     */
    private String flag="0";
    /**
     * Empty until a radio button is checked; while empty, getParams sends no login_type and
     * onResponse matches neither branch, so a reply changes nothing beyond closing the progress
     * bar.
     */
    private String loginType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the early return below, so onDestroy, which stops this queue, still has
        // one when the activity finishes at once.
        mRequestQueue = Volley.newRequestQueue(mContext);
        // A saved "true" flag, written by an earlier successful login, sends the user to the
        // dashboard without ever inflating this layout.
        if (SharedPrefrencesHelper.getIsLogin(mContext).equalsIgnoreCase("true")) {
            startActivity(new Intent(mContext, DashBoardActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        final GsonBuilder builder = new GsonBuilder();
        // Gson uses this pattern for any Date fields it reads into the login models; String fields
        // are unaffected.
        builder.setDateFormat("M/d/yy hh:mm a");
        gson = builder.create();
        findTokenAndDeviceId();
        findIds();
    }

    //to get device id
    private void findTokenAndDeviceId() {
        // Only the device id is read here; the push token is fetched from preferences in getParams
        // when the request is sent.
        deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    //to find all IDs
    private void findIds() {
        mLayoutLogin = findViewById(R.id.layoutLogin);
        mLayoutForgotPass = findViewById(R.id.layoutForgotPass);
        mEdtUserName = findViewById(R.id.edtUserName);
        mEdtUserPassword = findViewById(R.id.edtUserPassword);
        mLayoutHideAndShopPass = findViewById(R.id.layoutHideAndShopPass);
        mImgShowPass = findViewById(R.id.imgShowPass);
        mImgHidePass = findViewById(R.id.imgHidePass);
        mLayoutNewRegistration = findViewById(R.id.layoutNewRegistration);
        mRadioGroup = findViewById(R.id.radioGroup);
        mLayoutLogin.setOnClickListener(this);
        mLayoutForgotPass.setOnClickListener(this);
        mLayoutHideAndShopPass.setOnClickListener(this);
        mLayoutNewRegistration.setOnClickListener(this);
        // The checked button's label becomes loginType, so both the type sent to the server and
        // the branch taken in onResponse depend on those labels reading "Patient" or "Doctor",
        // matched ignoring case.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedButton = group.findViewById(checkedId);
                loginType = checkedButton.getText().toString();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutLogin:
                String userName = mEdtUserName.getText().toString().trim();
                String password = mEdtUserPassword.getText().toString().trim();
                // The checks run in order, so with both boxes empty only the user name prompt
                // appears; a value made only of spaces counts as empty after trim.
                if (userName.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter user name", Toast.LENGTH_LONG).show();
                } else if (password.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter password", Toast.LENGTH_LONG).show();
                } else {
                    hitUserLogin(userName, password);
                }
                break;
            case R.id.layoutForgotPass:
                startActivity(new Intent(mContext, MobileVerificationActivity.class));
                break;

            case R.id.layoutHideAndShopPass:
                // Changing the input type between visible and masked password keeps the typed
                // text, and the two icons swap so the one shown matches the current state.
                if (flag.equalsIgnoreCase("0")){
                    mImgShowPass.setVisibility(View.GONE);
                    mImgHidePass.setVisibility(View.VISIBLE);
                    mEdtUserPassword.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    flag = "1";
                }else {
                    mImgShowPass.setVisibility(View.VISIBLE);
                    mImgHidePass.setVisibility(View.GONE);
                    mEdtUserPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    flag="0";
                }

                break;
            case R.id.layoutNewRegistration:
                startActivity(new Intent(mContext, RegistrationActivity.class));
                break;

        }
    }

    private void hitUserLogin(final String userrrName, final String pass) {
        // A new progress dialog is created for each attempt and kept in the field so both response
        // callbacks can dismiss it.
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();
        // POST request whose form body comes from getParams; the listener and error listener below
        // receive the result.
        StringRequest req = new StringRequest(Request.Method.POST, "https://clinic-portal.example/api/api/login_api/login",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("aas" ,"onResponse" + response);
                        mProgressBar.dismiss();
                        try {
                            // Parsing throws JSONException both for a body that isn't JSON and for
                            // one without a "data" object, and both cases end in the catch block.
                            JSONObject object = new JSONObject(response);
                            Data data = gson.fromJson(object.getJSONObject("data").toString(), Data.class);
                            // The branch follows the type selected on screen when the reply
                            // arrives, because loginType is read again here rather than captured
                            // when the request was made.
                            if (loginType.equalsIgnoreCase("Patient")){
                                String patientName = data.getPatientName();
                                String mobileNo = data.getMobileNo();
                                String dob = data.getDob();
                                String email = data.getEmail();
                                String gender = data.getGender();
                                String hospitalBannerPath = data.getHospitalBannerPath();
                                String hospitalLogoPath = data.getHospitalLogoPath();
                                String photo = data.getPhoto();
                                String patient_image_path = data.getPatient_image_path();
                                String id = data.getId();
                                String branchId = data.getBranchId();
                                String parentId = data.getParentId();
                                String username = data.getUsername();
                                // A null list passes this cast and is then handled by the loop
                                // condition below.
                                hospitalData = (ArrayList<HospitalDatum>) data.getHospitalData();
                                // Only the last hospital's banner and logo survive the loop. An
                                // empty or missing list leaves the previous values, which are null
                                // on the first login.
                                for(int i = 0; hospitalData != null && i< hospitalData.size(); i++){
                                    bannerImage = hospitalData.get(i).getPhotoBanner();
                                    logoImage = hospitalData.get(i).getLogoUrl();
                                }

                                //.. saving values in Shared Preferences....................//
                                SharedPrefrencesHelper.saveUserName(mContext, patientName);
                                SharedPrefrencesHelper.saveUserMobile(mContext, mobileNo);
                                SharedPrefrencesHelper.saveUserDOB(mContext, dob);
                                SharedPrefrencesHelper.saveUserEmail(mContext, email);
                                SharedPrefrencesHelper.saveUserGender(mContext, gender);
                                SharedPrefrencesHelper.saveHospitalBannerPath(mContext, hospitalBannerPath);
                                SharedPrefrencesHelper.saveHospitalLogoPath(mContext, hospitalLogoPath);
                                SharedPrefrencesHelper.saveBannerImage(mContext, bannerImage);
                                SharedPrefrencesHelper.saveLogoImage(mContext, logoImage);
                                SharedPrefrencesHelper.saveProfileImage(mContext, photo);
                                SharedPrefrencesHelper.saveProfileImagePath(mContext, patient_image_path);
                                SharedPrefrencesHelper.savePatientId(mContext, id);
                                SharedPrefrencesHelper.saveBranchId(mContext, branchId);
                                SharedPrefrencesHelper.saveParentId(mContext, parentId);
                                SharedPrefrencesHelper.saveUNAME(mContext, username);
                                // This flag makes the next launch of LoginActivity go straight to
                                // the dashboard.
                                SharedPrefrencesHelper.saveIsLogin(mContext, "true");
                                SharedPrefrencesHelper.saveLoginType(mContext, "Patient");
                                Intent intent = new Intent(mContext, DashBoardActivity.class);
                                intent.putExtra("loginType", loginType);
                                // CLEAR_TOP removes any activities above an existing
                                // DashBoardActivity in the task; finish then drops this login
                                // screen so Back does not return to it.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();

                            }else if (loginType.equalsIgnoreCase("Doctor")){
                                // The branch id comes from the outer data object, while the
                                // remaining doctor fields come from its nested doctorData object.
                                String branchId = data.getBranchId();
                                // A doctor login needs doctor data in the response. Read like
                                // "data" above, a missing object throws JSONException, and the
                                // catch below shows the server's "message".
                                DoctorData doctorData = gson.fromJson(object.getJSONObject("data").getJSONObject("doctorData").toString(), DoctorData.class);
                                String usersId = doctorData.getUsersId();
                                String doctorId = doctorData.getDoctorId();
                                String usersRole = doctorData.getUsersRole();
                                String name = doctorData.getName();
                                String mobileNo = doctorData.getMobileNo();
                                String email = doctorData.getEmail();
                                String ageY = doctorData.getAgeY();

                                //save data in Shared Preferences
                                SharedPrefrencesHelper.saveBranchId(mContext, branchId);
                                SharedPrefrencesHelper.saveDoctorUserId(mContext, usersId);
                                SharedPrefrencesHelper.saveDoctorId(mContext, doctorId);
                                SharedPrefrencesHelper.saveDoctorUsersRole(mContext, usersRole);
                                SharedPrefrencesHelper.saveDoctorName(mContext, name);
                                SharedPrefrencesHelper.saveDoctorMobileNumber(mContext, mobileNo);
                                SharedPrefrencesHelper.saveDoctorEmail(mContext, email);
                                SharedPrefrencesHelper.saveDoctorAge(mContext, ageY);
                                SharedPrefrencesHelper.saveIsLogin(mContext, "true");
                                SharedPrefrencesHelper.saveLoginType(mContext, "Doctor");
                                Intent intent = new Intent(mContext, DashBoardActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }

                        } catch (JSONException e) {
                            // The error body is parsed again to read "message"; if that key is
                            // also absent, the second JSONException is only printed and no dialog
                            // appears.
                            try {
                                String errorMsg = new JSONObject(response).getString("message");
                                mProgressBar.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setMessage(errorMsg);
                                // The Ok button only closes the dialog, leaving the user on the
                                // login form to try again.
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog alert = builder.create();
                                alert.show();
                            } catch (JSONException ex) {
                                ex.printStackTrace();

                            }
                            e.printStackTrace();
                        }
                    }
                }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and non-2xx replies land here; the dialog closes and the error
                // is logged, with nothing shown to the user.
                mProgressBar.dismiss();
                Log.d("" , "onErrorResponse" + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Read at send time, so a push token stored after onCreate is still included; an
                // absent token is sent as an empty string.
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
                token = sharedPreferences.getString("regId", ""); //get token from shared preferences
                Map<String, String> params = new HashMap<>();
                params.put("username", userrrName);
                params.put("password", pass);
                params.put("device_id", deviceId);
                params.put("device_token", token);
                params.put("device_type", "android");
                // Patient maps to "0" and Doctor to "1"; any other loginType leaves login_type out
                // of the body.
                if (loginType.equalsIgnoreCase("Patient")){
                    params.put("login_type", "0");
                }else if (loginType.equalsIgnoreCase("Doctor")){
                    params.put("login_type", "1");
                }
                return params;
            }
        };
        // Clearing the queue's cache drops any stored responses before this request is queued.
        mRequestQueue.getCache().clear();
        // Sixty-second initial timeout for each attempt; the retry count and backoff multiplier
        // use the library defaults.
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        req.setRetryPolicy(policy);
        mRequestQueue.add(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatcher threads, so requests still waiting in it are not sent after
        // the screen is gone.
        mRequestQueue.stop();
    }
}
