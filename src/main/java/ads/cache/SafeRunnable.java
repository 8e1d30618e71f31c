/*
 * Runs safeRun and catches any Throwable, errors included, logging it with the subclass's simple
 * name instead of letting it end the thread.
 */
package ads.cache;

import android.util.Log;

/**
 * A task whose failure is logged rather than thrown.
 */
public abstract class SafeRunnable implements Runnable {

    public static final String TAG = "SafeRunnable";

    public abstract void safeRun();

    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable t) {
            Logger.log(Log.ERROR, TAG, "Task " + getClass().getSimpleName() + " failed", t);
        }
    }
}
