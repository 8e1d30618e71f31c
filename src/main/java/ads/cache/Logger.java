/*
 * Forwards to Log.println; the overload with a throwable appends a newline and the throwable's
 * stack trace text to the message.
 */
package ads.cache;

import android.util.Log;

/**
 * Log lines of the cache at an android.util.Log priority (3 debug, 4 info, 6 error).
 */
public class Logger {

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void log(int priority, String tag, String message, Throwable throwable) {
        Log.println(priority, tag, message + '\n' + Log.getStackTraceString(throwable));
    }
}
