/*
 * Handles the MoPub interstitial callbacks for one step of an ad waterfall. Each callback reports
 * an event keyed by the ad unit id, writes a log line, and passes the outcome to the shared
 * AdEventCallback. A failure either ends the waterfall or hands every captured field, unchanged,
 * to InterstitialAdLoader.AdLoaders.loadNetworkChain so loading continues there. The fields are
 * fixed at construction and shared by all callbacks of this instance. The event names and log text
 * come from static methods that rebuild each string from a fixed char array on every call.
 */
package ads.banner.waterfall;

import android.content.Context;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.ArrayList;

/**
 * One instance serves as the listener for one load attempt, because attempt and networks are final
 * and read only when a callback fires.
 */
public final class InterstitialAdHandler implements MoPubInterstitial.InterstitialAdListener {

    /**
     * This id keys every EventReporter call and appears in every log line, between the prefix and
     * slot parts.
     */
    public final String adUnitId;
    /**
     * The slot is read only when building log messages; it is never used to choose a code path.
     */
    public final int slot;
    /**
     * The wrapper is filled by setAdInfo on load and handed to the callback, and it is passed
     * along to the loader on failure.
     */
    public final AdWrapper wrapper;
    /**
     * This callback receives exactly one outcome per load: onAdLoaded, or onAdFailed once the
     * waterfall is exhausted; clicks and closes are forwarded later.
     */
    public final AdEventCallback callback;
    /**
     * The attempt is compared against networks.size() to decide between giving up and continuing.
     * It is forwarded as-is, so any advancing of it happens in the loader.
     */
    public final int attempt;
    /**
     * This is a raw ArrayList: this class reads only its size and forwards it to the loader.
     */
    public final ArrayList networks;
    /**
     * The context and bootstrap are never used here; they are kept only so a failure can pass them
     * to loadNetworkChain.
     */
    public final Context context;
    public final SdkBootstrap bootstrap;

    /**
     * The constructor only stores references, with no null checks. A null networks or callback
     * would surface later, inside a callback.
     */
    public InterstitialAdHandler(
            String adUnitId,
            int slot,
            AdWrapper wrapper,
            AdEventCallback callback,
            int attempt,
            ArrayList networks,
            Context context,
            SdkBootstrap bootstrap
    ) {
        this.adUnitId = adUnitId;
        this.slot = slot;
        this.wrapper = wrapper;
        this.callback = callback;
        this.attempt = attempt;
        this.networks = networks;
        this.context = context;
        this.bootstrap = bootstrap;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // The load event is reported before the wrapper is touched, so it is recorded even if
        // setAdInfo or the callback throws.
        EventReporter.reportEventWithTag(adUnitId, loadedEvent());
        // The log message is built as prefix + adUnitId + slot part + slot, using the
        // loaded-specific tag and label strings.
        Logger.log(loadedLogTag(), loadedLogLabel(), loadedLogPrefix() + adUnitId + loadedLogSlotPart() + slot);
        // The interstitial is attached to the wrapper before onAdLoaded, so the receiver gets a
        // wrapper that already holds the loaded ad.
        wrapper.setAdInfo(interstitial, loadedAdInfo());
        // This is the success end of the waterfall: no further networks are tried once any step
        // loads.
        callback.onAdLoaded(wrapper);
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode moPubErrorCode) {
        // The error code's text is reported here and reused below as the failure reason given to
        // onAdFailed.
        EventReporter.reportTripleEvent(adUnitId, failedEvent(), moPubErrorCode.toString());
        // The failure log appends an error part and the error code text after the slot, unlike the
        // other callbacks.
        Logger.log(failedLogTag(), failedLogLabel(), failedLogPrefix() + adUnitId + failedLogSlotPart() + slot + failedLogErrorPart() + moPubErrorCode.toString());
        // The waterfall ends when attempt is at least the number of networks. With 3 networks,
        // attempt 3 gives up, while attempt 1 goes to loadNetworkChain. With an empty list, any
        // non-negative attempt gives up at once.
        if (attempt >= networks.size()) {
            // An extra exhausted event is reported only on this branch, after the per-failure
            // event above. A final failure therefore produces two reports.
            EventReporter.reportEventWithKind(adUnitId, exhaustedEvent());
            // The callback sees only the last network's error text; errors from earlier steps went
            // only to the reporter and the log.
            callback.onAdFailed(moPubErrorCode.toString());
        } else {
            // Fall through to the next network in the waterfall
            InterstitialAdLoader.AdLoaders.loadNetworkChain(context, attempt, networks, callback, adUnitId, wrapper, bootstrap);
        }
    }

