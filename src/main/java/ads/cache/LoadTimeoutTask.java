package ads.cache;

import android.util.Log;

/**
 * Logs a failed view load at debug level under the tag from ie.d, then calls g, x and w on the
 * owner's adView, in that order.
 */
public final class LoadTimeoutTask extends SafeRunnable {
    public final ViewLoadTimer owner;

    public LoadTimeoutTask(ViewLoadTimer owner) {
        this.owner = owner;
    }

    @Override
    public final void safeRun() {
        Logger.log(Log.DEBUG, com.flurry.sdk.ads.ie.d(), "Failed to load view in 8 seconds.");
        this.owner.adView.g();
        this.owner.adView.x();
        this.owner.adView.w();
    }
}
