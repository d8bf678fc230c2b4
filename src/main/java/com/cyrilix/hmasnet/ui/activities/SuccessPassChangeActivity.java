package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrilix.hmasnet.R;

/**
 * Confirms a password change (from ForgotPassActivity or ChangePasswordActivity). Its login
 * control starts LoginActivity in a fresh task; a user who is still logged in goes on from there
 * to the dashboard.
 */
public class SuccessPassChangeActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext = this;
    private LinearLayout mLayoutLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_pass_change);

        mLayoutLogin = findViewById(R.id.layoutLogin);
        mLayoutLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layoutLogin) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}
