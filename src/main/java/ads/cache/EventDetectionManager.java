/*
 * Each new manager registers a DetectedEventListener for DetectedEvent.NAME; handle appends to one
 * static list shared by every instance, guarded by the class lock.
 */
package ads.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the detected events; its listener hands them on as they are posted.
 */
public class EventDetectionManager {

    public static final String TAG = "EventDetection";
    public static final List<DetectedEvent> handled = new ArrayList<>();

    public EventDetectionManager() {
        AppEvent.addListener(DetectedEvent.NAME, new DetectedEventListener(this));
    }

    public static String getTag() {
        return TAG;
    }

    public static synchronized void handle(DetectedEvent event) {
        handled.add(event);
    }
}
