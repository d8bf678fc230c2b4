/*
 * Lets the user pick a date and time slot with a doctor and submit the appointment. onCreate reads
 * the doctor extras and the stored branch id, then wires the views. It shows today and requests
 * today's slots, and sets up a horizontal date picker whose callback recomputes the date fields
 * and requests slots again. hitTimeSlot posts to the time_slot endpoint. showSlot expands each
 * returned window into "hh:mm aa" labels and reformats booked times the same way, then hands both
 * lists to a three-column TimeSlotAdapter. A tapped slot is stored through mOnClickTimeSlot, and
 * Continue posts save_appointment using the shared date, doctor, branch and slot fields.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.cyrilix.hmasnet.adapter.DatePickerAdapter;
import com.cyrilix.hmasnet.adapter.TimeSlotAdapter;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.databinding.ActivityAppointmentBinding;
import com.cyrilix.hmasnet.interfaces.OnClickDatePicker;
import com.cyrilix.hmasnet.interfaces.OnClickTimeSlot;
import com.cyrilix.hmasnet.models.TimeSlotPOJO.BookedSlot;
import com.cyrilix.hmasnet.models.TimeSlotPOJO.Datum;
import com.cyrilix.hmasnet.models.TimeSlotPOJO.TimeSlotPOJO;
import com.cyrilix.hmasnet.utils.ProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentActivity extends AppCompatActivity implements View.OnClickListener,OnClickTimeSlot{

    /**
     * Generated binding for activity_appointment, set in onCreate and used for the header, buttons
     * and date picker.
     */
    private ActivityAppointmentBinding binding;
    private Context mContext = this;

    /**
     * Replaced by a new instance on every showSlot call.
     */
    private TimeSlotAdapter adapter;

    //Calendar Variables.....
    private int yearr,monthh,datee,dayy;

    //Declare RecyclerView for Time Slot...
    private RecyclerView mRvTimeSlot;

    //Declare Array list of String Type for TIme Slot
    private ArrayList<String> timeArray = new ArrayList<>();
    /**
     * Booked times from the server, converted to the same "hh:mm aa" text as timeArray entries so
     * both lists use one format.
     */
    private ArrayList<String> bookSlot = new ArrayList<>();

    /**
     * Time windows from the latest response, each with start, end and interval. The response
     * replaces this list rather than appending to it.
     */
    private ArrayList<Datum> timeDataArray = new ArrayList<>();
    /**
     * Booked slots from the latest response, in "HH:mm:ss" form before showSlot converts them.
     */
    private ArrayList<BookedSlot> bookedSlotArray = new ArrayList<>();


    //Today Date Show on Appointment Home Screen...
    private String dayName = "";
    private String monthName = "";
    private String userName = "";
    private String userImage = "";
    private String userDob = "";
    private String currrntDate = "";

    //Declare Day ID on getting selected from Date Picker...
    private String dayId = "";
    private String address_id = "";
    private String appointmentId = "";

    // Declare By Default Date Show On Today...
    private String appointmentDate = "";
    /**
     * Year-month-day without zero padding, sent as booking_date when fetching slots.
     */
    private String timeSlotDate = "";
    private String doctorId = "";
    private String branchId = "";
    /**
     * Empty until a slot is tapped. It is sent as appointment_time exactly as the adapter passed
     * it.
     */
    private String timeSlott = "";
    private String docName = "";
    private String docQuali = "";
    private String patientId = "";

    private ImageView mImgDoctor;
    private TextView mTxtAppointDoctorName,mTxtAppointDoctorQuali,mTxtNodatafound;
    private TextView mTxtTime;

    //Declare GsonBuilder
    private Gson gson;


    // Adapter....
    private DatePickerAdapter datePickerAdapter;

    //Onclick Listener....
    private OnClickTimeSlot mOnClickTimeSlot = this;

    //Show Progress Bar....
    private ProgressBar mProgressBar = null;
    /**
     * A single queue per activity instance, shared by both requests and stopped in onDestroy.
     */
    private RequestQueue mRequestQueue;

    //Add Member Id
    private String addedMemberId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment);
        // Created before setCalnder, because setCalnder sends the first request at once.
        mRequestQueue = Volley.newRequestQueue(mContext);

        GsonBuilder gsonBuilder = new GsonBuilder();
        // This pattern applies only when Gson maps Date-typed fields.
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();

        Intent intent = getIntent();
        // Read before findIds and setCalnder, which display docName and send doctorId.
        doctorId = intent.getStringExtra("doctorId");
        docName = intent.getStringExtra("doctorName");
        docQuali = intent.getStringExtra("doctorQuali");
        branchId = SharedPrefrencesHelper.getBranchId(mContext);
        // Chooses which patient id hitBookTimeSlot sends; an empty value falls back to the stored
        // id.
        addedMemberId = intent.getStringExtra("addedMemberId");

        // Must run before setCalnder, because the slot response handler uses mRvTimeSlot and
        // mTxtNodatafound.
        findIds(); //Find All IDs

        setCalnder();


    }

    private void findIds() {
        //RecyclerView Find Id
        mRvTimeSlot = findViewById(R.id.rvTimeSlot);
        mImgDoctor = findViewById(R.id.imgDoctor);
        mTxtAppointDoctorName = findViewById(R.id.txtAppointDoctorName);
        mTxtAppointDoctorQuali = findViewById(R.id.txtAppointDoctorQuali);
        mTxtNodatafound = findViewById(R.id.txtNodatafound);
        mTxtTime = findViewById(R.id.txtTime);

        binding.txtAppointDoctorName.setText(docName);
        binding.txtAppointDoctorQuali.setText(docQuali);

        binding.imgAppointmentBack.setOnClickListener(this);
        binding.layoutCancel.setOnClickListener(this);
        binding.layoutContinue.setOnClickListener(this);
    }

    /**
     * Shows today's date, requests today's slots, and builds the date picker whose callback
     * repeats the same steps for the picked date.
     */
    private void setCalnder() {
        // Each field comes from a separate Calendar.getInstance call.
        yearr = Calendar.getInstance().get(Calendar.YEAR);
        monthh = Calendar.getInstance().get(Calendar.MONTH);
        datee = Calendar.getInstance().get(Calendar.DATE);
        dayy = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        // Converts Calendar's Sunday=1 to Saturday=7 into the server's Monday=1 to Sunday=7
        // numbering. For example, Wednesday is 4 and becomes "3", and Sunday is 1 and becomes "7".
        if(dayy == 1) {
            dayName = "Sun";
            dayId = "7";
        } else if(dayy == 2) {
            dayName = "Mon";
            dayId = "1";
        } else if(dayy == 3) {
            dayName = "Tue";
            dayId = "2";
        } else if(dayy == 4) {
            dayName = "Wed";
            dayId = "3";
        } else if(dayy == 5) {
            dayName = "Thu";
            dayId = "4";
        } else if(dayy == 6) {
            dayName = "Fri";
            dayId = "5";
        } else if(dayy == 7) {
            dayName = "Sat";
            dayId = "6";
        }

        // Calendar.MONTH is zero-based, so 0 is January and 11 is December.
        if(monthh==0) {
            monthName = "Jan";
        } else if(monthh == 1) {
            monthName = "Feb";
        } else if(monthh == 2) {
            monthName = "Mar";
        } else if(monthh == 3) {
            monthName = "Apr";
        } else if(monthh == 4) {
            monthName = "May";
        } else if(monthh == 5) {
            monthName = "Jun";
        } else if(monthh == 6) {
            monthName = "Jul";
        }else if(monthh == 7) {
            monthName = "Aug";
        } else if(monthh == 8) {
            monthName = "Sep";
        } else if(monthh == 9) {
            monthName = "Oct";
        } else if(monthh == 10) {
            monthName = "Nov";
        } else if(monthh == 11) {
            monthName = "Dec";
        }

        // monthh + 1 makes the month one-based and nothing is zero-padded. With datee 5 and monthh
        // 2, appointmentDate ends up as "5-3-" plus the year, and timeSlotDate as the year plus
        // "-3-5".
        setTimeAndDate(monthName+" "+yearr,datee,dayName);
        appointmentDate = datee+"-"+(monthh+1)+"-"+yearr;
        timeSlotDate = yearr+"-"+(monthh+1)+"-"+datee;

        // Loads today's slots before the user picks anything.
        hitTimeSlot(doctorId,dayId,timeSlotDate);

        // Runs on each picked date. It recomputes the year, month, day, dayId, monthName and both
        // date strings, then requests that date's slots.
        datePickerAdapter = new DatePickerAdapter(new OnClickDatePicker() {
            @Override
            public void OnClick(String label, Calendar calendar) {
                datePickerAdapter.notifyDataSetChanged();

                yearr = calendar.get(Calendar.YEAR);
                monthh = calendar.get(Calendar.MONTH);
                datee = calendar.get(Calendar.DATE);
                // Same weekday-to-dayId mapping as in the today case above.
                int day = calendar.get(Calendar.DAY_OF_WEEK);

                if(day == 1) {
                    dayName = "Sun";
                    dayId = "7";
                } else if(day == 2) {
                    dayName = "Mon";
                    dayId = "1";
                } else if(day == 3) {
                    dayName = "Tue";
                    dayId = "2";
                } else if(day == 4) {
                    dayName = "Wed";
                    dayId = "3";
                } else if(day == 5) {
                    dayName = "Thu";
                    dayId = "4";
                } else if(day == 6) {
                    dayName = "Fri";
                    dayId = "5";
                } else if(day == 7) {
                    dayName = "Sat";
                    dayId = "6";
                }

                // The month abbreviation is enclosed in parentheses in the picked label
                monthName = label.substring(label.indexOf("(") + 1, label.indexOf(")"));
                setTimeAndDate(monthName+" "+yearr,datee,dayName);
                appointmentDate = datee+"-"+(monthh+1)+"-"+yearr;
                timeSlotDate = yearr+"-"+(monthh+1)+"-"+datee;

                // Each pick sends a new request, and its response rebuilds the slot grid.
                hitTimeSlot(doctorId,dayId,timeSlotDate);
            }
        });

        // The picker scrolls horizontally and is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.datePickerRecycler.setLayoutManager(layoutManager);
        binding.datePickerRecycler.setAdapter(datePickerAdapter);

    }

    /**
     * Empties the four slot lists before posting, so showSlot for this response appends only to
     * emptied lists. The four form fields come from getParams.
     */
    private void hitTimeSlot(final String doctorId, final String dayId, final String bookingDate) {

        if (timeDataArray.size() != 0) {
            timeDataArray.clear();
        }

        if (bookedSlotArray.size() != 0) {
            bookedSlotArray.clear();
        }

        if (timeArray.size() != 0) {
            timeArray.clear();
        }

        if (bookSlot.size() != 0) {
            bookSlot.clear();
        }


        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://hms.example/api/api/appointment/time_slot", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Parsing into JSONObject first means a non-JSON body throws JSONException;
                    // that is only printed and the grid is left unchanged. Gson then maps the text
                    // into TimeSlotPOJO.
                    TimeSlotPOJO timeSlotPOJO = gson.fromJson(object.toString(), TimeSlotPOJO.class);

                        // Gson builds List fields as ArrayList, which these casts rely on.
                        timeDataArray = (ArrayList<Datum>) timeSlotPOJO.getData();
                        bookedSlotArray = (ArrayList<BookedSlot>) timeSlotPOJO.getBookedSlots();


                        // No windows hides the grid and shows the no-data text; otherwise the
                        // reverse.
                        if(timeDataArray.size() == 0) {
                            mRvTimeSlot.setVisibility(View.GONE);
                            mTxtNodatafound.setVisibility(View.VISIBLE);
                        } else {
                            mRvTimeSlot.setVisibility(View.VISIBLE);
                            mTxtNodatafound.setVisibility(View.GONE);
                            // showSlot runs once per window and builds a new adapter each time, so
                            // the last adapter holds the labels from every window.
                            for (int j = 0; j < timeDataArray.size(); j++) {
                                String startTime = timeDataArray.get(j).getStartTime();
                                String endTime = timeDataArray.get(j).getEndTime();
                                String interval = timeDataArray.get(j).getInterval();
                                showSlot(startTime, endTime, interval);
                            }
                        }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("day_id", dayId);
                param.put("doctor_id", doctorId);
                param.put("branch_id", branchId);
                param.put("booking_date", bookingDate);
                return param;
            }
        };
        // 60-second timeout with one retry. Volley adds timeout × 1.0 for the retry, so the second
        // attempt waits 120 seconds.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        mRequestQueue.add(stringRequest);
    }

    /**
     * Expands one window into labels from start to end inclusive, adds booked times in the same
     * format, then attaches a new adapter. For example, start 09:00:00, end 10:00:00 and interval
     * "30" give 09:00 AM, 09:30 AM and 10:00 AM.
     */
    private void showSlot(String startTime, String endTime, String interval) {

        // The interval is in minutes and is converted to milliseconds; "15" gives 900000.
        int segLenght = Integer.parseInt(interval) * 60 * 1000;
        SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            Date start = displayFormat.parse(startTime);
            Date end = displayFormat.parse(endTime);

            long startMillis = start.getTime();
            long endMillis = end.getTime();

            // Using <= keeps a slot that starts exactly at the end time.
            while (startMillis <= endMillis) {
                Date currentDate = new Date(startMillis);
                String dateResult = String.valueOf(new SimpleDateFormat("hh:mm aa").format(currentDate));
                startMillis += segLenght;
                timeArray.add(dateResult);
                System.out.println("Hour Slot --->" + timeArray);
            }


           // A booked time that fails to parse is skipped on its own; the others are still added.
           for (int k =0;k<bookedSlotArray.size();k++){
               String endSlot = bookedSlotArray.get(k).getBookedSlot();

               SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
               SimpleDateFormat dateformatJava = new SimpleDateFormat("hh:mm aa");
               try {
                   String dateResult = String.valueOf(dateformatJava.format(sdf.parse(endSlot)));
                   bookSlot.add(dateResult);
               } catch (ParseException e) {
                   e.printStackTrace();
               }
               System.out.println("Remove Hour Slot --->"+bookSlot);
           }

            // The adapter also receives appointmentDate, the date currently selected.
            adapter = new TimeSlotAdapter(mContext,timeArray,bookSlot,mOnClickTimeSlot,appointmentDate);
            // Slots are laid out three per row.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            mRvTimeSlot.setLayoutManager(manager);
            mRvTimeSlot.setItemAnimator(new DefaultItemAnimator());
            mRvTimeSlot.setAdapter(adapter);
            adapter.notifyDataSetChanged();



        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the picked month and year, day number and weekday name into the header.
     */
    private void setTimeAndDate(String monthYear, int datee, String dayName) {
        binding.txtMonth.setText(monthYear);
        binding.txtDate.setText(String.valueOf(datee));
        binding.txtDay.setText(dayName);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgAppointmentBack) {
            finish();
        } else if (id == R.id.layoutCancel) {
            finish();
        } else if (id == R.id.layoutContinue) {
            // Booking time and date come from the device clock in the default locale. dd-MM-yyyy
            // is zero-padded, unlike appointmentDate.
            String currentTime = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date());
            String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
            // Read from shared preferences again on every Continue tap.
            patientId = SharedPrefrencesHelper.getParentId(mContext);
            hitBookTimeSlot(currentTime,currentDate,patientId);
        }
    }

    /**
     * Shows a progress bar that is dismissed on all three outcomes: success, an unparseable body,
     * or a network error.
     */
    private void hitBookTimeSlot(final String currentTime, final String currentDate, final String patientID) {
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.showProgressBar();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://hms.example/api/api/appointment/save_appointment", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The body is only checked to be valid JSON; any parseable response counts as
                    // success and opens SuccessBookAppointment.
                    new JSONObject(response);
                    Intent intent = new Intent(mContext,SuccessBookAppointment.class);
                    startActivity(intent);
                    finish();
                    mProgressBar.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    mProgressBar.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mProgressBar.dismiss();
                Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                // With no added member the stored patient id is sent; otherwise the member's id
                // replaces it.
                if(addedMemberId.equalsIgnoreCase("")) {

                    param.put("patient_id", patientID);
                }else {
                    param.put("patient_id", addedMemberId);

                }
                param.put("branch_id", branchId);
                param.put("appointment_date", appointmentDate);
                // Sent as stored, even when no slot has been tapped.
                param.put("appointment_time", timeSlott);
                param.put("type", "1");
                param.put("specialization", docQuali);
                param.put("referred_by", "1");
                param.put("attended_doctor", doctorId);
                param.put("booking_date", currentDate);
                param.put("booking_time", currentTime);
                param.put("booking_status", "0");
                param.put("appointment_by", "1");
                return param;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        mRequestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers, so no further queued requests run after the activity
        // ends.
        mRequestQueue.stop();
    }

    @Override
    public void mOnClickTimeSlot(String time) {
        timeSlott = time;
        mTxtTime.setVisibility(View.VISIBLE);
        mTxtTime.setText(time);
    }
}
