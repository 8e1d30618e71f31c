/*
 * Logs each event under the EventTracker tag and appends it to a static list shared by the
 * process; the text is the name, a space, then the map's toString.
 */
package core.framework.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Analytics sink: logs each event with its parameters and keeps it in events.
 */
public class EventTracker {

    public static final List<String> events = new ArrayList<>();

    public static void onEvent(String name, Map<String, String> params) {
        String event = name + " " + params;
        events.add(event);
        Log.i("EventTracker", event);
    }
}
