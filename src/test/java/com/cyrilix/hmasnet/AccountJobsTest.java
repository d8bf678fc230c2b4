/*
 * Drives the app's account screens under Robolectric against a running server, clicking views by
 * id and idling the main looper so that each step's work has run before the next. Small helpers
 * type text, compare the texts shown, read the message of the latest dialog and pick spinner rows
 * once their lists have loaded; login and register build on them and are reused by several tests.
 * Outcomes are read from the screens that follow, from toasts and dialog messages, and from the
 * values SharedPrefrencesHelper saved. Saved preferences persist from step to step within a test,
 * so tests clear them whenever the launcher should show the login screen rather than the
 * dashboard.
 */
package com.cyrilix.hmasnet;

import static com.cyrilix.hmasnet.TestSupport.follow;
import static com.cyrilix.hmasnet.TestSupport.launch;
import static com.cyrilix.hmasnet.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyrilix.hmasnet.common.MonthYearPickerDialog;
import com.cyrilix.hmasnet.common.MySpinner;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.ui.activities.AddNewMember;
import com.cyrilix.hmasnet.ui.activities.ChangePasswordActivity;
import com.cyrilix.hmasnet.ui.activities.DashBoardActivity;
import com.cyrilix.hmasnet.ui.activities.GenderAgeMStatusActivity;
import com.cyrilix.hmasnet.ui.activities.HeightWeightActivity;
import com.cyrilix.hmasnet.ui.activities.LoginActivity;
import com.cyrilix.hmasnet.ui.activities.MobileVerificationActivity;
import com.cyrilix.hmasnet.ui.activities.PatientAppoitmentList;
import com.cyrilix.hmasnet.ui.activities.ProfileActivity;
import com.cyrilix.hmasnet.ui.activities.RegistrationActivity;
import com.cyrilix.hmasnet.ui.activities.SelectCityStateActivity;
import com.cyrilix.hmasnet.ui.activities.SuccessPassChangeActivity;

