/*
 * Holds process-wide state for the app. onCreate stores the running instance in a static field,
 * builds two Volley request queues and loads the Roboto typefaces into FontHolder's static fields,
 * so that screens can reach them through getInstance. The analytics tracker is not built at
 * start-up; it is created on the first getTracker call.
 */
package com.zalnerel.fitness;

import android.app.Application;
import android.graphics.Typeface;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.workout.fitness.spartan.R;

import unnamed.FontHolder;

public class FitnessApplication extends Application {

    /**
     * Set only in onCreate, so getInstance returns null until the application object has been
     * created.
     */
    private static FitnessApplication instance;
    private RequestQueue requestQueue;
    private RequestQueue secondaryRequestQueue;
    private Tracker tracker;

    public static FitnessApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Both queues are built from the application context, so they live as long as the process;
        // getRequestQueue hands out only the first one.
        this.requestQueue = Volley.newRequestQueue(this);
        this.secondaryRequestQueue = Volley.newRequestQueue(this);
        initTypefaces();
    }

    public RequestQueue getRequestQueue() {
        return this.requestQueue;
    }

    /**
     * Each FontHolder field is loaded from the file of its style. No thin face ships, so thinFont
     * gets the one file left, Roboto-BoldItalic.
     */
    private void initTypefaces() {
        FontHolder.regularFont = Typeface.createFromAsset(getAssets(),
                "fonts/roboto/Roboto-Regular.ttf");
        FontHolder.boldFont = Typeface.createFromAsset(getAssets(),
                "fonts/roboto/Roboto-Bold.ttf");
        FontHolder.lightFont = Typeface.createFromAsset(getAssets(),
                "fonts/roboto/Roboto-Light.ttf");
        FontHolder.mediumFont = Typeface.createFromAsset(getAssets(),
                "fonts/roboto/Roboto-Medium.ttf");
        FontHolder.italicFont = Typeface.createFromAsset(getAssets(),
                "fonts/roboto/Roboto-Italic.ttf");
        FontHolder.condensedFont = Typeface.createFromAsset(getAssets(),
                "fonts/roboto/Roboto-Condensed.ttf");
        FontHolder.thinFont = Typeface.createFromAsset(getAssets(),
                "fonts/roboto/Roboto-BoldItalic.ttf");
    }

    /**
     * Synchronized so that concurrent first calls build a single tracker; later calls return the
     * cached one. Auto activity reports are turned on only during that first call.
     */
    synchronized public Tracker getTracker() {
        if (tracker == null) {
            GoogleAnalytics ga = GoogleAnalytics.getInstance(this);
            tracker = ga.newTracker(R.xml.analytics);
            ga.enableAutoActivityReports(this);
        }
        return tracker;
    }
}
