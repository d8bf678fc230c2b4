/*
 * Collects a gender, an age and a marital status, then passes them to HeightWeightActivity
 * together with the name, mobile, email, password and simulation extras this screen was started
 * with. Three header rows each open one picker panel. Progress is kept only in the header
 * TextViews' text, which onClick compares against the placeholder strings written by setValues to
 * decide whether a step is done. Age and marital status come from spinners whose selection
 * listeners write the picked label into both a panel label and a header. A gender must be chosen
 * before the age panel opens, and an age before the marital panel opens or Next moves on.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.adapter.AgeAdapter;
import com.cyrilix.hmasnet.adapter.MatiralStatusAdapter;
import com.cyrilix.hmasnet.databinding.ActivityGenderAgeMstatusBinding;

import java.util.ArrayList;

public class GenderAgeMStatusActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Refers to this activity itself and is used for the adapters, color lookups and the outgoing
     * Intent.
     */
    private Context mContext = GenderAgeMStatusActivity.this;
    private ActivityGenderAgeMstatusBinding binding;
    /**
     * "1" while txtGender shows "Male", "0" before any pick or while it shows "Female"; each row
     * sets its own value.
     */
    private String genderFlag = "0";

    /**
     * Filled once by setAgeArray, and spinner positions index straight into it, so it must hold
     * the same items the adapter was built with.
     */
    private ArrayList<String> ageArray = new ArrayList<>();
    /**
     * Holds the two marital status labels, indexed by spinner position in the same way as
     * ageArray.
     */
    private ArrayList<String> maratialArray = new ArrayList<>();
    private AgeAdapter adapter;
    private MatiralStatusAdapter mAdapter;
    /**
     * getStringExtra in onCreate overwrites each of these and returns null for any extra the
     * caller left out, so these can be null rather than empty and are forwarded as they are.
     */
    private String simulation = "", firstName = "", lastName = "", mobileNumber = "", email = "", password = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setup calls below, since every one of them goes
        // through it.
        binding = DataBindingUtil.setContentView(GenderAgeMStatusActivity.this, R.layout.activity_gender_age_mstatus);

        Intent intent = getIntent();
        simulation = intent.getStringExtra("simulation");
        firstName = intent.getStringExtra("firstName");
        lastName = intent.getStringExtra("lastName");
        mobileNumber = intent.getStringExtra("mobile");
        email = intent.getStringExtra("email");
        password = intent.getStringExtra("password");

        // setValues writes the placeholder texts that onClick later tests, so it must run before
        // any click can be handled.
        setAgeArray();
        setValues();
        setClickListeners();
    }

    /**
     * Builds the age list and wires both spinners with their adapters and selection listeners;
     * position p in ageArray holds "(p+1) year", so position 0 is "1 year" and position 99 is "100
     * year".
     */
    private void setAgeArray() {
        ageArray.add("1 year");
        ageArray.add("2 year");
        ageArray.add("3 year");
        ageArray.add("4 year");
        ageArray.add("5 year");
        ageArray.add("6 year");
        ageArray.add("7 year");
        ageArray.add("8 year");
        ageArray.add("9 year");
        ageArray.add("10 year");
        ageArray.add("11 year");
        ageArray.add("12 year");
        ageArray.add("13 year");
        ageArray.add("14 year");
        ageArray.add("15 year");
        ageArray.add("16 year");
        ageArray.add("17 year");
        ageArray.add("18 year");
        ageArray.add("19 year");
        ageArray.add("20 year");
        ageArray.add("21 year");
        ageArray.add("22 year");
        ageArray.add("23 year");
        ageArray.add("24 year");
        ageArray.add("25 year");
        ageArray.add("26 year");
        ageArray.add("27 year");
        ageArray.add("28 year");
        ageArray.add("29 year");
        ageArray.add("30 year");
        ageArray.add("31 year");
        ageArray.add("32 year");
        ageArray.add("33 year");
        ageArray.add("34 year");
        ageArray.add("35 year");
        ageArray.add("36 year");
        ageArray.add("37 year");
        ageArray.add("38 year");
        ageArray.add("39 year");
        ageArray.add("40 year");
        ageArray.add("41 year");
        ageArray.add("42 year");
        ageArray.add("43 year");
        ageArray.add("44 year");
        ageArray.add("45 year");
        ageArray.add("46 year");
        ageArray.add("47 year");
        ageArray.add("48 year");
        ageArray.add("49 year");
        ageArray.add("50 year");
        ageArray.add("51 year");
        ageArray.add("52 year");
        ageArray.add("53 year");
        ageArray.add("54 year");
        ageArray.add("55 year");
        ageArray.add("56 year");
        ageArray.add("57 year");
        ageArray.add("58 year");
        ageArray.add("59 year");
        ageArray.add("60 year");
        ageArray.add("61 year");
        ageArray.add("62 year");
        ageArray.add("63 year");
        ageArray.add("64 year");
        ageArray.add("65 year");
        ageArray.add("66 year");
        ageArray.add("67 year");
        ageArray.add("68 year");
        ageArray.add("69 year");
        ageArray.add("70 year");
        ageArray.add("71 year");
        ageArray.add("72 year");
        ageArray.add("73 year");
        ageArray.add("74 year");
        ageArray.add("75 year");
        ageArray.add("76 year");
        ageArray.add("77 year");
        ageArray.add("78 year");
        ageArray.add("79 year");
        ageArray.add("80 year");
        ageArray.add("81 year");
        ageArray.add("82 year");
        ageArray.add("83 year");
        ageArray.add("84 year");
        ageArray.add("85 year");
        ageArray.add("86 year");
        ageArray.add("87 year");
        ageArray.add("88 year");
        ageArray.add("89 year");
        ageArray.add("90 year");
        ageArray.add("91 year");
        ageArray.add("92 year");
        ageArray.add("93 year");
        ageArray.add("94 year");
        ageArray.add("95 year");
        ageArray.add("96 year");
        ageArray.add("97 year");
        ageArray.add("98 year");
        ageArray.add("99 year");
        ageArray.add("100 year");

        adapter = new AgeAdapter(mContext, ageArray);
        binding.spinnerSelectAge.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        binding.spinnerSelectAge.setOnItemSelectedEvenIfUnchangedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // Copies the pick into the panel label and the header; once txtAge no
                        // longer reads "Age ?", the marital status header and the Next button stop
                        // rejecting taps, e.g. position 24 sets both to "25 year".
                        String txtAge = ageArray.get(position);
                        binding.txtSelectedAge.setText(txtAge);
                        binding.txtAge.setText(txtAge);
                        // Marks only the age header as done and leaves panel visibility and the
                        // Next button as they are.
                        binding.layoutAge.setBackgroundResource(R.drawable.rounded_green_corner);
                        binding.txtAge.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });


        binding.spinnerMaritalStatus.setOnItemSelectedEvenIfUnchangedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });


        // Position 0 is "Married" and position 1 is "UnMarried", and the listener below reads the
        // list by these positions.
        maratialArray.add("Married");
        maratialArray.add("UnMarried");


        mAdapter = new MatiralStatusAdapter(mContext, maratialArray);
        binding.spinnerMaritalStatus.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();


        binding.spinnerMaritalStatus.setOnItemSelectedEvenIfUnchangedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // txtSelectMaritialStatus is the text Next later sends as mStatus, and the
                        // header gets the same label.
                        String txtMStatus = maratialArray.get(position);
                        binding.txtSelectMaritialStatus.setText(txtMStatus);
                        binding.txtMaritalStatus.setText(txtMStatus);
                        // Marks all three headers done and keeps only the marital panel visible,
                        // without changing the Next button's state.
                        binding.layoutGender.setBackgroundResource(R.drawable.rounded_green_corner);
                        binding.layoutAge.setBackgroundResource(R.drawable.rounded_green_corner);
                        binding.layoutMaritalStatus.setBackgroundResource(R.drawable.rounded_green_corner);
                        binding.mainLayoutGender.setVisibility(View.GONE);
                        binding.layoutSelectAge.setVisibility(View.GONE);
                        binding.layouteEnterMartialStatus.setVisibility(View.VISIBLE);
                        binding.txtGender.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        binding.txtAge.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        binding.txtMaritalStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

    }

    /**
     * onClick compares txtGender with "Gender" and txtAge with "Age ?" (after trim, ignoring case)
     * to tell whether a step is still open, so changing these strings means changing those checks
     * as well.
     */
    private void setValues() {
        binding.txtGender.setText("Gender");
        binding.txtAge.setText("Age ?");
        binding.txtMaritalStatus.setText("Marital Status");
        binding.txtGender.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        binding.txtAge.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        binding.txtMaritalStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black));
    }

    /**
     * Routes every tappable row, the back image and the Next circle to onClick;
     * View.setOnClickListener also makes each view clickable, so the Next circle accepts taps from
     * the start.
     */
    private void setClickListeners() {
        binding.layoutGender.setOnClickListener(this);
        binding.layoutAge.setOnClickListener(this);
        binding.layoutMaritalStatus.setOnClickListener(this);
        binding.layoutMale.setOnClickListener(this);
        binding.layoutFemale.setOnClickListener(this);
        binding.layoutSelectAge.setOnClickListener(this);
        binding.layouteEnterMartialStatus.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.layoutCircleNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id, and each branch sets header backgrounds and text colors in full
        // rather than relying on what the previous branch left.
        int id = view.getId();
        if (id == R.id.layoutGender) {
            // Reopens the gender panel and resets all headers to gray with black text, even when a
            // gender and age are already chosen; the header texts themselves are kept.
            binding.layoutGender.setBackgroundResource(R.drawable.rounded_gray_corner);
            binding.layoutAge.setBackgroundResource(R.drawable.rounded_gray_corner);
            binding.layoutMaritalStatus.setBackgroundResource(R.drawable.rounded_gray_corner);
            binding.mainLayoutGender.setVisibility(View.VISIBLE);
            binding.layoutSelectAge.setVisibility(View.GONE);
            binding.layouteEnterMartialStatus.setVisibility(View.GONE);
            binding.txtGender.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.txtAge.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.txtMaritalStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.layoutCircleNext.setBackgroundResource(R.drawable.circle_gray);
            // Taps on Next are blocked from here until the age or marital status header branch
            // enables it again.
            binding.layoutCircleNext.setClickable(false);

        } else if (id == R.id.layoutAge) {
            // A gender counts as chosen only after the layoutMale or layoutFemale branch has
            // replaced the "Gender" placeholder.
            String txtGender = binding.txtGender.getText().toString().trim();
            if (txtGender.equalsIgnoreCase("Gender")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(GenderAgeMStatusActivity.this);
                builder.setMessage("Please select gender");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                // Shows the age panel, marks gender done and enables Next, but Next still refuses
                // to move on until an age has been picked.
                binding.layoutGender.setBackgroundResource(R.drawable.rounded_green_corner);
                binding.layoutAge.setBackgroundResource(R.drawable.rounded_gray_corner);
                binding.layoutMaritalStatus.setBackgroundResource(R.drawable.rounded_gray_corner);
                binding.mainLayoutGender.setVisibility(View.GONE);
                binding.layoutSelectAge.setVisibility(View.VISIBLE);
                binding.layouteEnterMartialStatus.setVisibility(View.GONE);
                binding.txtGender.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                binding.txtAge.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                binding.txtMaritalStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                binding.layoutCircleNext.setBackgroundResource(R.drawable.circle_green);
                binding.layoutCircleNext.setClickable(true);
            }

        } else if (id == R.id.layoutMaritalStatus) {
            // An age counts as chosen only after the age spinner listener has replaced the "Age ?"
            // placeholder.
            String txtAge = binding.txtAge.getText().toString().trim();
            if (txtAge.equalsIgnoreCase("Age ?")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(GenderAgeMStatusActivity.this);
                builder.setMessage("Please select age");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                // Shows the marital status panel with gender and age marked done, and enables
                // Next.
                binding.layoutGender.setBackgroundResource(R.drawable.rounded_green_corner);
                binding.layoutAge.setBackgroundResource(R.drawable.rounded_green_corner);
                binding.layoutMaritalStatus.setBackgroundResource(R.drawable.rounded_gray_corner);
                binding.mainLayoutGender.setVisibility(View.GONE);
                binding.layoutSelectAge.setVisibility(View.GONE);
                binding.layouteEnterMartialStatus.setVisibility(View.VISIBLE);
                binding.txtGender.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                binding.txtAge.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                binding.txtMaritalStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                binding.layoutCircleNext.setBackgroundResource(R.drawable.circle_green);
                binding.layoutCircleNext.setClickable(true);
            }

        } else if (id == R.id.layoutMale) {
            // Highlights the male row, grays the female row and writes "Male" into the header,
            // which Next later sends as selectedGender; it stays on the gender panel instead of
            // moving to age.
            binding.layoutGender.setBackgroundResource(R.drawable.rounded_green_corner);
            binding.layoutMale.setBackgroundResource(R.drawable.rounded_green_corner);
            binding.layoutFemale.setBackgroundResource(R.drawable.rounded_gray_corner);
            binding.txtMale.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.txtFemale.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.txtGender.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.txtGender.setText("Male");
            genderFlag = "1";

        } else if (id == R.id.layoutFemale) {
            // Mirrors the male branch, with the highlight moved to the female row and "Female"
            // written into the header.
            binding.layoutGender.setBackgroundResource(R.drawable.rounded_green_corner);
            binding.layoutMale.setBackgroundResource(R.drawable.rounded_gray_corner);
            binding.layoutFemale.setBackgroundResource(R.drawable.rounded_green_corner);
            binding.txtMale.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.txtFemale.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.txtGender.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.txtGender.setText("Female");
            genderFlag = "0";

        } else if (id == R.id.layoutSelectAge) {
            // getCurrentFocus returns null when no view holds focus, and in that case there is no
            // window token to hide the keyboard from, so the hide is skipped.
            View focusedView = getCurrentFocus();
            if (focusedView != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }

            // Opens the age spinner's dropdown 200 ms later through a Handler tied to the calling
            // thread's looper, after the keyboard hide request has been made.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.spinnerSelectAge.performClick();
                }
            }, 200);

        } else if (id == R.id.layouteEnterMartialStatus) {
            // Same keyboard handling as the age branch, here before opening the marital status
            // dropdown.
            View focusedView = getCurrentFocus();
            if (focusedView != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.spinnerMaritalStatus.performClick();
                }
            }, 200);

        } else if (id == R.id.layoutCircleNext) {
            // Reads the picks as shown on screen, but only the age is checked, so mStatus is
            // whatever txtSelectMaritialStatus holds and selectedGender is the header's current
            // text.
            String txtMstatus = binding.txtSelectMaritialStatus.getText().toString().trim();
            String txtGen = binding.txtGender.getText().toString().trim();
            String txtAge = binding.txtAge.getText().toString().trim();
            if (!txtAge.equalsIgnoreCase("Age ?")) {
                // Forwards the six incoming extras under their original keys plus the three picks;
                // this activity is not finished, so going back from the next screen returns here
                // with the picks still shown.
                Intent intent = new Intent(mContext, HeightWeightActivity.class);
                intent.putExtra("simulation", simulation);
                intent.putExtra("firstName", firstName);
                intent.putExtra("lastName", lastName);
                intent.putExtra("mobile", mobileNumber);
                intent.putExtra("email", email);
                intent.putExtra("password", password);
                intent.putExtra("selectedGender", txtGen);
                intent.putExtra("selectedAge", txtAge);
                intent.putExtra("mStatus", txtMstatus);
                startActivity(intent);
            }

        } else if (id == R.id.imgBack) {
            // Closes this screen without returning any result to the caller.
            finish();
        }
    }
}
