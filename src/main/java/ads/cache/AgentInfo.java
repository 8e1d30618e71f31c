/*
 * Reads the agent version from the shared config store and logs it; a missing entry fails when
 * unboxed to int.
 */
package ads.cache;

import android.util.Log;

public class AgentInfo {

    public static final String TAG = "Sa";

    public static int getAgentVersion() {
        int agentVersion = (Integer) ConfigStore.getInstance().get(
                "AgentVersion");

        Logger.log(Log.INFO, TAG, "getAgentVersion() = " + agentVersion);

        return agentVersion;
    }


}
