package ads.cache;

import java.util.HashSet;

/**
 * Set of six AdAction values, filled at construction; it is still an ordinary HashSet, so callers
 * can change it.
 */
public final class MraidActionSet extends HashSet<AdAction> {
    public MraidActionSet() {
        add(AdAction.AC_NOTIFY_USER);
        add(AdAction.AC_NEXT_FRAME);
        add(AdAction.AC_CLOSE_AD);
        add(AdAction.AC_MRAID_DO_EXPAND);
        add(AdAction.AC_MRAID_DO_COLLAPSE);
        add(AdAction.AC_VERIFY_URL);
    }
}
