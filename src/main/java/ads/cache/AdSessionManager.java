/*
 * A process-wide singleton flag that starts as running and is cleared by stop. Nothing here sets
 * it back to true, so a stopped session stays stopped.
 */
package ads.cache;

/**
 * The ad session, which runs until stopped.
 */
public class AdSessionManager {

    private static final AdSessionManager instance = new AdSessionManager();
    public boolean running = true;

    public static AdSessionManager getInstance() {
        return instance;
    }

    public synchronized void stop() {
        running = false;
    }
}
