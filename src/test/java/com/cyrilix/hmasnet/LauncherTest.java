/*
 * Checks the launcher activity that TestSupport.launch starts: with no saved login it stays open
 * on the login screen and starts nothing, and once "true" is saved as the login flag it finishes
 * and starts DashBoardActivity.
 */
package com.cyrilix.hmasnet;

import static com.cyrilix.hmasnet.TestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cyrilix.hmasnet.common.SharedPrefrencesHelper;
import com.cyrilix.hmasnet.ui.activities.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's launcher: login when nothing is saved, the dashboard once a login is. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void nothingSavedShowsLogin() throws Exception {
        Activity activity = launch();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.edtUserName));
        // getNextStartedActivity returns null when the screen started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void savedLoginOpensDashboard() throws Exception {
        SharedPrefrencesHelper.saveIsLogin(RuntimeEnvironment.getApplication(), "true");
        Activity activity = launch();
        // The launcher finishes itself when it hands over to the dashboard.
        assertTrue(activity.isFinishing());
        assertEquals(DashBoardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
