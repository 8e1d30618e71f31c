package ads.cache;

import java.util.List;

/**
 * Builds a ListSerializer of Records for a stored format version: code 3 uses Record.SerializerV3,
 * code 2 uses SerializerV2, and every other code, such as 1, 0 or 4, falls back to SerializerV1.
 */
public final class ListSerializerFactory implements SerializerFactory<List<Record>> {
    public final RecordStore owner;

    public ListSerializerFactory(RecordStore store) {
        this.owner = store;
    }

    @Override
    public final Serializer<List<Record>> create(int serializerVersionCode) {
        if (serializerVersionCode == 3) {
            return new ListSerializer<>(new Record.SerializerV3());
        }
        if (serializerVersionCode == 2) {
            return new ListSerializer<>(new Record.SerializerV2());
        }
        return new ListSerializer<>(new Record.SerializerV1());
    }
}
