/*
 * Collects a height in feet and a weight in kilograms as one step of a sign-up flow, then forwards
 * them with the details received from the previous step. onCreate copies the incoming extras into
 * fields. setValues labels the two boxes and attaches text watchers that echo each typed value
 * into its label and recolour the boxes and the next button. setClickListeners routes taps to
 * onClick, which switches the visible entry row, closes the screen, or starts
 * SelectCityStateActivity with every stored extra plus the trimmed height and weight.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.databinding.ActivityHeightWeightBinding;

public class HeightWeightActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set in onCreate before setValues and setClickListeners run; both dereference it, so they
     * must stay after the setContentView call.
     */
    private ActivityHeightWeightBinding binding;
    private Context mContext = this;
    /**
     * Each of these fields is replaced in onCreate by the matching intent extra; an extra the
     * caller did not send becomes null, not the empty default.
     */
    private String simulation = "";
    private String firstName = "";
    private String lastName = "";
    private String mobileNumber = "";
    private String email = "";
    private String password = "";
    private String selectedGender = "";
    private String selectedAge = "";
    private String mStatus = "";

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       binding = DataBindingUtil.setContentView(this, R.layout.activity_height_weight);
        Intent i = getIntent();
        simulation = i.getStringExtra("simulation");
        firstName = i.getStringExtra("firstName");
        lastName = i.getStringExtra("lastName");
        mobileNumber = i.getStringExtra("mobile");
        email = i.getStringExtra("email");
        password = i.getStringExtra("password");
        selectedGender = i.getStringExtra("selectedGender");
        selectedAge = i.getStringExtra("selectedAge");
        // Read under the key "mStatus" but forwarded in onClick under "marriedStatus", so the next
        // screen must look for the latter key.
        mStatus = i.getStringExtra("mStatus");
        setValues();
        setClickListeners();
    }

    private  void setValues(){
        binding.txtHeight.setText("Height(in feet)");
        binding.txtWeight.setText("Weight(in Kgs.)");
        binding.txtHeight.setTextColor(ContextCompat.getColor(mContext,R.color.black));
        binding.txtWeight.setTextColor(ContextCompat.getColor(mContext, R.color.black));

        // Runs after every edit. A non-empty entry such as " 5.8 " shows as "5.8 (in feet)" and
        // sets both boxes gray with black text; clearing the field blanks the label instead of
        // restoring the "Height(in feet)" prompt set above.
        binding.edtHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String enteredHeight = binding.edtHeight.getText().toString().trim();
                if (!enteredHeight.equalsIgnoreCase("")) {
                    binding.txtHeight.setText(enteredHeight +" (in feet)");

                    binding.layoutWeight.setBackgroundResource(R.drawable.rounded_gray_corner);
                    binding.txtWeight.setTextColor(ContextCompat.getColor(mContext,R.color.black));

                    binding.layoutHeight.setBackgroundResource(R.drawable.rounded_gray_corner);
                    binding.txtHeight.setTextColor(ContextCompat.getColor(mContext,R.color.black));

                    binding.layoutCircleNext.setBackgroundResource(R.drawable.circle_gray);
                    binding.layoutCircleNext.setClickable(true);
                } else {
                    binding.txtHeight.setText("");
                }
            }

        });

        // Mirrors the height watcher, but a non-empty weight turns both boxes and the next circle
        // green with white text, e.g. "72" shows as "72 (in Kgs.)".
        binding.edtWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String enteredWeight = binding.edtWeight.getText().toString().trim();
                if (!enteredWeight.equalsIgnoreCase("")) {
                    binding.txtWeight.setText(enteredWeight +" (in Kgs.)");

                    binding.layoutWeight.setBackgroundResource(R.drawable.rounded_green_corner);
                    binding.txtWeight.setTextColor(ContextCompat.getColor(mContext,R.color.white));

                    binding.layoutHeight.setBackgroundResource(R.drawable.rounded_green_corner);
                    binding.txtHeight.setTextColor(ContextCompat.getColor(mContext,R.color.white));

                    binding.layoutCircleNext.setBackgroundResource(R.drawable.circle_green);
                    binding.layoutCircleNext.setClickable(true);
                } else {
                    binding.txtWeight.setText("");
                }
            }

        });
    }

    /**
     * All four views share this activity as their listener, so onClick tells them apart by view
     * id.
     */
    private void setClickListeners() {
        binding.imgBack.setOnClickListener(this);
        binding.layoutHeight.setOnClickListener(this);
        binding.layoutWeight.setOnClickListener(this);
        binding.layoutCircleNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only one entry row is shown at a time: the height row becomes visible and the weight
            // row is removed from the layout with GONE.
            case R.id.layoutHeight:
                //height clickable functionality
                binding.layoutEnteredHeight.setVisibility(View.VISIBLE);
                binding.layoutEnteredWeight.setVisibility(View.GONE);

                binding.layoutWeight.setBackgroundResource(R.drawable.rounded_gray_corner);
                binding.txtWeight.setTextColor(ContextCompat.getColor(mContext,R.color.black));

                binding.layoutHeight.setBackgroundResource(R.drawable.rounded_gray_corner);
                binding.txtHeight.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                binding.layoutCircleNext.setBackgroundResource(R.drawable.circle_green);
                binding.layoutCircleNext.setClickable(true);
                break;

            // Shows the weight row; here the height box turns green while the weight box goes
            // gray, and each label colour is set to suit the background behind it.
            case R.id.layoutWeight:
                //weight clickable functionality
                binding.layoutEnteredHeight.setVisibility(View.GONE);
                binding.layoutEnteredWeight.setVisibility(View.VISIBLE);

                binding.layoutHeight.setBackgroundResource(R.drawable.rounded_green_corner);
                binding.txtWeight.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                binding.layoutWeight.setBackgroundResource(R.drawable.rounded_gray_corner);
                binding.txtHeight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                binding.layoutCircleNext.setBackgroundResource(R.drawable.circle_green);
                binding.layoutCircleNext.setClickable(true);
                break;
            // Neither field is checked here, so a blank box forwards an empty string, because trim
            // leaves "" for input made only of spaces.
            case R.id.layoutCircleNext:
                //next clickable functionality
                String enteredHeight = binding.edtHeight.getText().toString().trim();
                String enteredWeight = binding.edtWeight.getText().toString().trim();
                Intent i = new Intent(mContext, SelectCityStateActivity.class);
                i.putExtra("simulation", simulation);
                i.putExtra("firstName", firstName);
                i.putExtra("lastName", lastName);
                i.putExtra("mobile", mobileNumber);
                i.putExtra("email", email);
                i.putExtra("password", password);
                i.putExtra("selectedGender", selectedGender);
                i.putExtra("selectedAge", selectedAge);
                i.putExtra("marriedStatus", mStatus);
                i.putExtra("height", enteredHeight);
                i.putExtra("weight", enteredWeight);
                // This activity is not finished, so Back from the next screen returns here with
                // the entered values still in the fields.
                startActivity(i);
                break;

            // Closes this screen and returns to whichever activity started it, forwarding nothing.
            case R.id.imgBack:
                finish();
                break;
        }

    }
}
