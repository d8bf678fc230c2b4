/*
 * Reads the stored login type once in onCreate. It uses it to put the doctor's name or the user's
 * name in the header, and to hide the members entry for doctors. The banner pager gets a one-item
 * list built from the stored banner name and path. Each menu row starts another screen, and logout
 * wipes the stored preferences and returns to login.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.adapter.ImageAdapter;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.models.BannerImageePOJO.Datum;

import java.util.ArrayList;

/**
 * Home screen after login, for patients and doctors. Shows the hospital banner saved at login and
 * leads to appointments, reports, profile, added members and logout.
 */
public class DashBoardActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext = this;
    private ViewPager mViewPagerProgress;
    private TextView mTxtUserName;
    private LinearLayout mLayoutAppointment, mLayoutOPDMenu, mLayoutPathologyMenu, mLayoutOPD, mLayoutPath,
            mLayoutProfile, mLayoutAddedMember, mLayoutLogOutMenu;
    /**
     * Filled only by showBanner, which runs once per onCreate, so it holds exactly one banner.
     */
    private ArrayList<Datum> bannerList = new ArrayList<>();
    private String loginType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);

        // Read before findIds, because findIds branches on it.
        loginType = SharedPrefrencesHelper.getLoginType(mContext);

        findIds();
        // Runs after findIds, which assigned the pager this method needs.
        showBanner();
    }

    private void findIds() {
        mViewPagerProgress = findViewById(R.id.viewPagerProgress);
        mTxtUserName = findViewById(R.id.txtUserName);
        mLayoutAppointment = findViewById(R.id.layoutAppointment);
        mLayoutOPDMenu = findViewById(R.id.layoutOPDMenu);
        mLayoutPathologyMenu = findViewById(R.id.layoutPathologyMenu);
        mLayoutOPD = findViewById(R.id.layoutOPD);
        mLayoutPath = findViewById(R.id.layoutPath);
        mLayoutProfile = findViewById(R.id.layoutProfile);
        mLayoutAddedMember = findViewById(R.id.layoutAddedMember);
        mLayoutLogOutMenu = findViewById(R.id.layoutLogOutMenu);

        mLayoutAppointment.setOnClickListener(this);
        mLayoutOPDMenu.setOnClickListener(this);
        mLayoutPathologyMenu.setOnClickListener(this);
        mLayoutOPD.setOnClickListener(this);
        mLayoutPath.setOnClickListener(this);
        mLayoutProfile.setOnClickListener(this);
        mLayoutAddedMember.setOnClickListener(this);
        mLayoutLogOutMenu.setOnClickListener(this);

        // Members are added under a patient account, so a doctor gets no members entry.
        if (loginType.equalsIgnoreCase("Doctor")) {
            mTxtUserName.setText(SharedPrefrencesHelper.getDoctorName(mContext));
            mLayoutAddedMember.setVisibility(View.GONE);
        } else {
            // Any login type other than "Doctor", in any case and including an empty one, shows
            // the stored user name and keeps the members entry.
            mTxtUserName.setText(SharedPrefrencesHelper.getUserName(mContext));
        }
    }

    /**
     * One page: the banner name login saved, loaded from the saved banner path. An empty name
     * makes ImageAdapter show the app logo.
     */
    private void showBanner() {
        bannerList.add(new Datum(SharedPrefrencesHelper.getBannerImage(mContext)));
        ImageAdapter adapter = new ImageAdapter(mContext, bannerList, SharedPrefrencesHelper.getHospitalBannerPath(mContext));
        mViewPagerProgress.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutAppointment:
                // Opens the appointment dashboard with no extras.
                startActivity(new Intent(mContext, AppointmentDashBoard.class));
                break;
            case R.id.layoutOPDMenu:
                startActivity(new Intent(mContext, PatientAppoitmentList.class));
                break;
            case R.id.layoutPathologyMenu:
                startActivity(new Intent(mContext, PathBookingList.class));
                break;
            case R.id.layoutOPD:
                // Both report rows open ReportListing; they differ only in the string passed as
                // its "flag" extra.
                Intent opdIntent = new Intent(mContext, ReportListing.class);
                opdIntent.putExtra("flag", "OPD REPORT LIST");
                startActivity(opdIntent);
                break;
            case R.id.layoutPath:
                Intent pathIntent = new Intent(mContext, ReportListing.class);
                pathIntent.putExtra("flag", "PATHOLOGY REPORT LIST");
                startActivity(pathIntent);
                break;
            case R.id.layoutProfile:
                startActivity(new Intent(mContext, ProfileActivity.class));
                break;
            case R.id.layoutAddedMember:
                startActivity(new Intent(mContext, AddedMembersActivity.class));
                break;
            case R.id.layoutLogOutMenu:
                // Preferences are cleared before LoginActivity starts, so the login screen finds
                // no stored ids or login type.
                SharedPrefrencesHelper.clearSharePrefrences(mContext);
                Intent intent = new Intent(mContext, LoginActivity.class);
                // CLEAR_TOP removes any activities above an existing LoginActivity in the task,
                // and finish also closes this dashboard, so back cannot return to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
