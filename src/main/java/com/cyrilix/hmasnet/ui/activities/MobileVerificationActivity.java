/*
 * Lets a user request a password reset by email. onClick checks the field and, when it has text,
 * hitEmailVerification posts the trimmed address to the forgot-password service on a Volley queue
 * created in onCreate and stopped in onDestroy. The reply's "message" is shown as a toast and the
 * user is sent back to LoginActivity; a reply without it keeps the user on this screen.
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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileVerificationActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText mEdtEmail;
    private LinearLayout mLayoutConfirmEmail;
    private ImageView mImgBack;
    private Context mContext = this;
    private ProgressBar mProgressBar = null;
    private RequestQueue mRequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the layout, so every later request and the stop call in onDestroy use
        // this one instance.
        mRequestQueue = Volley.newRequestQueue(mContext);
        setContentView(R.layout.activity_mobile_verification);
        findIds();
    }

    private void findIds() {
        mEdtEmail = findViewById(R.id.edtEmail);
        mLayoutConfirmEmail = findViewById(R.id.layoutConfirmEmail);
        mImgBack = findViewById(R.id.imgBack);
        mLayoutConfirmEmail.setOnClickListener(this);
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutConfirmEmail:
                String email = mEdtEmail.getText().toString().trim();
                // Only an empty or all-space entry is rejected here; the address format is not
                // checked before sending.
                if (email.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter your email", Toast.LENGTH_LONG).show();
                } else {
                    hitEmailVerification(email);
                }
                break;

            case R.id.imgBack:
                finish();
                break;
        }
    }

    private void hitEmailVerification(final String emAil) {
        // Stays on screen until one of the two callbacks below dismisses it.
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();
        StringRequest req = new StringRequest(Request.Method.POST, "https://clinic-portal.example/api/api/login_api/forgot_password",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("aas", "onResponse" + response);
                        mProgressBar.dismiss();
                        try {
                            JSONObject object = new JSONObject(response);
                            // Any JSON reply carrying "message" counts as done: the text is shown
                            // as a toast and the screen returns to login, whatever the message
                            // says.
                            Toast.makeText(mContext, object.getString("message"), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            // CLEAR_TOP finishes the activities above the existing LoginActivity
                            // so it returns to the top, and finish also removes this screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } catch (JSONException e) {
                            mProgressBar.dismiss();
                            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and error statuses only close the dialog and write a log entry;
                // the user sees no message.
                mProgressBar.dismiss();
                Log.d("", "onErrorResponse" + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                // The form body carries only this one field.
                params.put("email", emAil);
                return params;
            }
        };
        // As on the login screen, cached responses are cleared and each attempt may wait sixty
        // seconds.
        mRequestQueue.getCache().clear();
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
        // Stops the queue's dispatcher threads when the screen is destroyed.
        mRequestQueue.stop();
    }
}