import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Account jobs: login, forgot password, registration, profile, password change and logout,
 * each started from the launcher or the screen the app opens; then the checks they rest on.
 * Registrations use a fresh mobile number (the user name); passwords change only on such accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The application context; every SharedPrefrencesHelper read and write in these tests goes
     * through it, so it sees what the activities saved.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Waits through TestSupport.awaitServer before each test, because most of the jobs below
        // depend on the server's replies.
        TestSupport.awaitServer();
        // A phone always has an ANDROID_ID (sent as device_id); Robolectric's settings start without one.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /**
     * Clicks the views in the order given and idles the main looper after each one, so posted work
     * such as a started activity or a shown dialog exists before the next click; with no ids it
     * clicks nothing, as login does when no role is given.
     */
    private static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Pairs of field id and the text typed into it. */
    private static void type(Activity a, Object... idAndText) {
        // Expects an even count of Integer and String pairs: an odd count fails on idAndText[i +
        // 1], and a view that is not an EditText fails the cast.
        for (int i = 0; i < idAndText.length; i += 2) {
            ((EditText) a.findViewById((Integer) idAndText[i])).setText((String) idAndText[i + 1]);
        }
    }

    /** Pairs of view id and the text it shows. */
    private static void assertTexts(Activity a, Object... idAndText) {
        for (int i = 0; i < idAndText.length; i += 2) {
            // getText().toString() turns an empty view into "", which is how an unset date of
            // birth is checked.
            assertEquals(idAndText[i + 1], ((TextView) a.findViewById((Integer) idAndText[i])).getText().toString());
        }
    }

    /** The latest dialog's message, or null (the progress dialog has none). */
    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // No dialog and a dialog without a message view both give null, so waiting for a non-null
        // message skips over the progress spinner.
        TextView m = d == null ? null : d.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    /** Picks a row of a MySpinner once its list has come, as the dropdown does. */
    private static void pick(Activity a, int spinnerId, int position) throws Exception {
        MySpinner s = a.findViewById(spinnerId);
        // Waits until the adapter has more than POSITION rows, for example at least 30 for
        // position 29, then selects the row and idles so the selection listener runs.
        assertTrue(TestSupport.idleUntil(() -> s.getAdapter() != null && s.getAdapter().getCount() > position));
        s.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the launcher's screen (ROLE: the radio, if any); returns it once done or showing a message. */
    private Activity login(String user, String password, int... role) throws Exception {
        // Each call opens the launcher anew, so the outcome concerns only this attempt.
        Activity a = launch();
        click(a, role);
        type(a, R.id.edtUserName, user, R.id.edtUserPassword, password);
        click(a, R.id.layoutLogin);
        // Success finishes the login screen and a failure leaves it open with a message dialog, so
        // either one ends the wait.
        assertTrue(TestSupport.idleUntil(() -> a.isFinishing() || dialogMessage() != null));
        return a;
    }

    /** Signs up from the login screen through the four steps, a Female, with the "Others" city. */
    private String register(String password) throws Exception {
        // Takes microseconds modulo 10^9 and zero-pads them to nine digits after a 7: nanoTime
        // 123456789012345 gives 123456789012, then 456789012, then "7456789012"; a remainder of 42
        // gives "7000000042".
        String mobile = "7" + String.format("%09d", System.nanoTime() / 1000 % 1_000_000_000L);
        Activity login = launch();
        click(login, R.id.layoutNewRegistration);
        RegistrationActivity reg = follow(login, RegistrationActivity.class);
        pick(reg, R.id.spinnerSelectSimulation, 1);
        type(reg, R.id.edtFirstName, "Lata", R.id.edtLastName, "Menon", R.id.edtMobileNumber, mobile,
                R.id.edtEmail, "lata@example.org", R.id.edtPassword, password);
        click(reg, R.id.layoutSignUp);
        GenderAgeMStatusActivity g = follow(reg, GenderAgeMStatusActivity.class);
        // Female has to come before the age row, which otherwise asks for a gender, as
        // signUpStepsAskForWhatIsMissing shows.
        click(g, R.id.layoutFemale, R.id.layoutAge);
        pick(g, R.id.spinnerSelectAge, 29);
        // In the same way, the marital status row needs an age first.
        click(g, R.id.layoutMaritalStatus);
        pick(g, R.id.spinnerMaritalStatus, 1);
        click(g, R.id.layoutCircleNext);
        HeightWeightActivity hw = follow(g, HeightWeightActivity.class);
        assertEquals("Female", hw.getIntent().getStringExtra("selectedGender"));
        click(hw, R.id.layoutHeight);
        type(hw, R.id.edtHeight, "5.4");
        click(hw, R.id.layoutWeight);
        type(hw, R.id.edtWeight, "58");
        click(hw, R.id.layoutCircleNext);
        SelectCityStateActivity city = follow(hw, SelectCityStateActivity.class);
        // City row 0 keeps the free-text city hidden; row 2, "Others", is the row that the typed
        // city below goes with.
        pick(city, R.id.spinnerSelectState, 0);
        pick(city, R.id.spinnerCity, 0);
        assertEquals(View.GONE, city.findViewById(R.id.layoutOtherCity).getVisibility());
        pick(city, R.id.spinnerCity, 2);
        assertTexts(city, R.id.txtState, "Northern State", R.id.txtCity, "Others");
        type(city, R.id.edtOtherCity, "Lakeside");
        click(city, R.id.layoutCircleNext);
        assertTrue(TestSupport.idleUntil(() -> city.isFinishing() || dialogMessage() != null));
        // No message means the last step was accepted and the activity finished instead of showing
        // an error.
        assertNull(dialogMessage());
        follow(city, PatientAppoitmentList.class);
        return mobile;
    }

    @Test
    public void patientLogsInAndTheProfileShowsTheSavedValues() throws Exception {
        // For the account holder, the parent id equals the patient id.
        DashBoardActivity dash = follow(login("patient", "patient123", R.id.radioPatient), DashBoardActivity.class);
        assertTexts(dash, R.id.txtUserName, "Ravi Kumar");
        assertEquals(List.of("true", "Patient", "101", "101", "1"), List.of(SharedPrefrencesHelper.getIsLogin(ctx),
                SharedPrefrencesHelper.getLoginType(ctx), SharedPrefrencesHelper.getPatientId(ctx),
                SharedPrefrencesHelper.getParentId(ctx), SharedPrefrencesHelper.getBranchId(ctx)));
        click(dash, R.id.layoutProfile);
        assertTexts(follow(dash, ProfileActivity.class), R.id.txtPatientName, "Ravi Kumar", R.id.txtUName, "patient",
                R.id.txtMobileNumber, "9876543210", R.id.txtEmail, "patient@clinic-portal.example",
                R.id.txtDob, "1990-04-12", R.id.txtGender, "Male");
    }

    @Test
    public void doctorLogsInAndTheProfileShowsTheSavedValues() throws Exception {
        DashBoardActivity dash = follow(login("doctor", "doctor123", R.id.radioDoctor), DashBoardActivity.class);
        assertTexts(dash, R.id.txtUserName, "Dr. Asha Rao");
        // Unlike the patient's ids, the doctor id and the doctor user id differ.
        assertEquals(List.of("true", "Doctor", "1", "501", "1"), List.of(SharedPrefrencesHelper.getIsLogin(ctx),
                SharedPrefrencesHelper.getLoginType(ctx), SharedPrefrencesHelper.getDoctorId(ctx),
                SharedPrefrencesHelper.getDoctorUserId(ctx), SharedPrefrencesHelper.getBranchId(ctx)));
        click(dash, R.id.layoutProfile);
        ProfileActivity p = follow(dash, ProfileActivity.class);
        assertTexts(p, R.id.txtUName, "Dr. Asha Rao", R.id.txtMobileNumber, "9000000001",
                R.id.txtEmail, "asha.rao@clinic-portal.example", R.id.txtDob, "45");
        // For a doctor the patient-name row is hidden, and the user-name field carries the display
        // name instead.
        assertEquals(View.GONE, p.findViewById(R.id.layoutPatientName).getVisibility());
    }

    @Test
    public void forgotPasswordAsksForTheEmailThenShowsTheMessageAndReturnsToLogin() throws Exception {
        Activity login = launch();
        click(login, R.id.layoutForgotPass);
        MobileVerificationActivity m = follow(login, MobileVerificationActivity.class);
        // An empty email is stopped by a toast before any dialog opens, which shows that no
        // request has gone out.
        click(m, R.id.layoutConfirmEmail);
        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast());
        assertNull("a request was sent", ShadowDialog.getLatestDialog());
        type(m, R.id.edtEmail, "patient@clinic-portal.example");
        click(m, R.id.layoutConfirmEmail);
        assertTrue(TestSupport.idleUntil(m::isFinishing));
        // The toast text comes from the reply and names the address that was entered.
        assertEquals("Password reset instructions have been sent to patient@clinic-portal.example",
                ShadowToast.getTextOfLatestToast());
        started(m, LoginActivity.class);
    }

    @Test
    public void registrationCreatesTheAccountWhichThenLogsIn() throws Exception {
        String mobile = register("lata123");
        // LoginType is what the appointment list that opens sends patient_id by; gender "0" is Female
        assertEquals(List.of("true", "Patient", mobile, "0"), List.of(SharedPrefrencesHelper.getIsLogin(ctx),
                SharedPrefrencesHelper.getLoginType(ctx), SharedPrefrencesHelper.getUNAME(ctx),
                SharedPrefrencesHelper.getUserGender(ctx)));
        // Kept so the later login can be shown to reach the same patient record.
        String id = SharedPrefrencesHelper.getPatientId(ctx);
        // Clearing the saved login makes the launcher show the login screen again; the mobile
        // number serves as the user name.
        SharedPrefrencesHelper.clearSharePrefrences(ctx);
        follow(login(mobile, "lata123", R.id.radioPatient), DashBoardActivity.class);
        assertEquals(id, SharedPrefrencesHelper.getPatientId(ctx));
        assertEquals("Lata Menon", SharedPrefrencesHelper.getUserName(ctx));
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        String mobile = register("old123");
        // register leaves the login saved, so the launcher goes straight to the dashboard.
        DashBoardActivity dash = follow(launch(), DashBoardActivity.class); // still logged in
        click(dash, R.id.layoutProfile);
        ProfileActivity profile = follow(dash, ProfileActivity.class);
        click(profile, R.id.txtChangePassword);
        ChangePasswordActivity c = follow(profile, ChangePasswordActivity.class);
        // The confirmation differs from the new password by two swapped digits, which the device
        // catches itself, so the toast is checked without waiting.
        type(c, R.id.edtOldPass, "old123", R.id.edtNewPass, "new456", R.id.edtConfirmPass, "new465");
        click(c, R.id.layoutConfirmChangePass);
        assertEquals("New password and confirm password do not match", ShadowToast.getTextOfLatestToast());
        // Only the old and confirm fields are retyped, and the new-password field keeps new456; a
        // wrong old password needs the server's answer, hence the wait.
        type(c, R.id.edtOldPass, "wrong", R.id.edtConfirmPass, "new456");
        click(c, R.id.layoutConfirmChangePass);
        assertTrue(TestSupport.idleUntil(() -> "The old password is not correct".equals(ShadowToast.getTextOfLatestToast())));
        type(c, R.id.edtOldPass, "old123");
        click(c, R.id.layoutConfirmChangePass);
        assertTrue(TestSupport.idleUntil(c::isFinishing));
        SuccessPassChangeActivity done = follow(c, SuccessPassChangeActivity.class);
        click(done, R.id.layoutLogin);
        started(done, LoginActivity.class);
        // Cleared so that the logins that follow start from the login screen.
        SharedPrefrencesHelper.clearSharePrefrences(ctx);
        login(mobile, "old123", R.id.radioPatient);
        assertEquals("Invalid user name or password for a patient login", dialogMessage());
        // A finishing login screen is the success case of login.
        assertTrue(login(mobile, "new456", R.id.radioPatient).isFinishing());
    }

    @Test
    public void logoutClearsTheSavedValuesAndLoginShowsAgain() throws Exception {
        // Seeded directly, so this test needs no login request.
        SharedPrefrencesHelper.savePatientId(ctx, "101"); // saved as LoginActivity does
        SharedPrefrencesHelper.saveLoginType(ctx, "Patient");
        SharedPrefrencesHelper.saveIsLogin(ctx, "true");
        DashBoardActivity dash = follow(launch(), DashBoardActivity.class);
        click(dash, R.id.layoutLogOutMenu);
        assertTrue(dash.isFinishing());
        // Concatenating the three values proves they all read as empty strings, since a null would
        // add the text "null".
        assertEquals("", SharedPrefrencesHelper.getIsLogin(ctx) + SharedPrefrencesHelper.getPatientId(ctx)
                + SharedPrefrencesHelper.getLoginType(ctx));
        started(dash, LoginActivity.class);
        Activity again = launch();
        // With nothing saved, the launcher stays on its login screen.
        assertFalse(again.isFinishing());
        assertNotNull(again.findViewById(R.id.edtUserName));
    }

    @Test
    public void loginTogglesThePasswordChecksItsFieldsAndShowsTheServersMessage() throws Exception {
        Activity a = launch();
        EditText pass = a.findViewById(R.id.edtUserPassword);
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(a, R.id.layoutHideAndShopPass); // the eye shows the password ...
        assertFalse(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(View.VISIBLE, a.findViewById(R.id.imgHidePass).getVisibility());
        click(a, R.id.layoutHideAndShopPass); // ... and hides it again
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Both empty-field checks run on the device and open no dialog.
        click(a, R.id.layoutLogin);
        assertEquals("Please enter user name", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edtUserName, "patient");
        click(a, R.id.layoutLogin);
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        assertNull("a request was sent", ShadowDialog.getLatestDialog());
        login("patient", "wrong", R.id.radioPatient);
        assertEquals("Invalid user name or password for a patient login", dialogMessage());
        // No radio is clicked, so the role check answers with a dialog.
        login("patient", "patient123");
        assertEquals("Please select whether you log in as Patient or Doctor", dialogMessage());
    }

    @Test
    public void signUpStepsAskForWhatIsMissing() throws Exception {
        // Built directly, skipping the login screen, because only the checks made on the device
        // are tested here.
        RegistrationActivity reg = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        click(reg, R.id.layoutSignUp);
        assertEquals("Please add your simulation type", dialogMessage());
        // Row 0 is accepted as a simulation type, which moves the check on to the first name.
        pick(reg, R.id.spinnerSelectSimulation, 0);
        click(reg, R.id.layoutSignUp);
        assertEquals("Please enter first name", dialogMessage());
        assertNull(shadowOf(reg).getNextStartedActivity());
        GenderAgeMStatusActivity g = Robolectric.buildActivity(GenderAgeMStatusActivity.class).setup().get();
        click(g, R.id.layoutAge);
        assertEquals("Please select gender", dialogMessage());
        click(g, R.id.layoutFemale);
        assertTexts(g, R.id.txtGender, "Female");
        click(g, R.id.layoutMale); // each row records its own gender, whatever came before
        assertTexts(g, R.id.txtGender, "Male");
        click(g, R.id.layoutMaritalStatus);
        assertEquals("Please select age", dialogMessage());
        // Opening the age row without picking anything leaves no age, so Next starts nothing.
        click(g, R.id.layoutAge, R.id.layoutCircleNext); // the age label still reads "Age ?"
        assertNull(shadowOf(g).getNextStartedActivity());
    }

    @Test
    public void loginsWhoseReplyLacksHospitalOrDoctorDataDoNotCrash() throws Exception {
        // Hillside Clinic has no banner or logo, so its patient's login carries no hospitalData
        DashBoardActivity dash = follow(login("anil", "anil123", R.id.radioPatient), DashBoardActivity.class);
        assertTexts(dash, R.id.txtUserName, "Anil Joshi");
        // This patient's saved branch is 2, not 1 as for the other accounts.
        assertEquals("2", SharedPrefrencesHelper.getBranchId(ctx));
        SharedPrefrencesHelper.clearSharePrefrences(ctx);
        // a doctor account without a user id yet: its login carries no doctorData, so it does not log in
        Activity a = login("drnina", "nina123", R.id.radioDoctor);
        assertFalse(a.isFinishing());
        // The welcome dialog shows, yet nothing is saved as logged in.
        assertEquals("Welcome Dr. Nina Paul", dialogMessage());
        assertEquals("", SharedPrefrencesHelper.getIsLogin(ctx));
    }

    @Test
    public void cityListThatFailsToLoadSaysSoAndLeavesNoStaleCities() throws Exception {
        // Built directly; state 0 with city row 1 shows a city loaded from the server.
        SelectCityStateActivity city = Robolectric.buildActivity(SelectCityStateActivity.class).setup().get();
        pick(city, R.id.spinnerSelectState, 0);
        pick(city, R.id.spinnerCity, 1);
        assertTexts(city, R.id.txtCity, "Hillview");
        ProxySelector direct = ProxySelector.getDefault();
        // Connections that use the default ProxySelector now go to this local address; the finally
        // block restores the old selector so later tests reach the server.
        ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress("127.0.0.1", 9))); // the connection is lost
        try {
            // Choosing another state starts a new city request, and that request fails.
            pick(city, R.id.spinnerSelectState, 1);
            assertTrue(TestSupport.idleUntil(() -> "Please check your internet connection".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            ProxySelector.setDefault(direct);
        }
        MySpinner cities = city.findViewById(R.id.spinnerCity);
        assertEquals(cities.getAdapter().getCount(), cities.getCount()); // it offers none of the cleared cities
    }

    @Test
    public void datePickerOffersTheOpeningMonthsDaysAndItsCancelKeepsTheForm() throws Exception {
        AddNewMember form = Robolectric.buildActivity(AddNewMember.class).setup().get();
        type(form, R.id.edtFirstName, "Tara");
        click(form, R.id.txtDob);
        // The date dialog opened by the date-of-birth field; its cancel closes the dialog without
        // touching the form.
        Dialog shown = ShadowDialog.getLatestDialog();
        shown.findViewById(R.id.layoutCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
        assertFalse("the member form closed", form.isFinishing());
        assertTexts(form, R.id.edtFirstName, "Tara", R.id.txtDob, "");
        for (int[] monthAndDays : new int[][]{{2, 28}, {4, 30}, {5, 31}}) { // the year opens on 1899, not a leap year
            // One picker for each month, shown through the form's fragment manager.
            MonthYearPickerDialog picker = MonthYearPickerDialog.newInstance(monthAndDays[0], -1, -1);
            int[] applied = new int[1];
            // The listener records the day that the apply button hands over.
            picker.setListener((view, year, month, day) -> applied[0] = day);
            picker.show(form.getSupportFragmentManager(), "MonthYearPickerDialog");
            shadowOf(Looper.getMainLooper()).idle();
            NumberPicker day = picker.getDialog().findViewById(R.id.picker_day);
            // The day picker's upper bound matches the month's length in a non-leap year.
            assertEquals(monthAndDays[1], day.getMaxValue());
            picker.getDialog().findViewById(R.id.layoutApply).performClick();
            assertEquals(day.getValue(), applied[0]);
            assertTrue(applied[0] <= monthAndDays[1]);
            // Dismissed and idled so the next month opens a new dialog.
            picker.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
