/*
 * Delegates to ScreenHelper.showBannerAd with the activity and the RelativeLayout that is to hold
 * the banner.
 */
package app.game.core.common.util;

import android.app.Activity;
import android.widget.RelativeLayout;

import app.util.ScreenHelper;

/**
 * Puts the banner ad into a game screen's banner slot.
 */
public class BannerHelper {

    public static void showBanner(Activity activity, RelativeLayout bannerLayout) {
        ScreenHelper.showBannerAd(activity, bannerLayout);
    }
}
