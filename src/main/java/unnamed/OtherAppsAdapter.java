/*
 * List adapter over the OtherApp list held by OtherAppsActivity. It reads that list through the
 * activity's static getApps/setApps accessors rather than keeping its own copy, so each call sees
 * the activity's current list. Rows inflate view_other_app and cache their child views in a
 * ViewHolder stored as the row's tag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalnerel.fitness.otherapps.OtherAppsActivity;
import com.workout.fitness.spartan.R;

import java.util.ArrayList;

public class OtherAppsAdapter extends BaseAdapter {
    final OtherAppsActivity activity;

    public OtherAppsAdapter(OtherAppsActivity activity) {
        this.activity = activity;
        // Seeds an empty list when the activity has none yet, so getCount and getView find a list
        // before any data arrives.
        if (OtherAppsActivity.getApps(activity) == null) {
            OtherAppsActivity.setApps(activity, new ArrayList<OtherApp>(0));
        }
    }

    @Override
    public int getCount() {
        return OtherAppsActivity.getApps(activity).size();
    }

    @Override
    public Object getItem(int position) {
        // Positions outside the list return null instead of throwing.
        if (position >= 0 && position < OtherAppsActivity.getApps(activity).size()) {
            return OtherAppsActivity.getApps(activity).get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so findViewById runs only for
        // rows that are newly inflated.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.view_other_app, null);
            holder = new ViewHolder();
            holder.iconView = convertView.findViewById(R.id.iconImageView);
            holder.titleView = convertView.findViewById(R.id.titleTextView);
            holder.descriptionView = convertView.findViewById(R.id.descriptionTextView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OtherApp app = OtherAppsActivity.getApps(activity).get(position);
        // Picasso loads the icon asynchronously into the recycled ImageView, replacing whatever
        // icon the row showed before.
        Picasso.with(activity).load(app.getIconUrl()).into(holder.iconView);
        holder.titleView.setText(app.getTitle());
        holder.descriptionView.setText(app.getDescription());
        return convertView;
    }
}
