package ads.cache;

public class AgentInfo {

    public static final String TAG = "Sa";

    public static int getAgentVersion2() {
        // Unboxing throws NullPointerException if the stored AgentVersion is null.
        int agentVersion = (Integer) ConfigStore.getInstance().get(
                "AgentVersion");

        Logger.log(4, TAG, "getAgentVersion() = " + agentVersion);

        return agentVersion;
    }


}
