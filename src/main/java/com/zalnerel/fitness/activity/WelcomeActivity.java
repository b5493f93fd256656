/*
 * Home screen that wires the main navigation buttons, shows workout statistics, and manages banner
 * ads and the in-app purchase that removes them. onCreate sets up the views and then decides on
 * ads. If AppCache reports ads-free, the banner is hidden and billing is never set up. Otherwise
 * the banner loads, and billing starts only off the Amazon build and with a non-empty licence key.
 * Each onResume recomputes the today, best and total figures from ProgressTracker's daily stats. A
 * purchase runs through billingHelper and returns via onActivityResult, while hideAds stores the
 * ads-free flag so later screens and menus skip the ad and the purchase item.
 */
package com.zalnerel.fitness.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.workout.fitness.spartan.R;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import unnamed.WelcomeNewWorkoutClickListener;
import unnamed.OtherAppsClickListener;
import unnamed.SettingsClickListener;
import unnamed.HistoryClickListener;
import unnamed.IntentHelper;
import unnamed.DateUtils;
import unnamed.AppCache;
import unnamed.BillingSetupListener;
import unnamed.QueryFinishedCallback;
import unnamed.PurchaseFinishedCallback;
import unnamed.BillingHelper;
import unnamed.OnPurchaseFinishedListener;
import unnamed.OnQueryFinishedListener;
import unnamed.ProgressTracker;
import unnamed.DailyWorkoutStats;

/**
 * Both billing listeners are created once with this activity and outlive any particular
 * billingHelper instance.
 */
public class WelcomeActivity extends BaseActivity {
    private View startWorkoutView;
    private View settingsButton;
    private View historyButton;
    private View moreWorkoutsButton;
    private BillingHelper billingHelper;
    /**
     * Query callback built at construction and exposed through getQueryListener, so it exists even
     * when billing is never initialised.
     */
    private OnQueryFinishedListener queryListener = new QueryFinishedCallback(this);
    /**
     * Passed to launchPurchaseFlow each time the ads-free purchase is started.
     */
    private OnPurchaseFinishedListener purchaseListener = new PurchaseFinishedCallback(this);

    private TextView todayTextView;
    private TextView bestTextView;
    private TextView totalTextView;

    private AdView adView;

