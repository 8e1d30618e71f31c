/*
 * Maps a stored format version number to the serializer that handles it.
 */
package ads.cache;

/**
 * Gives the serializer for a stored format version.
 */
public interface SerializerFactory<T> {

    Serializer<T> create(int version);
}
