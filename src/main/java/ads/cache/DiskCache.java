/*
 * Reads a value back from the LRU disk cache by turning the key into a file name with CacheFiles
 * and passing the snapshot's first stream to the serializer.
 */
package ads.cache;

import android.util.Log;

import com.jakewharton.disklrucache.DiskLruCache;

/**
 * A BaseDiskCache whose values are written and read by a serializer.
 */
public class DiskCache<T> extends BaseDiskCache {

    public final Serializer<T> serializer;

    public DiskCache(Serializer<T> serializer, String name, long maxSize) {
        super(name, maxSize);
        this.serializer = serializer;
    }

    /**
     * @return the stored value, or null when there is none or it cannot be read
     */
    public T get(String key) {
        // try-with-resources closes the snapshot even when reading throws; a missing entry gives a
        // null snapshot and so a null result.
        try (DiskLruCache.Snapshot snapshot = lruCache.get(CacheFiles.fileNameFor(key))) {
            return snapshot == null ? null : serializer.read(snapshot.getInputStream(0));
        } catch (Exception e) {
            Logger.log(Log.DEBUG, TAG, "Exception during get for cache: " + name, e);
            return null;
        }
    }
}
