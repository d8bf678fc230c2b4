/*
 * Shows the tests chosen earlier and lets the user remove some before booking. onCreate reads the
 * patient, department, doctor and test extras, copies each test's id and type into parallel lists,
 * and passes the test list to SelectedTestAdapter with this activity as its delete callback. A
 * delete removes the same position from all four lists, and Next forwards the remaining ids, types
 * and names to AppointmentCalenderActivity.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.adapter.SelectedTestAdapter;
import com.cyrilix.hmasnet.databinding.ActivitySelectedTestDetailBinding;
import com.cyrilix.hmasnet.interfaces.OnClickDeleteTest;
import com.cyrilix.hmasnet.models.SelectedTestModel;

import java.util.ArrayList;

public class SelectedTestDetailActivity extends AppCompatActivity implements View.OnClickListener, OnClickDeleteTest {

    private ActivitySelectedTestDetailBinding mBinding;
    private Context mContext = SelectedTestDetailActivity.this;
    private ArrayList<SelectedTestModel> selectedTestList;
    private SelectedTestAdapter mSelectedTestAdapter;
    private String patientId = "", patientName = "", patientMobile = "",
            deptName = "", deptId = "", doctorName = "", doctorId = "", appointmentFlag = "";
    /**
     * Index-aligned with selectedTestList: entry i holds the id of test i, and testType entry i
     * holds its type.
     */
    private ArrayList<String> testId = new ArrayList<>();
    private ArrayList<String> testType = new ArrayList<>();
    /**
     * Must have the same order and length as selectedTestList, because a delete removes the same
     * position from both lists.
     */
    private ArrayList<String> selectedTestName;
    /**
     * Passed to the adapter so that a tap on a row's delete control calls OnClickDeleteTest below.
     */
    private OnClickDeleteTest mOnClickDeleteTest = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selected_test_detail);

        Intent mIntent = getIntent();
        patientId = mIntent.getStringExtra("patientId");
        patientName = mIntent.getStringExtra("patientName");
        patientMobile = mIntent.getStringExtra("patientMobile");
        deptName = mIntent.getStringExtra("deptName");
        deptId = mIntent.getStringExtra("deptId");
        doctorName = mIntent.getStringExtra("doctName");
        doctorId = mIntent.getStringExtra("doctId");
        // Both test extras must be present, because the loop below dereferences selectedTestList
        // without a check.
        selectedTestList = (ArrayList<SelectedTestModel>) mIntent.getSerializableExtra("selectedTestList");
        selectedTestName = mIntent.getStringArrayListExtra("selectedTestName");
        appointmentFlag = mIntent.getStringExtra("appointmentFlag");

        for (int i = 0; i < selectedTestList.size(); i++) {
            testId.add(selectedTestList.get(i).getId());
            testType.add(selectedTestList.get(i).getType());
        }

        mSelectedTestAdapter = new SelectedTestAdapter(mContext, selectedTestList, mOnClickDeleteTest);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.rvSelectedList.setLayoutManager(layoutManager);
        mBinding.rvSelectedList.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvSelectedList.setAdapter(mSelectedTestAdapter);
        mSelectedTestAdapter.notifyDataSetChanged();

        initClickListener();
    }

    private void initClickListener() {
        mBinding.layoutNext.setOnClickListener(this);
        mBinding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutNext) {
            Intent mIntent = new Intent(mContext, AppointmentCalenderActivity.class);
            mIntent.putExtra("patientId", patientId);
            mIntent.putExtra("patientName", patientName);
            mIntent.putExtra("patientMobile", patientMobile);
            mIntent.putExtra("deptName", deptName);
            mIntent.putExtra("deptId", deptId);
            mIntent.putExtra("doctName", doctorName);
            mIntent.putExtra("doctId", doctorId);
            // Each ArrayList<String> goes through putExtra's Serializable overload. The incoming
            // appointmentFlag is not forwarded; "1" is sent instead, along with an empty
            // bookingId.
            mIntent.putExtra("testId", testId);
            mIntent.putExtra("testType", testType);
            mIntent.putExtra("selectedTestName", selectedTestName);
            mIntent.putExtra("bookingId", "");
            mIntent.putExtra("appointmentFlag", "1");
            startActivity(mIntent);
        } else if (v.getId() == R.id.imgBack) {
            finish();
        }
    }

    @Override
    public void OnClickDeleteTest(int pos) {
        // pos must be valid in all four lists. If the name list is shorter, this first removal
        // throws IndexOutOfBoundsException before anything else changes.
        selectedTestName.remove(pos);
        selectedTestList.remove(pos);
        // keep the ids and types passed on in step with the remaining tests
        testId.remove(pos);
        testType.remove(pos);
        // Redraws the list once all four removals are done.
        mSelectedTestAdapter.notifyDataSetChanged();
    }
}
