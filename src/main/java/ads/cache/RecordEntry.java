/*
 * Holds one immutable name and value pair with value-based equality, and writes or reads it as two
 * UTF strings, name first.
 */
package ads.cache;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * One name and value pair of a CacheRecord.
 */
public final class RecordEntry {

    public final String name;
    public final String value;

    public RecordEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals treats two null names or values as equal; hashCode hashes the same two
        // fields, so equal entries hash alike.
        return obj instanceof RecordEntry && Objects.equals(name, ((RecordEntry) obj).name)
                && Objects.equals(value, ((RecordEntry) obj).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    /**
     * Writes the name and the value as UTF strings.
     */
    public static final class EntrySerializer {
        public void write(DataOutputStream out, RecordEntry entry) throws IOException {
            // DataOutputStream.writeUTF throws NullPointerException on null, so only pairs with
            // both name and value set can be written.
            out.writeUTF(entry.name);
            out.writeUTF(entry.value);
        }

        public RecordEntry readEntry(DataInputStream in) throws IOException {
            return new RecordEntry(in.readUTF(), in.readUTF());
        }
    }
}
