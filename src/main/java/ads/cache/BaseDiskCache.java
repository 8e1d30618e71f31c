/*
 * Wraps a DiskLruCache that keeps one value per entry in a folder named after the cache, holding
 * at most maxSize bytes. open must succeed before contains, remove or edit are used. Keys become
 * MD5 file names through CacheFiles. Failures are logged or turned into false or null instead of
 * thrown. Writes go through an Editor that commits when it is closed.
 */
package ads.cache;

import android.util.Log;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A size-bounded LRU store of values on disk, in the cache folder of its name. Keys may be any
 * text: they are hashed to the store's file names.
 */
public class BaseDiskCache {

    public static final String TAG = "DiskCache";
    public final String name;
    public final long maxSize;
    public DiskLruCache lruCache;

    public BaseDiskCache(String name, long maxSize) {
        this.name = name;
        this.maxSize = maxSize;
    }

    public void open() {
        try {
            // App version 1 with one value per entry. If open fails, lruCache stays null and
            // isOpen reports false.
            lruCache = DiskLruCache.open(CacheFiles.getDirectory(name), 1, 1, maxSize);
        } catch (IOException e) {
            Logger.log(Log.ERROR, TAG, "Exception during open for cache: " + name, e);
        }
    }

    public boolean isOpen() {
        return lruCache != null && !lruCache.isClosed();
    }

    public void close() {
        // Clearing the field afterwards makes isOpen false, and lets open be called again to
        // reopen the cache.
        IoUtils.closeQuietly(lruCache);
        lruCache = null;
    }

    public boolean contains(String key) {
        // A non-null snapshot means the key is present. try-with-resources closes the snapshot so
        // its file streams are released. Any failure, including a null lruCache, returns false.
        try (DiskLruCache.Snapshot snapshot = lruCache.get(CacheFiles.fileNameFor(key))) {
            return snapshot != null;
        } catch (Exception e) {
            return false;
        }
    }

    public void remove(String key) {
        try {
            lruCache.remove(CacheFiles.fileNameFor(key));
        } catch (Exception e) {
            Logger.log(Log.DEBUG, TAG, "Exception during remove for cache: " + name, e);
        }
    }

    /**
     * @return an editor for the key, or null while another edit of it is open
     */
    public Editor edit(String key) {
        try {
            DiskLruCache.Editor editor = lruCache.edit(CacheFiles.fileNameFor(key));
            // DiskLruCache returns null while another editor for the same key is open, and that
            // null is passed on to the caller.
            return editor == null ? null : new Editor(editor);
        } catch (IOException e) {
            Logger.log(Log.DEBUG, TAG, "Exception during edit for cache: " + name, e);
            return null;
        }
    }

    /**
     * One value being written; closing it commits what was written.
     */
    public static class Editor implements Closeable {
        public final DiskLruCache.Editor editor;
        public final OutputStream outputStream;

        Editor(DiskLruCache.Editor editor) throws IOException {
            this.editor = editor;
            this.outputStream = editor.newOutputStream(0);
        }

        @Override
        public void close() throws IOException {
            // The stream is closed before the commit so its bytes reach the entry's file first. If
            // close throws, the commit does not happen.
            outputStream.close();
            editor.commit();
        }
    }
}
