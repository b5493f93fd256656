/*
 * Fetch-success handler for AppSuggestionFragment: it always refreshes the copy in AppCache, but
 * renders the array only when no app is shown yet, so a cached suggestion is not swapped for a new
 * random pick.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONArray;

class SuggestionResponseListener implements Response.Listener<JSONArray> {
    final AppSuggestionFragment fragment;

    SuggestionResponseListener(AppSuggestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        handleArray(response);
    }

    public void handleArray(JSONArray responseArray) {
        // Caching happens before the appShown check, so the stored JSON is updated even when the
        // screen keeps its current app.
        AppCache.getInstance().setOtherAppsJson(responseArray.toString());
        if (!fragment.appShown) {
            fragment.loadFromArray(responseArray);
        }
    }
}
