/*
 * Static logging hooks that callers pass error text to; the storage path field is built from the
 * external storage root when the class loads.
 */
package unnamed;

import android.os.Environment;

public class DebugLog {

    private static String storageDirPath = Environment.getExternalStorageDirectory().toString() + "/";

    public static void log(String message) {
    }

    public static void logWithTag(String tag, String message) {
    }
}
