/*
 * Keeps one static DisplayMetrics for size queries and dp conversion.
 */
package app.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversion. init takes the metrics of the running activity; before that the
 * system metrics answer.
 */
public class DensityUtil {

    public static DisplayMetrics metrics;

    public static void init(Activity activity) {
        metrics = activity.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics getMetrics() {
        return metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return getMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getMetrics().heightPixels;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 1.5 dp at
        // density 3 is 4.5 + 0.5 = 5.0, giving 5, where a plain cast of 4.5 would give 4.
        return (int) (dp * getMetrics().density + 0.5f);
    }
}