    /**
     * Showing the ad triggers no report, log or callback; only load, failure, click and dismissal
     * are observed.
     */
    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        // Clicks go through reportPairEvent, while the other callbacks use different EventReporter
        // methods; each event keeps its own method.
        EventReporter.reportPairEvent(adUnitId, clickedEvent());
        Logger.log(clickedLogTag(), clickedLogLabel(), clickedLogPrefix() + adUnitId + clickedLogSlotPart() + slot);
        // The click is forwarded with no arguments, so the receiver cannot tell which interstitial
        // or slot was clicked.
        callback.onAdClicked();
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // Dismissal reports with reportWithDefaultTag, then logs and closes, in the same
        // report-log-forward order as the other callbacks.
        EventReporter.reportWithDefaultTag(adUnitId, dismissedEvent());
        Logger.log(dismissedLogTag(), dismissedLogLabel(), dismissedLogPrefix() + adUnitId + dismissedLogSlotPart() + slot);
        // onAdClosed is the last callback for a shown interstitial, since onInterstitialShown
        // forwards nothing.
        callback.onAdClosed();
    }

    // Obfuscated string literals, decoded at runtime

    public static String clickedEvent() {char[] chars = new char[]{141, 133, 127, 230, 224, 220, 226, 127, 231, 189, 160};return String.valueOf(new char[]{(char) (chars[0] ^ 192), (char) (244-chars[1]), (char) (10160/chars[2]), (char) (chars[3] ^ 147), (char) (322-chars[4]), (char) (293-chars[5]), (char) (336-chars[6]), (char) (243-chars[7]), (char) (23331/chars[8]), (char) (21546/chars[9]), (char) (chars[10] ^ 211)});}

    /**
     * Each string method keeps a fixed char array and builds one output char per element at the
     * same index. It XORs the element with a constant, subtracts it from a constant, or divides a
     * constant by it using integer division. The output length equals the array length. No element
     * is zero, so the divisions cannot throw. This method supplies the tag for the click log line.
     */
    public static String clickedLogTag() {char[] chars = new char[]{151, 128, 183, 164, 148, 199, 141, 162, 165, 218, 154, 151, 216, 199, 249, 192, 131, 249};return String.valueOf(new char[]{(char) (chars[0] ^ 222), (char) (238-chars[1]), (char) (21228/chars[2]), (char) (16564/chars[3]), (char) (262-chars[4]), (char) (314-chars[5]), (char) (257-chars[6]), (char) (chars[7] ^ 203), (char) (19140/chars[8]), (char) (323-chars[9]), (char) (chars[10] ^ 251), (char) (chars[11] ^ 251), (char) (chars[12] ^ 148), (char) (chars[13] ^ 168), (char) (chars[14] ^ 152), (char) (19200/chars[15]), (char) (13231/chars[16]), (char) (28386/chars[17])});}

    /**
     * This method supplies the label argument for the click log line. It is built the same way,
     * with a new String on every call.
     */
    public static String clickedLogLabel() {char[] chars = new char[]{137, 252, 153, 251, 203, 237, 169, 148, 182, 207, 252, 202, 164, 237, 183, 233, 180, 171, 216, 220, 210};return String.valueOf(new char[]{(char) (245-chars[0]), (char) (chars[1] ^ 147), (char) (chars[2] ^ 248), (char) (351-chars[3]), (char) (280-chars[4]), (char) (348-chars[5]), (char) (chars[6] ^ 217), (char) (265-chars[7]), (char) (17836/chars[8]), (char) (15111/chars[9]), (char) (362-chars[10]), (char) (23432/chars[11]), (char) (chars[12] ^ 193), (char) (351-chars[13]), (char) (chars[14] ^ 196), (char) (27028/chars[15]), (char) (18900/chars[16]), (char) (chars[17] ^ 223), (char) (321-chars[18]), (char) (chars[19] ^ 189), (char) (22680/chars[20])});}

    /**
     * This method supplies the text placed before adUnitId in the click log message.
     */
    public static String clickedLogPrefix() {char[] chars = new char[]{208, 158, 150, 170, 172, 181, 187, 161, 168, 177, 222, 223, 164, 144, 146, 216, 224, 230, 191, 186, 221};return String.valueOf(new char[]{(char) (chars[0] ^ 191), (char) (17380/chars[1]), (char) (9750/chars[2]), (char) (17000/chars[3]), (char) (chars[4] ^ 239), (char) (chars[5] ^ 217), (char) (19635/chars[6]), (char) (chars[7] ^ 194), (char) (275-chars[8]), (char) (chars[9] ^ 212), (char) (322-chars[10]), (char) (chars[11] ^ 243), (char) (18860/chars[12]), (char) (15552/chars[13]), (char) (257-chars[14]), (char) (332-chars[15]), (char) (16352/chars[16]), (char) (330-chars[17]), (char) (chars[18] ^ 159), (char) (11346/chars[19]), (char) (7072/chars[20])});}

    /**
     * This method supplies the text placed between adUnitId and slot in the click log message.
     */
    public static String clickedLogSlotPart() {char[] chars = new char[]{174, 200, 213, 172, 204, 132, 252, 195, 189, 136};return String.valueOf(new char[]{(char) (7656/chars[0]), (char) (chars[1] ^ 171), (char) (330-chars[2]), (char) (286-chars[3]), (char) (chars[4] ^ 191), (char) (243-chars[5]), (char) (366-chars[6]), (char) (227-chars[7]), (char) (chars[8] ^ 128), (char) (chars[9] ^ 168)});}

    /**
     * This method supplies the tag for the dismissal event report.
     */
    public static String dismissedEvent() {char[] chars = new char[]{180, 226, 254, 239, 130, 138, 246, 192, 147, 164, 159};return String.valueOf(new char[]{(char) (257-chars[0]), (char) (chars[1] ^ 141), (char) (chars[2] ^ 174), (char) (27963/chars[3]), (char) (228-chars[4]), (char) (211-chars[5]), (char) (356-chars[6]), (char) (308-chars[7]), (char) (248-chars[8]), (char) (18696/chars[9]), (char) (18285/chars[10])});}

    /**
     * This method supplies the tag argument for the dismissal log line.
     */
    public static String dismissedLogTag() {char[] chars = new char[]{198, 221, 154, 216, 167, 164, 237, 185, 130, 129, 157, 169, 178, 177, 143, 235, 136, 155};return String.valueOf(new char[]{(char) (14454/chars[0]), (char) (331-chars[1]), (char) (17864/chars[2]), (char) (21816/chars[3]), (char) (281-chars[4]), (char) (chars[5] ^ 215), (char) (chars[6] ^ 153), (char) (19425/chars[7]), (char) (chars[8] ^ 246), (char) (13545/chars[9]), (char) (254-chars[10]), (char) (277-chars[11]), (char) (chars[12] ^ 254), (char) (288-chars[13]), (char) (chars[14] ^ 238), (char) (chars[15] ^ 143), (char) (13736/chars[16]), (char) (17670/chars[17])});}

    /**
     * This method supplies the label argument for the dismissal log line.
     */
    public static String dismissedLogLabel() {char[] chars = new char[]{253, 178, 191, 228, 154, 235, 127, 214, 183, 167, 167, 147, 175, 166, 190, 212, 136, 170, 171, 212, 251};return String.valueOf(new char[]{(char) (361-chars[0]), (char) (chars[1] ^ 221), (char) (18527/chars[2]), (char) (22800/chars[3]), (char) (231-chars[4]), (char) (346-chars[5]), (char) (chars[6] ^ 15), (char) (331-chars[7]), (char) (17934/chars[8]), (char) (240-chars[9]), (char) (18370/chars[10]), (char) (17052/chars[11]), (char) (chars[12] ^ 202), (char) (280-chars[13]), (char) (21850/chars[14]), (char) (chars[15] ^ 160), (char) (chars[16] ^ 225), (char) (286-chars[17]), (char) (chars[18] ^ 194), (char) (309-chars[19]), (char) (27108/chars[20])});}

    /**
     * This method supplies the text placed before adUnitId in the dismissal log message.
     */
    public static String dismissedLogPrefix() {char[] chars = new char[]{223, 249, 177, 255, 219, 223, 149, 129, 176, 130, 157, 228, 233, 199, 247, 179, 214, 135, 254, 148};return String.valueOf(new char[]{(char) (24753/chars[0]), (char) (chars[1] ^ 151), (char) (chars[2] ^ 240), (char) (chars[3] ^ 155), (char) (14673/chars[4]), (char) (chars[5] ^ 179), (char) (16539/chars[6]), (char) (244-chars[7]), (char) (277-chars[8]), (char) (230-chars[9]), (char) (201-chars[10]), (char) (chars[11] ^ 151), (char) (chars[12] ^ 133), (char) (22089/chars[13]), (char) (28652/chars[14]), (char) (13067/chars[15]), (char) (314-chars[16]), (char) (4320/chars[17]), (char) (chars[18] ^ 195), (char) (4736/chars[19])});}

    /**
     * This method supplies the text placed between adUnitId and slot in the dismissal log message.
     */
    public static String dismissedLogSlotPart() {char[] chars = new char[]{140, 203, 207, 158, 215, 211, 251, 194, 138, 193};return String.valueOf(new char[]{(char) (184-chars[0]), (char) (302-chars[1]), (char) (chars[2] ^ 186), (char) (chars[3] ^ 236), (char) (chars[4] ^ 164), (char) (chars[5] ^ 188), (char) (365-chars[6]), (char) (6208/chars[7]), (char) (8418/chars[8]), (char) (225-chars[9])});}

    /**
     * This method supplies the middle argument of reportTripleEvent; the error code text follows
     * it.
     */
    public static String failedEvent() {char[] chars = new char[]{193, 139, 172, 241, 213, 214, 252, 245, 223, 248, 183};return String.valueOf(new char[]{(char) (14861/chars[0]), (char) (chars[1] ^ 228), (char) (252-chars[2]), (char) (chars[3] ^ 132), (char) (chars[4] ^ 183), (char) (chars[5] ^ 159), (char) (27720/chars[6]), (char) (361-chars[7]), (char) (324-chars[8]), (char) (28272/chars[9]), (char) (21045/chars[10])});}

    /**
     * This method supplies the tag argument for the failure log line.
     */
    public static String failedLogTag() {char[] chars = new char[]{174, 190, 225, 206, 225, 197, 135, 220, 130, 167, 170, 154, 210, 174, 152, 161, 176, 198};return String.valueOf(new char[]{(char) (chars[0] ^ 231), (char) (20900/chars[1]), (char) (341-chars[2]), (char) (20806/chars[3]), (char) (339-chars[4]), (char) (chars[5] ^ 182), (char) (15660/chars[6]), (char) (23100/chars[7]), (char) (15080/chars[8]), (char) (272-chars[9]), (char) (16490/chars[10]), (char) (16632/chars[11]), (char) (15960/chars[12]), (char) (285-chars[13]), (char) (14744/chars[14]), (char) (261-chars[15]), (char) (17776/chars[16]), (char) (22572/chars[17])});}

    /**
     * This method supplies the label argument for the failure log line.
     */
    public static String failedLogLabel() {char[] chars = new char[]{166, 136, 177, 225, 157, 197, 248, 213, 251, 240, 181, 161, 138, 214, 168, 178, 130, 241, 172, 166, 227};return String.valueOf(new char[]{(char) (274-chars[0]), (char) (247-chars[1]), (char) (17169/chars[2]), (char) (325-chars[3]), (char) (chars[4] ^ 208), (char) (308-chars[5]), (char) (27776/chars[6]), (char) (24921/chars[7]), (char) (24598/chars[8]), (char) (17520/chars[9]), (char) (291-chars[10]), (char) (chars[11] ^ 213), (char) (239-chars[12]), (char) (chars[13] ^ 164), (char) (19320/chars[14]), (char) (294-chars[15]), (char) (13650/chars[16]), (char) (27956/chars[17]), (char) (18060/chars[18]), (char) (16102/chars[19]), (char) (chars[20] ^ 143)});}

    /**
     * This method supplies the text placed before adUnitId in the failure log message; its array
     * is the longest here, at 26 chars.
     */
    public static String failedLogPrefix() {char[] chars = new char[]{237, 249, 185, 208, 178, 170, 255, 213, 158, 167, 178, 137, 189, 130, 175, 190, 213, 188, 172, 160, 245, 153, 133, 251, 178, 130};return String.valueOf(new char[]{(char) (348-chars[0]), (char) (27390/chars[1]), (char) (12025/chars[2]), (char) (chars[3] ^ 180), (char) (chars[4] ^ 244), (char) (16490/chars[5]), (char) (chars[6] ^ 150), (char) (chars[7] ^ 185), (char) (chars[8] ^ 251), (char) (16700/chars[9]), (char) (chars[10] ^ 230), (char) (chars[11] ^ 230), (char) (265-chars[12]), (char) (241-chars[13]), (char) (16975/chars[14]), (char) (19000/chars[15]), (char) (chars[16] ^ 249), (char) (303-chars[17]), (char) (18576/chars[18]), (char) (271-chars[19]), (char) (chars[20] ^ 129), (char) (11169/chars[21]), (char) (13300/chars[22]), (char) (8032/chars[23]), (char) (239-chars[24]), (char) (chars[25] ^ 162)});}

    /**
     * This method supplies the text placed between adUnitId and slot in the failure log message.
     */
    public static String failedLogSlotPart() {char[] chars = new char[]{188, 238, 137, 237, 254, 144, 232, 144, 180, 178};return String.valueOf(new char[]{(char) (chars[0] ^ 144), (char) (337-chars[1]), (char) (16029/chars[2]), (char) (351-chars[3]), (char) (chars[4] ^ 141), (char) (chars[5] ^ 255), (char) (chars[6] ^ 154), (char) (4608/chars[7]), (char) (10980/chars[8]), (char) (chars[9] ^ 146)});}

    /**
     * This method supplies the text placed between slot and the error code text, used only in the
     * failure log.
     */
    public static String failedLogErrorPart() {char[] chars = new char[]{199, 146, 213, 247, 176, 127, 147, 191, 239, 157};return String.valueOf(new char[]{(char) (8756/chars[0]), (char) (260-chars[1]), (char) (314-chars[2]), (char) (chars[3] ^ 150), (char) (chars[4] ^ 195), (char) (238-chars[5]), (char) (chars[6] ^ 253), (char) (6112/chars[7]), (char) (297-chars[8]), (char) (189-chars[9])});}

    /**
     * This method supplies the event name reported only when the attempt count has reached the
     * number of networks.
     */
    public static String exhaustedEvent() {char[] chars = new char[]{156, 162, 171, 205, 248, 131, 197, 190, 186, 249, 152};return String.valueOf(new char[]{(char) (233-chars[0]), (char) (chars[1] ^ 205), (char) (13680/chars[2]), (char) (322-chars[3]), (char) (chars[4] ^ 154), (char) (chars[5] ^ 202), (char) (21670/chars[6]), (char) (306-chars[7]), (char) (18786/chars[8]), (char) (chars[9] ^ 139), (char) (267-chars[10])});}

    /**
     * This method supplies the event name reported on a successful load.
     */
    public static String loadedEvent() {char[] chars = new char[]{171, 194, 244, 252, 236, 254, 148, 171, 188, 215, 224};return String.valueOf(new char[]{(char) (chars[0] ^ 230), (char) (305-chars[1]), (char) (324-chars[2]), (char) (chars[3] ^ 137), (char) (334-chars[4]), (char) (chars[5] ^ 183), (char) (16280/chars[6]), (char) (chars[7] ^ 223), (char) (289-chars[8]), (char) (chars[9] ^ 165), (char) (339-chars[10])});}

    /**
     * This method supplies the tag argument for the load log line.
     */
    public static String loadedLogTag() {char[] chars = new char[]{158, 132, 160, 167, 225, 173, 161, 205, 179, 215, 238, 219, 203, 187, 227, 176, 253, 242};return String.valueOf(new char[]{(char) (231-chars[0]), (char) (14520/chars[1]), (char) (276-chars[2]), (char) (chars[3] ^ 194), (char) (25650/chars[4]), (char) (19895/chars[5]), (char) (chars[6] ^ 213), (char) (310-chars[7]), (char) (20764/chars[8]), (char) (22575/chars[9]), (char) (chars[10] ^ 143), (char) (23652/chars[11]), (char) (chars[12] ^ 135), (char) (20757/chars[13]), (char) (22019/chars[14]), (char) (chars[15] ^ 212), (char) (25553/chars[16]), (char) (356-chars[17])});}

    /**
     * This method supplies the label argument for the load log line.
     */
    public static String loadedLogLabel() {char[] chars = new char[]{174, 144, 153, 155, 156, 194, 175, 155, 221, 165, 148, 174, 240, 254, 205, 170, 213, 162, 146, 144, 214};return String.valueOf(new char[]{(char) (282-chars[0]), (char) (15984/chars[1]), (char) (chars[2] ^ 248), (char) (chars[3] ^ 255), (char) (12012/chars[4]), (char) (chars[5] ^ 173), (char) (chars[6] ^ 223), (char) (chars[7] ^ 238), (char) (21658/chars[8]), (char) (238-chars[9]), (char) (258-chars[10]), (char) (chars[11] ^ 218), (char) (341-chars[12]), (char) (28956/chars[13]), (char) (320-chars[14]), (char) (19720/chars[15]), (char) (chars[16] ^ 188), (char) (278-chars[17]), (char) (chars[18] ^ 251), (char) (241-chars[19]), (char) (chars[20] ^ 186)});}

    /**
     * This method supplies the text placed before adUnitId in the load log message.
     */
    public static String loadedLogPrefix() {char[] chars = new char[]{137, 251, 146, 243, 162, 135, 190, 193, 254, 138, 218, 184, 232, 150, 190, 138, 185, 184, 174, 192};return String.valueOf(new char[]{(char) (chars[0] ^ 230), (char) (27610/chars[1]), (char) (chars[2] ^ 211), (char) (343-chars[3]), (char) (chars[4] ^ 238), (char) (chars[5] ^ 232), (char) (287-chars[6]), (char) (293-chars[7]), (char) (355-chars[8]), (char) (chars[9] ^ 238), (char) (262-chars[10]), (char) (299-chars[11]), (char) (chars[12] ^ 132), (char) (chars[13] ^ 249), (char) (306-chars[14]), (char) (chars[15] ^ 195), (char) (285-chars[16]), (char) (216-chars[17]), (char) (235-chars[18]), (char) (224-chars[19])});}

    /**
     * This method supplies the text placed between adUnitId and slot in the load log message.
     */
    public static String loadedLogSlotPart() {char[] chars = new char[]{187, 136, 144, 224, 233, 187, 185, 239, 227, 222};return String.valueOf(new char[]{(char) (231-chars[0]), (char) (13464/chars[1]), (char) (261-chars[2]), (char) (25536/chars[3]), (char) (chars[4] ^ 154), (char) (20757/chars[5]), (char) (299-chars[6]), (char) (271-chars[7]), (char) (chars[8] ^ 222), (char) (254-chars[9])});}

    /**
     * This method supplies the second argument to wrapper.setAdInfo, stored alongside the loaded
     * interstitial.
     */
    public static String loadedAdInfo() {char[] chars = new char[]{209, 217, 227, 196, 182, 237, 184, 189, 241, 130, 205};return String.valueOf(new char[]{(char) (286-chars[0]), (char) (chars[1] ^ 182), (char) (chars[2] ^ 179), (char) (chars[3] ^ 177), (char) (chars[4] ^ 212), (char) (17301/chars[5]), (char) (chars[6] ^ 214), (char) (21924/chars[7]), (char) (24341/chars[8]), (char) (14820/chars[9]), (char) (320-chars[10])});}
}