    /**
     * Read from resources in onCreate.
     */
    private int adType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Clears ViewConfiguration's private permanent-menu-key flag through reflection, so the
        // action bar shows an overflow menu even on devices with a hardware menu key; any failure,
        // such as the field not existing, is swallowed and the default behaviour stays.
        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception ignored) {
            // Ignore
        }

        this.startWorkoutView = findViewById(R.id.start_workout_view);
        this.startWorkoutView.setOnClickListener(new WelcomeNewWorkoutClickListener(this));
        this.moreWorkoutsButton = findViewById(R.id.more_workouts_button_view);
        this.moreWorkoutsButton.setOnClickListener(new OtherAppsClickListener(this));
        this.settingsButton = findViewById(R.id.settings_button);
        this.settingsButton.setOnClickListener(new SettingsClickListener(this));
        this.historyButton = findViewById(R.id.history_button);
        this.historyButton.setOnClickListener(new HistoryClickListener(this));

        // Makes the hardware volume keys adjust the media stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        this.adType = getResources().getInteger(R.integer.ad_type);
        this.adView = findViewById(R.id.admob_adView);
        // The ads-free check gates both the banner and billing setup, so an ads-free user never
        // gets a billingHelper and purchaseAdsFree falls through to the alert.
        if (AppCache.getInstance().isAdsFree()) {
            adView.setVisibility(View.GONE);
        } else {
            if (!getResources().getBoolean(R.bool.is_on_amazon)) {
                initBilling();
            }
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getString(R.string.admob_test_devices))
                    .build();
            adView.loadAd(adRequest);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Statistics are refreshed on every resume, not only on create, so returning from a
        // workout shows updated totals.
        refreshStatistics();
    }

    private void refreshStatistics() {
        // Views are looked up lazily on the first refresh and reused afterwards.
        if (todayTextView == null) {
            todayTextView = findViewById(R.id.statistics_today_text_view);
            bestTextView = findViewById(R.id.statistics_best_text_view);
            totalTextView = findViewById(R.id.statistics_total_text_view);
        }
        Date todayDate = DateUtils.today();
        ProgressTracker tracker = ProgressTracker.getInstance();
        boolean todaysStatsWritten = false;
        long maxWorkout = 0;
        long totalDuration = 0;
        // One pass over the daily stats finds today's entry, the single largest daily duration and
        // the sum of all durations. If no entry matches today, the today view is left untouched.
        for (DailyWorkoutStats stats : tracker.getDailyStats()) {
            long duration = stats.getDuration();
            // Only the first entry dated today is shown; a later duplicate for the same date still
            // counts toward best and total.
            if (!todaysStatsWritten && stats.getDate().equals(todayDate)) {
                todaysStatsWritten = true;
                todayTextView.setText(formatDuration(duration));
            }
            if (maxWorkout < duration) {
                maxWorkout = duration;
            }
            totalDuration += duration;
        }
        // Zero best or total leaves those views with their layout text instead of showing 00m:00s.
        if (maxWorkout > 0) {
            bestTextView.setText(formatDuration(maxWorkout));
        }
        if (totalDuration > 0) {
            totalTextView.setText(formatDuration(totalDuration));
        }
    }

    /**
     * Formats milliseconds as hours and minutes when at least one hour, else minutes and seconds.
     * For 3,725,000 ms: hours 1, minutes 62-60=2, giving "01h:02m". For 125,000 ms: hours 0,
     * minutes 2, seconds 125-120=5, giving "02m:05s". Under an hour, minutes is the full minute
     * count.
     */
    private String formatDuration(long milliseconds) {
        String finalTimerString;

        // Convert total duration into hours and the remaining minutes
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds));
        // Show hours if there are any, otherwise minutes and seconds
        if (hours > 0) {
            finalTimerString = String.format("%02dh:%02dm", hours, minutes);
        } else {
            long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds));
            finalTimerString = String.format("%02dm:%02ds", minutes, seconds);
        }

        return finalTimerString;
    }

    private void initBilling() {
        // Billing is set up only when a licence key string is configured. Setup completion is
        // reported to a BillingSetupListener given this activity.
        if (!TextUtils.isEmpty(getString(R.string.licence_key))) {
            billingHelper = new BillingHelper(this, getString(R.string.licence_key));
            billingHelper.setup(new BillingSetupListener(this));
        }
    }

    /**
     * Amazon builds open a store page instead of in-app billing. Otherwise, without a
     * billingHelper (ads-free, empty key, or disposed), the user sees an alert.
     */
    private void purchaseAdsFree() {
        if (getResources().getBoolean(R.bool.is_on_amazon)) {
            IntentHelper.openAmazonProPage(this);
        } else if (billingHelper != null) {
            // Request code 10001 comes back through onActivityResult, which forwards it to
            // billingHelper for handling.
            billingHelper.launchPurchaseFlow(this, "ads_free", 10001, purchaseListener, "");
        } else {
            showAlert(getString(R.string.welcome_activity_cannot_reach_iap));
        }
    }

    /**
     * Persists the ads-free flag first, so the next onCreate and onCreateOptionsMenu also skip ads
     * and the purchase item.
     */
    private void hideAds() {
        AppCache.getInstance().setAdsFree(true);
        adView.setVisibility(View.GONE);
    }

    public void logError(String msg) {
        Log.e(WelcomeActivity.class.getSimpleName(), "**** Error: " + msg);
    }

    public void showAlert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d(WelcomeActivity.class.getSimpleName(), "Showing alert dialog: " + message);
        bld.create().show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.welcome_activity_actions, menu);
        // Removes the purchase action once ads are already off.
        if (AppCache.getInstance().isAdsFree()) {
            menu.removeItem(R.id.action_purchase_ads_free);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unrecognised items return false so other handlers may process them.
        boolean handled = true;
        if (item.getItemId() == R.id.action_send_feedback) {
            IntentHelper.sendFeedbackEmail(this);
        } else if (item.getItemId() == R.id.action_rate_app) {
            IntentHelper.openAppStore(this);
        } else if (item.getItemId() == R.id.action_purchase_ads_free) {
            purchaseAdsFree();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the helper and nulls it, so a late onActivityResult returns early instead of
        // using a disposed helper.
        if (billingHelper != null) {
            billingHelper.dispose();
        }
        billingHelper = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(WelcomeActivity.class.getSimpleName(), "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // With no helper, the result is dropped without calling super.
        if (billingHelper == null) {
            return;
        }

        // Pass on the activity result to the helper for handling
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Log.d(WelcomeActivity.class.getSimpleName(), "onActivityResult handled by IABUtil.");
        }
    }

    /**
     * Static accessors let code outside the class, such as listener objects holding this activity,
     * read or replace the private billing helper, fetch the query listener and trigger hideAds.
     */
    public static BillingHelper getBillingHelper(WelcomeActivity activity) {
        return activity.billingHelper;
    }

    public static BillingHelper setBillingHelper(WelcomeActivity activity, BillingHelper value) {
        activity.billingHelper = value;
        return value;
    }

    public static OnQueryFinishedListener getQueryListener(WelcomeActivity activity) {
        return activity.queryListener;
    }

    public static void hideAdsFromListener(WelcomeActivity activity) {
        activity.hideAds();
    }
}
