/*
 * Exercises the report lists, the OPD list and the pathology list, under Robolectric against the
 * HTTPS server that setUp waits for. Each test stores a login in shared preferences, then reaches
 * a ReportListing through the dashboard menu and waits with settle until the request's progress
 * dialog closes. Rows are read by laying the RecyclerView out at 1080 by 1920 so its children
 * exist, and rows turns each one into a short text. Files are also fetched straight from the
 * server, so opened URLs, previews and downloads can be compared byte for byte or pixel for pixel.
 * settle and the download checks read whichever dialog came last, so every tap needs its wait
 * before the next dialog is inspected.
 */
package com.cyrilix.hmasnet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilix.hmasnet.adapter.ReportListAdapter;
import com.cyrilix.hmasnet.adapter.ReportListingAdapter;
import com.cyrilix.hmasnet.adapter.ViewPresAdapter;
import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.models.ReportingPOJO.Datum;
import com.cyrilix.hmasnet.ui.activities.DashBoardActivity;
import com.cyrilix.hmasnet.ui.activities.FullViewImage;
import com.cyrilix.hmasnet.ui.activities.ReportListing;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Report jobs: OPD and pathology lists, date filter, receipt / prescription / report URLs, files, FullViewImage. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportJobsTest {

    /**
     * Base URL that the app's file URLs are expected to start with; a file name is appended to it,
     * as in FILES + "invoice.pdf", for both the expected intent data and direct fetches.
     */
    private static final String FILES = "https://clinic-records.example/files/";
    /**
     * Ids of the dashboard menu entries that open the OPD list and the pathology list; open clicks
     * them.
     */
    private static final int OPD = R.id.layoutOPD, PATH = R.id.layoutPath;
    /**
     * Application context shared by login for the preferences and by the bitmap checks for
     * drawable resources.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception { TestSupport.awaitServer(); }

    /** Saves a login as LoginActivity does: patient 101, or a doctor by its doctor id. */
    private void login(String doctorId) {
        // A null id means a patient login, and any other value means a doctor login with that id.
        boolean doctor = doctorId != null;
        // The ids of the other role are saved as empty strings, so a doctor login run after a
        // patient login does not keep patient 101, and a patient login does not keep the doctor
        // id.
        SharedPrefrencesHelper.saveBranchId(ctx, "1");
        SharedPrefrencesHelper.saveIsLogin(ctx, "true");
        SharedPrefrencesHelper.saveLoginType(ctx, doctor ? "Doctor" : "Patient");
        SharedPrefrencesHelper.saveDoctorId(ctx, doctor ? doctorId : "");
        SharedPrefrencesHelper.savePatientId(ctx, doctor ? "" : "101");
        SharedPrefrencesHelper.saveParentId(ctx, doctor ? "" : "101");
    }

    /** Opens a report list from the dashboard's menu entry, as the app does, and waits for its answer. */
    private static ReportListing open(int menu) throws Exception {
        // setup() runs the dashboard through create, start and resume, so its menu views exist and
        // respond to clicks.
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // The click only records the intent in the shadow; it does not start ReportListing.
        dash.findViewById(menu).performClick();
        // Building ReportListing from the recorded intent carries over whatever extras the
        // dashboard set, which is how the list knows whether it is OPD or pathology.
        ReportListing a = Robolectric.buildActivity(ReportListing.class, shadowOf(dash).getNextStartedActivity()).setup().get();
        // The list loads its rows in an async request; without this wait the RecyclerView would
        // still be empty.
        settle();
        return a;
    }

    /** Waits until the progress dialog of the last action is gone. */
    private static void settle() throws Exception {
        // The latest dialog is taken once, before waiting, so the one checked is the progress
        // dialog the last action raised, even if later dialogs appear while the looper runs.
        Dialog progress = ShadowDialog.getLatestDialog();
        // idleUntil gives up after 400 rounds of about 50 ms each, so the test fails if the dialog
        // is still up after roughly 20 seconds.
        assertTrue("progress bar still up", TestSupport.idleUntil(() -> !progress.isShowing()));
    }

    /**
     * A RecyclerView only creates child views when it is measured and laid out, and Robolectric
     * does not do that for views that are never drawn. Only rows that fit in the 1920 px height
     * become children.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static View row(ReportListing a, int i) {
        // The layout runs again on every call, so each returned row reflects the adapter's current
        // data, for example after a date filter.
        return laidOut(a.findViewById(R.id.rvReportListiing)).getChildAt(i);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    /** Each row as "UHID-or-code label-of-the-view-button-or-dash [+files]", as far as it shows. */
    private static List<String> rows(ReportListing a) {
        List<String> rows = new ArrayList<>();
        // The child count is read after each layout pass, so the count covers only the rows that
        // are laid out.
        for (int i = 0; i < laidOut(a.findViewById(R.id.rvReportListiing)).getChildCount(); i++) {
            View r = row(a, i);
            // Example: a row whose report button is hidden but whose files button is visible
            // becomes "UHID000102 - +files".
            rows.add(text(r.findViewById(R.id.txtUHID)) + " "
                    + (shown(r, R.id.layoutReportPrecsption) == View.VISIBLE ? text(r.findViewById(R.id.txtUplaodedPreORReport)) : "-")
                    + (shown(r, R.id.layoutDownloadPrecriptionReport) == View.VISIBLE ? " +files" : ""));
        }
        return rows;
    }

    private static byte[] fetch(String url) throws Exception {
        // The cast only works for https URLs, which is why FILES uses that scheme.
        HttpsURLConnection c = (HttpsURLConnection) new URL(url).openConnection();
        // A status other than 200 fails the test here, before any bytes are compared.
        assertEquals(200, c.getResponseCode());
        return c.getInputStream().readAllBytes();
    }

    private static Bitmap served(String name) throws Exception {
        byte[] bytes = fetch(FILES + name);
        // Decoding into a Bitmap allows a pixel comparison with Bitmap.sameAs instead of a byte
        // comparison.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The bitmap Picasso put into the view (its dispatcher batches on the clock, so the clock moves too). */
    private static Bitmap drawn(ImageView view) throws Exception {
        // Each round moves the clock forward by 100 ms as well as draining the looper, because
        // Picasso's batched deliveries would otherwise never become due.
        assertTrue(TestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return view.getDrawable() instanceof BitmapDrawable;
        }));
        // The drawable is a BitmapDrawable once the condition holds, so the cast cannot fail.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Picks a "dd-MM-yyyy" date in the search's date picker. */
    private static void pick(ReportListing a, String date) throws Exception {
        // The search layout opens the date picker, and the looper runs 300 ms so the dialog gets
        // shown.
        a.findViewById(R.id.layoutSearch).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Expects exactly day, month and year. updateDate takes a zero-based month, so
        // "15-03-2024" becomes updateDate(2024, 2, 15).
        String[] dmy = date.split("-");
        picker.updateDate(Integer.parseInt(dmy[2]), Integer.parseInt(dmy[1]) - 1, Integer.parseInt(dmy[0]));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click only posts the handler to the looper; the date is set, and the filter request
        // sent, only once the looper runs.
        shadowOf(Looper.getMainLooper()).idle(); // the button's handler calls onDateSet
        settle();
        // The search field must show the chosen date in the same dd-MM-yyyy form that was passed
        // in.
        assertEquals(date, text(a.findViewById(R.id.edtSearch)));
    }

    @Test
    public void listsShowTheButtonsEachRowAllows() throws Exception {
        // A patient sees both of patient 101's rows in each list, doctor 1 sees only the first
        // row, and doctor 3 sees none.
        login(null);
        // Both lists are opened under the same login, before it changes.
        ReportListing opd = open(OPD), path = open(PATH);
        assertEquals("OPD REPORT LIST", text(opd.findViewById(R.id.txtTitle)));
        // OPD0002: precriptionId null, reportFiles "0"; UHID000102: verifyStatus "0"
        assertEquals(Arrays.asList("OPD0001 View Prescription +files", "OPD0002 -"), rows(opd));
        assertEquals(Arrays.asList("UHID000101 View Report +files", "UHID000102 - +files"), rows(path));
        login("1");
        assertEquals(Arrays.asList("OPD0001 View Prescription +files"), rows(open(OPD)));
        assertEquals(Arrays.asList("UHID000101 View Report +files"), rows(open(PATH)));
        login("3");
        for (ReportListing none : new ReportListing[]{open(OPD), open(PATH)}) {
            // An empty list must show the no-data text and must not leave any row laid out.
            assertEquals(View.VISIBLE, none.findViewById(R.id.txtNoDataFound).getVisibility());
            assertTrue(rows(none).isEmpty());
        }
    }

    @Test
    public void dateFilterListsThatDateThenNoneThenThatDateAgain() throws Exception {
        for (String doctor : new String[]{null, "1"}) {
            login(doctor);
            for (int menu : new int[]{OPD, PATH}) {
                ReportListing a = open(menu);
                // The first row's booking date is used as the filter date, so the test does not
                // depend on fixed dates in the server's data.
                String day = text(row(a, 0).findViewById(R.id.txtBookingDate));
                // A date that matches, then one expected to match nothing, then the first date
                // again, to check that an empty result does not stop later searches from showing
                // rows.
                for (String date : new String[]{day, "01-01-2000", day}) {
                    pick(a, date);
                    boolean none = date.equals("01-01-2000");
                    // The no-data text and the list must swap visibility; one is VISIBLE whenever
                    // the other is GONE.
                    assertEquals(none ? View.VISIBLE : View.GONE, a.findViewById(R.id.txtNoDataFound).getVisibility());
                    assertEquals(none ? View.GONE : View.VISIBLE, a.findViewById(R.id.rvReportListiing).getVisibility());
                }
                // After the last pick, every row shown must carry the chosen date.
                for (int i = 0; i < rows(a).size(); i++) {
                    assertEquals(day, text(row(a, i).findViewById(R.id.txtBookingDate)));
                }
            }
        }
    }

    /** Taps a row button and checks that ACTION_VIEW opens the returned URL and that it serves the file. */
    private static void opens(ReportListing a, int button, String file) throws Exception {
        // Always taps the first row's button; settle then waits for the request that looks up the
        // file URL.
        row(a, 0).findViewById(button).performClick();
        settle();
        // The tapped URL is handed to another app through an ACTION_VIEW intent, recorded by the
        // shadow rather than started.
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(FILES + file, view.getDataString());
        // The served bytes must equal the local file of the same name under stubs/server/files.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files", file).toPath()), fetch(view.getDataString()));
    }

    @Test
    public void receiptPrescriptionAndReportOpenTheirServedFiles() throws Exception {
        for (String doctor : new String[]{null, "1"}) {
            login(doctor);
            ReportListing opd = open(OPD);
            // The receipt button opens invoice.pdf in both lists, while the second button opens a
            // prescription in the OPD list and a report in the pathology list.
            opens(opd, R.id.layoutReceipt, "invoice.pdf");
            opens(opd, R.id.layoutReportPrecsption, "prescription.pdf");
            ReportListing path = open(PATH);
            opens(path, R.id.layoutReceipt, "invoice.pdf");
            opens(path, R.id.layoutReportPrecsption, "report.pdf");
        }
    }

    /** Opens row 0's files dialog, checks its previews, downloads file `pick` and compares the saved bytes. */
    private void files(int menu, String title, String[] names, int pick, String saved) throws Exception {
        ReportListing a = open(menu);
        row(a, 0).findViewById(R.id.layoutDownloadPrecriptionReport).performClick();
        settle();
        // After settle, the latest dialog is the files dialog that the tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, text(dialog.findViewById(R.id.txtTitle)));
        RecyclerView rv = laidOut(dialog.findViewById(R.id.rvPreReport));
        assertEquals(names.length, rv.getChildCount());
        for (int i = 0; i < names.length; i++) {
            // PDFs are previewed with the bundled PDF icon, and images with the image the server
            // serves.
            Bitmap expected = names[i].endsWith(".pdf")
                    ? BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_d_pdf) : served(names[i]);
            assertTrue(names[i], drawn(rv.getChildAt(i).findViewById(R.id.txtImage)).sameAs(expected));
        }
        // Remembered so that the wait below can tell a new alert from an earlier one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        rv.getChildAt(pick).findViewById(R.id.layoutDownload).performClick();
        // Tapping download must close the files dialog straight away, before the download
        // finishes.
        assertFalse(dialog.isShowing());
        assertTrue(TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && "File Downloaded".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // Saved files go to the HMAS folder on external storage, with a run of digits in front of
        // the expected name. For example, "1700Prescription.pdf" matches "\\d+Prescription\\.pdf".
        File[] got = new File(Environment.getExternalStorageDirectory(), "HMAS")
                .listFiles((dir, name) -> name.matches("\\d+" + saved));
        // Exactly one match means this download wrote a single file.
        assertEquals(1, got.length);
        assertArrayEquals(fetch(FILES + names[pick]), Files.readAllBytes(got[0].toPath()));
    }

    @Test
    public void filesDialogListsUploadsAndDownloadSavesTheServersBytes() throws Exception {
        login(null);
        // Patient 101's first OPD row has an image and a PDF. The PDF at index 1 is saved under a
        // name ending in Prescription.pdf, and doctor 1's pathology image under one ending in
        // Report.jpg.
        files(OPD, "View Prescription", new String[]{"scan.jpg", "lab-note.pdf"}, 1, "Prescription\\.pdf");
        login("1");
        files(PATH, "View Report", new String[]{"scan.jpg"}, 0, "Report\\.jpg");
    }

    @Test
    public void noFilesShowsTheNoDataAlertAndAnErrorTakesTheProgressBarDown() throws Exception {
        login(null);
        ReportListing a = open(OPD);
        // Calls the row handler directly, with the list title and two ids, rather than through a
        // row.
        a.mOnClickViewPreReport("OPD REPORT LIST", "2", "1"); // row 2's id: the server has no uploads for it
        settle();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The message is read from the platform's standard message view of the alert.
        assertEquals("No Data Found", text(alert.findViewById(android.R.id.message)));
        a.mOnClickReciptListener(null, "OPD REPORT LIST"); // a null parameter fails in Volley: the error listener runs
        // settle fails unless the error path also takes the progress dialog down.
        settle();
    }

    private static <T> ArrayList<T> parse(String json, Class<T> type) {
        // The element type is only known at runtime, so the ArrayList type is built with TypeToken
        // for Gson.
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
    }

    @Test
    public void nullFilesHideTheFilesButtonAndDocsGetTheDocIcon() throws Exception {
        // Parent used only so createViewHolder can inflate the row layouts.
        FrameLayout parent = new FrameLayout(ctx);
        String json = "[{'id':'1','verifyStatus':'1','precriptionId':'5','reportFiles':null}]";
        // Both adapters get the same one-row JSON with reportFiles null, and null for their
        // remaining arguments.
        RecyclerView.Adapter[] adapters = {
                new ReportListingAdapter(ctx, parse(json, Datum.class), "OPD REPORT LIST", null, null, null),
                new ReportListAdapter(ctx, parse(json, com.cyrilix.hmasnet.models.ReportListPOJO.Datum.class),
                        "PATHOLOGY REPORT LIST", null, null, null)};
        for (RecyclerView.Adapter adapter : adapters) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder(holder, 0);
            assertEquals(View.VISIBLE, shown(holder.itemView, R.id.layoutReportPrecsption));
            // With no files the files button is INVISIBLE, so it still takes up its space in the
            // row, unlike GONE.
            assertEquals(View.INVISIBLE, shown(holder.itemView, R.id.layoutDownloadPrecriptionReport));
        }
        // Both .doc and .docx entries must show the same document icon.
        ViewPresAdapter files = new ViewPresAdapter(ctx, parse("[{'prescriptionFiles':'a.doc'},{'prescriptionFiles':'b.docx'}]",
                com.cyrilix.hmasnet.models.ViewPrescrPOJO.Datum.class), FILES, new Dialog(ctx), null);
        Bitmap docIcon = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_d_doc);
        for (int i = 0; i < 2; i++) {
            ViewPresAdapter.ItemViewHolder holder = files.createViewHolder(parent, 0);
            files.bindViewHolder(holder, i);
            assertTrue(drawn(holder.itemView.findViewById(R.id.txtImage)).sameAs(docIcon));
        }
    }

    @Test
    public void imagePreviewOpensFullViewImageWhichSavesAPngAndGoesBack() throws Exception {
        login(null);
        ReportListing list = open(OPD);
        row(list, 0).findViewById(R.id.layoutDownloadPrecriptionReport).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = laidOut(dialog.findViewById(R.id.rvPreReport));
        // Clearing the recorded intents makes sure the next checks see only what the preview taps
        // start.
        shadowOf(list).clearNextStartedActivities(); // the list's own storage permission request
        rv.getChildAt(1).findViewById(R.id.txtImage).performClick(); // lab-note.pdf: a document opens nothing
        assertNull(shadowOf(list).getNextStartedActivity());
        rv.getChildAt(0).findViewById(R.id.txtImage).performClick(); // scan.jpg
        // Opening the full view leaves the files dialog up behind it.
        assertTrue(dialog.isShowing());
        FullViewImage a = TestSupport.follow(list, FullViewImage.class);
        assertTrue(drawn(a.findViewById(R.id.imgFullView)).sameAs(served("scan.jpg")));
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // new int[n] holds n zeros, one per requested permission.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]); // the user allows (0 = PERMISSION_GRANTED)
        a.findViewById(R.id.imgDownload).performClick();
        assertEquals("Image Saved..!", ShadowToast.getTextOfLatestToast());
        File[] png = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.matches("\\d+test\\.png"));
        assertEquals(1, png.length);
        byte[] saved = Files.readAllBytes(png[0].toPath());
        // The saved PNG is as wide as the laid-out image layout, which shows the screen's view is
        // what gets saved.
        assertEquals(a.findViewById(R.id.layoutImage).getWidth(), BitmapFactory.decodeByteArray(saved, 0, saved.length).getWidth());
        for (int i = 1; i < 62; i++) { // more saves than the 61 prefixes 20 to 80: each keeps a file of its own
            a.findViewById(R.id.imgDownload).performClick();
            assertEquals("Image Saved..!", ShadowToast.getTextOfLatestToast());
        }
        // Sixty-two saves in total, counting the first, must leave sixty-two distinct PNGs.
        assertEquals(62, Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.matches("\\d+test\\.png")).length);
        a.findViewById(R.id.imgBack).performClick();
        // The back button finishes the activity instead of starting a new screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPatientsPathologyListAndAReplyWithoutDataShowAsLists() throws Exception {
        login(null); // the pathology list's request must not name a doctor for a patient
        assertEquals(Arrays.asList("UHID000101 View Report +files", "UHID000102 - +files"), rows(open(PATH)));
        login("9"); // a doctor the server no longer knows: status false, a message and no data
        for (ReportListing none : new ReportListing[]{open(OPD), open(PATH)}) {
            assertEquals(View.VISIBLE, none.findViewById(R.id.txtNoDataFound).getVisibility());
        }
    }

    @Test
    public void aFailedRequestIsToldAndACancelledPermissionRequestLeavesTheListOpen() throws Exception {
        login(null);
        ReportListing a = open(OPD);
        a.mOnClickReciptListener(null, "OPD REPORT LIST"); // a null parameter fails in Volley: the error listener runs
        settle();
        // The failure is reported to the user as a toast.
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // An empty results array is what Android passes when the user dismisses the permission
        // request.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[0]); // cancelled: no results
        assertFalse(a.isFinishing());
    }

    @Test
    public void aDownloadTheServerCannotServeIsNotReportedAsDownloaded() throws Exception {
        login(null);
        ReportListing a = open(PATH);
        // Row 1 of the pathology list has two files; the second one is not served.
        row(a, 1).findViewById(R.id.layoutDownloadPrecriptionReport).performClick(); // lab-note.pdf, xray.jpg (404)
        settle();
        RecyclerView rv = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rvPreReport));
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        rv.getChildAt(1).findViewById(R.id.layoutDownload).performClick();
        // Waits for a new alert that is not a ProgressDialog, because ProgressDialog is an
        // AlertDialog subclass and the download's progress would otherwise count as the result.
        assertTrue(TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog))); // past the download's progress
        assertEquals("File Not Downloaded", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
