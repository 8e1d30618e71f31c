/*
 * Stream copying and quiet closing used by the caches.
 */
package ads.cache;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers of the caches.
 */
public final class IoUtils {

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // Copies in 8192-byte chunks until read returns -1; neither stream is closed here.
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Null is ignored and a failing close is only logged at debug level, so cleanup code never
     * throws from here.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Logger.log(Log.DEBUG, "IoUtils", "Exception during close", e);
        }
    }
}
