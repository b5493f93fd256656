/*
 * Exercises the screens that list other apps fetched over HTTP. Before each test, an AppsServer
 * serves files from stubs/apps-server on a free local port, and the http.proxyHost and
 * http.proxyPort properties send the app's HTTP requests to it. After each test the server stops
 * and the properties are cleared. Network replies and image loads arrive asynchronously, so tests
 * poll with await, which advances the main looper until a condition holds. lateServer swaps in a
 * server that holds its reply until the test opens a latch, to check what happens when the list
 * arrives after the workout screen is gone.
 */
package com.zalnerel.fitness;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpServer;
import com.workout.fitness.spartan.R;
import com.zalnerel.fitness.activity.NewWorkoutActivity;
import com.zalnerel.fitness.otherapps.OtherAppsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import appsserver.AppsServer;
import unnamed.AppCache;

import static com.zalnerel.fitness.Screens.idle;
import static com.zalnerel.fitness.Screens.open;
import static com.zalnerel.fitness.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs against the apps server's stand-in, reached through the JVM's proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {
    private static final List<String> TITLES = Arrays.asList("Abs Workout", "Easy Yoga", "Run Coach");
    private static final List<String> STORE_PAGES = Arrays.asList("market://details?id=com.example.workout.abs",
            "market://details?id=com.example.workout.yoga", "market://details?id=com.example.workout.run");
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back on the next lines.
        server = AppsServer.start(0, Paths.get("stubs/apps-server"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clearing the proxy keeps later tests in the same JVM from sending requests to a stopped
        // server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Volley and Picasso deliver on the main thread while it idles. */
    private static void await(java.util.function.BooleanSupplier done) {
        // Each round advances the main looper by 250 ms so that delivered responses run, then
        // sleeps 20 ms of real time for background threads. After 10 s of real time the final
        // assertion fails if the condition still does not hold.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            idle(250);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Replaces the server by one that sends the apps list only once the returned gate opens. */
    private CountDownLatch lateServer() throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        // The first server stops before its replacement starts; only the port property changes,
        // since the proxy host is already 127.0.0.1.
        server.stop(0);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The exchange is closed after each reply. An interrupt while waiting becomes an
            // IOException, the only checked exception the handler may throw.
            try (exchange) {
                // Waits at most 5 seconds; if the latch has not opened by then, the file is sent
                // anyway.
                gate.await(5, TimeUnit.SECONDS);
                byte[] body = Files.readAllBytes(Paths.get("stubs/apps-server/otherWorkouts.json"));
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
        });
        server.start();
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return gate;
    }

    private static String title(ListView list, int row) {
        // Builds a fresh row view for the position, so the title is read from the adapter's data
        // and not from a row on screen.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.titleTextView)).getText().toString();
    }

    @Test
    public void listsTheServersAppsWithIconsAndOpensTheTappedOne() {
        OtherAppsActivity screen = open(R.id.more_workouts_button_view, OtherAppsActivity.class);
        ListView list = screen.findViewById(R.id.listView);
        // The served list has three apps; the first row's icon is awaited separately because
        // images load on their own.
        await(() -> list.getAdapter().getCount() == 3);
        assertEquals(TITLES, Arrays.asList(title(list, 0), title(list, 1), title(list, 2)));
        ImageView icon = list.getAdapter().getView(0, null, list).findViewById(R.id.iconImageView);
        await(() -> icon.getDrawable() != null);

        // Position 1 is the second app, so the store page opened is the second entry of
        // STORE_PAGES.
        list.performItemClick(null, 1, 1);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(STORE_PAGES.get(1), store.getDataString());

        // With the server stopped, a new screen still shows the first title straight away, so the
        // list must come from the earlier fetch.
        server.stop(0);
        OtherAppsActivity again = open(R.id.more_workouts_button_view, OtherAppsActivity.class);
        assertEquals("Abs Workout", title((ListView) again.findViewById(R.id.listView), 0));
    }

    @Test
    public void withNoServerAndNoCacheTheErrorDialogClosesTheScreen() {
        // The server is stopped before the screen opens, so the fetch fails, and the neutral
        // button of the timeout dialog finishes the screen.
        server.stop(0);
        OtherAppsActivity screen = open(R.id.more_workouts_button_view, OtherAppsActivity.class);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(screen.getString(R.string.dialog_error_network_timeout),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFinishedWorkoutSuggestsOneOfTheServersApps() {
        // One series keeps the workout short; advancing the main looper by 200 seconds runs it to
        // the end, where a card suggesting one of the server's apps appears.
        AppCache.getInstance().setNumOfSeries(1);
        NewWorkoutActivity workout = open(R.id.start_workout_view, NewWorkoutActivity.class);
        workout.findViewById(R.id.play_pause_button).performClick();
        idle(200_000);
        await(() -> TITLES.contains(text(workout, R.id.app_name_text_view)));
        Drawable badge = ((ImageView) workout.findViewById(R.id.download_app_image_button)).getDrawable();
        assertEquals(R.drawable.ic_get_it_on_google_play, shadowOf(badge).getCreatedFromResId());
        await(() -> ((ImageView) workout.findViewById(R.id.app_icon)).getDrawable() != null);

        workout.findViewById(R.id.download_app_image_button).performClick();
        // Which app is suggested is not fixed, so the expected store page is found by the title's
        // index in TITLES.
        assertEquals(STORE_PAGES.get(TITLES.indexOf(text(workout, R.id.app_name_text_view))),
                shadowOf(workout).getNextStartedActivity().getDataString());
        workout.getSupportFragmentManager().findFragmentById(R.id.other_apps_fragment_container).getView()
                .findViewById(R.id.workout_container).performClick();
        assertEquals(OtherAppsActivity.class.getName(), shadowOf(workout).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLateListHidesTheBadgeUntilItComesAndIsShownAfterTheScreenIsClosed() throws Exception {
        // The list is held back until gate opens, so the finished workout shows its card without
        // an app.
        CountDownLatch gate = lateServer();
        AppCache.getInstance().setNumOfSeries(1);
        ActivityController<NewWorkoutActivity> controller = Robolectric.buildActivity(NewWorkoutActivity.class).setup();
        NewWorkoutActivity workout = controller.get();
        workout.findViewById(R.id.play_pause_button).performClick();
        idle(200_000);
        View card = workout.getSupportFragmentManager().findFragmentById(R.id.other_apps_fragment_container).getView();
        View badge = card.findViewById(R.id.download_app_image_button);
        // Until the list arrives the download badge stays hidden, yet tapping the card already
        // opens the full list.
        assertEquals(View.GONE, badge.getVisibility());
        card.findViewById(R.id.workout_container).performClick();
        assertEquals(OtherAppsActivity.class.getName(), shadowOf(workout).getNextStartedActivity().getComponent().getClassName());

        // As on a fresh start, Picasso has not been used yet when the answer comes.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        // The field is not public, so setAccessible is needed; setting it to null makes the next
        // Picasso use build a new instance.
        picasso.setAccessible(true);
        picasso.set(null, null);
        // The text view is kept before the screen is stopped and destroyed, so the late answer can
        // be checked on a card whose screen is gone.
        TextView name = card.findViewById(R.id.app_name_text_view);
        workout.findViewById(R.id.stop_button).performClick();
        controller.pause().stop().destroy();
        // Opening the gate lets the held request finish only after destroy, and the badge must
        // then be visible with a title from the list.
        gate.countDown();
        await(() -> TITLES.contains(name.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
