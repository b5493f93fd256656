/*
 * Shared helpers that the test classes use to drive screens under Robolectric. They advance the
 * main looper, read a TextView's text, build the home screen, and open a screen from one of its
 * buttons.
 */
package com.zalnerel.fitness;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zalnerel.fitness.activity.WelcomeActivity;

import org.robolectric.Robolectric;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the tests do on the app's screens. */
final class Screens {
    static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs the tasks that fall due;
        // idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static WelcomeActivity home() {
        // setup() takes the activity through create, start and resume, so its views are ready.
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    /** Clicks a button of the home screen and starts the screen that it opens. */
    static <T extends Activity> T open(int button, Class<T> screen) {
        WelcomeActivity home = home();
        home.findViewById(button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails when the button starts a screen other than the expected one; the intent is then
        // passed on so the new screen gets its extras.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
