package adnetwork;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in shared by the ad network stand-ins (no network is reached): every load answers once on
 * the main looper, filled unless a test has put its unit id into failingUnits.
 */
public final class StandInAds {

    public static final Set<String> failingUnits = new HashSet<>();

    public static void answer(String unitId, Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(failingUnits.contains(unitId) ? failed : loaded);
    }
}
