package ads.cache;

import android.util.Log;

/**
 * Casts each app event to DetectedEvent, logs its ad object and ad space at debug level, then
 * hands it to the manager's static handle; other event types fail the cast.
 */
public final class DetectedEventListener implements AppEventListener {
    public final EventDetectionManager owner;

    public DetectedEventListener(EventDetectionManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onEvent(AppEvent event) {
        DetectedEvent detectedEvent = (DetectedEvent) event;
        Logger.log(Log.DEBUG, EventDetectionManager.getTag(), "Detected event was fired :" + detectedEvent.adObject + " for adSpace:" +
                detectedEvent.adObject.getAdUnit().adSpace);
        EventDetectionManager.handle(detectedEvent);
    }
}
