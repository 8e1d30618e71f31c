/*
 * Returns a ListSerializer of Cache.EntrySerializer whatever version number is asked for, so every
 * stored version is read and written in one format.
 */
package ads.cache;

import java.util.List;

/**
 * Serializer of an ObjectCache's journal: the list of its entries' metadata.
 */
public class JournalSerializerFactory implements SerializerFactory<List<Cache.Entry>> {

    public final ObjectCache cache;

    public JournalSerializerFactory(ObjectCache cache) {
        this.cache = cache;
    }

    @Override
    public Serializer<List<Cache.Entry>> create(int version) {
        return new ListSerializer<>(new Cache.EntrySerializer());
    }
}
