package ads.banner.waterfall;

import android.content.Context;

import com.android.jdc.tiger.R;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

import java.util.ArrayList;

/**
 * A single native ad request that walks a configured list of ad networks in order, trying the next
 * entry when the current one is skipped or fails.
 */
public class NativeAdLoader extends AdWrapper {

    /**
     * Passed to InterstitialAdLoader.NativeAds.createViewBinder when loading starts, so it selects
     * which set of view ids the ad is bound to.
     */
    public int layoutId;

    /**
     * Initializes the NativeAdLoader's context, tag, and layout id.
     *
     * @param context the application context
     * @param tag the ad tag
     * @param layoutId the layout id of the view binder
     */
    public NativeAdLoader(Context context, String tag, int layoutId) {
        // Only the application context is kept. The loader and the SDK listeners it creates
        // therefore do not hold on to an Activity after it is gone.
        this.context = context.getApplicationContext();
        this.tag = tag;
        this.layoutId = layoutId;
    }

    /**
     * Creates a NativeAdLoader instance.
     *
     * @param context the application context
     * @param tag the ad tag
     * @param layoutId the layout id of the view binder
     * @return the NativeAdLoader instance
     */
    public static NativeAdLoader create(Context context, String tag, int layoutId) {
        // setListener returns this same loader, which allows
        // create(...).setListener(l).loadAds() in one expression.
        return new NativeAdLoader(context, tag, layoutId);
    }

    public AdEventCallback.ResultCallback listener;

    /**
     * Sets the listener for the NativeAdLoader's result callback.
     *
     * @param listener the result callback listener
     * @return this NativeAdLoader, for chaining
     */
    public NativeAdLoader setListener(AdEventCallback.ResultCallback listener) {
        // This must be set before loadAds, because loadAds reads the field at call time and hands
        // it to the waterfall.
        this.listener = listener;
        // Returns this loader, so calls chain whether it came from create or the constructor.
        return this;
    }

    /**
     * Triggers the loading of the ad using the AdWaterfall class.
     */
    public void loadAds() {
        // This loader is passed as the wrapper, so every network's listener in the chain reports
        // back against the same wrapper.
        AdWaterfall.startLoading(this.context, this.tag, this.layoutId, this.listener, this);
    }

    /**
     * Static helpers that run the waterfall. No per-request state is kept in fields; everything
     * travels as parameters or in the SdkBootstrap instance.
     */
    public static class AdWaterfall {
        /**
         * Static nested class AdViewIds contains the ad view IDs required for ad loading.
         */
        public static class AdViewIds {
            public int layoutId;

            public int titleId;
            public int textId;
            public int callToActionId;
            public int mainImageId;
            public int iconImageId;
            public int adChoicesId;
            public int extraId;

            /**
             * Constructor for AdViewIds.
             *
             * @param layoutId      the layout ID
             * @param titleId       the title ID
             * @param textId        the text ID
             * @param callToActionId the call to action ID
             * @param mainImageId   the main image ID
             * @param iconImageId   the icon image ID
             * @param adChoicesId   the ad choices ID
             * @param extraId       the extra ID
             */
            public AdViewIds(int layoutId, int titleId, int textId, int callToActionId, int mainImageId, int iconImageId, int adChoicesId, int extraId) {
                this.layoutId = layoutId;
                this.titleId = titleId;
                this.textId = textId;
                this.callToActionId = callToActionId;
                this.mainImageId = mainImageId;
                this.iconImageId = iconImageId;
                this.adChoicesId = adChoicesId;
                this.extraId = extraId;
            }
        }

        /**
         * Starts loading the ads for the waterfall mechanism.
         *
         * @param context  the application context
         * @param tag      the ad tag
         * @param layoutId the layout id of the view binder
         * @param listener the listener for ad loading events
         * @param wrapper  the AdWrapper for chaining
         */
        public static void startLoading(Context context, String tag, int layoutId, AdEventCallback listener, AdWrapper wrapper) {
            // Currently a direct pass-through. Callers that go through here get exactly the
            // behaviour of startWaterfall.
            startWaterfall(context, tag, layoutId, listener, wrapper);
        }

