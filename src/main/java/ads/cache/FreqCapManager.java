/*
 * Keeps only the newest FreqCap per ad id, a later update replacing an earlier one; the
 * constructor subscribes a FreqCapEventListener under the name a fresh FreqCapEvent carries.
 */
package ads.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the latest frequency cap of each ad; FreqCapEvents bring the updates.
 */
public class FreqCapManager {

    public final Map<String, FreqCap> caps = new HashMap<>();

    public FreqCapManager() {
        AppEvent.addListener(new FreqCapEvent().name, new FreqCapEventListener(this));
    }

    public synchronized void update(FreqCap cap) {
        caps.put(cap.id, cap);
    }
}
