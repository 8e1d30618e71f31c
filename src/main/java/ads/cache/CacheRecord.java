/*
 * Holds a cache record (an id, a creation timestamp, a key and a list of entries) and moves it to
 * and from a byte stream. Records built with a key take the next number from a shared counter. The
 * no-argument form is left empty for the reader to fill. RecordSerializer writes id, timestamp,
 * key and entry count, then hands each entry to its entry serializer, and reads them back in the
 * same order.
 */
package ads.cache;

import android.text.TextUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class CacheRecord {

    /**
     * Static counter read and bumped by the keyed constructor; the first id handed out is 1.
     */
    public static int nextId = 1;

    public int id;

    public long timestamp;

    public String key;

    public List<RecordEntry> entries;

    public CacheRecord() {
    }

    public CacheRecord(String key) {
        this.id = nextId++;
        this.timestamp = Timing.Clock.now();
        this.key = key;
        this.entries = new ArrayList<>();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        boolean entriesEqual = false;
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheRecord) {
            CacheRecord other = (CacheRecord) obj;
            // Records are equal only when id, timestamp and key match and the entry lists are the
            // same reference (both null included) or equal by List.equals; a null list never
            // equals a non-null one.
            if (this.id == other.id && this.timestamp == other.timestamp && TextUtils.equals(this.key, other
                    .key)) {
                if (this.entries == other.entries) {
                    entriesEqual = true;
                } else if (!(this.entries == null || !this.entries.equals(other.entries))) {
                    entriesEqual = true;
                }
                if (!entriesEqual) {
                    equal = false;
                }
                return equal;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs id and timestamp as longs and keeps the low 32 bits. Key and entries are folded in
        // only when non-null, so records that equals accepts always hash alike.
        int result = (int) (17 ^ this.id ^ this.timestamp);
        if (this.key != null) {
            result ^= this.key.hashCode();
        }
        if (this.entries != null) {
            return result ^ this.entries.hashCode();
        }
        return result;
    }

    /**
     * Serializer for {@link CacheRecord} serialization/deserialization
     * to/from an IO stream.
     */
    public static final class RecordSerializer implements Serializer {
        public RecordSerializer(RecordEntry.EntrySerializer entrySerializer) {
            this.entrySerializer = entrySerializer;
        }

        /**
         * {@link RecordEntry.EntrySerializer} used to serialize/deserialize the {@link RecordEntry} list
         * contained in a {@link CacheRecord} instance.
         */
        public final RecordEntry.EntrySerializer entrySerializer;

        @Override
        public final void write(OutputStream outputStream, Object obj) throws IOException {
            CacheRecord record = (CacheRecord) obj;
            // Nothing is written when the stream, the record or the entry serializer is null.
            if (!(outputStream == null || record == null || this.entrySerializer == null)) {
                DataOutputStream dataOutputStream = new CacheRecordOutputStream(this, outputStream);
                dataOutputStream.writeInt(record.id);
                dataOutputStream.writeLong(record.timestamp);
                // A null key is written as the empty string, and read turns the empty string back
                // into null, so both come back as null.
                dataOutputStream.writeUTF(record.key == null ? "" : record.key);
                // writeShort keeps only the low 16 bits, so for example 40000 entries read back as
                // -25536 and read then loads none.
                dataOutputStream.writeShort(record.entries.size());
                for (RecordEntry entry : record.entries) {
                    this.entrySerializer.write(dataOutputStream, entry);
                }
                dataOutputStream.flush();
            }
        }

        @Override
        public final Object read(InputStream inputStream) throws IOException {
            String str = null;
            // Returns null without reading any bytes when the stream or entry serializer is
            // missing.
            if (inputStream == null || this.entrySerializer == null) {
                return null;
            }
            DataInputStream dataInputStream = new CacheRecordInputStream(this, inputStream);
            CacheRecord record = new CacheRecord();
            record.id = dataInputStream.readInt();
            record.timestamp = dataInputStream.readLong();
            String readUTF = dataInputStream.readUTF();
            if (!readUTF.equals("")) {
                str = readUTF;
            }
            record.key = str;
            record.entries = new ArrayList<>();
            // Entries are read in the order write produced them, as many as the short count says.
            short count = dataInputStream.readShort();
            for (short i = 0; i < count; i++) {
                record.entries.add(this.entrySerializer.readEntry(dataInputStream));
            }
            return record;
        }
    }
}
