/*
 * Maps a placement tag to an ordered list of ad units. Each unit pairs a literal unit id with the
 * network name returned by the matching loader class, so a name compared later comes from the same
 * method that produced it.
 */
package ads.banner.waterfall;

import java.util.ArrayList;

/**
 * The ad units of each placement tag, in the order the waterfall tries them. Each network is named
 * by its loader's own network-name getter.
 */
public class ConfigManager {

    /**
     * A plain immutable pair. No field is checked for null.
     */
    public static class AdUnit {
        public final String dspName;
        public final String adUnitId;

        public AdUnit(String dspName, String adUnitId) {
            this.dspName = dspName;
            this.adUnitId = adUnitId;
        }
    }

    /**
     * Builds a new list on every call, so callers may change it freely. A tag that is not listed
     * falls through the switch and yields an empty list, and a null tag makes the String switch
     * throw NullPointerException.
     */
    public static ArrayList<AdUnit> getUnits(String tag) {
        ArrayList<AdUnit> units = new ArrayList<>();
        switch (tag) {
            // Insertion order is the order in which units are tried: AdMob first, then Facebook,
            // then MoPub.
            case "730001":
                units.add(new AdUnit(BannerWaterfall.Loader.adMobNetworkName(), "730001-admob"));
                units.add(new AdUnit(BannerWaterfall.Loader.facebookNetworkName(), "730001-facebook"));
                units.add(new AdUnit(BannerWaterfall.Loader.moPubNetworkName(), "730001-mopub"));
                break;
            case "720001":
                units.add(new AdUnit(NativeAdLoader.AdWaterfall.getAdMobType(), "720001-admob"));
                units.add(new AdUnit(NativeAdLoader.AdWaterfall.getFacebookType(), "720001-facebook"));
                units.add(new AdUnit(NativeAdLoader.AdWaterfall.getMoPubType(), "720001-mopub"));
                break;
            case "710001":
                // These names come from the same methods that loadNetworkChain compares against,
                // so a changed table there changes both sides of the equals together.
                units.add(new AdUnit(InterstitialAdLoader.AdLoaders.adMobNetworkName(), "710001-admob"));
                units.add(new AdUnit(InterstitialAdLoader.AdLoaders.facebookNetworkName(), "710001-facebook"));
                units.add(new AdUnit(InterstitialAdLoader.AdLoaders.moPubNetworkName(), "710001-mopub"));
                break;
        }
        return units;
    }
}
