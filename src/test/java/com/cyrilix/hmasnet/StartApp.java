package com.cyrilix.hmasnet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (README: "Start the app"): opens the manifest's launcher activity
 * as a phone's launcher would, follows the screen it hands on to, and saves it as target/start.png.
 * Not one of the tests: surefire leaves it out unless asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.awaitServer();
        Context context = RuntimeEnvironment.getApplication();
        // A phone always has an ANDROID_ID (login sends it as device_id); Robolectric's settings start without one.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Activity activity = TestSupport.launch();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        long shown = System.currentTimeMillis() + 2000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > shown);
        System.out.println(activity.getClass().getSimpleName() + " shows: "
                + TestSupport.screenshot(activity, "start").getAbsolutePath());
    }
}
