/*
 * DataInputStream tied to a SerializerV3 whose close does nothing, so closing it leaves the
 * wrapped stream open.
 */
package ads.cache;

import java.io.DataInputStream;
import java.io.InputStream;

public final class ChunkInputStream extends DataInputStream {

    public final Record.SerializerV3 owner;

    public ChunkInputStream(Record.SerializerV3 outer, InputStream inputStream) {
        super(inputStream);
        this.owner = outer;
    }

    @Override
    public final void close() {
    }
}
