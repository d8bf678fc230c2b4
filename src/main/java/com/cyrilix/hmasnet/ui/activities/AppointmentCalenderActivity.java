/*
 * Lets the user pick an appointment date on a calendar and passes it on to
 * AppointmentDetailActivity, together with the patient, department, doctor, test and booking
 * extras received from the previous screen. onCreate copies the incoming extras into fields and
 * fills the date fields with today's date. The calendar listener then overwrites those same fields
 * on every selection. The next button reads whatever the fields hold when it is pressed, so the
 * date stays today until the user picks another day.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.databinding.ActivityAppointmentCalenderBinding;
import com.cyrilix.hmasnet.models.SelectedTestModel;

import java.util.ArrayList;
import java.util.Calendar;

public class AppointmentCalenderActivity extends AppCompatActivity implements View.OnClickListener {
    private Context mContext = this;
    ActivityAppointmentCalenderBinding mBinding;
    private String appointmentDate = "";
    /**
     * Holds a Calendar.DAY_OF_WEEK value, 1 for Sunday through 7 for Saturday; it is sent as a
     * string and the detail screen turns it into a day name.
     */
    private int day;
    private String patientId = "";
    private String patientName = "";
    private String patientMobile = "";
    private String deptName = "";
    private String deptId = "";
    private ArrayList<String> testId;
    private ArrayList<String> testType;
    private String doctorName = "";
    private String doctorId = "";
    private ArrayList<String> selectedTestName;
    private ArrayList<SelectedTestModel> selectedTestList;
    /**
     * Day of month, month and year are kept as separate strings next to appointmentDate so the
     * next screen can show them one by one.
     */
    private String datee;
    private int mont;
    private String month;
    private String year;
    /**
     * Passed through unchanged; the detail screen treats "0" as a reschedule of bookingId and any
     * other value as a new booking.
     */
    private String appointmentFlag = "";
    private String bookingId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_calender);

        Intent intent = getIntent();
        patientId = intent.getStringExtra("patientId");
        patientName = intent.getStringExtra("patientName");
        patientMobile = intent.getStringExtra("patientMobile");
        deptName = intent.getStringExtra("deptName");
        deptId = intent.getStringExtra("deptId");
        doctorName = intent.getStringExtra("doctName");
        doctorId = intent.getStringExtra("doctId");
        selectedTestName = intent.getStringArrayListExtra("selectedTestName");
        testId=intent.getStringArrayListExtra("testId");
        testType=intent.getStringArrayListExtra("testType");
        selectedTestName = intent.getStringArrayListExtra("selectedTestName");
        appointmentFlag=intent.getStringExtra("appointmentFlag");
        bookingId=intent.getStringExtra("bookingId");

        // The default selection is the current date, used if the user presses next without
        // touching the calendar.
        Calendar c = Calendar.getInstance();
        day = c.get(Calendar.DAY_OF_WEEK);
        datee=String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        mont = c.get(Calendar.MONTH);
        year=String.valueOf(c.get(Calendar.YEAR));

        // Calendar.MONTH counts from zero, so indexes 0 to 8 (January to September) are one-digit
        // months that get a leading zero; index 2 gives month "03". The day is not padded here, so
        // day 5 gives "5-03-" followed by the year.
        if (mont < 9) {
            month = "0" + (mont + 1);
            appointmentDate = datee + "-" + month + "-" + year;
        } else {
            month = "" + (mont + 1);
            appointmentDate = datee + "-" + (mont + 1) + "-" + year;
        }

        mBinding.calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {

                // Rebuilds the same date fields for the picked day. For month indexes below 9 the
                // month is padded, and days below 10 also get a leading zero: day 4 of index 5
                // gives "04-06-" plus the year. For indexes 9 to 11 neither part is padded: day 7
                // of index 10 gives "7-11-" plus the year.
                if (month < 9) {
                    if (dayOfMonth < 10) {
                        appointmentDate = "0" + dayOfMonth + "-" + "0" + (month + 1) + "-" + year;
                        datee = "0" + dayOfMonth;
                        // The listener's month and year parameters shadow the fields, so the
                        // fields are written through AppointmentCalenderActivity.this.
                        AppointmentCalenderActivity.this.month = "0" + (month+1);
                        AppointmentCalenderActivity.this.year = String.valueOf(year);
                        // Calendar.set takes the zero-based month as it is given, so the weekday
                        // read back matches the picked date.
                        Calendar c = Calendar.getInstance();
                        c.set(year, month, dayOfMonth);
                        AppointmentCalenderActivity.this.day = c.get(Calendar.DAY_OF_WEEK);
                    } else {
                        appointmentDate = dayOfMonth + "-" + "0" + (month+1) + "-" + year;
                        datee = String.valueOf(dayOfMonth);
                        AppointmentCalenderActivity.this.month = "0" + (month+1);
                        AppointmentCalenderActivity.this.year = String.valueOf(year);
                        Calendar c = Calendar.getInstance();
                        c.set(year, month, dayOfMonth);
                        AppointmentCalenderActivity.this.day = c.get(Calendar.DAY_OF_WEEK);
                    }

                } else {
                    appointmentDate = dayOfMonth + "-" + (month+1) + "-" + year;
                    datee = String.valueOf(dayOfMonth);
                    AppointmentCalenderActivity.this.month = String.valueOf(month+1);
                    AppointmentCalenderActivity.this.year = String.valueOf(year);
                    Calendar c = Calendar.getInstance();
                    c.set(year, month, dayOfMonth);
                    AppointmentCalenderActivity.this.day = c.get(Calendar.DAY_OF_WEEK);
                }

            }
        });

        // Past days cannot be chosen; the minimum is one second before now, so today itself stays
        // in range.
        mBinding.calendarView.setMinDate(System.currentTimeMillis() - 1000);
        initClickListener();

    }

    private void initClickListener() {
        mBinding.layoutNext.setOnClickListener(this);
        mBinding.imgBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The keys put here must match the ones AppointmentDetailActivity reads, including the
        // spelling "appointemntDate" and "day" sent as a string.
        switch (v.getId()) {
            case R.id.layoutNext:
                Intent intent = new Intent(mContext, AppointmentDetailActivity.class);
                intent.putExtra("patientId", patientId);
                intent.putExtra("patientName", patientName);
                intent.putExtra("patientMobile", patientMobile);
                intent.putExtra("deptName", deptName);
                intent.putExtra("deptId", deptId);
                intent.putExtra("doctName", doctorName);
                intent.putExtra("doctId", doctorId);
                intent.putExtra("appointemntDate", appointmentDate);
                intent.putExtra("selectedTestName", selectedTestName);
                intent.putExtra("day", String.valueOf(day));
                intent.putExtra("month", month);
                intent.putExtra("date", datee);
                intent.putExtra("appointmentFlag", appointmentFlag);
                intent.putExtra("bookingId", bookingId);
                intent.putExtra("testId", testId);
                intent.putExtra("testType", testType);
                startActivity(intent);
                break;
            case R.id.imgBack:
                finish();
                break;

        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
