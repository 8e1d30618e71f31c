/*
 * The final outcome DownloadListener gives an entry once its download ends.
 */
package ads.cache;

/**
 * Where a cache entry stands: its bytes are available, or their download failed.
 */
public enum EntryStatus {
    AVAILABLE,
    ERROR
}
