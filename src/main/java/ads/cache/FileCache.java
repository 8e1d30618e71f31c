/*
 * Keeps cache entries as files under a named cache directory, with an in-memory map from key to
 * entry. init wipes that directory, so no files survive a restart. persist, open and flush do
 * nothing, and canWrite always returns false. put copies an entry's stream into a file named from
 * the key and records a copy of the entry that points at the file; get drops expired entries as it
 * meets them. Lookups and writes lock the cache object first and then the map.
 */
package ads.cache;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cache that keeps its entries as temporary files in a cache folder.
 */
public final class FileCache implements Cache {

    public static String TAG = "S";

    /**
     * Access-ordered (third argument true), so get and put move a key to the end and even reads
     * change the map's order, which is why reads lock it too.
     */
    public final Map<String, Cache.Entry> entries = new LinkedHashMap<>(16, 0.75F, true);

    public String directoryName;


    public FileCache(String dirName) {
        this.directoryName = dirName;
    }

    @Override
    public final void init() {
        deleteTempFolder();
    }

    @Override
    public final void open() {
    }

    private void deleteTempFolder() {
        try {
            FileUtils.deleteRecursively(CacheFiles.getDirectory(this.directoryName));
            Logger.log(Log.DEBUG, TAG, "Deleting temporary cache folder");
        } catch (Exception e) {
            Logger.log(Log.ERROR, TAG, "Error deleting temporary cache folder", e);
        }
    }

    @Override
    public final void persist() {

    }

    @Override
    public final boolean canWrite() {
        return false;
    }

    @Override
    public final synchronized boolean contains(String url) {
        synchronized (this.entries) {
            return this.entries.containsKey(url);
        }
    }

    @Override
    public final synchronized Cache.Entry get(String url) {
        Cache.Entry cacheEntry;
        synchronized (this.entries) {
            cacheEntry = this.entries.get(url);
        }
        if (cacheEntry != null) {
            // An expired entry is removed along with its file and reported as missing, like an
            // absent key.
            if (cacheEntry.isExpired()) {
                Logger.log(Log.DEBUG, TAG, url + " has been expired. Removing from file cache");
                remove(url);
                return null;
            }
            return cacheEntry;
        }
        Logger.log(Log.DEBUG, TAG, "No cache entry found in file cache for key " + url);
        return null;
    }

    @Override
    public final synchronized void put(String key, Cache.Entry value) {
        if (value != null) {
            String filePath = CacheFiles.fileNameFor(key);
            File cacheDir = CacheFiles.getDirectory(this.directoryName);
            File file = new File(cacheDir, filePath);
            boolean wrote = false;
            // An existing file for the key is kept as is: the stream is not copied again, but the
            // entry is still recorded.
            if (!file.exists()) {
                FileOutputStream fout = null;
                try {
                    if (FileUtils.createParentDirectories(file)) {
                        fout = new FileOutputStream(file);
                        IoUtils.copy(value.stream, fout);
                        wrote = true;
                    } else {
                        // A failed directory creation is turned into an IOException so it is
                        // logged the same way as a failed copy.
                        throw new IOException("Error creating directory for saving temporary "
                                + "file");
                    }
                } catch (IOException e) {
                    Logger.log(Log.ERROR, TAG, "Error saving temporary file for url " + key, e);
                } finally {
                    IoUtils.closeQuietly(fout);
                }
            } else {
                wrote = true;
            }
            // On success the map holds a copy of the caller's entry with file set; the caller's
            // own entry is not changed.
            if (wrote) {
                synchronized (this.entries) {
                    Cache.Entry fileEntry = new Cache.Entry();
                    fileEntry.url = value.url;
                    fileEntry.type = value.type;
                    fileEntry.expiry = value.expiry;
                    fileEntry.size = value.size;
                    fileEntry.status = value.status;
                    fileEntry.timestamp = value.timestamp;
                    fileEntry.refCount = value.refCount;
                    fileEntry.file = file;
                    fileEntry.stream = value.stream;
                    this.entries.put(key, fileEntry);
                }
            } else {
                // The partial file is removed so a later put for the same key copies again instead
                // of taking the file as complete.
                file.delete();
            }
        }
    }

    @Override
    public final synchronized void remove(String key) {
        String filePath = CacheFiles.fileNameFor(key);
        File cacheDir = CacheFiles.getDirectory(this.directoryName);
        File file = new File(cacheDir, filePath);
        // The map entry is removed only when the file exists; if the file is already gone, the key
        // stays in the map.
        if (file.exists()) {
            synchronized (this.entries) {
                file.delete();
                this.entries.remove(key);
            }
        }
    }

    @Override
    public final void flush() {
    }

    @Override
    public final synchronized void clear() {
        synchronized (this.entries) {
            // Deletes the whole directory while holding the map lock, so no put can record an
            // entry for a file being deleted.
            deleteTempFolder();
            this.entries.clear();
        }
    }

}
