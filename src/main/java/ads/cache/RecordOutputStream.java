package ads.cache;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * DataOutputStream tied to a SerializerV3 whose close does nothing, so neither a flush nor a close
 * reaches the wrapped stream.
 */
public final class RecordOutputStream extends DataOutputStream {

    public final Record.SerializerV3 owner;

    public RecordOutputStream(Record.SerializerV3 outer, OutputStream outputStream) {
        super(outputStream);
        this.owner = outer;
    }

    @Override
    public final void close() {
    }
}
