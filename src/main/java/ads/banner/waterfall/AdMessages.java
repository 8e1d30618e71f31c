/*
 * Supplies fixed text constants through static getters that hold no state, so every call returns
 * the same literal. The loaded, closed, left-application and failed groups each give an event
 * name, a log tag, a log category and the pieces joined around a unit id and a position. A last
 * group gives a source label, an exhausted event name and plain error texts.
 */
package ads.banner.waterfall;

/**
 * Texts of the AdMob interstitial events and log lines (InterstitialListener), and the AdMob error
 * texts that InterstitialRetryListener also uses.
 */
public class AdMessages {

    /**
     * The loaded, closed and left-application event names differ from one another, while the log
     * tags and categories repeat the same values in every group.
     */
    public static String loadedMessage() {
        return "interstitial_loaded";
    }

    public static String loadedLogTag() {
        return "AdMob";
    }

    public static String loadedLogCategory() {
        return "interstitial";
    }

    /**
     * The prefix and the position part join as prefix + id + part + slot. With id 710001 and slot
     * 2 this gives "loaded, unit 710001, position 2"; the closed and left-application groups join
     * the same way.
     */
    public static String loadedUnitPrefix() {
        return "loaded, unit ";
    }

    public static String loadedPositionPart() {
        return ", position ";
    }

    public static String closedMessage() {
        return "interstitial_closed";
    }

    public static String closedLogTag() {
        return "AdMob";
    }

    public static String closedLogCategory() {
        return "interstitial";
    }

    public static String closedUnitPrefix() {
        return "closed, unit ";
    }

    public static String closedPositionPart() {
        return ", position ";
    }

    public static String leftApplicationMessage() {
        return "interstitial_clicked";
    }

    public static String leftApplicationLogTag() {
        return "AdMob";
    }

    public static String leftApplicationLogCategory() {
        return "interstitial";
    }

    public static String leftApplicationUnitPrefix() {
        return "left the app, unit ";
    }

    public static String leftApplicationPositionPart() {
        return ", position ";
    }

    public static String failedEventLabel() {
        return "interstitial_failed";
    }

    public static String failedLogTag() {
        return "AdMob";
    }

    public static String failedLogCategory() {
        return "interstitial";
    }

    public static String failedUnitPrefix() {
        return "failed, unit ";
    }

    public static String failedPositionPart() {
        return ", position ";
    }

    /**
     * The error part follows the position, so a failure line reads unit, then position, then
     * error.
     */
    public static String failedErrorPart() {
        return ", error ";
    }

    public static String chainExhaustedMessage() {
        return "interstitial_exhausted";
    }

    public static String adSourceLabel() {
        return "admob";
    }

    /**
     * These texts carry no error code, and nothing here picks which one is used.
     */
    public static String defaultErrorMessage() {
        return "unknown error";
    }

    public static String internalErrorMessage() {
        return "internal error";
    }

    public static String invalidRequestMessage() {
        return "invalid request";
    }

    public static String networkErrorMessage() {
        return "network error";
    }

    public static String noFillMessage() {
        return "no fill";
    }
}
