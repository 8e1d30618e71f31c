package ads.cache;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps entry metadata in an access-ordered map and the bytes in a DiskCache, and saves the entry
 * list to a versioned journal file.
 */
public class ObjectCache implements Cache {
    public static final String TAG = "Q";

    public long sizeLimit = 0;
    public int pendingWrites = 0;

    /**
     * The third constructor argument gives access order, so get and put move a key to the end and
     * iteration runs from least to most recently used.
     */
    public final Map<String, Cache.Entry> entries = new LinkedHashMap<>(16, 0.75F, true);

    public File directory;

    public String cacheName;

    public VersionedFile<List<Cache.Entry>> journal;

    public DiskCache<byte[]> diskCache;

    /**
     * Entries whose bytes are being fetched, keyed by url; a second put for the same url adds its
     * listeners here instead of starting another download.
     */
    public final Map<String, Cache.Entry> downloading = new LinkedHashMap<>();

    public ObjectCache(File directory, String name, long size) {
        this.directory = directory;
        this.cacheName = name;
        this.sizeLimit = size;
    }

    public static Map<String, Cache.Entry> getDownloading(ObjectCache cache) {
        return cache.downloading;
    }

    /**
     * decrementPending is private, so this lets other classes give back a write slot that put
     * took.
     */
    public static void finishWrite(ObjectCache cache) {
        cache.decrementPending();
    }

