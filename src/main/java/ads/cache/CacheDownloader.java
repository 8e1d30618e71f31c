/*
 * Fetches a url with HttpURLConnection and buffers the whole body in memory. It then writes the
 * body through the cache's serializer under the url key and records the byte count in size. A
 * status other than 200, or a key already being edited, raises IOException. The connection is
 * disconnected on every path.
 */
package ads.cache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a url over HTTP into a byte cache.
 */
public class CacheDownloader extends Downloader {

    public CacheDownloader(DiskCache<byte[]> cache, String url) {
        this.cache = cache;
        this.url = url;
    }

    @Override
    protected void fetch() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        try {
            // Only 200 counts as success; any other code, even another 2xx, ends the fetch.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                IoUtils.copy(in, bytes);
            }
            BaseDiskCache.Editor editor = cache.edit(url);
            if (editor == null) {
                throw new IOException("Cache busy for " + url);
            }
            try {
                cache.serializer.write(editor.outputStream, bytes.toByteArray());
            } finally {
                // Closing the editor in finally releases its hold on the key and commits the
                // entry.
                editor.close();
            }
            // Set only after the editor has closed without throwing; a failed fetch leaves size
            // unchanged.
            size = bytes.size();
        } finally {
            connection.disconnect();
        }
    }
}
