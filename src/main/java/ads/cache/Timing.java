/*
 * Wraps the wall clock: System.currentTimeMillis, milliseconds since the Unix epoch.
 */
package ads.cache;

/**
 * Time source of the records.
 */
public final class Timing {

    public static final class Clock {
        /** Wall-clock time in ms. */
        public static long now() {
            return System.currentTimeMillis();
        }
    }
}
