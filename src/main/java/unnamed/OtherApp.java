/*
 * Models one suggested app parsed from a JSON object. It also builds the icon URL from the logo
 * field and, once per process, the URL of the app list to fetch.
 */
package unnamed;

import com.zalnerel.fitness.FitnessApplication;
import com.workout.fitness.spartan.R;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherApp {
    private static String cachedUrl;
    private String logo;
    private String marketUrl;
    private String title;
    private String description;
    private String category;

    /**
     * logo, title, description and category are required: getString throws JSONException when any
     * is missing, and callers catch it. market_url is optional, and optString turns a missing key
     * into an empty string.
     */
    public OtherApp(JSONObject appJson) throws JSONException {
        logo = appJson.getString("logo");
        title = appJson.getString("title");
        description = appJson.getString("description");
        marketUrl = appJson.optString("market_url");
        category = appJson.getString("category");
    }

    public String getIconUrl() {
        // The icon URL is a fixed base path with the logo field appended.
        return "http://www.apps-host.example/clients/otherApps/android//icons/" + logo;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getMarketUrl() {
        return marketUrl;
    }


    /**
     * Computed on first call and reused afterwards; the is_on_amazon resource decides which of two
     * JSON files is fetched. It is not synchronized, but concurrent first calls would build the
     * same string.
     */
    public static String getOtherAppsUrl() {
        if (cachedUrl == null) {
            String suffix = FitnessApplication.getInstance().getResources()
                    .getBoolean(R.bool.is_on_amazon) ? "otherWorkoutsAmazon.json" : "otherWorkouts.json";
            cachedUrl = "http://www.apps-host.example/clients/otherApps/android/" + suffix;
        }
        return cachedUrl;
    }
}
