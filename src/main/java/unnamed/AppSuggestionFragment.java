/*
 * Shows one randomly chosen app suggestion from a JSON array, or a no-workout message when none
 * can be shown. onViewCreated binds the views and first renders from the JSON cached in AppCache,
 * if there is any. It then queues a Volley request whose listeners (SuggestionResponseListener and
 * SuggestionErrorListener) call back into loadFromArray or showNoWorkout only while appShown is
 * still false. appShown is the state shared with those listeners: once showApp sets it, later
 * responses leave the displayed suggestion unchanged. Clicks on the container and on the download
 * button both go to a single AppSuggestionClickListener.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.JsonArrayRequest;
import com.squareup.picasso.Picasso;
import com.zalnerel.fitness.FitnessApplication;
import com.workout.fitness.spartan.R;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppSuggestionFragment extends Fragment {
    /**
     * A single listener instance serves both the container and the download button, so it has to
     * tell the two apart by the clicked view.
     */
    private View.OnClickListener clickListener = new AppSuggestionClickListener(this);
    private ImageButton downloadButton;
    /**
     * Package-private so the listener classes can read it; only showApp sets it to true, and
     * nothing in this class resets it.
     */
    boolean appShown;
    private TextView noWorkoutTextView;
    /**
     * Stays null until loadFromArray parses an entry; showApp reads it.
     */
    OtherApp suggestedApp;
    private View workoutContainer;
    private TextView titleTextView;
    private TextView appNameTextView;
    private TextView descriptionTextView;
    private ImageView appIconView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_app_suggestion, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleTextView = view.findViewById(R.id.title_text_view);
        appNameTextView = view.findViewById(R.id.app_name_text_view);
        descriptionTextView = view.findViewById(R.id.app_description);
        appIconView = view.findViewById(R.id.app_icon);

        downloadButton = view.findViewById(R.id.download_app_image_button);
        noWorkoutTextView = view.findViewById(R.id.no_workout_text_view);
        workoutContainer = view.findViewById(R.id.workout_container);

        workoutContainer.setOnClickListener(clickListener);


        // The store badge shown on the download button is chosen by the is_on_amazon boolean
        // resource.
        int imageRes = getResources().getBoolean(R.bool.is_on_amazon) ?
                R.drawable.ic_get_it_on_amazon : R.drawable.ic_get_it_on_google_play;
        downloadButton.setImageResource(imageRes);
        downloadButton.setOnClickListener(clickListener);

        // The cache is read before the network so that a previous response renders at once. If the
        // cached JSON is malformed, the error is only printed and the screen waits for the
        // request.
        String cachedResponse = AppCache.getInstance().getOtherAppsJson();
        if (!TextUtils.isEmpty(cachedResponse)) {
            try {
                JSONArray responseArray = new JSONArray(cachedResponse);
                loadFromArray(responseArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The request is queued after the cache load. If a cached app is already shown, the
        // success listener stores the new data but does not reload, so the suggestion does not
        // change in front of the user.
        JsonArrayRequest request = new JsonArrayRequest(OtherApp.getOtherAppsUrl(),
                new SuggestionResponseListener(this), new SuggestionErrorListener(this));
        FitnessApplication.getInstance().getRequestQueue().add(request);
    }

    /**
     * Hides every app view and shows only the message. Package-private so SuggestionErrorListener
     * can call it.
     */
    final void showNoWorkout() {
        titleTextView.setVisibility(View.GONE);
        appNameTextView.setVisibility(View.GONE);
        descriptionTextView.setVisibility(View.GONE);
        appIconView.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        noWorkoutTextView.setVisibility(View.VISIBLE);
    }

    /**
     * The inverse of showNoWorkout. It needs suggestedApp to be non-null, and Picasso fills the
     * icon asynchronously after this method returns.
     */
    private void showApp() {
        titleTextView.setVisibility(View.VISIBLE);
        appNameTextView.setVisibility(View.VISIBLE);
        descriptionTextView.setVisibility(View.VISIBLE);
        appIconView.setVisibility(View.VISIBLE);
        downloadButton.setVisibility(View.VISIBLE);
        noWorkoutTextView.setVisibility(View.GONE);

        appNameTextView.setText(suggestedApp.getTitle());
        descriptionTextView.setText(suggestedApp.getDescription());
        Picasso.with(appIconView.getContext())
                .load(suggestedApp.getIconUrl()).into(appIconView);
        appShown = true;
    }


    /**
     * nextInt(length) picks an index uniformly from 0 to length-1; for example, 4 entries give
     * 0..3. A null or empty array, or an entry that lacks a required field (OtherApp throws
     * JSONException), falls through to the no-workout check below.
     */
    final void loadFromArray(JSONArray offersArray) {
        if (offersArray != null && offersArray.length() > 0) {
            Random random = new Random();
            int randomAppPosition = random.nextInt(offersArray.length());
            try {
                JSONObject appObject = offersArray.getJSONObject(randomAppPosition);
                suggestedApp = new OtherApp(appObject);
                showApp();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // If an earlier call already showed an app, a failed parse here leaves that app visible
        // instead of hiding it.
        if (!appShown) {
            showNoWorkout();
        }
    }
}
