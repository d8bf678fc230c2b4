/*
 * Shows the forgot-password form and, from its two buttons, moves either to the success screen or
 * back to login. Both paths start the target with FLAG_ACTIVITY_CLEAR_TOP and then finish this
 * activity.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrilix.hmasnet.R;

public class ForgotPassActivity extends AppCompatActivity implements View.OnClickListener {
    private Context mContext = this;
    private ImageView mImgBack;
    private LinearLayout mLayoutConfirm;
    private EditText mEdtNewPassword;
    private EditText mEdtConfirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass);

        mLayoutConfirm = findViewById(R.id.layoutConfirm);
        mImgBack = findViewById(R.id.imgBack);

        mLayoutConfirm.setOnClickListener(this);
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.layoutConfirm) {
            Intent intent = new Intent(mContext, SuccessPassChangeActivity.class);
            // CLEAR_TOP closes activities above an existing instance of the target. finish() then
            // removes this screen whether or not that happened.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (viewId == R.id.imgBack) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
