/*
 * Drives the app's OPD appointment, family-member and ambulance screens under Robolectric against
 * the server that TestSupport.awaitServer waits for, checking each screen against the server's
 * start data. Each test first logs in by writing the ids a login would save into shared
 * preferences, then starts or follows activities, waits with TestSupport.idleUntil for server rows
 * to arrive, and forces a layout so RecyclerView rows exist to read and tap. The helper book()
 * walks specialization, doctor, day and slot and records the slot screen's intent in booking and
 * the chosen time in slotTime, which the same test then reads. The default time zone is captured
 * when each test instance is built and restored after every test, because one test replaces it.
 */
package com.cyrilix.hmasnet;

import static com.cyrilix.hmasnet.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.cyrilix.hmasnet.adapter.AppointmentListAdapter;
import com.cyrilix.hmasnet.common.MySpinner;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.models.AppointmentListPOJO.AppointmentListModel;
import com.cyrilix.hmasnet.models.AppointmentListPOJO.Datum;
import com.cyrilix.hmasnet.ui.activities.AddNewMember;
import com.cyrilix.hmasnet.ui.activities.AddedMembersActivity;
import com.cyrilix.hmasnet.ui.activities.AmbulanceAppointmentList;
import com.cyrilix.hmasnet.ui.activities.AmbulanceBookingActivity;
import com.cyrilix.hmasnet.ui.activities.AppointmentActivity;
import com.cyrilix.hmasnet.ui.activities.AppointmentDashBoard;
import com.cyrilix.hmasnet.ui.activities.DashBoardActivity;
import com.cyrilix.hmasnet.ui.activities.DoctorList;
import com.cyrilix.hmasnet.ui.activities.PathBookingList;
import com.cyrilix.hmasnet.ui.activities.PatientAppoitmentList;
import com.cyrilix.hmasnet.ui.activities.SpeciDrListActivity;
import com.cyrilix.hmasnet.ui.activities.SuccessBookAppointment;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** OPD appointments, members and ambulance: each job as the app reaches it, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {

    /**
     * The application Robolectric creates for the test; the preferences written through it are
     * what the screens read as the logged-in user.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Read when JUnit builds the instance for a test, before any test body runs, so tearDown can
     * put back the zone that todaysEarlierSlotsAreGreyAndNotSelectable replaces.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Set by book() to the intent SpeciDrListActivity fired to open AppointmentActivity, so a test
     * can reopen the same doctor's slot screen afterwards.
     */
    private Intent booking;
    /**
     * Set by book() to the text of the slot it tapped, later matched against the list's
     * "Appointment On" text through on().
     */
    private String slotTime;

    @Before
    public void setUp() throws Exception {
        // Every test talks to the server, so none may start a screen before the server answers.
        TestSupport.awaitServer();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** Saves a login of the start data's patient or doctor, as LoginActivity does. */
    private void login(String type) {
        // Branch 1 is saved for both login types; the doctor branch saves doctor 1 with its user
        // id, and any other type saves patient 101 as both patient and parent, with the name and
        // mobile the screens later show.
        SharedPrefrencesHelper.saveBranchId(context, "1");
        SharedPrefrencesHelper.saveLoginType(context, type);
        if (type.equals("Doctor")) {
            SharedPrefrencesHelper.saveDoctorId(context, "1");
            SharedPrefrencesHelper.saveDoctorUserId(context, "501");
        } else {
            SharedPrefrencesHelper.savePatientId(context, "101");
            SharedPrefrencesHelper.saveParentId(context, "101");
            SharedPrefrencesHelper.saveUserName(context, "Ravi Kumar");
            SharedPrefrencesHelper.saveUserMobile(context, "9876543210");
        }
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist and its first requests are already sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(context, type));
    }

    /** The list `id` once the server's rows are in it. */
    private static RecyclerView loaded(Activity a, int id) throws Exception {
        // Fails the test if idleUntil gives up before the adapter is set and holds at least one
        // row; an adapter that stays empty therefore fails here too.
        RecyclerView rv = a.findViewById(id);
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
        return rv;
    }

    /** Row `pos` of the list, scrolled into view on a 1080x1920 screen. */
    private static View row(RecyclerView rv, int pos) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // is scrolled to and the whole window measured and laid out before it is looked up.
        rv.scrollToPosition(pos);
        View root = rv.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The first row whose view `textId` shows `text`, or null. */
    private static View rowWith(RecyclerView rv, int textId, String text) {
        // Walks every adapter position, laying each out in turn; the match is fetched again
        // through row() because later scrolls may rebind the view that was read.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (text(row(rv, i), textId).equals(text)) {
                return row(rv, i);
            }
        }
        return null;
    }

    /** Volley's dispatcher threads alive now. */
    static long volleyThreads() {
        // Counts Volley dispatcher threads across the whole JVM, not only the screen under test,
        // so callers compare against a count taken before the screen started.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof NetworkDispatcher || t instanceof CacheDispatcher).count();
    }

    private static String text(Object in, int id) {
        // Accepts either an Activity or a View as the place to search; anything else fails with
        // ClassCastException.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static Calendar day(int days) {
        // Uses the default time zone, so on() and the date strip agree even after a test replaces
        // the zone.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return c;
    }

    private static String on(int days, String time) {
        // Builds the list's date text for today plus `days`; for example `on(200, "10:00 AM")`
        // gives "Appointment On: " followed by that day as dd-MM-yyyy, a comma and "10:00 AM".
        return "Appointment On: " + new SimpleDateFormat("dd-MM-yyyy").format(day(days).getTime()) + ", " + time;
    }

    /** AppointmentActivity as SpeciDrListActivity starts it for the account holder. */
    private AppointmentActivity slotsOf(String doctorId) {
        // An empty addedMemberId means the booking is for the logged-in patient, not a member.
        return start(AppointmentActivity.class, new Intent(context, AppointmentActivity.class).putExtra("doctorId", doctorId)
                .putExtra("doctorName", "Dr.").putExtra("doctorQuali", "MBBS").putExtra("addedMemberId", ""));
    }

    /** Taps the day `days` after today on the date strip; waits for its slots, or for the no-data text. */
    private static RecyclerView pickDay(Activity a, int days, boolean hours) throws Exception {
        RecyclerView slots = a.findViewById(R.id.rvTimeSlot);
        View none = a.findViewById(R.id.txtNodatafound);
        // Waits first for the screen's opening day to settle, so `before` is the adapter that day
        // installed rather than none.
        assertTrue(TestSupport.idleUntil(() -> slots.getAdapter() != null || none.getVisibility() == View.VISIBLE));
        Object before = slots.getAdapter();
        // The date strip's row at position `days` is taken as the day that many days after today.
        row(a.findViewById(R.id.date_picker_recycler), days).performClick();
        // A day with hours is recognised by the screen installing a different adapter object and
        // showing the list; a day without hours by the no-data text showing while the list is
        // gone.
        assertTrue(TestSupport.idleUntil(hours ? () -> slots.getAdapter() != before && slots.getVisibility() == View.VISIBLE
                : () -> none.getVisibility() == View.VISIBLE && slots.getVisibility() == View.GONE));
        return slots;
    }

    /** From the specialization screen: General Medicine, Dr. Asha Rao, the day `days` ahead, its second slot, book. */
    private SuccessBookAppointment book(SpeciDrListActivity speci, int days) throws Exception {
        // Waits for the spinner's adapter, since the specializations come from the server, then
        // takes the first entry, which must be General Medicine.
        MySpinner spinner = speci.findViewById(R.id.spinnerSpecialization);
        assertTrue(TestSupport.idleUntil(() -> spinner.getAdapter() != null));
        spinner.setSelection(0);
        assertEquals("General Medicine", text(speci, R.id.txtSpeciName));
        rowWith(loaded(speci, R.id.rvSpeciDoctors), R.id.txtDoctorName, "Dr. Asha Rao").findViewById(R.id.layoutSpecDoc).performClick();
        // Peeked, not popped, so follow() can still open the same intent on the next line.
        booking = shadowOf(speci).peekNextStartedActivity();
        AppointmentActivity a = follow(speci, AppointmentActivity.class);
        // Position 1 is the day's second slot; its text is saved before the tap so the later list
        // lookup can match it.
        View slot = row(pickDay(a, days, true), 1);
        slotTime = text(slot, R.id.txtTimeSlot);
        slot.performClick();
        assertEquals(slotTime, text(a, R.id.txtTime));
        // Booking is done through the server, so the wait below lasts until the screen has started
        // its next activity.
        a.findViewById(R.id.layoutContinue).performClick();
        assertTrue(TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null));
        return follow(a, SuccessBookAppointment.class);
    }

    @Test
    public void listShowsPatientsOwnAndMembersAppointmentsAndDoctorsPatients() throws Exception {
        login("Patient");
        PatientAppoitmentList list = start(PatientAppoitmentList.class);
        RecyclerView rows = loaded(list, R.id.rvAppointment);
        // A patient sees the button to book a new appointment.
        assertTrue(shown(list.getWindow().getDecorView(), R.id.layoutBookNewAppointment));
        assertEquals("Dr. Vikram Sen", text(rowWith(rows, R.id.txtDoctorAppoitmentId, "Appointment Id: OPD0002"), R.id.txtDoctorName));
        View cancelled = rowWith(rows, R.id.txtDoctorAppoitmentId, "Appointment Id: OPD0003"); // booking_status "3"
        // A cancelled row still shows its date and time, but shows the cancelled label in place of
        // the cancel button.
        assertEquals("Appointment On: 12-03-2025, 10:00 AM", text(cancelled, R.id.txtDoctorAppoitmentOn));
        assertTrue(shown(cancelled, R.id.txtCancelled));
        assertFalse(shown(cancelled, R.id.layoutCancel));

        login("Doctor");
        list = start(PatientAppoitmentList.class);
        rows = loaded(list, R.id.rvAppointment);
        // A doctor's list hides the booking button and names the patient in the place a patient's
        // list names the doctor.
        assertFalse(shown(list.getWindow().getDecorView(), R.id.layoutBookNewAppointment));
        assertEquals("Ravi Kumar", text(rowWith(rows, R.id.txtDoctorAppoitmentId, "Appointment Id: OPD0003"), R.id.txtDoctorName));
        assertNull(rowWith(rows, R.id.txtDoctorAppoitmentId, "Appointment Id: OPD0002")); // Dr. Vikram Sen's
    }

    @Test
    public void cancelReloadsListShowingItCancelled() throws Exception {
        login("Patient");
        PatientAppoitmentList list = start(PatientAppoitmentList.class);
        View row = rowWith(loaded(list, R.id.rvAppointment), R.id.txtDoctorAppoitmentId, "Appointment Id: OPD0001");
        assertFalse(shown(row, R.id.txtCancelled));
        row.findViewById(R.id.layoutCancel).performClick();
        // Cancelling finishes this list and starts a fresh one, which is followed below to see the
        // reloaded rows.
        assertTrue(TestSupport.idleUntil(list::isFinishing));
        row = rowWith(loaded(follow(list, PatientAppoitmentList.class), R.id.rvAppointment), R.id.txtDoctorAppoitmentId, "Appointment Id: OPD0001");
        assertTrue(shown(row, R.id.txtCancelled));
        assertFalse(shown(row, R.id.layoutCancel));
    }

    @Test
    public void bookForOneselfThenSlotIsBookedAndListed() throws Exception {
        login("Patient");
        PatientAppoitmentList list = start(PatientAppoitmentList.class);
        loaded(list, R.id.rvAppointment);
        list.findViewById(R.id.layoutBookNewAppointment).performClick();
        // The dialog's Continue books for the logged-in patient himself.
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutContinue).performClick();
        SuccessBookAppointment done = book(follow(list, SpeciDrListActivity.class), 200);
        done.findViewById(R.id.layoutBookedDone).performClick();
        // Done leads back to the list, which must now hold a row at the booked day and time.
        assertNotNull(rowWith(loaded(follow(done, PatientAppoitmentList.class), R.id.rvAppointment), R.id.txtDoctorAppoitmentOn, on(200, slotTime)));
        // Reopens the slot screen with the intent book() recorded, so the same doctor and day are
        // shown again.
        View slot = row(pickDay(start(AppointmentActivity.class, booking), 200, true), 1); // now booked: grey, not selectable
        assertEquals(slotTime, text(slot, R.id.txtTimeSlot));
        // The booked slot has no click listener and is drawn in the light grey colour.
        assertFalse(slot.hasOnClickListeners());
        assertEquals(ContextCompat.getColor(context, R.color.colotLightGray), ((TextView) slot.findViewById(R.id.txtTimeSlot)).getCurrentTextColor());
    }

    @Test
    public void bookForNewMemberGoesOnForTheMember() throws Exception {
        login("Patient");
        PatientAppoitmentList list = start(PatientAppoitmentList.class);
        loaded(list, R.id.rvAppointment);
        list.findViewById(R.id.layoutBookNewAppointment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutAddNew).performClick();
        // From the OPD booking dialog the member form is opened with flag "1".
        assertEquals("1", shadowOf(list).peekNextStartedActivity().getStringExtra("flag"));
        AddNewMember form = follow(list, AddNewMember.class);
        ((TextView) form.findViewById(R.id.edtFirstName)).setText("Tara");
        ((TextView) form.findViewById(R.id.edtLastName)).setText("Kumar");
        ((TextView) form.findViewById(R.id.edtMobileNumber)).setText("9876500001");
        form.findViewById(R.id.layoutFemale).performClick();
        form.findViewById(R.id.txtDob).performClick();
        // The date-of-birth dialog is shown after a main-looper pass, so the test waits until its
        // year picker can be found.
        assertTrue(TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.picker_year) != null));
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.picker_year)).setValue(2015);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutApply).performClick();
        form.findViewById(R.id.layoutSubmit).performClick();
        assertTrue(TestSupport.idleUntil(form::isFinishing));
        SpeciDrListActivity speci = follow(form, SpeciDrListActivity.class);
        // Submitting the form carries the new member's id on to the specialization screen.
        String member = speci.getIntent().getStringExtra("addedMemberId");
        assertNotNull(book(speci, 230));
        // The same member id reaches the slot screen's intent, so the booking is made for the
        // member.
        assertEquals(member, booking.getStringExtra("addedMemberId"));
        // Logging in as the doctor the booking was made with shows whose name the booking carries.
        login("Doctor"); // Dr. Asha Rao's list names each appointment's patient
        View row = rowWith(loaded(start(PatientAppoitmentList.class), R.id.rvAppointment), R.id.txtDoctorAppoitmentOn, on(230, slotTime));
        assertEquals("Tara Kumar", text(row, R.id.txtDoctorName));
    }

    /** A slot at noon, booked, is listed as 12:00 PM (a 24-hour "12:00:00" is not read as midnight). */
    @Test
    public void noonAppointmentIsListedAsPM() throws Exception {
        login("Patient");
        AppointmentActivity a = slotsOf("1"); // Dr. Asha Rao has a 12:00 slot every day
        // The slot is found by its shown text, so the 24-hour "12:00:00" must already read as
        // "12:00 PM" on the slot screen.
        rowWith(pickDay(a, 240, true), R.id.txtTimeSlot, "12:00 PM").performClick();
        a.findViewById(R.id.layoutContinue).performClick();
        assertTrue(TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null));
        follow(a, SuccessBookAppointment.class);
        assertNotNull(rowWith(loaded(start(PatientAppoitmentList.class), R.id.rvAppointment), R.id.txtDoctorAppoitmentOn, on(240, "12:00 PM")));
    }

    /** The slot screen's queue, used for every day picked, ends its Volley threads when the screen closes. */
    @Test
    public void closedSlotScreenLeavesNoVolleyThreads() throws Exception {
        login("Patient");
        long before = volleyThreads();
        // Built through a controller rather than start() so the test can drive the screen through
        // destroy.
        ActivityController<AppointmentActivity> screen = Robolectric.buildActivity(AppointmentActivity.class, new Intent(context, AppointmentActivity.class)
                .putExtra("doctorId", "1").putExtra("doctorName", "Dr.").putExtra("doctorQuali", "MBBS").putExtra("addedMemberId", "")).setup();
        // Picking two days makes the screen send requests for more than one day before it closes.
        pickDay(screen.get(), 250, true);
        pickDay(screen.get(), 251, true);
        screen.pause().stop().destroy();
        // Passes once the dispatcher count falls back to what it was before the screen started.
        assertTrue(TestSupport.idleUntil(() -> volleyThreads() <= before));
    }

    /** A row whose name ends with a space shows the initials of its first and last word. */
    @Test
    public void nameEndingWithASpaceShowsItsInitials() throws Exception {
        login("Patient");
        PatientAppoitmentList list = start(PatientAppoitmentList.class);
        RecyclerView rows = loaded(list, R.id.rvAppointment);
        // One hand-made row, parsed by Gson into the same model the app reads from the server,
        // whose doctor name ends with a space.
        List<Datum> data = new Gson().fromJson("{\"status\":\"true\",\"data\":[{\"id\":\"9\",\"doctorName\":\"Asha Rao \","
                + "\"appointmentDate\":\"2025-04-01\",\"appointmentTime\":\"09:30:00\",\"createdDate\":\"2025-03-30\","
                + "\"createdTime\":\"10:00:00\",\"booking_status\":\"1\"}]}", AppointmentListModel.class).getData();
        // Replaces the loaded adapter so the only row is the hand-made one.
        rows.setAdapter(new AppointmentListAdapter(list, data, "Patient", list));
        assertEquals("AR", text(row(rows, 0), R.id.imgDocTxt));
    }

    @Test
    public void membersRowOpensMembersDashboardAndItsLists() throws Exception {
        login("Patient");
        DashBoardActivity home = start(DashBoardActivity.class);
        home.findViewById(R.id.layoutAddedMember).performClick();
        AddedMembersActivity members = follow(home, AddedMembersActivity.class);
        // Sita Kumar is a member of patient 101 in the start data; tapping her row opens her
        // appointment dashboard.
        rowWith(loaded(members, R.id.rvMemberList), R.id.txtMemberName, "Sita Kumar").findViewById(R.id.layoutMembers).performClick();
        AppointmentDashBoard board = follow(members, AppointmentDashBoard.class);
        board.findViewById(R.id.layoutOPDAppointment).performClick();
        PatientAppoitmentList opd = follow(board, PatientAppoitmentList.class);
        assertNotNull(rowWith(loaded(opd, R.id.rvAppointment), R.id.txtDoctorAppoitmentId, "Appointment Id: OPD0002"));
        opd.findViewById(R.id.layoutBookNewAppointment).performClick(); // no dialog: it books for the member
        // The member's id, "102", is passed on so the booking is made for her.
        assertEquals("102", follow(opd, SpeciDrListActivity.class).getIntent().getStringExtra("addedMemberId"));
        board.findViewById(R.id.layoutPathAppointment).performClick();
        PathBookingList path = follow(board, PathBookingList.class);
        // The pathology list also receives the member's id before it loads.
        assertEquals("102", path.getIntent().getStringExtra("addedMemberId"));
        loaded(path, R.id.rvAppointment);
        board.findViewById(R.id.layoutAmbulanceAppointment).performClick();
        follow(board, AmbulanceAppointmentList.class);
    }

    @Test
    public void ambulanceFormPrefilledLockedForUserOrEmptyForOther() throws Exception {
        login("Patient");
        AmbulanceAppointmentList list = start(AmbulanceAppointmentList.class);
        list.findViewById(R.id.layoutBookNewAmbulance).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutContinue).performClick();
        AmbulanceBookingActivity form = follow(list, AmbulanceBookingActivity.class);
        // The user's saved name and mobile fill the form, and both fields are disabled.
        assertEquals("Ravi Kumar 9876543210", text(form, R.id.txtPatientName) + " " + text(form, R.id.txtMobileNumber));
        assertFalse(form.findViewById(R.id.txtPatientName).isEnabled() || form.findViewById(R.id.txtMobileNumber).isEnabled());
        form.findViewById(R.id.layoutBookAmbulance).performClick();
        // Checked right after the tap, without waiting, so booking closes the form straight away.
        assertTrue(form.isFinishing());
        follow(form, AmbulanceAppointmentList.class);
        list.findViewById(R.id.layoutBookNewAmbulance).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutAddNew).performClick();
        form = follow(list, AmbulanceBookingActivity.class);
        // The dialog's Add New choice opens the same form empty and editable.
        assertEquals("", text(form, R.id.txtPatientName) + text(form, R.id.txtMobileNumber));
        assertTrue(form.findViewById(R.id.txtPatientName).isEnabled() && form.findViewById(R.id.txtMobileNumber).isEnabled());
    }

    @Test
    public void doctorListShowsTheSpecializationsDoctors() throws Exception {
        login("Patient");
        // Specialization 1 lists exactly two doctors.
        RecyclerView rows = loaded(start(DoctorList.class, new Intent(context, DoctorList.class).putExtra("specId", "1")), R.id.rvSpeciDoctors);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertNotNull(rowWith(rows, R.id.txtDoctorName, "Dr. Asha Rao"));
        assertNotNull(rowWith(rows, R.id.txtDoctorName, "Dr. Meera Iyer"));
    }

    @Test
    public void dayWithoutScheduleShowsNoDataText() throws Exception {
        login("Patient");
        AppointmentActivity a = slotsOf("3"); // Dr. Meera Iyer works on Wednesdays only
        // Finds the first Wednesday on or after day 300: if day 300 is a Friday (6), then (4 - 6 +
        // 7) % 7 = 5, so day 305 is a Wednesday.
        int wednesday = 300 + (Calendar.WEDNESDAY - day(300).get(Calendar.DAY_OF_WEEK) + 7) % 7;
        pickDay(a, wednesday, true);
        // The day after a Wednesday has no hours for this doctor, so only the no-data text shows.
        pickDay(a, wednesday + 1, false);
    }

    @Test
    public void todaysEarlierSlotsAreGreyAndNotSelectable() throws Exception {
        // A zone where it is now 11:00 on day 9 of this month, a date "d-M-yyyy" and "dd-MM-yyyy" write
        // differently; Dr. Asha Rao has slots before and after 11:00 every day.
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        // The offset is the gap from UTC now to 11:00 on day 9 of this month; for example, at
        // 15:30 UTC on day 20 it is minus 11 days and 4.5 hours, so local time in the new zone
        // reads 11:00 on day 9.
        TimeZone.setDefault(new SimpleTimeZone((int) Duration.between(now, now.toLocalDate().withDayOfMonth(9).atTime(11, 0)).toMillis(), "Day9"));
        login("Patient");
        // The slot screen opens on today, whose slots show at once without a day being picked.
        RecyclerView slots = loaded(slotsOf("1"), R.id.rvTimeSlot);
        View first = row(slots, 0);
        // The day's first slot is before 11:00, so it is grey and cannot be selected.
        assertFalse(first.hasOnClickListeners());
        assertEquals(ContextCompat.getColor(context, R.color.colotLightGray), ((TextView) first.findViewById(R.id.txtTimeSlot)).getCurrentTextColor());
        // The day's last slot is after 11:00 and can still be selected.
        assertTrue(row(slots, slots.getAdapter().getItemCount() - 1).hasOnClickListeners());
    }
}
