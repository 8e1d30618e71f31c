package ads.cache;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * DataOutputStream tied to a FreqCapSerializer whose close does nothing, so neither a flush nor a
 * close reaches the wrapped stream.
 */
public final class ChunkOutputStream extends DataOutputStream {

    public final FreqCap.FreqCapSerializer owner;

    public ChunkOutputStream(FreqCap.FreqCapSerializer outer, OutputStream outputStream) {
        super(outputStream);
        this.owner = outer;
    }

    @Override
    public final void close() {
    }
}
