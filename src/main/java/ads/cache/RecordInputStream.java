package ads.cache;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * DataInputStream tied to a SerializerV2 whose close does nothing, so closing it leaves the
 * wrapped stream open.
 */
public final class RecordInputStream extends DataInputStream {

    public final Record.SerializerV2 owner;

    public RecordInputStream(Record.SerializerV2 outer, InputStream inputStream) {
        super(inputStream);
        this.owner = outer;
    }

    @Override
    public final void close() {
    }
}
