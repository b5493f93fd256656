/*
 * Handles a failed fetch for the other-apps screen. When the activity has no apps, it shows a
 * timeout dialog whose OK button finishes the activity; otherwise the list already loaded stays on
 * screen. Either way, the error text goes to DebugLog.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zalnerel.fitness.otherapps.OtherAppsActivity;
import com.workout.fitness.spartan.R;

public class OtherAppsErrorListener implements Response.ErrorListener {
    final OtherAppsActivity activity;

    public OtherAppsErrorListener(OtherAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (OtherAppsActivity.getApps(activity) == null
                || OtherAppsActivity.getApps(activity).size() == 0) {
            Dialogs.createDialog(activity,
                    activity.getString(R.string.dialog_error_network_timeout),
                    new FinishOnClickListener(this)).show();
        }
        DebugLog.log(error.toString());
    }
}
