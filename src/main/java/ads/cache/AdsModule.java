/*
 * A process-wide singleton that owns one AsyncReporter. Callers reach it through
 * getInstance().getAsyncReporter() and set its flag directly.
 */
package ads.cache;

/**
 * The ads module; it holds the asynchronous reporter, off until enabled.
 */
public class AdsModule {

    /** Sends reports in the background while enabled. */
    public static class AsyncReporter {
        /**
         * Starts false, as a Java default, so reporting stays off until a caller sets it.
         */
        public boolean enabled;
    }

    private static final AdsModule instance = new AdsModule();
    private final AsyncReporter asyncReporter = new AsyncReporter();

    public static AdsModule getInstance() {
        return instance;
    }

    public AsyncReporter getAsyncReporter() {
        return asyncReporter;
    }
}
