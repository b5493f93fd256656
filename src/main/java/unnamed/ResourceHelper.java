package unnamed;

import android.content.Context;

public class ResourceHelper {
    /**
     * The drawable's id by name, 0 when there is none.
     */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
