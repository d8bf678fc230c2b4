/*
 * Shows the signed-in user's profile using only values stored through SharedPrefrencesHelper;
 * nothing is fetched from the network. onCreate reads the login type first, then findIds binds the
 * views and click listeners and ends by calling fetchData, which fills the views for a "patient"
 * or "Doctor" login. Any other login type leaves the views as inflated. The back image closes the
 * screen and the change-password text opens ChangePasswordActivity.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.models.LoginDetailPOJO.Data;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext = this;
    private ImageView mImgBack, mImgProfile;
    private TextView mTxtPatientName, mTxtMobileNumber, mTxtDob, mTxtGender, mTxtEmail, mTxtChangePassword, mTxtUName;
    private Gson gson;
    private ArrayList<Data> dataArrayList = new ArrayList<>();
    /**
     * Compared case-insensitively against "patient" and "Doctor" in fetchData to choose which
     * stored values to show.
     */
    private String loginType = "";

    private LinearLayout mLayoutPatientName, mLayoutMainGender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // Must be read before findIds runs, because findIds ends by calling fetchData, which
        // branches on this value.
        loginType = SharedPrefrencesHelper.getLoginType(mContext);

        findIds();
    }

    /**
     * Has to run after setContentView, since every findViewById here looks up views in the
     * inflated activity_profile layout.
     */
    private void findIds() {

        mImgBack = findViewById(R.id.imgBack);
        mTxtPatientName = findViewById(R.id.txtPatientName);
        mTxtMobileNumber = findViewById(R.id.txtMobileNumber);
        mTxtDob = findViewById(R.id.txtDob);
        mTxtGender = findViewById(R.id.txtGender);
        mTxtEmail = findViewById(R.id.txtEmail);
        mTxtChangePassword = findViewById(R.id.txtChangePassword);
        mImgProfile = findViewById(R.id.imgProfile);
        mTxtUName = findViewById(R.id.txtUName);
        mLayoutPatientName = findViewById(R.id.layoutPatientName);
        mLayoutMainGender = findViewById(R.id.layoutMainGender);

        mImgBack.setOnClickListener(this);
        mTxtChangePassword.setOnClickListener(this);

        fetchData();
    }

    private void fetchData() {

        // Patient logins show the patient-name and gender rows, which the Doctor branch hides.
        if (loginType.equalsIgnoreCase("patient")) {

            mLayoutPatientName.setVisibility(View.VISIBLE);
            mLayoutMainGender.setVisibility(View.VISIBLE);

            mTxtPatientName.setText(SharedPrefrencesHelper.getUserName(mContext));

            mTxtMobileNumber.setText(SharedPrefrencesHelper.getUserMobile(mContext));

            mTxtEmail.setText(SharedPrefrencesHelper.getUserEmail(mContext));

            String dob = SharedPrefrencesHelper.getUserDOB(mContext);
            // A stored all-zero date string is shown as an empty field rather than literally; any
            // other value, such as "1990-05-12", is shown unchanged.
            if (dob.equalsIgnoreCase("0000-00-00")) {
                mTxtDob.setText("");
            } else {
                mTxtDob.setText(dob);
            }

            mTxtUName.setText(SharedPrefrencesHelper.getUNAME(mContext));

            String gender = SharedPrefrencesHelper.getUserGender(mContext);
            // Stored gender codes map "1" to Male, "0" to Female and "2" to Other; any other
            // value, including an empty string, blanks the field.
            if (gender.equalsIgnoreCase("1")) {
                mTxtGender.setText("Male");
            } else if (gender.equalsIgnoreCase("0")) {
                mTxtGender.setText("Female");
            } else if (gender.equalsIgnoreCase("2")) {
                mTxtGender.setText("Other");
            } else {
                mTxtGender.setText("");
            }

            String image = SharedPrefrencesHelper.getProfileImage(mContext);
            // An empty or literal "null" image name falls back to the bundled placeholder
            // drawable; otherwise Picasso loads the stored image path prefix concatenated with the
            // stored file name.
            if (image.equalsIgnoreCase("") || image.equalsIgnoreCase("null") || image == null) {
                Picasso.with(mContext).load(R.drawable.ic_profile_pic).into(mImgProfile);
            } else {
                Picasso.with(mContext).load(SharedPrefrencesHelper.getProfileImagePath(mContext) + SharedPrefrencesHelper.getProfileImage(mContext)).into(mImgProfile);
            }

        } else if (loginType.equalsIgnoreCase("Doctor")) {

            // Doctor logins hide the patient-name and gender rows and read mobile, email and name
            // from the doctor-specific stored values.
            mLayoutPatientName.setVisibility(View.GONE);
            mLayoutMainGender.setVisibility(View.GONE);

            mTxtMobileNumber.setText(SharedPrefrencesHelper.getDoctorMobileNumber(mContext));

            mTxtEmail.setText(SharedPrefrencesHelper.getDoctorEmail(mContext));

            // The doctor's value comes from getDoctorAge but goes through the same zero-date check
            // and lands in the date-of-birth view.
            String dob = SharedPrefrencesHelper.getDoctorAge(mContext);
            if (dob.equalsIgnoreCase("0000-00-00")) {
                mTxtDob.setText("");
            } else {
                mTxtDob.setText(dob);
            }

            mTxtUName.setText(SharedPrefrencesHelper.getDoctorName(mContext));

            String gender = SharedPrefrencesHelper.getUserGender(mContext);

            if (gender.equalsIgnoreCase("1")) {
                mTxtGender.setText("Male");
            } else if (gender.equalsIgnoreCase("0")) {
                mTxtGender.setText("Female");
            } else if (gender.equalsIgnoreCase("2")) {
                mTxtGender.setText("Other");
            } else {
                mTxtGender.setText("");
            }

            String image = SharedPrefrencesHelper.getProfileImage(mContext);
            if (image.equalsIgnoreCase("") || image.equalsIgnoreCase("null") || image == null) {
                Picasso.with(mContext).load(R.drawable.ic_profile_pic).into(mImgProfile);
            } else {
                Picasso.with(mContext).load(SharedPrefrencesHelper.getProfileImagePath(mContext) + SharedPrefrencesHelper.getProfileImage(mContext)).into(mImgProfile);
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Only the two views registered in findIds reach here; finishing returns to whichever
        // activity is below this one on the back stack.
        switch (v.getId()) {

            case R.id.imgBack:
                finish();
                break;

            case R.id.txtChangePassword:

                startActivity(new Intent(mContext, ChangePasswordActivity.class));

                break;
        }
    }
}
