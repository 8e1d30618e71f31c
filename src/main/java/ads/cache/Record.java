/*
 * SerializerV3 both writes and reads id, timestamp and payload, while SerializerV2 and
 * SerializerV1 only read older data, taking id and timestamp or id alone, and throw on write.
 * Readers of an older format leave the missing fields at Java defaults, 0 for timestamp and null
 * for payload.
 */
package ads.cache;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A stored record. Version 3 holds an id, a time and a payload; files of version 2 lack the
 * payload and files of version 1 hold only the id. Only version 3 is written.
 */
public final class Record {

    public String id;
    public long timestamp;
    public String payload;

    public static final class SerializerV3 implements Serializer<Record> {
        @Override
        public void write(OutputStream outputStream, Record record) throws IOException {
            RecordOutputStream out = new RecordOutputStream(this, outputStream);
            out.writeUTF(record.id);
            out.writeLong(record.timestamp);
            // A null payload is stored as an empty string, so it reads back as empty, not null.
            out.writeUTF(record.payload == null ? "" : record.payload);
            out.flush();
        }

        @Override
        public Record read(InputStream inputStream) throws IOException {
            ChunkInputStream in = new ChunkInputStream(this, inputStream);
            Record record = new Record();
            // Reads follow the write order id, timestamp, payload; a payload read here is never
            // null.
            record.id = in.readUTF();
            record.timestamp = in.readLong();
            record.payload = in.readUTF();
            return record;
        }
    }

    public static final class SerializerV2 implements Serializer<Record> {
        @Override
        public void write(OutputStream outputStream, Record record) throws IOException {
            // Throws for every record, so any attempt to save in this format fails instead of
            // producing data without a payload.
            throw new IOException("Records are no longer written in version 2");
        }

        @Override
        public Record read(InputStream inputStream) throws IOException {
            RecordInputStream in = new RecordInputStream(this, inputStream);
            Record record = new Record();
            record.id = in.readUTF();
            record.timestamp = in.readLong();
            // payload stays null for version-2 data.
            return record;
        }
    }

    public static final class SerializerV1 implements Serializer<Record> {
        @Override
        public void write(OutputStream outputStream, Record record) throws IOException {
            throw new IOException("Records are no longer written in version 1");
        }

        @Override
        public Record read(InputStream inputStream) throws IOException {
            Record record = new Record();
            // Only the id is present; timestamp stays 0 and payload null.
            record.id = new DataInputStream(inputStream).readUTF();
            return record;
        }
    }
}
