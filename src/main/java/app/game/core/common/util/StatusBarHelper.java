/*
 * Sets the window's status bar colour to the colorPrimary resource, resolved against the
 * activity's theme through ContextCompat.
 */
package app.game.core.common.util;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.bravifen.appgame.skill.R;

/**
 * Gives the status bar the app's primary colour.
 */
public class StatusBarHelper {

    public static void init(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }
}
