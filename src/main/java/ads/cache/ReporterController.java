/*
 * All state sits behind the instance lock: report takes it as a synchronized method, and the
 * static flush and shutdown take it on the reporter passed in, so no report can slip in between a
 * flush's copy and clear.
 */
package ads.cache;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues the SDK's reports; flush hands the queued ones to the sent list, shutdown flushes and
 * takes no more.
 */
public class ReporterController {

    public static final String TAG = "Reporter";
    public final List<String> queued = new ArrayList<>();
    public final List<String> sent = new ArrayList<>();
    public boolean shutDown;

    public synchronized void report(String report) {
        if (!shutDown) {
            queued.add(report);
        }
    }

    public static void flush(ReporterController reporter) {
        synchronized (reporter) {
            Logger.log(Log.DEBUG, TAG, "Flushing " + reporter.queued.size() + " reports");
            reporter.sent.addAll(reporter.queued);
            reporter.queued.clear();
        }
    }

    public static void shutdown(ReporterController reporter) {
        synchronized (reporter) {
            // The lock is reentrant, so flush can take it again here; flushing before setting the
            // flag leaves nothing queued earlier behind.
            flush(reporter);
            reporter.shutDown = true;
        }
    }
}
