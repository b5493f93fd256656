/*
 * Holds a list row's view references; OtherAppsAdapter stores it in the row's tag to skip repeated
 * lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    ImageView iconView;
    TextView titleView;
    TextView descriptionView;
}
