/*
 * Covers the home screen's options menu and the ads-free purchase. Each test builds a home screen
 * with Screens.home. The purchase tests then call bind, which registers a StoreBillingService
 * object as the service reached by the billing bind intent and gives the screen a BillingHelper
 * holding the public half of keys. Purchase results are fed back through callOnActivityResult with
 * data signed by sign, so whether the banner disappears depends on which private key signed it.
 * Outcomes are read from the latest alert dialog and from the banner's visibility.
 */
package com.zalnerel.fitness;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.workout.fitness.spartan.R;
import com.zalnerel.fitness.activity.NewWorkoutActivity;
import com.zalnerel.fitness.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppCache;
import unnamed.BillingHelper;
import unnamed.BillingSetupListener;
import unnamed.IntentHelper;
import unnamed.StoreBillingService;

import static com.zalnerel.fitness.Screens.home;
import static com.zalnerel.fitness.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuAndAdsTest {
    /**
     * Every test signs exactly this string, and the signature covers its UTF-8 bytes, so the data
     * sent must match it character for character.
     */
    private static final String PURCHASE = "{\"productId\":\"ads_free\",\"purchaseToken\":\"token\"}";
    /**
     * JUnit makes a new instance for each test, so each test gets fresh key pairs; otherKeys never
     * matches the key the helper is given.
     */
    private final KeyPair keys = newKeys();
    private final KeyPair otherKeys = newKeys();

    /**
     * A key generation failure becomes an AssertionError, so the field initialisers need no
     * checked exception.
     */
    private static KeyPair newKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs with SHA1withRSA and encodes in Base64 without line breaks, the form the tests put in
     * INAPP_DATA_SIGNATURE.
     */
    private static String sign(PrivateKey key, String data) throws Exception {
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(key);
        signature.update(data.getBytes("UTF-8"));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    /** Only a test sets the store to paid: it owns nothing yet and sells ads_free. */
    private static class PaidStore extends StoreBillingService {
        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
            // Returns a bundle holding only a pending intent under BUY_INTENT, so starting a
            // purchase can go on to an activity result.
            Bundle answer = new Bundle();
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("buy"), 0));
            return answer;
        }
    }

    /** Hands the home screen a billing helper bound to the given store, as only a test may. */
    private BillingHelper bind(WelcomeActivity home, StoreBillingService store) {
        // Under Robolectric, binding with exactly this action and package resolves to the given
        // store object.
        Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bindIntent, new ComponentName("com.android.vending", "BillingService"), store);
        BillingHelper helper = new BillingHelper(home, Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
        WelcomeActivity.setBillingHelper(home, helper);
        helper.setup(new BillingSetupListener(home));
        // Runs the main looper's pending work so that setup, and any purchase lookup it starts,
        // finishes before the test goes on.
        idle(0);
        return helper;
    }

    /**
     * Reads the message of the most recently shown alert dialog, so each check sees what the last
     * action displayed.
     */
    private static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static boolean bannerShown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * With no billing helper bound, feedback and rating still start activities, while the purchase
     * item only reports that the store cannot be reached.
     */
    @Test
    public void menuSendsFeedbackOpensTheStoreAndCannotReachThePurchase() {
        WelcomeActivity home = home();
        assertTrue(bannerShown(home, R.id.admob_adView));
        shadowOf(home).clickMenuItem(R.id.action_send_feedback);
        // The mail intent is wrapped inside the started intent, so it is read from that intent's
        // EXTRA_INTENT extra.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Feedback Fitness Workout1.0 android", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        shadowOf(home).clickMenuItem(R.id.action_rate_app);
        assertEquals("market://details?id=com.workout.fitness.spartan", shadowOf(home).getNextStartedActivity().getDataString());
        shadowOf(home).clickMenuItem(R.id.action_purchase_ads_free);
        assertEquals(home.getString(R.string.welcome_activity_cannot_reach_iap), alert());
    }

    @Test
    public void storeAndAmazonProPagesOpenOrSayTheyCannot() {
        WelcomeActivity home = home();
        IntentHelper.openAmazonProPage(home);
        assertEquals("amzn://apps/android?p=com.workout.fitness.spartan.pro", shadowOf(home).getNextStartedActivity().getDataString());
        // From here Robolectric resolves each started intent and fails it when nothing handles it,
        // so both openAmazonProPage and the rate action fall back to their error dialogs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentHelper.openAmazonProPage(home);
        assertEquals(home.getString(R.string.dialog_amazon_pro_error), alert());
        shadowOf(home).clickMenuItem(R.id.action_rate_app);
        assertEquals(home.getString(R.string.dialog_store_error), alert());
    }

    @Test
    public void theUnpaidStandInOwnsNothingAndSellsNothing() {
        WelcomeActivity home = home();
        // The base StoreBillingService sells and owns nothing, so the purchase reports
        // cancellation, the banner stays and AppCache is not marked ads free.
        bind(home, new StoreBillingService());
        assertTrue(bannerShown(home, R.id.admob_adView));
        shadowOf(home).clickMenuItem(R.id.action_purchase_ads_free);
        assertEquals("Error purchasing: canceled", alert());
        assertTrue(bannerShown(home, R.id.admob_adView));
        assertFalse(AppCache.getInstance().isAdsFree());
    }

    @Test
    public void onlyAPurchaseSignedWithTheAppsKeyRemovesTheAds() throws Exception {
        WelcomeActivity home = home();
        bind(home, new PaidStore());
        shadowOf(home).clickMenuItem(R.id.action_purchase_ads_free);
        // This data is signed with the other key, so it fails verification against the public key
        // passed in bind and the banner stays.
        Intent forged = new Intent().putExtra("INAPP_PURCHASE_DATA", PURCHASE)
                .putExtra("INAPP_DATA_SIGNATURE", sign(otherKeys.getPrivate(), PURCHASE));
        shadowOf(home).callOnActivityResult(10001, Activity.RESULT_OK, forged);
        assertEquals("Error purchasing: response -1", alert());
        assertTrue(bannerShown(home, R.id.admob_adView));

        shadowOf(home).clickMenuItem(R.id.action_purchase_ads_free);
        Intent signed = new Intent().putExtra("INAPP_PURCHASE_DATA", PURCHASE)
                .putExtra("INAPP_DATA_SIGNATURE", sign(keys.getPrivate(), PURCHASE));
        // Data signed by the matching private key is accepted, and the banner is hidden at once.
        shadowOf(home).callOnActivityResult(10001, Activity.RESULT_OK, signed);
        assertFalse(bannerShown(home, R.id.admob_adView));

        // A new home screen, the options menu it builds and a new workout screen must all leave
        // out the ads or the purchase item, so the ads-free state outlives the screen that bought
        // it.
        WelcomeActivity restarted = home();
        assertFalse(bannerShown(restarted, R.id.admob_adView));
        // The PopupMenu serves only as a source of an empty Menu to pass to onCreateOptionsMenu.
        Menu menu = new PopupMenu(restarted, null).getMenu();
        restarted.onCreateOptionsMenu(menu);
        assertNull(menu.findItem(R.id.action_purchase_ads_free));
        assertTrue(menu.findItem(R.id.action_rate_app) != null);
        assertFalse(bannerShown(Robolectric.buildActivity(NewWorkoutActivity.class).setup().get(), R.id.adView));
    }

    @Test
    public void anOwnedAdsFreeItemFoundAtSetupHidesTheAds() throws Exception {
        // Signed before the anonymous store is built, because getPurchases cannot throw the
        // checked exception of sign and the class may capture only an effectively final local.
        String signature = sign(keys.getPrivate(), PURCHASE);
        WelcomeActivity home = home();
        // getPurchases reports the owned purchase during setup, so the ads are hidden without any
        // menu click.
        bind(home, new StoreBillingService() {
            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
                Bundle owned = new Bundle();
                owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList(PURCHASE)));
                owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Arrays.asList(signature)));
                return owned;
            }
        });
        assertFalse(bannerShown(home, R.id.admob_adView));
        assertTrue(AppCache.getInstance().isAdsFree());
    }
}
