/*
 * Runs a subclass's fetch on a new thread, records in success whether it returned normally, then
 * calls the listener on that same background thread; the listener field is read only after fetch
 * ends.
 */
package ads.cache;

import android.util.Log;

/**
 * Fetches a url on a background thread into a disk cache, then tells its listener.
 */
public abstract class Downloader {

    public interface Listener {
        void onDownloadFinished(Downloader downloader);
    }

    public String url;
    public int timeoutMs;
    public DiskCache<byte[]> cache;
    public Listener listener;
    public boolean success;
    public long size;

    /**
     * Stores the url's bytes in the cache under the url; sets size and returns normally on success.
     */
    protected abstract void fetch() throws Exception;

    public void start() {
        new Thread(new SafeRunnable() {
            @Override
            public void safeRun() {
                try {
                    fetch();
                    // Reached only when fetch returns without throwing; an exception is logged and
                    // leaves success false, but the listener is still called.
                    success = true;
                } catch (Exception e) {
                    Logger.log(Log.ERROR, ObjectCache.getTag(), "Download failed for " + url, e);
                }
                if (listener != null) {
                    listener.onDownloadFinished(Downloader.this);
                }
            }
        }).start();
    }
}
