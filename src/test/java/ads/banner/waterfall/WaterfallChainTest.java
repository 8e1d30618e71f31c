/*
 * Drives the banner, interstitial and native waterfalls through their chain entry points, with an
 * ad unit whose network no loader knows at index 0, and checks what each listener hears. A second
 * test builds each waterfall through its public API with a null listener and loads it. Results are
 * read only after idle(200) from AppTestBase.
 */
package ads.banner.waterfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

import com.bravifen.appgame.skill.AppTestBase;
import com.bravifen.appgame.skill.R;

/** The three waterfalls' chains, driven from their own entry points. */
public class WaterfallChainTest extends AppTestBase {

    static final int LAYOUT = R.layout.layout_native_ad_view_sample;

    /**
     * Records only load and failure; close and shown events are ignored, so each list shows how a
     * chain ended.
     */
    static class Recorder extends AdEventCallback.ResultListener {
        final List<String> heard = new ArrayList<>();

        @Override
        public void onAdLoaded(AdWrapper wrapper) {
            heard.add("loaded");
        }

        @Override
        public void onAdFailed(String message) {
            heard.add("failed");
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdShown() {
        }
    }

    /** An ad unit of a network none of the loaders knows, then the tag's own units when asked. */
    static ArrayList<ConfigManager.AdUnit> unknownFirst(String tag, boolean withOthers) {
        ArrayList<ConfigManager.AdUnit> units = new ArrayList<>();
        units.add(new ConfigManager.AdUnit("unknown", tag + "-unknown"));
        // With withOthers false, the unknown unit is the only entry and so also the last.
        if (withOthers) units.addAll(ConfigManager.getUnits(tag));
        return units;
    }

    static List<String> runAll(boolean withOthers) {
        Context context = RuntimeEnvironment.getApplication();
        Recorder banner = new Recorder(), interstitial = new Recorder(), nativeAd = new Recorder();
        BannerWaterfall.Loader.loadAdAt(context, 0, unknownFirst("730001", withOthers), banner, "730001",
                new BannerWaterfall(context, "730001"), new SdkBootstrap());
        InterstitialAdLoader.AdLoaders.loadNetworkChain(context, 0, unknownFirst("710001", withOthers), interstitial, "710001",
                new InterstitialAdLoader(context, "710001"), new SdkBootstrap());
        NativeAdLoader.AdWaterfall.tryNetwork(context, 0, InterstitialAdLoader.NativeAds.createViewBinder(LAYOUT),
                unknownFirst("720001", withOthers), nativeAd, "720001", new NativeAdLoader(context, "720001", LAYOUT), new SdkBootstrap());
        idle(200);
        // The lists are joined in the order banner, interstitial, native, so each position in the
        // expected list belongs to one chain.
        List<String> heard = new ArrayList<>(banner.heard);
        heard.addAll(interstitial.heard);
        heard.addAll(nativeAd.heard);
        return heard;
    }

    @Test
    public void anUnknownNetworkIsSkippedAndFailsTheLoadWhenItIsTheLast() {
        // With the configured units after it, each chain skips the unknown unit and loads from a
        // later one; alone, it leaves nothing to try, and each chain fails exactly once.
        assertEquals(Arrays.asList("loaded", "loaded", "loaded"), runAll(true));
        assertEquals(Arrays.asList("failed", "failed", "failed"), runAll(false));
    }

    @Test
    public void builtWaterfallsChainTheirSettersAndLoadWithoutAListener() {
        Context context = RuntimeEnvironment.getApplication();
        BannerWaterfall banner = new BannerWaterfall(context, "730001");
        InterstitialAdLoader interstitial = new InterstitialAdLoader(context, "710001");
        NativeAdLoader nativeAd = new NativeAdLoader(context, "720001", LAYOUT);
        // Each setter returns its own instance, so calls can be chained, and null is accepted.
        assertSame(banner, banner.setListener(null));
        assertSame(interstitial, interstitial.setCallback(null));
        assertSame(nativeAd, nativeAd.setListener(null));
        for (String tag : new String[]{"730001", "710001", "720001"}) {
            for (ConfigManager.AdUnit unit : ConfigManager.getUnits(tag)) SdkBootstrap.caps.put(unit.dspName, 0);
        }
        // No assertion follows; the test passes if loading with no listener throws nothing through
        // the idle.
        banner.load();
        interstitial.load();
        nativeAd.loadAds();
        idle(200);
    }
}
