/*
 * A process-wide singleton map of settings by name, read under the instance lock. The map is
 * private and filled only in the constructor, so AgentVersion, set to 1, is its only entry, and
 * get returns null for any other name.
 */
package ads.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's settings by name; it starts with the agent version.
 */
public class ConfigStore {

    private static final ConfigStore instance = new ConfigStore();
    private final Map<String, Object> values = new HashMap<>();

    private ConfigStore() {
        values.put("AgentVersion", 1);
    }

    public static ConfigStore getInstance() {
        return instance;
    }

    public synchronized Object get(String name) {
        return values.get(name);
    }
}
