/*
 * A DataOutputStream that keeps a link to the RecordSerializer that made it. Because close is
 * empty, it also skips the flush that DataOutputStream's close would do, so whoever owns the
 * underlying stream must flush it.
 */
package ads.cache;

import java.io.DataOutputStream;
import java.io.OutputStream;

public final class CacheRecordOutputStream extends DataOutputStream {

    public final CacheRecord.RecordSerializer owner;

    public CacheRecordOutputStream(CacheRecord.RecordSerializer outer, OutputStream outputStream) {
        super(outputStream);
        this.owner = outer;
    }

    /**
     * close does nothing, so closing this wrapper leaves the underlying stream open.
     */
    @Override
    public final void close() {
    }
}