        /**
         * Initializes the waterfall mechanism with the SdkBootstrap and tries the first network.
         *
         * @param context  the application context
         * @param tag      the ad tag
         * @param layoutId the layout id of the view binder
         * @param listener the listener for ad loading events
         * @param wrapper  the AdWrapper for chaining
         */
        public static void startWaterfall(Context context, String tag, int layoutId, AdEventCallback listener, AdWrapper wrapper) {
            // A fresh SdkBootstrap is created for each load, so its entries and state are not
            // shared between separate requests.
            SdkBootstrap sdkBootstrap = new SdkBootstrap();

            // If loadEntries returns false, no network is tried and this method returns without
            // touching the listener itself.
            if (sdkBootstrap.loadEntries(tag, listener, getNetworkName())) {
                // The waterfall always starts at entry 0, so the configured order is the priority
                // order.
                tryNetwork(context, 0, InterstitialAdLoader.NativeAds.createViewBinder(layoutId), sdkBootstrap.getEntries(), listener, tag, wrapper, sdkBootstrap);
            }
        }

        /**
         * Attempts to load an ad from the given network in the waterfall.
         *
         * @param context      the application context
         * @param i            the current network index in the waterfall
         * @param viewIds      the AdViewIds object containing ad view related IDs
         * @param configItems  the list of AdUnit entries from the configuration
         * @param listener     the listener for ad loading events
         * @param tag          the ad tag
         * @param wrapper      the AdWrapper for chaining
         * @param sdkBootstrap the SdkBootstrap instance containing ad network and callback information
         */
        public static void tryNetwork(final Context context, final int i, final AdViewIds viewIds, final ArrayList<ConfigManager.AdUnit> configItems, final AdEventCallback listener, final String tag, final AdWrapper wrapper, final SdkBootstrap sdkBootstrap) {
            // processEntry gates every attempt, including the first. When it returns false, this
            // step ends and the next entry is not tried from here.
            if (sdkBootstrap.processEntry(context, i, configItems, listener, tag, wrapper)) {

                // Reading entry i assumes i < configItems.size(). Callers only pass 0 or an index
                // already checked against the size below.
                String adType = configItems.get(i).dspName;

                // A refused quota does not fail the request. It moves on to the next entry
                // instead, in the else branch.
                if (sdkBootstrap.checkQuota(getRequestTag(), adType, tag)) {

                    // Network types are matched with equals on dspName, so they must match the
                    // configuration value exactly, including case.
                    if (adType.equals(getAdMobType())) {
                        loadAdMob(context, i, viewIds, configItems, listener, tag, wrapper, sdkBootstrap);
                    } else if (adType.equals(getFacebookType())) {
                        loadFacebook(context, i, viewIds, configItems, listener, tag, wrapper, sdkBootstrap);
                    } else if (adType.equals(getMoPubType())) {
                        // The SDK is initialised with this entry's ad unit id on every MoPub
                        // attempt, before the native request is built.
                        SdkBootstrap.initSdk(configItems.get(i).adUnitId);
                        loadMoPub(context, i, viewIds, configItems, listener, tag, wrapper, sdkBootstrap);
                    } else {
                        // An unrecognised network type is logged, with the type and tag appended for
                        // context, and skipped: the next entry is tried, and after the last one the
                        // listener gets the failure.
                        Logger.log(getErrorTag(), getErrorSubject(), getErrorMessage() + adType + getErrorSuffix() + tag);
                        if (i + 1 < configItems.size()) tryNetwork(context, i + 1, viewIds, configItems, listener, tag, wrapper, sdkBootstrap);
                        else if (listener != null) listener.onAdFailed(getFailureMessage() + tag);
                    }

                } else {

                    // Example with three entries: if the quota is refused at i = 2, nextEntryIndex
                    // becomes 3, which is not below 3, so the whole waterfall is reported as
                    // failed.
                    int nextEntryIndex = i + 1;

                    // This is the only place in this method where the caller's listener receives
                    // onAdFailed. It happens once, after the last entry has been skipped.
                    if (nextEntryIndex >= configItems.size()) {
                        EventReporter.reportEventWithLabel(tag, adType, getSourceName());
                        Logger.log(getLogTag(), getLogSubject(), getLogMessage() + tag);
                        if (listener != null) listener.onAdFailed(getFailureMessage() + tag);
                    } else {
                        // This recursion is bounded by the list size, one frame per skipped entry.
                        // Successful attempts continue asynchronously through the network
                        // listeners instead.
                        tryNetwork(context, nextEntryIndex, viewIds, configItems, listener, tag, wrapper, sdkBootstrap);
                    }

                }
            }
        }

