package com.bravifen.appgame.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import adnetwork.StandInAds;
import ads.banner.waterfall.ConfigManager;
import ads.banner.waterfall.SdkBootstrap;
import app.util.LoadingDialog;
import core.framework.analytics.EventTracker;

import com.bravifen.appgame.skill.activity.GameResultActivity;
import com.bravifen.appgame.skill.activity.MainActivity;
import com.bravifen.appgame.skill.diff.DiffNumGameActivity;

public class AdWaterfallTest extends AppTestBase {

    /**
     * Returns the banner container once the game screen is set up and 200 ms of looper time have
     * let the banner waterfall finish.
     */
    static ViewGroup gameBanner() {
        DiffNumGameActivity game = Robolectric.buildActivity(DiffNumGameActivity.class).setup().get();
        idle(200);
        return game.findViewById(R.id.rl_banner_game);
    }

    /** The slot's banner is laid out wider than 0 and 50 dp high. */
    static void assertBannerShows(ViewGroup slot) {
        View banner = slot.getChildAt(0);
        assertTrue(banner.getWidth() > 0);
        // 50 dp in pixels, truncated by the int cast: at density 1.5 that is 75 px.
        assertEquals((int) (50 * banner.getResources().getDisplayMetrics().density), banner.getHeight());
    }

    static ViewGroup hubNativeAd() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(200);
        return main.findViewById(R.id.fl_native_ad_main);
    }

    /**
     * Matches the tag followed by a space, so "730001" counts "730001 ..." records but not tags
     * that merely begin with those digits.
     */
    static long events(String tag) {
        return EventTracker.events.stream().filter(e -> e.startsWith(tag + " ")).count();
    }

    @Test
    public void gameScreenShowsTheFirstNetworksBanner() {
        ViewGroup banner = gameBanner();
        assertEquals(1, banner.getChildCount());
        // With no unit failing, the first network fills: the com.google.android.gms AdView is the
        // only child.
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertBannerShows(banner);
    }

    @Test
    public void bannerFallsBackNetworkByNetwork() {
        // Failing the admob and facebook units for 730001 leaves MoPub, whose view the waterfall
        // adds with autorefresh off.
        StandInAds.failingUnits.add("730001-admob");
        StandInAds.failingUnits.add("730001-facebook");
        ViewGroup banner = gameBanner();
        assertEquals(1, banner.getChildCount());
        com.mopub.mobileads.MoPubView mopub = (com.mopub.mobileads.MoPubView) banner.getChildAt(0);
        assertFalse(mopub.autorefresh);
        assertBannerShows(banner);
    }

    @Test
    public void bannerSkipsANetworkPastItsCap() {
        // A cap of 0 for the first unit's network makes the waterfall skip it, so the next
        // network's AdView fills instead.
        SdkBootstrap.caps.put(ConfigManager.getUnits("730001").get(0).dspName, 0);
        ViewGroup banner = gameBanner();
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertBannerShows(banner);
    }

    @Test
    public void noBannerWhenEveryNetworkFails() {
        StandInAds.failingUnits.add("730001-admob");
        StandInAds.failingUnits.add("730001-facebook");
        StandInAds.failingUnits.add("730001-mopub");
        assertEquals(0, gameBanner().getChildCount());
        // With every network failing the slot stays empty, and exactly four events tagged 730001
        // are recorded.
        assertEquals(4, events("730001"));
    }

    @Test
    public void hubShowsTheNativeAd() {
        ViewGroup slot = hubNativeAd();
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof com.google.android.gms.ads.formats.NativeContentAdView);
        TextView title = slot.findViewById(R.id.tiger_native_ad_title_text);
        assertEquals("Sample ad 720001-admob", title.getText().toString());
    }

    @Test
    public void nativeAdFallsBackToFacebookWithItsAdChoicesMark() {
        StandInAds.failingUnits.add("720001-admob");
        ViewGroup slot = hubNativeAd();
        assertEquals(1, slot.getChildCount());
        // The Facebook native layout puts "Open" in the action text and an AdChoicesView first in
        // the choices frame.
        assertEquals("Open", ((TextView) slot.findViewById(R.id.tiger_native_ad_action_text)).getText().toString());
        View choicesParent = slot.findViewById(R.id.fl_native_ad_choices);
        assertTrue(((ViewGroup) choicesParent).getChildAt(0) instanceof com.facebook.ads.AdChoicesView);
    }

    @Test
    public void nativeAdFallsBackToMoPubWithItsMediaImage() {
        StandInAds.failingUnits.add("720001-admob");
        StandInAds.failingUnits.add("720001-facebook");
        ViewGroup slot = hubNativeAd();
        assertEquals("Sample ad 720001-mopub", ((TextView) slot.findViewById(R.id.tiger_native_ad_title_text)).getText().toString());
        // The MoPub fallback must show its media image.
        assertEquals(View.VISIBLE, slot.findViewById(R.id.tiger_native_ad_media_image).getVisibility());
    }

    static LoadingDialog openResult() {
        // Game type 1 with a win; the loading dialog must already be showing when setup() returns,
        // before any looper time passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameResultActivity.class)
                .putExtra(GameResultActivity.KEY_GAME_TYPE, 1).putExtra(GameResultActivity.KEY_SUCCESS, true);
        Robolectric.buildActivity(GameResultActivity.class, intent).setup();
        LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void resultScreenShowsTheLoadingDialogThenTheInterstitial() {
        LoadingDialog dialog = openResult();
        idle(200);
        assertFalse(dialog.isShowing());
        // Two events for 710001 when the first network fills, against four below when the
        // waterfall falls through to MoPub.
        assertEquals(2, events("710001"));
    }

    @Test
    public void interstitialFallsBackToMoPubOnTheScreenInFront() {
        StandInAds.failingUnits.add("710001-admob");
        StandInAds.failingUnits.add("710001-facebook");
        LoadingDialog dialog = openResult();
        idle(200);
        assertFalse(dialog.isShowing());
        assertEquals(4, events("710001"));
    }

    @Test
    public void dialogClosesItselfAfterThreeSecondsWhenNoAdFills() {
        StandInAds.failingUnits.add("710001-admob");
        StandInAds.failingUnits.add("710001-facebook");
        StandInAds.failingUnits.add("710001-mopub");
        LoadingDialog dialog = openResult();
        // All three networks fail: the dialog is still up at 2.9 s and gone 200 ms later, so it
        // closes itself at about three seconds.
        idle(2_900);
        assertTrue(dialog.isShowing());
        idle(200);
        assertFalse(dialog.isShowing());
    }
}
