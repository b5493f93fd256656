/*
 * Base screen for the app's activities: any subclass that calls super.onCreate turns on automatic
 * analytics screen tracking through the application's shared tracker.
 */
package com.zalnerel.fitness.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalnerel.fitness.FitnessApplication;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // We enable automatic activity tracking in all application activities.
        FitnessApplication.getInstance().getTracker().enableAutoActivityTracking(true);
    }

}
