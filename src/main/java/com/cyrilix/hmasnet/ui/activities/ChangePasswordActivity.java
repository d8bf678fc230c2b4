/*
 * Reads the old, new and confirmation passwords and checks them on the device. It then posts the
 * old and new passwords with a user id and login type chosen from the stored login type. The
 * confirmation field is never sent; it only has to equal the new password. A true status opens the
 * success screen and closes this one, while any other status shows the server's message and keeps
 * the form.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changes the logged-in user's password: old, new and confirm password, sent with the user id of
 * the stored login type (patient id or doctor user id).
 */
public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext = this;
    /**
     * Looked up in findIds, which onCreate must call right after setContentView; otherwise these
     * stay null and the click handler fails.
     */
    private EditText mEdtOldPass, mEdtNewPass, mEdtConfirmPass;
    private LinearLayout mLayoutConfirmChangePass;
    private ImageView mImgBack;
    private ProgressBar mProgressBar = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must come after setContentView, because findViewById searches the layout that call
        // inflated.
        findIds();
    }

    private void findIds() {
        mEdtOldPass = findViewById(R.id.edtOldPass);
        mEdtNewPass = findViewById(R.id.edtNewPass);
        mEdtConfirmPass = findViewById(R.id.edtConfirmPass);
        mLayoutConfirmChangePass = findViewById(R.id.layoutConfirmChangePass);
        mImgBack = findViewById(R.id.imgBack);
        // Only the confirm row and the back arrow get listeners, matching the two cases in
        // onClick.
        mLayoutConfirmChangePass.setOnClickListener(this);
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutConfirmChangePass:
                // All three inputs are trimmed, so leading or trailing spaces in a password are
                // dropped, both in the checks and in what is sent.
                String oldPass = mEdtOldPass.getText().toString().trim();
                String newPass = mEdtNewPass.getText().toString().trim();
                String confirmPass = mEdtConfirmPass.getText().toString().trim();
                if (oldPass.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter old password", Toast.LENGTH_LONG).show();
                } else if (newPass.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter new password", Toast.LENGTH_LONG).show();
                } else if (confirmPass.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please confirm new password", Toast.LENGTH_LONG).show();
                } else if (!newPass.equals(confirmPass)) {
                    Toast.makeText(mContext, "New password and confirm password do not match", Toast.LENGTH_LONG).show();
                } else {
                    // Only the old and new values are passed; the request never carries the
                    // confirmation.
                    hitChangePassword(oldPass, newPass);
                }
                break;

            case R.id.imgBack:
                finish();
                break;
        }
    }

    private void hitChangePassword(final String oldPass, final String newPass) {
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();
        RequestQueue queue = Volley.newRequestQueue(mContext);
        StringRequest req = new StringRequest(Request.Method.POST, "https://clinic-portal.example/api/api/login_api/change_password",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("aas", "onResponse" + response);
                        // Dismissed first so the spinner clears even when parsing fails; a
                        // JSONException is printed and the user sees nothing.
                        mProgressBar.dismiss();
                        try {
                            JSONObject object = new JSONObject(response);
                            String status = object.getString("status");
                            if (status.equalsIgnoreCase("true")) {
                                // Calling finish after starting the success screen removes the
                                // form from the back stack.
                                startActivity(new Intent(mContext, SuccessPassChangeActivity.class));
                                finish();
                            } else {
                                // message is read only on failure; a missing key throws into the
                                // catch and no toast appears.
                                Toast.makeText(mContext, object.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure only hides the spinner and logs the error; the typed passwords
                // stay in place for another try.
                mProgressBar.dismiss();
                Log.d("", "onErrorResponse" + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // "0" patient (PATIENT_ID), "1" doctor (DoctorUserId), as at login.
                if (SharedPrefrencesHelper.getLoginType(mContext).equalsIgnoreCase("Doctor")) {
                    params.put("user_id", SharedPrefrencesHelper.getDoctorUserId(mContext));
                    params.put("login_type", "1");
                } else {
                    params.put("user_id", SharedPrefrencesHelper.getPatientId(mContext));
                    params.put("login_type", "0");
                }
                params.put("old_password", oldPass);
                params.put("new_password", newPass);
                return params;
            }
        };
        queue.getCache().clear();
        // The first attempt allows 60 000 ms with one retry; the multiplier of 1 adds the current
        // timeout again, so the retry allows 120 000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        queue.add(req);
    }
}
