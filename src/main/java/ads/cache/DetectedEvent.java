/*
 * Carries the ad object a detection came from inside an AppEvent posted under one fixed name; the
 * object leads to its AdUnit, whose adSpace names the slot it fills.
 */
package ads.cache;

/**
 * An ad event detected on an ad object, such as a view or a click.
 */
public class DetectedEvent extends AppEvent {

    /**
     * The name the event is both registered and posted under, so a listener added for it receives
     * these events.
     */
    public static final String NAME = "ads.cache.DetectedEvent";
    public final AdObject adObject;

    public DetectedEvent(AdObject adObject) {
        super(NAME);
        this.adObject = adObject;
    }

    /** The ad that the event came from. */
    public static class AdObject {
        private final AdUnit adUnit;

        public AdObject(AdUnit adUnit) {
            this.adUnit = adUnit;
        }

        public AdUnit getAdUnit() {
            return adUnit;
        }
    }

    /** The ad space that an ad object fills. */
    public static class AdUnit {
        public final String adSpace;

        public AdUnit(String adSpace) {
            this.adSpace = adSpace;
        }
    }
}
