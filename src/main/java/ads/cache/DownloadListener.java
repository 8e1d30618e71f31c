/*
 * Finishes one download for an ObjectCache under the cache's lock: it drops the url from the
 * in-progress collection, adds the entry with its downloaded size only on success, and releases
 * the write slot, all as one step for any thread that also takes the cache lock. Logging and the
 * status change happen after that lock is released.
 */
package ads.cache;

import android.util.Log;

/**
 * Ends an ObjectCache download: the entry joins the cache when its bytes arrived, its listeners
 * hear the outcome, and the cache's write slot is given back.
 */
public class DownloadListener implements Downloader.Listener {

    public final ObjectCache cache;
    public final String url;
    public final Cache.Entry entry;

    public DownloadListener(ObjectCache cache, String url, Cache.Entry entry) {
        this.cache = cache;
        this.url = url;
        this.entry = entry;
    }

    @Override
    public void onDownloadFinished(Downloader downloader) {
        synchronized (cache) {
            synchronized (ObjectCache.getDownloading(cache)) {
                ObjectCache.getDownloading(cache).remove(url);
            }
            // On failure the entry never joins the cache's entries and only gets status ERROR
            // below.
            if (downloader.success) {
                entry.size = downloader.size;
                synchronized (ObjectCache.getEntries(cache)) {
                    ObjectCache.getEntries(cache).put(url, entry);
                }
            }
            ObjectCache.finishWrite(cache);
        }
        Logger.log(Log.DEBUG, ObjectCache.getTag(), "Download " + (downloader.success ? "done" : "failed") + " for " + url);
        entry.setStatus(downloader.success ? EntryStatus.AVAILABLE : EntryStatus.ERROR);
    }
}
