/*
 * Collects the first sign-up step (simulation choice, first and last name, mobile, email and
 * password) and passes it to GenderAgeMStatusActivity as intent extras. onCreate binds the layout,
 * builds a Gson instance, wires the click listeners and requests the simulation list for the
 * stored branch id through Volley. The response replaces simulationList and installs a new
 * SimulationAdapter on the spinner. Selecting an item records its id and copies its name into
 * txtSimulation, the field the sign-up check reads first. The simulation row opens the spinner
 * after hiding the keyboard, and a string flag toggles password visibility.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.adapter.SimulationAdapter;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.databinding.ActivityRegistrationBinding;
import com.cyrilix.hmasnet.models.SimulationPOJO.Datum;
import com.cyrilix.hmasnet.models.SimulationPOJO.SimulationModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext = this;
    private ActivityRegistrationBinding mRegistrationBinding;
    private SimulationAdapter adapter;
    private Gson gson;
    /**
     * Backs the spinner adapter and is replaced wholesale by the server response, so positions in
     * onItemSelected index the list as last assigned.
     */
    private ArrayList<Datum> simulationList = new ArrayList<>();
    /**
     * Set only by spinner selection; simulationId is what is sent on to the next screen, while
     * simulationName is only displayed.
     */
    private String simulationName, simulationId;
    /**
     * Password visibility state toggled in the layoutHideAndShopPass case: "0" is the starting
     * state and switches to a visible password, "1" switches back to masked.
     */
    private String flag = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRegistrationBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration);

        // The date pattern applies only to Date-typed fields when the response is mapped onto the
        // model classes.
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        gson = builder.create();

        mRegistrationBinding.layoutSignUp.setOnClickListener(this);
        mRegistrationBinding.txtLoginHere.setOnClickListener(this);
        mRegistrationBinding.layoutSimulation.setOnClickListener(this);
        mRegistrationBinding.layoutHideAndShopPass.setOnClickListener(this);

        // The request is asynchronous and Volley delivers its callbacks on the main thread, so the
        // listener set below is already attached when the adapter arrives.
        hitSimulation();

        // The listener receives a position into simulationList and must index the same list the
        // current adapter was built from.
        mRegistrationBinding.spinnerSelectSimulation.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                simulationName = simulationList.get(position).getSimulation();
                simulationId = simulationList.get(position).getId();

                mRegistrationBinding.txtSimulation.setText(simulationName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void hitSimulation() {

        // Clearing is skipped on an empty list; the reference is replaced anyway once the response
        // arrives.
        if (simulationList.size() != 0) {
            simulationList.clear();
        }

        // The branch id is appended directly to the request path, so branch "12" requests a path
        // ending in /getSimulation/12.
        String branchId = SharedPrefrencesHelper.getBranchId(mContext);

        // A new request queue is created on each call.
        RequestQueue queue = Volley.newRequestQueue(mContext);
        StringRequest request = new StringRequest(Request.Method.GET,
                "https://clinic-portal.example/api/api/patient_registration/getSimulation/" + branchId,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {

                            // Parsing into JSONObject first turns malformed text into a
                            // JSONException that is caught below; its string form is then mapped
                            // by Gson onto SimulationModel.
                            JSONObject jsonObject = new JSONObject(response);

                            SimulationModel simulationModel = gson.fromJson(jsonObject.toString(), SimulationModel.class);

                            // The list from getData() replaces the field, dropping the list that
                            // was cleared earlier.
                            simulationList = simulationModel.getData();

                            adapter = new SimulationAdapter(mContext, simulationList);
                            mRegistrationBinding.spinnerSelectSimulation.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every Volley error, including an error status from the server, shows the
                        // same connectivity message, and the spinner keeps whatever adapter it
                        // had.
                        Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_LONG).show();
                    }
                });

        queue.add(request);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.layoutSignUp:

                // Fields are checked in the order simulation, first name, last name, mobile,
                // password, stopping at the first empty one with a dialog; values are trimmed, so
                // spaces-only input counts as empty. Email is not checked and may be passed on
                // empty.
                String strSimulation = mRegistrationBinding.txtSimulation.getText().toString().trim();
                String strFname = mRegistrationBinding.edtFirstName.getText().toString().trim();
                String strLname = mRegistrationBinding.edtLastName.getText().toString().trim();
                String strNumber = mRegistrationBinding.edtMobileNumber.getText().toString().trim();
                String strEmail = mRegistrationBinding.edtEmail.getText().toString().trim();
                String strPassword = mRegistrationBinding.edtPassword.getText().toString().trim();

                if (strSimulation.equalsIgnoreCase("")) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setMessage("Please add your simulation type");
                    dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alert = dialog.create();
                    alert.show();
                } else if (strFname.equalsIgnoreCase("")) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setMessage("Please enter first name");
                    dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alert = dialog.create();
                    alert.show();
                } else if (strLname.equalsIgnoreCase("")) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setMessage("Please enter last name");
                    dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alert = dialog.create();
                    alert.show();
                } else if (strNumber.equalsIgnoreCase("")) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setMessage("Please enter mobile number");
                    dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alert = dialog.create();
                    alert.show();
                } else if (strPassword.equalsIgnoreCase("")) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setMessage("Please enter password");
                    dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alert = dialog.create();
                    alert.show();
                } else {
                    // All checks passed: values travel as string extras under these keys, with the
                    // simulation extra carrying the selected id rather than the displayed name.
                    // This activity stays on the back stack.
                    Intent intent = new Intent(mContext, GenderAgeMStatusActivity.class);
                    intent.putExtra("simulation", simulationId);
                    intent.putExtra("firstName", strFname);
                    intent.putExtra("lastName", strLname);
                    intent.putExtra("mobile", strNumber);
                    intent.putExtra("email", strEmail);
                    intent.putExtra("password", strPassword);
                    startActivity(intent);
                }
                break;

            case R.id.txtLoginHere:
                // CLEAR_TOP reuses an existing LoginActivity in the task and removes activities
                // above it; finish() also closes this screen.
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;

            case R.id.layoutSimulation:
                // The keyboard is hidden only when some view currently has focus.
                View view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // Open the spinner once the keyboard has been dismissed
                final Handler handler = new Handler();
                // The wait is a fixed 200 ms timer, not a keyboard-hidden callback, before
                // performClick opens the spinner popup.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRegistrationBinding.spinnerSelectSimulation.performClick();
                    }
                }, 200);
                break;

            case R.id.layoutHideAndShopPass:

                // Each input type pairs TYPE_CLASS_TEXT with a variation: visible-password shows
                // the characters, password masks them. The show and hide icons swap so that only
                // one is visible at a time.
                if (flag.equalsIgnoreCase("0")) {
                    mRegistrationBinding.imgShowPass.setVisibility(View.GONE);
                    mRegistrationBinding.imgHidePass.setVisibility(View.VISIBLE);
                    mRegistrationBinding.edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    flag = "1";
                } else {
                    mRegistrationBinding.imgShowPass.setVisibility(View.VISIBLE);
                    mRegistrationBinding.imgHidePass.setVisibility(View.GONE);
                    mRegistrationBinding.edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    flag = "0";
                }

                break;
        }
    }
}
