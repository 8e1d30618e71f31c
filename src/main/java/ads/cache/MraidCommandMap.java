package ads.cache;

import java.util.HashMap;

/**
 * Maps four command strings to AdAction values; lookups are case-sensitive and an unknown command
 * gets null from get.
 */
public final class MraidCommandMap extends HashMap<String, AdAction> {
    public MraidCommandMap() {
        put("playVideo", AdAction.AC_MRAID_PLAY_VIDEO);
        put("open", AdAction.AC_MRAID_OPEN);
        put("expand", AdAction.AC_MRAID_DO_EXPAND);
        put("collapse", AdAction.AC_MRAID_DO_COLLAPSE);
    }
}
