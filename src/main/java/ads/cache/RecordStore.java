package ads.cache;

/**
 * Owner of the record lists' serializers (ListSerializerFactory).
 */
public class RecordStore {
}
