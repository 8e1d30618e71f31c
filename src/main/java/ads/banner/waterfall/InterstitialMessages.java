/*
 * Fixed strings for native ad reporting: event labels and the pieces of log lines. A caller joins
 * a unit prefix and position part, plus the error part for failures, with its own values, as in
 * "failed, unit " + id + ", position " + 2 + ", error " + code.
 */
package ads.banner.waterfall;

/**
 * Texts of the AdMob native events and log lines (InterstitialRetryListener).
 */
public class InterstitialMessages {

    public static String openedMessage() {
        // The same label that NativeEventListener reports when a native ad is clicked.
        return "native_clicked";
    }

    public static String openedLogTag() {
        return "AdMob";
    }

    public static String openedLogCategory() {
        return "native";
    }

    public static String openedUnitPrefix() {
        return "opened, unit ";
    }

    public static String openedPositionPart() {
        return ", position ";
    }

    public static String failedEventLabel() {
        return "native_failed";
    }

    public static String failedLogTag() {
        return "AdMob";
    }

    public static String failedLogCategory() {
        return "native";
    }

    public static String failedUnitPrefix() {
        return "failed, unit ";
    }

    public static String failedPositionPart() {
        return ", position ";
    }

    public static String failedErrorPart() {
        return ", error ";
    }

    public static String chainExhaustedMessage() {
        return "native_exhausted";
    }
}
