/*
 * Drives the pathology booking screens under Robolectric against the server that
 * TestSupport.awaitServer waits for, logged in as patient 101 before every test. The detail()
 * helper walks department, test list, selection, calendar and details, and fromDialog(), submit()
 * and done() cover the list's booking dialog, the submit step and the confirmation. Screens are
 * reached by popping the next started intent and building an activity of the class that intent
 * names, so every helper that reads such an intent also consumes it. Rows are found by the texts
 * they show after the list is laid out tall enough for every row to be a child.
 */
package com.cyrilix.hmasnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.models.SelectedTestModel;
import com.cyrilix.hmasnet.ui.activities.DepartmentActivity;
import com.cyrilix.hmasnet.ui.activities.PathBookingList;
import com.cyrilix.hmasnet.ui.activities.TestListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/** Pathology bookings: the list, a new booking, rescheduling, cancelling, and a refused save. */
@RunWith(RobolectricTestRunner.class)
public class PathologyJobsTest {

    /**
     * The date format the confirmation screen and the list rows use.
     */
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        TestSupport.awaitServer();
        // No login type is saved here; the ids, name and mobile are what the pathology screens
        // read as the patient.
        SharedPrefrencesHelper.savePatientId(context, "101");
        SharedPrefrencesHelper.saveParentId(context, "101");
        SharedPrefrencesHelper.saveBranchId(context, "1");
        SharedPrefrencesHelper.saveUserName(context, "Ravi Kumar");
        SharedPrefrencesHelper.saveUserMobile(context, "9876543210");
    }

    @Test
    public void listShowsEachStatusAndCancelsAPendingBooking() throws Exception {
        Activity list = open(new Intent(context, PathBookingList.class));
        // Complete and Cancelled rows hide both cancel and reschedule; Confirm and Pending rows
        // show both.
        assertButtons(row(list, "Complete", "20-01-2025"), false);
        assertButtons(row(list, "Confirm", "Serum Creatinine"), true);
        assertButtons(row(list, "Cancelled", "20-05-2025"), false);
        View pending = row(list, "Pending", "06-05-2025", "Anaemia Profile");
        assertButtons(pending, true);

        pending.findViewById(R.id.layoutCancel).performClick();
        assertTrue(TestSupport.idleUntil(list::isFinishing));
        // Cancelling finishes the list and starts a fresh one, in which the same booking now shows
        // as Cancelled.
        assertButtons(row(next(list), "Cancelled", "06-05-2025", "Anaemia Profile"), false);
    }

    @Test
    public void newBookingForOneself() throws Exception {
        LocalDate day = LocalDate.now().plusDays(10);
        // Haematology lists Anaemia Profile, Complete Blood Count, ESR: choose all three, unchoose the count,
        // then delete the profile from the selection.
        Activity detail = detail(fromDialog(R.id.layoutContinue), new int[] {0, 1, 2, 1},
                Arrays.asList("Anaemia Profile", "ESR"), day);
        // The details screen shows the chosen day as a short English weekday, a short month and
        // the day number.
        assertEquals(day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US), text(detail, R.id.txtAppointDay));
        assertEquals(day.getMonth().getDisplayName(TextStyle.SHORT, Locale.US), text(detail, R.id.txtAppointMonth));
        assertEquals(day.getDayOfMonth(), Integer.parseInt(text(detail, R.id.txtAppointDate)));
        assertEquals("Ravi Kumar", text(detail, R.id.txtPatientName));
        assertEquals("ESR", text(detail, R.id.txtTestName));

        Activity confirm = submit(detail);
        // The booking code is "PATH" followed by four digits.
        assertTrue(text(confirm, R.id.txtBookingCode).matches("PATH\\d{4}"));
        assertEquals("ESR", text(confirm, R.id.txtTestName));
        assertButtons(row(done(confirm, day, "Ravi Kumar"), "Pending", day.format(DMY), "Ravi Kumar", "ESR"), true);
    }

    @Test
    public void newBookingForANewMember() throws Exception {
        Activity form = fromDialog(R.id.layoutAddNew);
        // From the pathology dialog the member form is opened with flag "2".
        assertEquals("2", form.getIntent().getStringExtra("flag"));
        ((EditText) form.findViewById(R.id.edtFirstName)).setText("Mina");
        ((EditText) form.findViewById(R.id.edtLastName)).setText("Kumar");
        ((EditText) form.findViewById(R.id.edtMobileNumber)).setText("9876500002");
        form.findViewById(R.id.layoutFemale).performClick();
        form.findViewById(R.id.txtDob).performClick();
        // Runs the main looper so the date-of-birth dialog is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dob = ShadowDialog.getLatestDialog();
        ((NumberPicker) dob.findViewById(R.id.picker_year)).setValue(2012);
        dob.findViewById(R.id.layoutApply).performClick();
        form.findViewById(R.id.layoutSubmit).performClick();
        assertTrue(TestSupport.idleUntil(form::isFinishing));

        LocalDate day = LocalDate.now().plusDays(11);
        // Taps 1 and 2 choose Complete Blood Count and ESR; deleting the first entry leaves ESR
        // for the new member.
        Activity detail = detail(next(form), new int[] {1, 2}, Arrays.asList("Complete Blood Count", "ESR"), day);
        assertEquals("Mina Kumar", text(detail, R.id.txtPatientName));
        assertButtons(row(done(submit(detail), day, "Mina Kumar"), "Pending", day.format(DMY), "Mina Kumar", "ESR"), true);
    }

    @Test
    public void rescheduleFromARow() throws Exception {
        Activity list = open(new Intent(context, PathBookingList.class));
        row(list, "Confirm", "Serum Creatinine").findViewById(R.id.layoutReschedule).performClick();
        Activity calendar = next(list);
        LocalDate day = LocalDate.now().plusDays(12);
        pickDay(calendar, day);
        calendar.findViewById(R.id.layoutNext).performClick();
        Activity detail = next(calendar);
        assertEquals("Serum Creatinine", text(detail, R.id.txtTestName));
        // A rescheduled booking keeps its Confirm status and shows the new day.
        row(done(submit(detail), day, "Ravi Kumar"), "Confirm", "Serum Creatinine", day.format(DMY));
    }

    @Test
    public void refusedSaveShowsTheServersMessageAndStays() throws Exception {
        // one test chosen, then deleted from the selection: nothing to book
        Activity detail = detail(fromDialog(R.id.layoutContinue), new int[] {2}, Arrays.asList("ESR"),
                LocalDate.now().plusDays(13));
        detail.findViewById(R.id.layoutSubmit).performClick();
        assertTrue(TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Please select at least one test or profile", ShadowToast.getTextOfLatestToast());
        // The refused save starts no screen and leaves the details screen open.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(detail.isFinishing());
    }

    /** A selected row bound again (scrolled back, list refreshed) keeps one entry for it, with its name. */
    @Test
    public void reboundSelectedRowsKeepTheSelection() throws Exception {
        Activity tests = open(new Intent(context, TestListActivity.class).putExtra("deptId", "1"));
        RecyclerView rv = tests.findViewById(R.id.rvTestNameList);
        // Waits until all three of department 1's tests are bound as rows.
        assertTrue(TestSupport.idleUntil(() -> rv.getChildCount() == 3));
        tap(rv, 2);
        // Forces every row to bind again, as scrolling back or a refresh would.
        rv.getAdapter().notifyDataSetChanged();
        layout(rv);
        assertEquals(Arrays.asList("ESR"), selection(tests));
        tap(rv, 0);
        rv.getAdapter().notifyDataSetChanged();
        layout(rv);
        // Entries stay in the order they were chosen, with the earlier choice first.
        assertEquals(Arrays.asList("ESR", "Anaemia Profile"), selection(tests));
        tap(rv, 2);
        // Tapping ESR again removes its single entry rather than a duplicate.
        assertEquals(Arrays.asList("Anaemia Profile"), selection(tests));
    }

    /** The department screen's two lists share one queue, whose Volley threads end when the screen closes. */
    @Test
    public void closedDepartmentScreenLeavesNoVolleyThreads() throws Exception {
        long before = AppointmentJobsTest.volleyThreads();
        ActivityController<DepartmentActivity> screen = Robolectric.buildActivity(DepartmentActivity.class,
                new Intent(context, DepartmentActivity.class).putExtra("patientId", "101")).setup();
        Spinner dept = screen.get().findViewById(R.id.spinnerDepartmentName);
        Spinner doctor = screen.get().findViewById(R.id.spinnerRefDoctor);
        // Both spinners are filled from the server, so both requests have completed before the
        // screen closes.
        assertTrue(TestSupport.idleUntil(() -> dept.getCount() > 0 && doctor.getCount() > 0));
        screen.pause().stop().destroy();
        assertTrue(TestSupport.idleUntil(() -> AppointmentJobsTest.volleyThreads() <= before));
    }

    /** Department → tests (rows tapped in order) → selection (its first entry deleted) → a day → details. */
    private Activity detail(Activity department, int[] taps, List<String> chosen, LocalDate day) throws Exception {
        Spinner dept = department.findViewById(R.id.spinnerDepartmentName);
        Spinner doctor = department.findViewById(R.id.spinnerRefDoctor);
        // The department and referring-doctor lists come from the server, so the test waits until
        // both hold entries before choosing the first of each.
        assertTrue(TestSupport.idleUntil(() -> dept.getCount() > 0 && doctor.getCount() > 0));
        dept.setSelection(0);
        doctor.setSelection(0);
        department.findViewById(R.id.layoutBookAnAppointment).performClick();
        Activity tests = next(department);
        RecyclerView rv = tests.findViewById(R.id.rvTestNameList);
        assertTrue(TestSupport.idleUntil(() -> rv.getChildCount() > 0));
        // Each tap toggles the row at that position, so a position tapped twice ends unchosen.
        for (int position : taps) {
            tap(rv, position);
        }
        assertEquals(chosen, selection(tests));
        // selection() already popped the intent its own tap started, so Next is tapped again to
        // start the selection screen.
        tests.findViewById(R.id.layoutNext).performClick();
        Activity selected = next(tests);
        RecyclerView chosenList = selected.findViewById(R.id.rvSelectedList);
        layout(chosenList);
        // Deletes the first entry, so the selection screen then holds one row fewer than was
        // chosen.
        chosenList.getChildAt(0).findViewById(R.id.layoutDelete).performClick();
        layout(chosenList);
        assertEquals(chosen.size() - 1, chosenList.getChildCount());
        selected.findViewById(R.id.layoutNext).performClick();
        Activity calendar = next(selected);
        pickDay(calendar, day);
        calendar.findViewById(R.id.layoutNext).performClick();
        return next(calendar);
    }

    /** The list's booking button, then the dialog's choice: the screen that choice opens. */
    private Activity fromDialog(int choice) throws Exception {
        Activity list = open(new Intent(context, PathBookingList.class));
        list.findViewById(R.id.layoutBookPathology).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        return next(list);
    }

    /** Submits the details: the confirmation the app opens. */
    private Activity submit(Activity detail) throws Exception {
        detail.findViewById(R.id.layoutSubmit).performClick();
        assertTrue(TestSupport.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null));
        return next(detail);
    }

    /** Checks the confirmation's date and patient, then Done: the list it returns to. */
    private Activity done(Activity confirm, LocalDate day, String patient) throws Exception {
        assertEquals(day.format(DMY), text(confirm, R.id.txtBookingDateAndTime));
        assertEquals(patient, text(confirm, R.id.txtBookingPatientName));
        confirm.findViewById(R.id.layoutDone).performClick();
        assertTrue(confirm.isFinishing());
        return next(confirm);
    }

    /** Taps the day on the calendar as an accessibility service would: its month shown, then the day's cell. */
    private static void pickDay(Activity calendarScreen, LocalDate day) {
        CalendarView calendar = calendarScreen.findViewById(R.id.calendarView);
        // Shows the day's month; the cell itself is then clicked through the accessibility tree.
        calendar.setDate(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        String label = day.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.US));
        for (View view : views(calendar)) {
            AccessibilityNodeProvider cells = view.getAccessibilityNodeProvider();
            // Takes the day of the month as the cell's virtual view id and accepts the provider
            // only if that cell's description is the day written as "dd MMMM yyyy" in English.
            if (cells != null && label.contentEquals(cells.createAccessibilityNodeInfo(day.getDayOfMonth()).getContentDescription())) {
                assertTrue(cells.performAction(day.getDayOfMonth(), AccessibilityNodeInfo.ACTION_CLICK, null));
                return;
            }
        }
        // Reached only when no view under the calendar exposes a cell for that day.
        throw new AssertionError("no calendar cell for " + label);
    }

    /** What TestListActivity passes on as the selection: the names of the chosen entries. */
    private static List<String> selection(Activity tests) {
        tests.findViewById(R.id.layoutNext).performClick();
        // getNextStartedActivity pops the intent, so a caller must tap Next again to move on.
        Intent next = shadowOf(tests).getNextStartedActivity();
        List<String> names = ((ArrayList<SelectedTestModel>) next.getSerializableExtra("selectedTestList")).stream()
                .map(SelectedTestModel::getTestName).collect(Collectors.toList());
        // The intent also carries the names as a separate list, which must equal the names of the
        // serialized entries in the same order.
        assertEquals(names, next.getStringArrayListExtra("selectedTestName"));
        return names;
    }

    private static void tap(RecyclerView rv, int position) {
        // Lays the list out first so the view holder at that position exists.
        layout(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layoutAddRemove).performClick();
    }

    private Activity open(Intent intent) throws Exception {
        // The activity class is loaded from the class name in the intent, so an intent without a
        // component fails here.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    private Activity next(Activity from) throws Exception {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** The list's row showing all the texts (after the list has loaded). */
    private static View row(Activity list, String... texts) throws Exception {
        RecyclerView rv = list.findViewById(R.id.rvAppointment);
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter() != null));
        layout(rv);
        // A row matches when each given text is contained in the text of some TextView in it; the
        // first matching child in layout order is returned.
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<View> views = views(rv.getChildAt(i));
            if (Arrays.stream(texts).allMatch(text -> views.stream().anyMatch(
                    view -> view instanceof TextView && ((TextView) view).getText().toString().contains(text)))) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + Arrays.toString(texts));
    }

    private static void assertButtons(View row, boolean shown) {
        // Cancel and reschedule are both visible or both gone, never one without the other.
        assertEquals(shown ? View.VISIBLE : View.GONE, row.findViewById(R.id.layoutCancel).getVisibility());
        assertEquals(shown ? View.VISIBLE : View.GONE, row.findViewById(R.id.layoutReschedule).getVisibility());
    }

    /** Lays the list out tall enough for all its rows. */
    private static void layout(RecyclerView rv) {
        // A height of 20000 pixels leaves room for every row, so each row is a child of the list.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<View> views(View root) {
        // Returns the root followed by all its descendants, depth first; a view that is not a
        // ViewGroup gives a list of itself alone.
        List<View> all = new ArrayList<>(Arrays.asList(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }
}
