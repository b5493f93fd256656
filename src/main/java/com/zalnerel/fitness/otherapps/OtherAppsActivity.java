/*
 * Lists other apps and opens the tapped one's store link. onCreate first fills the list from a
 * JSON array cached in AppCache, if any, so entries appear before the network answers. It then
 * queues a Volley request for the same list on the application's shared request queue, handing
 * response and error handling to listener objects that receive this activity. populateApps builds
 * the apps list, which onItemClick indexes by position. loadApps and the static accessors let
 * outside code feed new JSON in or replace the list.
 */
package com.zalnerel.fitness.otherapps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.android.volley.toolbox.JsonArrayRequest;
import com.zalnerel.fitness.FitnessApplication;
import com.zalnerel.fitness.activity.BaseActivity;
import com.workout.fitness.spartan.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.OtherApp;
import unnamed.OtherAppsResponseListener;
import unnamed.OtherAppsErrorListener;
import unnamed.OtherAppsAdapter;
import unnamed.AppCache;

public class OtherAppsActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private OtherAppsAdapter appsAdapter;
    private List<OtherApp> apps;
    private ListView listView;
    private ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_other_apps);
        this.listView = findViewById(R.id.listView);
        this.progressBar = findViewById(R.id.progress_bar);
        // The spinner runs until the first entry parses and populateApps swaps it for the list.
        this.progressBar.setIndeterminate(true);
        this.appsAdapter = new OtherAppsAdapter(this);

        listView.setAdapter(appsAdapter);
        listView.setOnItemClickListener(this);
        String cachedResponse = AppCache.getInstance().getOtherAppsJson();
        // A corrupt cached string is only logged; the network request below is still sent.
        if (!TextUtils.isEmpty(cachedResponse)){
            try {
                JSONArray json = new JSONArray(cachedResponse);
                populateApps(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JsonArrayRequest apiListRequest = new JsonArrayRequest(
                OtherApp.getOtherAppsUrl(),
                new OtherAppsResponseListener(this),
                new OtherAppsErrorListener(this));
        FitnessApplication.getInstance().getRequestQueue().add(apiListRequest);
    }

    /**
     * Rebuilds apps from scratch on each call, replacing any earlier list. A null array leaves the
     * current list and views as they are. Each object that fails to parse is skipped while later
     * ones are still read, and the spinner is hidden and the list shown once any entry parses.
     */
    private void populateApps(JSONArray response){
        if (response != null) {
            apps = new ArrayList<OtherApp>(response.length());
            for (int i = 0; i < response.length(); i++) {
                try {
                    JSONObject objectJson = response.getJSONObject(i);
                    OtherApp app = new OtherApp(objectJson);
                    apps.add(app);
                    progressBar.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    appsAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is used directly as an index into apps, so the list must line up with what the
        // adapter displays.
        OtherApp app = this.apps.get(position);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(app.getMarketUrl()));
        try {
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            Log.d(OtherAppsActivity.class.getSimpleName(), e.toString());
        }
    }

    public static List<OtherApp> getApps(OtherAppsActivity activity) {
        return activity.apps;
    }

    public static List<OtherApp> setApps(OtherAppsActivity activity, List<OtherApp> value) {
        activity.apps = value;
        return value;
    }

    public static void loadApps(OtherAppsActivity activity, JSONArray jsonArray) {
        activity.populateApps(jsonArray);
    }
}
