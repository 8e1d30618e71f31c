/*
 * Writes a debug-level Android log line under the tag, with the label and message joined by a
 * colon: ("AdMob", "native", "x") logs "native: x" under the tag AdMob.
 */
package ads.banner.waterfall;

import android.util.Log;

/**
 * Log lines of the ad waterfall: a tag, a label and the message.
 */
public class Logger {

    public static void log(String tag, String label, String message) {
        Log.d(tag, label + ": " + message);
    }
}
