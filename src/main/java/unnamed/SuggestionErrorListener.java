/*
 * Fetch-failure handler for AppSuggestionFragment: it switches to the no-workout message only if
 * no app is on screen, so a suggestion rendered from the cache survives a network error.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SuggestionErrorListener implements Response.ErrorListener {
    final AppSuggestionFragment fragment;

    SuggestionErrorListener(AppSuggestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (!fragment.appShown) {
            fragment.showNoWorkout();
        }
        DebugLog.log(error.toString());
    }
}