        /**
         * This method initializes AdMob ad loader, configures, and loads the ad at a given index.
         *
         * @param context       The application context.
         * @param index         The index of the current ad in the list of ad units.
         * @param viewIds       The AdViewIds object containing view IDs for native ads.
         * @param configItems   The list of AdUnit objects representing the ad units.
         * @param listener      The listener for handling ad events.
         * @param tag           A string used for identification and logging purposes.
         * @param wrapper       A reference to the AdWrapper.
         * @param sdkBootstrap  The SdkBootstrap object containing utility methods for ad loading.
         */
        public static void loadAdMob(Context context, int index, AdViewIds viewIds, ArrayList<ConfigManager.AdUnit> configItems, AdEventCallback listener, String tag, AdWrapper wrapper, SdkBootstrap sdkBootstrap) {

            // Each attempt builds its own AdLoader for entry index. Nothing is reused from earlier
            // attempts.
            AdLoader.Builder builder = new AdLoader.Builder(context, configItems.get(index).adUnitId);
            // This listener receives a successful content ad and reports it through wrapper and
            // listener.
            builder.forContentAd(new ContentAdLoadedListener(tag, index, wrapper, viewIds, listener));
            // The failure listener is given index + 1 as the entry to try next, so a failed AdMob
            // load continues the waterfall from there.
            AdLoader adLoader = builder.withAdListener(new InterstitialRetryListener(tag, index, index + 1, configItems, listener, context, viewIds, wrapper, sdkBootstrap)).build();

            // A default request is sent with no extra targeting. The result arrives later on the
            // listeners set above.
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        /**
         * This method initializes Facebook ad loader, configures, and loads the ad at a given index.
         *
         * @param context       The application context.
         * @param index         The index of the current ad in the list of ad units.
         * @param viewIds       The AdViewIds object containing view IDs for native ads.
         * @param configItems   The list of AdUnit objects representing the ad units.
         * @param listener      The listener for handling ad events.
         * @param tag           A string used for identification and logging purposes.
         * @param wrapper       A reference to the AdWrapper.
         * @param sdkBootstrap  The SdkBootstrap object containing utility methods for ad loading.
         */
        public static void loadFacebook(Context context, int index, AdViewIds viewIds, ArrayList<ConfigManager.AdUnit> configItems, AdEventCallback listener, String tag, AdWrapper wrapper, SdkBootstrap sdkBootstrap) {

            // A new NativeAd is created for entry index on each attempt.
            com.facebook.ads.NativeAd nativeAd = new NativeAd(context, configItems.get(index).adUnitId);
            // The handler receives the NativeAd itself so it can reach the loaded ad, and index +
            // 1 so it can continue the waterfall on failure.
            nativeAd.setAdListener(new NativeAdHandler(tag, index, index+1, configItems, listener, context, viewIds, wrapper, sdkBootstrap, nativeAd));
            // Loading is asynchronous. This method returns before any result, and the outcome is
            // delivered only through the handler.
            nativeAd.loadAd();

        }

        /**
         * This method initializes Mopub ad loader, configures, and loads the ad at a given index.
         *
         * @param context       The application context.
         * @param index         The index of the current ad in the list of ad units.
         * @param viewIds       The AdViewIds object containing view IDs for native ads.
         * @param configItems   The list of AdUnit objects representing the ad units.
         * @param listener      The listener for handling ad events.
         * @param tag           A string used for identification and logging purposes.
         * @param wrapper       A reference to the AdWrapper.
         * @param sdkBootstrap  The SdkBootstrap object containing utility methods for ad loading.
         */

        public static void loadMoPub(Context context, int index, AdViewIds viewIds, ArrayList<ConfigManager.AdUnit> configItems, AdEventCallback listener, String tag, AdWrapper wrapper, SdkBootstrap sdkBootstrap) {

            // Unlike the other networks, the listener here gets the current index and the full
            // list, not a precomputed next index.
            MoPubNative moPubNative = new MoPubNative(context, configItems.get(index).adUnitId, new MoPubNativeListener(tag, index, listener, wrapper, viewIds, configItems, context, sdkBootstrap));

            // The layout id is always bound. The optional views below are added only when their id
            // is not negative.
            ViewBinder.Builder builder = new ViewBinder.Builder(viewIds.layoutId);

            if (viewIds.mainImageId >= 0) {
                builder.mainImageId(R.id.tiger_native_ad_media_image);
            }

            if (viewIds.iconImageId >= 0) {
                builder.iconImageId(viewIds.iconImageId);
            }

            if (viewIds.titleId >= 0) {
                builder.titleId(viewIds.titleId);
            }

            if (viewIds.textId >= 0) {
                builder.textId(viewIds.textId);
            }

            if (viewIds.mainImageId >= 0) {
                builder.callToActionId(viewIds.callToActionId);
            }

            // The binder is fixed once built, so every optional view must be added before this
            // line.
            final ViewBinder viewBinder = builder.build();

            // The renderer must be registered before requestAds. Otherwise the returned ads have
            // no renderer to bind into the layout.
            final MoPubStaticNativeAdRenderer adRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
            moPubNative.registerAdRenderer(adRenderer);

            // The request uses the shared asset set from NativeAdSupport, so the assets asked for
            // match what the binder can show.
            InterstitialAdLoader.NativeAds.requestAds(moPubNative, InterstitialAdLoader.NativeAds.requestedAssets());

        }

        /**
         * Each string getter below rebuilds its text on every call from a character table. Each
         * table entry is paired with its own arithmetic step, so the table and the expressions
         * must be edited together.
         */
        public static String getLogTag() {
            char[] t = {127, 158, 128, 132, 162, 178, 155, 229, 216, 128, 243, 220};
            return String.valueOf(new char[]{
                    (char)(t[0] ^ 49),
                    (char)(255 - t[1]),
                    (char)(t[2] ^ 244),
                    (char)(237 - t[3]),
                    (char)(19116 / t[4]),
                    (char)(t[5] ^ 215),
                    (char)(231 - t[6]),
                    (char)(25419 / t[7]),
                    (char)(313 - t[8]),
                    (char)(t[9] ^ 228),
                    (char)(24543 / t[10]),
                    (char)(25080 / t[11])
            });
        }

        public static String getLogSubject() {
            char[] t = {131, 191, 130, 229, 209, 127};
            return String.valueOf(new char[]{
                    (char)(t[0] ^ 239),
                    (char)(t[1] ^ 208),
                    (char)(t[2] ^ 227),
                    (char)(329 - t[3]),
                    (char)(274 - t[4]),
                    (char)(t[5] ^ 27)
            });
        }

        public static String getLogMessage() {
            char[] t = {191, 159, 242, 255, 253, 250, 254, 202, 211, 172, 209, 130, 178, 241, 199, 249, 229, 209, 246, 240, 250, 158, 185, 203, 214, 154, 238, 173, 220, 171, 203, 164, 178, 243, 164, 247, 171, 221, 198, 239, 154, 175, 254, 225, 144, 154, 241, 232, 168, 192, 227, 175, 162, 205, 129};
            return String.valueOf(new char[]{
                    (char)(290 - t[0]),
                    (char)(18603 / t[1]),
                    (char)(t[2] ^ 128),
                    (char)(369 - t[3]),
                    (char)(354 - t[4]),
                    (char)(27500 / t[5]),
                    (char)(29464 / t[6]),
                    (char)(234 - t[7]),
                    (char)(326 - t[8]),
                    (char)(18576 / t[9]),
                    (char)(23199 / t[10]),
                    (char)(t[11] ^ 246),
                    (char)(12994 / t[12]),
                    (char)(24100 / t[13]),
                    (char)(231 - t[14]),
                    (char)(24153 / t[15]),
                    (char)(t[16] ^ 137),
                    (char)(23826 / t[17]),
                    (char)(347 - t[18]),
                    (char)(t[19] ^ 145),
                    (char)(350 - t[20]),
                    (char)(19118 / t[21]),
                    (char)(217 - t[22]),
                    (char)(303 - t[23]),
                    (char)(325 - t[24]),
                    (char)(4928 / t[25]),
                    (char)(27608 / t[26]),
                    (char)(19203 / t[27]),
                    (char)(331 - t[28]),
                    (char)(5472 / t[29]),
                    (char)(t[30] ^ 166),
                    (char)(t[31] ^ 209),
                    (char)(17622 / t[32]),
                    (char)(347 - t[33]),
                    (char)(196 - t[34]),
                    (char)(23959 / t[35]),
                    (char)(17100 / t[36]),
                    (char)(253 - t[37]),
                    (char)(312 - t[38]),
                    (char)(24139 / t[39]),
                    (char)(267 - t[40]),
                    (char)(20475 / t[41]),
                    (char)(25654 / t[42]),
                    (char)(25875 / t[43]),
                    (char)(260 - t[44]),
                    (char)(4928 / t[45]),
                    (char)(27715 / t[46]),
                    (char)(340 - t[47]),
                    (char)(279 - t[48]),
                    (char)(308 - t[49]),
                    (char)(16571 / t[50]),
                    (char)(275 - t[51]),
                    (char)(194 - t[52]),
                    (char)(t[53] ^ 247),
                    (char)(4128 / t[54])
            });
        }

        public static String getFailureMessage() {
            char[] t = {245, 243, 220, 216, 159, 201, 129, 240, 213, 218, 176, 176, 207, 155, 147, 218, 212, 168, 247, 193, 223, 206, 133, 237, 205, 250, 209, 140, 127, 181, 186, 133, 166, 178, 170, 166, 231, 198, 166, 168, 165, 211, 233, 159, 131, 237, 138, 245, 169, 234, 201, 127, 139, 153, 225};
            return String.valueOf(new char[]{
                    (char)(24255 / t[0]),
                    (char)(t[1] ^ 134),
                    (char)(25080 / t[2]),
                    (char)(t[3] ^ 170),
                    (char)(260 - t[4]),
                    (char)(311 - t[5]),
                    (char)(t[6] ^ 245),
                    (char)(t[7] ^ 208),
                    (char)(24495 / t[8]),
                    (char)(t[9] ^ 182),
                    (char)(287 - t[10]),
                    (char)(20416 / t[11]),
                    (char)(t[12] ^ 134),
                    (char)(t[13] ^ 255),
                    (char)(4704 / t[14]),
                    (char)(315 - t[15]),
                    (char)(t[16] ^ 184),
                    (char)(t[17] ^ 218),
                    (char)(t[18] ^ 146),
                    (char)(18721 / t[19]),
                    (char)(323 - t[20]),
                    (char)(t[21] ^ 183),
                    (char)(t[22] ^ 165),
                    (char)(t[23] ^ 137),
                    (char)(t[24] ^ 162),
                    (char)(t[25] ^ 218),
                    (char)(t[26] ^ 165),
                    (char)(15540 / t[27]),
                    (char)(t[28] ^ 16),
                    (char)(t[29] ^ 149),
                    (char)(t[30] ^ 215),
                    (char)(15561 / t[31]),
                    (char)(265 - t[32]),
                    (char)(18512 / t[33]),
                    (char)(202 - t[34]),
                    (char)(t[35] ^ 199),
                    (char)(t[36] ^ 131),
                    (char)(t[37] ^ 230),
                    (char)(280 - t[38]),
                    (char)(269 - t[39]),
                    (char)(t[40] ^ 212),
                    (char)(328 - t[41]),
                    (char)(23533 / t[42]),
                    (char)(18285 / t[43]),
                    (char)(247 - t[44]),
                    (char)(7584 / t[45]),
                    (char)(253 - t[46]),
                    (char)(t[47] ^ 153),
                    (char)(t[48] ^ 198),
                    (char)(350 - t[49]),
                    (char)(t[50] ^ 128),
                    (char)(t[51] ^ 27),
                    (char)(4448 / t[52]),
                    (char)(211 - t[53]),
                    (char)(t[54] ^ 193)
            });
        }

        public static String getErrorTag() {
            char[] t = {150, 143, 206, 188, 156, 166, 201, 153, 171, 202, 219, 186};
            return String.valueOf(new char[]{
                    (char)(t[0] ^ 216),
                    (char)(240 - t[1]),
                    (char)(23896 / t[2]),
                    (char)(293 - t[3]),
                    (char)(274 - t[4]),
                    (char)(t[5] ^ 195),
                    (char)(15276 / t[6]),
                    (char)(16983 / t[7]),
                    (char)(t[8] ^ 202),
                    (char)(t[9] ^ 174),
                    (char)(320 - t[10]),
                    (char)(t[11] ^ 200)
            });
        }

        public static String getErrorSubject() {
            char[] t = {205, 198, 201, 255, 132, 188};
            return String.valueOf(new char[]{
                    (char)(22140 / t[0]),
                    (char)(309 - t[1]),
                    (char)(298 - t[2]),
                    (char)(25500 / t[3]),
                    (char)(t[4] ^ 197),
                    (char)(18800 / t[5])
            });
        }

        public static String getErrorMessage() {
            char[] t = {229, 178, 197, 131, 187, 243, 188, 240, 219, 144, 235, 235, 153, 205, 128, 181, 151, 160, 252};
            return String.valueOf(new char[]{
                    (char)(26793 / t[0]),
                    (char)(288 - t[1]),
                    (char)(304 - t[2]),
                    (char)(241 - t[3]),
                    (char)(298 - t[4]),
                    (char)(t[5] ^ 132),
                    (char)(298 - t[6]),
                    (char)(272 - t[7]),
                    (char)(21900 / t[8]),
                    (char)(16560 / t[9]),
                    (char)(t[10] ^ 155),
                    (char)(7520 / t[11]),
                    (char)(t[12] ^ 247),
                    (char)(t[13] ^ 172),
                    (char)(237 - t[14]),
                    (char)(18281 / t[15]),
                    (char)(t[16] ^ 183),
                    (char)(221 - t[17]),
                    (char)(284 - t[18])
            });
        }

        public static String getErrorSuffix() {
            char[] t = {174, 204, 146, 144, 203, 162, 145, 228, 190, 195};
            return String.valueOf(new char[]{
                    (char)(t[0] ^ 130),
                    (char)(23460 / t[1]),
                    (char)(254 - t[2]),
                    (char)(255 - t[3]),
                    (char)(319 - t[4]),
                    (char)(235 - t[5]),
                    (char)(245 - t[6]),
                    (char)(t[7] ^ 196),
                    (char)(t[8] ^ 131),
                    (char)(t[9] ^ 227)
            });
        }

        /**
         * The returned value is compared with dspName in tryNetwork. Changing it changes which
         * configured entries are routed to AdMob.
         */
        public static String getAdMobType() {
            char[] t = {235, 229, 195, 227, 251, 161, 152, 254, 192, 133, 242};
            return String.valueOf(new char[]{
                    (char)(t[0] ^ 170),
                    (char)(t[1] ^ 129),
                    (char)(t[2] ^ 174),
                    (char)(t[3] ^ 140),
                    (char)(349 - t[4]),
                    (char)(t[5] ^ 239),
                    (char)(t[6] ^ 249),
                    (char)(370 - t[7]),
                    (char)(t[8] ^ 169),
                    (char)(t[9] ^ 243),
                    (char)(24442 / t[10])
            });
        }

        /**
         * The returned value is compared with dspName in tryNetwork. Changing it changes which
         * configured entries are routed to Facebook.
         */
        public static String getFacebookType() {
            char[] t = {200, 160, 148, 242, 218, 185, 191, 238, 183, 137, 133, 216, 130, 186};
            return String.valueOf(new char[]{
                    (char)(t[0] ^ 142),
                    (char)(t[1] ^ 193),
                    (char)(247 - t[2]),
                    (char)(24442 / t[3]),
                    (char)(t[4] ^ 184),
                    (char)(t[5] ^ 214),
                    (char)(t[6] ^ 208),
                    (char)(t[7] ^ 133),
                    (char)(t[8] ^ 249),
                    (char)(13289 / t[9]),
                    (char)(15428 / t[10]),
                    (char)(t[11] ^ 177),
                    (char)(15340 / t[12]),
                    (char)(t[13] ^ 223)
            });
        }

        /**
         * The returned value is compared with dspName in tryNetwork. Changing it changes which
         * configured entries trigger the SDK init and the MoPub load.
         */
        public static String getMoPubType() {
            char[] t = {244, 236, 206, 129, 231, 215, 137, 194, 155, 132, 209};
            return String.valueOf(new char[]{
                    (char)(18788 / t[0]),
                    (char)(26196 / t[1]),
                    (char)(23072 / t[2]),
                    (char)(246 - t[3]),
                    (char)(329 - t[4]),
                    (char)(16770 / t[5]),
                    (char)(13289 / t[6]),
                    (char)(t[7] ^ 182),
                    (char)(260 - t[8]),
                    (char)(t[9] ^ 242),
                    (char)(t[10] ^ 180)
            });
        }

        public static String getSourceName() {
            char[] t = {215, 192, 158, 155, 255, 161, 180, 136, 183, 133, 214, 232, 133, 239, 201, 204, 227, 178, 246};
            return String.valueOf(new char[]{
                    (char)(t[0] ^ 182),
                    (char)(292 - t[1]),
                    (char)(15010 / t[2]),
                    (char)(17670 / t[3]),
                    (char)(t[4] ^ 154),
                    (char)(18193 / t[5]),
                    (char)(297 - t[6]),
                    (char)(237 - t[7]),
                    (char)(t[8] ^ 196),
                    (char)(249 - t[9]),
                    (char)(t[10] ^ 137),
                    (char)(348 - t[11]),
                    (char)(t[12] ^ 234),
                    (char)(26529 / t[13]),
                    (char)(t[14] ^ 150),
                    (char)(22236 / t[15]),
                    (char)(t[16] ^ 150),
                    (char)(277 - t[17]),
                    (char)(350 - t[18])
            });
        }

        /**
         * Passed to checkQuota together with the network type and tag for every entry.
         */
        public static String getRequestTag() {
            char[] t = {234, 135, 230, 163, 234, 155, 216, 212, 205, 187, 169, 199};
            return String.valueOf(new char[]{
                    (char)(312 - t[0]),
                    (char)(t[1] ^ 230),
                    (char)(26680 / t[2]),
                    (char)(268 - t[3]),
                    (char)(27612 / t[4]),
                    (char)(15655 / t[5]),
                    (char)(16416 / t[6]),
                    (char)(t[7] ^ 187),
                    (char)(19885 / t[8]),
                    (char)(18700 / t[9]),
                    (char)(17069 / t[10]),
                    (char)(313 - t[11])
            });
        }

        /**
         * Passed to loadEntries and decides which configured entries this waterfall works on.
         */
        public static String getNetworkName() {
            char[] t = {139, 212, 230, 185, 130, 199, 187, 220, 143, 154, 182, 210};
            return String.valueOf(new char[]{
                    (char)(t[0] ^ 197),
                    (char)(t[1] ^ 181),
                    (char)(346 - t[2]),
                    (char)(t[3] ^ 208),
                    (char)(t[4] ^ 244),
                    (char)(300 - t[5]),
                    (char)(t[6] ^ 247),
                    (char)(24420 / t[7]),
                    (char)(240 - t[8]),
                    (char)(254 - t[9]),
                    (char)(18382 / t[10]),
                    (char)(324 - t[11])
            });
        }

    }
}
