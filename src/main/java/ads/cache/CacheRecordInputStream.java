/*
 * A DataInputStream that keeps a link to the RecordSerializer that made it. It ignores close, so a
 * record can be read inside try-with-resources without closing the caller's stream.
 */
package ads.cache;

import java.io.DataInputStream;
import java.io.InputStream;

public final class CacheRecordInputStream extends DataInputStream {

    public final CacheRecord.RecordSerializer owner;

    public CacheRecordInputStream(CacheRecord.RecordSerializer outer, InputStream inputStream) {
        super(inputStream);
        this.owner = outer;
    }

    /**
     * close does nothing, so closing this wrapper leaves the underlying stream open.
     */
    @Override
    public final void close() {
    }
}
