/*
 * A named event with a static registry of listeners by name. post delivers the event to every
 * listener added under its name, in the order they were added.
 */
package ads.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An event of the ad SDK, known by its name; post hands it to the listeners of that name.
 */
public class AppEvent {

    private static final Map<String, List<AppEventListener>> listeners = new HashMap<>();
    public final String name;

    public AppEvent(String name) {
        this.name = name;
    }

    public static synchronized void addListener(String name, AppEventListener listener) {
        // A listener added twice under one name is stored twice and called twice for each post.
        listeners.computeIfAbsent(name, key -> new ArrayList<>()).add(listener);
    }

    public void post() {
        List<AppEventListener> targets;
        synchronized (AppEvent.class) {
            // The list is copied under the class lock and the listeners run outside it, so a
            // listener may add listeners while it is called without a
            // ConcurrentModificationException. Listeners added during a post get only later
            // events. A name with no listeners gives an empty list.
            targets = new ArrayList<>(listeners.getOrDefault(name, new ArrayList<>()));
        }
        for (AppEventListener listener : targets) {
            listener.onEvent(this);
        }
    }
}
