package ads.cache;

/**
 * A task whose failure is logged rather than thrown.
 */
public abstract class SafeRunnable implements Runnable {

    public static final String TAG = "SafeRunnable";

    public abstract void safeRun();

    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable t) {
            Logger.log(6, TAG, "Task " + getClass().getSimpleName() + " failed", t);
        }
    }
}
