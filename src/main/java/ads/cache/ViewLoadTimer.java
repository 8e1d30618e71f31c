/*
 * Posts one LoadTimeoutTask on the main looper to run 8000 ms after start; cancel removes it if it
 * has not run yet.
 */
package ads.cache;

import android.os.Handler;
import android.os.Looper;

/**
 * Gives an ad view eight seconds to load; then LoadTimeoutTask gives up on it.
 */
public class ViewLoadTimer {

    public static final long TIMEOUT_MS = 8000;
    public final com.flurry.sdk.ads.ie adView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LoadTimeoutTask timeout = new LoadTimeoutTask(this);

    public ViewLoadTimer(com.flurry.sdk.ads.ie adView) {
        this.adView = adView;
    }

    /**
     * Calling start twice posts the same task twice; one cancel removes both, since
     * removeCallbacks drops every pending post of that Runnable.
     */
    public void start() {
        handler.postDelayed(timeout, TIMEOUT_MS);
    }

    public void cancel() {
        handler.removeCallbacks(timeout);
    }
}
