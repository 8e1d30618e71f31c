/*
 * Walks one ad impression through create, show, click, reward and close against the test's ad
 * server, and checks the parsers for ad responses, cache entries and SDK config. adJson builds the
 * smallest response ResponseModel accepts, with keys taken from its field accessors. impression
 * wires an ImpressionController to one ad unit's collaborators at location "level-end". Tests set
 * the controller's state by hand before showing, then read the server's recorded paths and the
 * delegate messages in heard.
 */
package com.chartboost.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import adserver.AdServerStandIn;

import com.chartboost.sdk.Model.CacheEntry;
import com.chartboost.sdk.Model.ImpressionController;
import com.chartboost.sdk.Model.ResponseModel;
import com.chartboost.sdk.Model.SdkConfig;
import com.chartboost.sdk.impl.AdUnitManager;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class ImpressionCycleTest extends SdkTestBase {

    /**
     * defaultIndex 25 is the amount later heard as the reward. The single asset keyed "bg" is what
     * the parser must resolve.
     */
    static JSONObject adJson() throws Exception {
        JSONObject asset = new JSONObject().put(ResponseModel.fileNameField(), "bg.png").put(ResponseModel.urlField(), "http://127.0.0.1/bg.png");
        return new JSONObject()
                .put(BaseAdController.responseKey(), new JSONObject())
                .put(ResponseModel.idField(), "ad-7")
                .put(ResponseModel.typeField(), "video")
                .put(ResponseModel.hashField(), "h1")
                .put(ResponseModel.labelField(), "")
                .put(ResponseModel.categoryField(), "market://details?id=game")
                .put(ResponseModel.pathField(), "/ads/7")
                .put(ResponseModel.defaultIndexField(), 25)
                .put(ResponseModel.assetsField(), new JSONObject().put("bg", asset));
    }

    static ImpressionController impression(AdUnitManager unit, ResponseModel response) {
        // Every collaborator comes from the given unit; the last two arguments are the location
        // and the response's id.
        return new ImpressionController(response, unit, unit.environment, unit.sender, unit.deviceInfo, unit.prefs,
                unit.tracker, unit.handler, unit.activityTracker, unit.uriHandler, unit.presenter, unit.adapter,
                unit.host, "level-end", response.id);
    }

    @Test
    public void rewardedImpressionShownClickedAndClosedSendsClickAndCloseAndRewards() throws Exception {
        grantPermissions();
        SdkCore sdk = start("app-1", "sig-1");
        // The two startup requests must be recorded first, so that click and close can be counted
        // from the third path onward.
        await(() -> server.paths.size() >= 2);
        ImpressionController ad = impression(sdk.rewardedHelper, new ResponseModel(0, adJson(), false));
        assertTrue(ad.createView());
        // State 1 is set by hand before showView. After showing, the controller must report 2, and
        // 5 once closed.
        ad.state = 1;
        ad.showView();
        await(() -> !ad.suspended);
        assertEquals(2, ad.state);
        View frame = sdk.activityTracker.getPresenter().getImpressionView();
        assertNotNull(frame.getParent());
        // The full-screen flag must be on while the ad shows and off again after close.
        int shownFlags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((shownFlags & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        View button = new View(activity);
        // The same view is hidden and then shown; after 600 ms the later call must win and leave
        // it visible.
        ad.getImpressionView().animateVisibility(false, button, true);
        ad.getImpressionView().animateVisibility(true, button, false);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(View.VISIBLE, button.getVisibility());

        // Only the first click counts; a second click returns false.
        assertTrue(ad.click(null));
        assertFalse(ad.click(null));
        // Completing the video rewards the location with defaultIndex, giving "reward level-end
        // 25".
        ad.onVideoCompleted();
        ad.getImpressionView().close();
        // Four paths are expected: the two startup requests plus click and close.
        await(() -> ad.state == 5 && server.paths.size() >= 4);
        assertTrue(server.paths.contains(AdServerStandIn.path(ImpressionController.clickRequestName())));
        assertTrue(server.paths.contains(AdServerStandIn.path(ImpressionController.closeRequestName())));
        assertTrue(heard.contains("reward level-end 25"));
        // Closing clears the presenter's view, detaches the frame and brings the showing count
        // back to 0.
        assertNull(sdk.activityTracker.getPresenter().getImpressionView());
        assertNull(frame.getParent());
        assertEquals(0, sdk.scheduler.impressionsShowing);
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Test
    public void secondImpressionWhileOneShowsIsRefused() throws Exception {
        grantPermissions();
        SdkCore sdk = start("app-1", "sig-1");
        ImpressionController first = impression(sdk.interstitialHelper, new ResponseModel(0, adJson(), false));
        first.createView();
        first.state = 1;
        first.showView();
        ImpressionController second = impression(sdk.interstitialHelper, new ResponseModel(0, adJson(), false));
        second.createView();
        second.state = 1;
        // A second display while the first is on screen is refused: the presenter keeps the first,
        // and the second stays in state 1.
        sdk.activityTracker.getPresenter().display(second);
        assertEquals(first, sdk.activityTracker.getPresenter().getImpressionView().getController());
        assertEquals(1, second.state);
        // A controller with no unit or collaborators cannot click.
        assertFalse(new ImpressionController(first.params, null, null, null, null, null, null, null, null, null, null,
                null, null, "x", "y").click(null));
    }

    @Test
    public void responseModelParsesAssetsPreviewAndRejectsAMissingMainAsset() throws Exception {
        ResponseModel model = new ResponseModel(0, adJson(), false);
        assertEquals("ad-7", model.id);
        assertEquals(25, model.defaultIndex);
        CacheEntry bg = model.assetsByKey.get("bg");
        assertEquals("bg.png", bg.name);
        assertEquals("http://127.0.0.1/bg.png", bg.location);
        // The file sits under the root, named by group, separator and file name joined into one
        // path segment.
        assertEquals(new java.io.File("/root/" + bg.group + CacheEntry.separator() + "bg.png"), bg.resolveFile(new java.io.File("/root")));
        try {
            // A body whose asset array is empty has no main asset and must throw.
            new ResponseModel(1, adJson().put(ResponseModel.bodyField(), new JSONObject().put(ResponseModel.assetsArrayField(), new JSONArray())), false);
            throw new AssertionError("no main asset accepted");
        } catch (RuntimeException expected) {
        }
        JSONObject preview = adJson().put(ResponseModel.previewAppField(), new JSONObject().put(ResponseModel.previewUrlField(), "http://127.0.0.1/app/icon.png"));
        // With the preview flag set, the asset is named after the last segment of the preview URL.
        assertEquals("icon.png", new ResponseModel(0, preview, true).assetsByKey.values().iterator().next().name);
    }

    @Test
    public void cacheEntryParsesAListOfEntries() throws Exception {
        JSONObject session = new JSONObject().put(CacheEntry.listKey(), new JSONArray()
                .put(new JSONObject().put(CacheEntry.idKey(), "a").put(CacheEntry.pathKey(), "http://127.0.0.1/a"))
                .put(new JSONObject().put(CacheEntry.idKey(), "broken")));
        // The entry without a path is dropped, so two items give one entry.
        Map<String, CacheEntry> entries = CacheEntry.parseEntries(session);
        assertEquals(1, entries.size());
        assertEquals("http://127.0.0.1/a", entries.get("a").location);
        // A missing list key yields an empty map rather than an error.
        assertTrue(CacheEntry.parseEntries(new JSONObject()).isEmpty());
    }

    @Test
    public void sdkConfigParsesValuesAndFallsBackToDefaults() throws Exception {
        SdkConfig defaults = new SdkConfig(new JSONObject());
        assertEquals(SdkConfig.DEFAULT_TIMEOUT_MILLIS, defaults.timeoutMillis);
        assertEquals(7, defaults.cacheTtlDays);
        assertEquals(10, defaults.maxCacheEntries);
        assertEquals(3, defaults.retryLimit);
        assertTrue(defaults.interstitialEnabled);
        assertTrue(defaults.gdprConsent);
        JSONObject json = new JSONObject()
                .put(SdkConfig.trackingKey(), true)
                .put(SdkConfig.blockedIdsKey(), new JSONArray().put("x").put(""))
                .put(SdkConfig.cacheSectionKey(), new JSONObject().put(SdkConfig.maxCacheEntriesKey(), -4).put(SdkConfig.cacheTtlKey(), 172799))
                .put(SdkConfig.metaSectionKey(), new JSONObject().put(SdkConfig.privacySectionKey(), new JSONObject().put(SdkConfig.gdprConsentKey(), false)));
        SdkConfig config = new SdkConfig(json);
        assertTrue(config.trackingEnabled);
        // The empty id is dropped, leaving only "x".
        assertEquals(java.util.Arrays.asList("x"), config.blockedIds);
        assertEquals(10, config.maxCacheEntries);
        assertEquals(1, config.cacheTtlDays);
        assertFalse(config.gdprConsent);
        // consent is static, so it is reset to UNKNOWN after the check so that later tests start
        // from that value.
        SdkSettings.consent = Chartboost.CBPIDataUseConsent.NO_BEHAVIORAL;
        assertFalse(new SdkConfig(new JSONObject()).personalizedAds);
        SdkSettings.consent = Chartboost.CBPIDataUseConsent.UNKNOWN;
    }
}
