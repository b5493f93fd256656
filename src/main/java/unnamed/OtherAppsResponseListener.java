/*
 * Handles a successful fetch for the other-apps screen. It stores the raw array in AppCache, then
 * loads it into the activity only when the activity's list is null or empty, so a list already
 * shown is not replaced.
 */
package unnamed;

import com.android.volley.Response;
import com.zalnerel.fitness.otherapps.OtherAppsActivity;

import org.json.JSONArray;

public class OtherAppsResponseListener implements Response.Listener<JSONArray> {
    final OtherAppsActivity activity;

    public OtherAppsResponseListener(OtherAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        handleApps(response);
    }

    public void handleApps(JSONArray response) {
        // The cache is updated even when the list is not reloaded, so later readers of AppCache
        // get the newest response.
        AppCache.getInstance().setOtherAppsJson(response.toString());
        if (OtherAppsActivity.getApps(activity) == null || OtherAppsActivity.getApps(activity).size() == 0) {
            OtherAppsActivity.loadApps(activity, response);
        }
    }
}
