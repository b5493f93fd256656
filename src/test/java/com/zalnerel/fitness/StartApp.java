/*
 * Starts the app from the launcher activity named in the manifest and prints the title and the
 * visible text of the home screen to standard output. It then checks that starting set up the
 * application's tracker and both fonts. print walks the view tree recursively.
 */
package com.zalnerel.fitness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import unnamed.FontHolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

/**
 * Starts the app as a phone would, from the manifest's launcher, and prints what the home screen
 * shows: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the test follows whichever activity
        // the manifest marks as launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> home = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(home, launch).setup().get();
        System.out.println(activity.getTitle());
        print(activity.getWindow().getDecorView());
        assertNotNull(FitnessApplication.getInstance().getTracker());
        assertNotNull(FontHolder.regularFont);
        assertNotNull(FontHolder.thinFont);
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped along with all its children, so text inside gone
        // or invisible groups is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out of the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