    public static Map<String, Cache.Entry> getEntries(ObjectCache cache) {
        return cache.entries;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Load cache entries from journal, dropping the expired ones.
     */
    private synchronized void loadJournal() {
        if (!this.diskCache.isOpen()) {
            return;
        }
        List<Cache.Entry> cacheEntries = this.journal.read();
        // If the journal gives null, the map keeps its current contents.
        if (cacheEntries == null) {
            return;
        }
        // Locks are always taken in the order this, then entries.
        synchronized (this.entries) {
            this.entries.clear();
            for (Cache.Entry cacheEntry : cacheEntries) {
                String key = cacheEntry.url;
                // Only entries whose bytes are still in the disk cache are kept; a journal entry
                // without bytes is dropped.
                if (this.diskCache.contains(key)) {
                    if (cacheEntry.isExpired()) {
                        this.diskCache.remove(key);
                    } else {
                        // Counts from an earlier run start at zero, so the first remove or expired
                        // get drops the entry.
                        cacheEntry.refCount = 0;
                        this.entries.put(cacheEntry.url, cacheEntry);
                    }
                }
            }
        }
    }

    private synchronized void incrementPending() {
        ++this.pendingWrites;
    }

    private synchronized void decrementPending() {
        --this.pendingWrites;
    }

    @Override
    public final void init() {
        // The disk cache must be open before loadJournal, which returns at once while it is
        // closed.
        this.diskCache = new DiskCache<>(new ByteArraySerializer(), this.cacheName, this.sizeLimit);

        this.diskCache.open();

        this.journal = new VersionedFile<>(this.directory, ".yflurryjournalfile", 1, new JournalSerializerFactory(this));

        loadJournal();

    }

    @Override
    public final synchronized void open() {

        if (!this.diskCache.isOpen()) {
            this.diskCache.open();
        }

    }

    /**
     * Writes the LRU state and then closes the disk cache; until open is called, the other methods
     * here act as on a closed cache.
     */
    @Override
    public final synchronized void flush() {

        if (!this.diskCache.isOpen()) {
            return;
        }

        if (this.diskCache.lruCache != null) {
            try {
                this.diskCache.lruCache.flush();
            } catch (IOException e) {
                Logger.log(Log.DEBUG, BaseDiskCache.TAG, "Exception during flush: " + this.diskCache.name);
            }
        }

        this.diskCache.close();

    }

    @Override
    public final synchronized boolean contains(String url) {
        synchronized (this.entries) {
            // A url counts as present only when both the map and the disk cache hold it.
            return this.diskCache.isOpen() && this.diskCache.contains(url) && this.entries.containsKey(url);
        }
    }

    /*
        Get data and Cache Entry
            1. Entry is non-null and data is non-null: return the entry with the data
            2. Entry is non-null and data is null: corrupted file or broken byte[] re-write: return null
            3. Entry is null and data is non-null: deliberate write to the byte[] cache without an Entry:
            return null
            4. Entry is null and data is null: return null
     */
    @Override
    public final synchronized Cache.Entry get(String url) {

        if (!this.diskCache.isOpen()) {
            return null;
        }

        Cache.Entry entry = this.entries.get(url);

        if (entry == null) {
            Logger.log(Log.DEBUG, TAG, "No cache entry found for key " + url);

            return null;
        }

        // An expired hit gives up one reference; the map entry and its bytes go only when the
        // count reaches zero, and null is returned either way.
        if (entry.isExpired()) {
            Logger.log(Log.DEBUG, TAG, url + " has been expired. Removing from cache");



            String entryURL = entry.url;

            synchronized (this.entries) {
                entry.refCount--;

                if (entry.refCount <= 0) {
                    this.entries.remove(entryURL);

                    // Remove the expired byte[]
                    this.diskCache.remove(entryURL);
                }
            }
            return null;
        }

        /*
            Retrieve the byte[] from the private byte[] cache, use null checker to differentiate the
            above cases.
         */

        byte[] data = this.diskCache.get(url);

        if (data != null) {
            // Each get puts a fresh stream on the shared entry object, so every caller holding
            // that entry sees the latest stream.
            entry.stream = new ByteArrayInputStream(data);
            return entry;
        } else {
            Logger.log(Log.DEBUG, TAG, "No byte[] found for key " + url);
            return null;

        }

    }


    @Override
    public final synchronized void remove(String url) {
        if (!this.diskCache.isOpen()) {
            return;
        }

        synchronized (this.entries) {
            Cache.Entry entry = this.entries.get(url);
            if (entry != null) {
                // Removal is reference counted: with refCount 2, the first remove leaves both the
                // entry and its bytes in place.
                entry.refCount--;

                if (entry.refCount <= 0) {
                    this.entries.remove(url);
                    // remove corresponding byte[]
                    this.diskCache.remove(url);
                }
            }
        }
    }

    @Override
    public final synchronized void clear() {

        if (!this.diskCache.isOpen()) {
            return;
        }

        synchronized (this.entries) {
            // The LRU store files are deleted and the disk cache is reopened, so the cache can be
            // used right after clearing.
            this.entries.clear();
            if (this.diskCache.lruCache != null) {
                try {
                    this.diskCache.lruCache.delete();
                } catch (IOException e) {
                    Logger.log(Log.DEBUG, BaseDiskCache.TAG, "Exception during delete for cache: " + this.diskCache.name, e);
                }
            }
            this.diskCache.open();

        }

    }

    /**
     * At most three writes may be pending, and a closed disk cache never accepts writes.
     */
    @Override
    public final synchronized boolean canWrite() {
        // The number of concurrent write operations
        return (!this.diskCache.isOpen() ? false : this.pendingWrites < 3);
    }

    @Override
    public final synchronized void persist() {
        synchronized (this.entries) {
            ArrayList<Cache.Entry> snapshot = new ArrayList<>(this.entries.values());
            this.journal.write(snapshot);
        }
    }

    @Override
    public final synchronized void put(final String url, final Cache.Entry entry) {

        if (!this.diskCache.isOpen()) {
            return;
        }

        // Increment the number of concurrent writes on the cache; a closed cache takes no slot.
        incrementPending();

        // If an entry already exists, hand the new listeners over to it.
        if (contains(url)) {
            Logger.log(Log.DEBUG, TAG, "Entry already exist for " + url);

            Cache.Entry cacheEntry;

            synchronized (this.entries) {
                cacheEntry = this.entries.get(url);
            }

            // A live entry takes the new listeners and the new entry is marked AVAILABLE with
            // nothing stored; an expired one is removed and the put goes on.
            if (!cacheEntry.isExpired()) {
                cacheEntry.addListeners(entry.listeners);
                // Set to AVAILABLE
                entry.setStatus(EntryStatus.AVAILABLE);

                // Decrement the number of concurrent writes on the cache
                decrementPending();
                return; // the function body ends here
            } else {
                remove(url);
            }
        }

        // if the entry has preloaded bytes, put it into the cache
        if (entry.stream != null) {

            synchronized (this.entries) {
                this.entries.put(url, entry);

                byte[] binaryData;
                try {
                    // A single read of available() bytes; size holds the count actually read.
                    binaryData = new byte[entry.stream.available()];
                    entry.size = entry.stream.read(binaryData, 0, binaryData.length);
                } catch (IOException e) {
                    // The entry is dropped and its write slot given back before rethrow lets the
                    // IOException escape unchecked, since put declares none.
                    this.entries.remove(url);
                    decrementPending();
                    throw rethrow(e);
                }


                // save the byte[] into the memory cache
                DiskCache<byte[]> byteArrayCache = this.diskCache;
                BaseDiskCache.Editor editor = byteArrayCache.edit(url);
                // With no editor nothing is written, and a later get for this url returns null.
                if (editor != null) {
                    try {
                        byteArrayCache.serializer.write(editor.outputStream, binaryData);
                    } catch (IOException e) {
                        Logger.log(Log.DEBUG, DiskCache.TAG, "Exception during put for cache: " + byteArrayCache.name, e);
                    } finally {
                        IoUtils.closeQuietly(editor);
                    }
                }

            }
            // Decrement the number of concurrent writes on the cache
            decrementPending();
        } else {
            // otherwise download

            synchronized (this.downloading) {
                // We already have a download request in the queue
                if (this.downloading.containsKey(url)) {
                    Logger.log(Log.DEBUG, TAG, "Entry already queued for download " + url);

                    Cache.Entry cacheEntry;

                    if (this.downloading.containsKey(url)) {
                        cacheEntry = this.downloading.get(url);
                    } else {
                        cacheEntry = null;
                    }

                    if (cacheEntry != null) {
                        cacheEntry.addListeners(entry.listeners);
                    }

                    // The duplicate request gives back its write slot, while the first request
                    // keeps its own.
                    decrementPending();
                    return; // the function body ends here
                }
            }

            // The download writes into the same disk cache, with a 40000 ms (40 s) timeout.
            Downloader binaryDownloader = new CacheDownloader(this.diskCache, entry.url);
            binaryDownloader.url = entry.url;
            binaryDownloader.timeoutMs = 40000;
            binaryDownloader.cache = this.diskCache;

            // On this path the write slot stays taken after put returns. The url is recorded
            // before the download starts, so a download that ends at once still finds it.
            binaryDownloader.listener = new DownloadListener(this, url, entry);

            synchronized (this.downloading) {
                this.downloading.put(url, entry);
            }

            binaryDownloader.start();
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the checked exception passes as is; the return type only
        // lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
