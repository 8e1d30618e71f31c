/*
 * Exercises the ad cache layer under Robolectric: ObjectCache storing, expiring, persisting and
 * downloading entries, FileCache keeping entries as files, and the record and versioned-list
 * serializers. Each test builds entries with entry(), reads their bytes back with read(), and
 * works in a fresh temporary folder that CacheFiles is pointed at before it runs. An ObjectCache
 * must be init()-ed before use, and a second instance on the same folder and name sees what the
 * first persisted, which is how reloading is checked. The download test serves bytes from a local
 * HttpServer so the cache fetches a real response.
 */
package ads.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    /**
     * A new empty root for every test, so journals and files from one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void useTemporaryFolder() {
        // The field is static, so it is set again before every test; FileCache entries then land
        // in this test's temporary root, where the file test looks for them.
        CacheFiles.baseDirectory = folder.getRoot();
    }

    /**
     * Builds an entry of type "image". A null bytes array leaves the stream null, which is how the
     * download test makes the cache fetch the url. Tests pass expiry 0 for entries they expect to
     * keep and a time already past for entries they expect dropped.
     */
    static Cache.Entry entry(String url, byte[] bytes, long expiry) {
        Cache.Entry entry = new Cache.Entry();
        entry.url = url;
        entry.type = "image";
        entry.expiry = expiry;
        entry.stream = bytes == null ? null : new ByteArrayInputStream(bytes);
        return entry;
    }

    /**
     * Drains the whole stream into a byte array, consuming the stream of the entry it is given.
     */
    static byte[] read(Cache.Entry entry) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        IoUtils.copy(entry.stream, out);
        return out.toByteArray();
    }

    /**
     * Opens the cache named "objects" in the temporary root and runs init(), which must happen
     * before use; a second call on the same folder sees what an earlier instance persisted.
     */
    ObjectCache newObjectCache() {
        ObjectCache cache = new ObjectCache(folder.getRoot(), "objects", 1 << 20);
        cache.init();
        return cache;
    }

    @Test
    public void objectCachePutsGetsRemovesAndReloadsFromItsJournal() throws Exception {
        ObjectCache cache = newObjectCache();
        cache.put("http://a/1", entry("http://a/1", new byte[]{1, 2, 3}, 0));
        cache.put("http://a/2", entry("http://a/2", new byte[]{4}, 0));
        assertArrayEquals(new byte[]{1, 2, 3}, read(cache.get("http://a/1")));
        // size is the stored byte count, 3 for {1, 2, 3}.
        assertEquals(3, cache.get("http://a/1").size);
        cache.remove("http://a/2");
        assertNull(cache.get("http://a/2"));
        // persist() writes the journal while a/1 is present and a/2 is already removed, so only
        // a/1 survives the reload below; flush() then empties this instance, which is why its
        // get() returns null next.
        cache.persist();
        cache.flush();
        assertNull(cache.get("http://a/1"));

        ObjectCache reloaded = newObjectCache();
        assertTrue(reloaded.contains("http://a/1"));
        assertFalse(reloaded.contains("http://a/2"));
        Cache.Entry back = reloaded.get("http://a/1");
        assertEquals("image", back.type);
        assertArrayEquals(new byte[]{1, 2, 3}, read(back));
    }

    @Test
    public void objectCacheDropsExpiredEntriesOnGetAndOnReload() throws Exception {
        ObjectCache cache = newObjectCache();
        // An expiry one millisecond in the past is expired at once; get() returns null and also
        // drops the entry, as contains() then shows.
        cache.put("old", entry("old", new byte[]{1}, System.currentTimeMillis() - 1));
        // Expires 300 ms after the put: still live when persisted, but past its expiry after the
        // 400 ms sleep, so a fresh instance loading the journal does not return it.
        cache.put("stale", entry("stale", new byte[]{2}, System.currentTimeMillis() + 300));
        assertNull(cache.get("old"));
        assertFalse(cache.contains("old"));
        cache.persist();
        Thread.sleep(400);
        assertNull(newObjectCache().get("stale"));
    }

    @Test
    public void objectCacheRepeatPutHandsListenersToTheLiveEntry() {
        ObjectCache cache = newObjectCache();
        cache.put("u", entry("u", new byte[]{1}, 0));
        List<EntryStatus> heard = new ArrayList<>();
        // A second put under a key already present: the new entry's listener is told AVAILABLE
        // exactly once, and the stored entry ends up with exactly one listener.
        Cache.Entry again = entry("u", new byte[]{9}, 0);
        again.listeners.add(e -> heard.add(e.status));
        cache.put("u", again);
        assertEquals(Arrays.asList(EntryStatus.AVAILABLE), heard);
        assertEquals(1, cache.get("u").listeners.size());
    }

    @Test
    public void closedObjectCacheTakesNoWriteSlot() {
        ObjectCache cache = newObjectCache();
        // flush() leaves the cache closed; the three puts made while closed must claim no write
        // slot, so once reopened canWrite() is still true, and stays true after clear().
        cache.flush();
        for (int i = 0; i < 3; i++) {
            cache.put("u" + i, entry("u" + i, new byte[]{1}, 0));
        }
        cache.open();
        assertTrue(cache.canWrite());
        cache.clear();
        assertTrue(cache.canWrite());
    }

    @Test
    public void objectCacheDownloadsAnEntryWithoutBytes() throws Exception {
        // Port 0 lets the system pick a free loopback port; the handler answers /ad.png with
        // status 200 and the three bytes 7, 8, 9.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ad.png", exchange -> {
            byte[] body = {7, 8, 9};
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ad.png";
            ObjectCache cache = newObjectCache();
            // Two byte-less entries for the same url: both listeners must fire from the one
            // download, so the latch counts two.
            CountDownLatch done = new CountDownLatch(2);
            Cache.Entry first = entry(url, null, 0);
            first.listeners.add(e -> done.countDown());
            cache.put(url, first);
            Cache.Entry second = entry(url, null, 0);
            second.listeners.add(e -> done.countDown());
            cache.put(url, second);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals(EntryStatus.AVAILABLE, first.status);
            // Once both are notified the url is no longer tracked as downloading, the fetched
            // bytes are served by get(), and canWrite() is true again.
            assertTrue(ObjectCache.getDownloading(cache).isEmpty());
            assertArrayEquals(new byte[]{7, 8, 9}, read(cache.get(url)));
            assertTrue(cache.canWrite());

            CountDownLatch failed = new CountDownLatch(1);
            // No context is registered for /none, so the server answers with an error status; the
            // entry must end as ERROR with nothing stored under that url.
            String absent = "http://127.0.0.1:" + server.getAddress().getPort() + "/none";
            Cache.Entry missing = entry(absent, null, 0);
            missing.listeners.add(e -> failed.countDown());
            cache.put(absent, missing);
            assertTrue(failed.await(10, TimeUnit.SECONDS));
            assertEquals(EntryStatus.ERROR, missing.status);
            assertNull(cache.get(absent));
        } finally {
            // Stops at once with no grace period, and runs even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void fileCachePutsGetsAndRemovesFiles() throws Exception {
        // The "files" directory sits under CacheFiles.baseDirectory, set before each test.
        FileCache cache = new FileCache("files");
        cache.init();
        cache.put("k", entry("k", new byte[]{5, 6}, 0));
        Cache.Entry stored = cache.get("k");
        assertTrue(stored.file.exists());
        assertEquals(2, stored.file.length());
        cache.remove("k");
        assertFalse(stored.file.exists());
        assertNull(cache.get("k"));
        // For an entry already expired, get() returns null and leaves no file at the path that
        // getDirectory and fileNameFor give for its key.
        cache.put("old", entry("old", new byte[]{1}, System.currentTimeMillis() - 1));
        File oldFile = new File(CacheFiles.getDirectory("files"), CacheFiles.fileNameFor("old"));
        assertNull(cache.get("old"));
        assertFalse(oldFile.exists());
        assertFalse(cache.canWrite());
    }

    @Test
    public void cacheRecordIsWrittenAndReadBack() throws Exception {
        // Two key/value entries are written and read back, and the read record must equal the
        // written one.
        CacheRecord record = new CacheRecord("key");
        record.entries.add(new RecordEntry("a", "1"));
        record.entries.add(new RecordEntry("b", "2"));
        CacheRecord.RecordSerializer serializer = new CacheRecord.RecordSerializer(new RecordEntry.EntrySerializer());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        serializer.write(out, record);
        assertEquals(record, serializer.read(new ByteArrayInputStream(out.toByteArray())));
        // A null key must come back as null.
        CacheRecord noKey = new CacheRecord(null);
        out.reset();
        serializer.write(out, noKey);
        assertNull(((CacheRecord) serializer.read(new ByteArrayInputStream(out.toByteArray()))).key);
        // An empty stream gives null instead of a record, even for a serializer built with no
        // entry serializer.
        assertNull(new CacheRecord.RecordSerializer(null).read(new ByteArrayInputStream(new byte[0])));
    }

    @Test
    public void listSerializerFactoryReadsEachVersionAndWritesTheLatest() throws Exception {
        ListSerializerFactory factory = new ListSerializerFactory(new RecordStore());
        Record record = new Record();
        record.id = "r1";
        record.timestamp = 42;
        record.payload = "data";
        // Version 3 is the newest format here: write() then read() must keep the payload and
        // timestamp.
        VersionedFile<List<Record>> file = new VersionedFile<>(folder.getRoot(), "records", 3, factory);
        file.write(Arrays.asList(record));
        Record back = file.read().get(0);
        assertEquals("data", back.payload);
        assertEquals(42, back.timestamp);

        // Builds a version-2 stream by hand: a list count of 1, the id in modified UTF-8, then the
        // timestamp as a long.
        ByteArrayOutputStream v2 = new ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(v2);
        out.writeInt(1);
        out.writeUTF("r2");
        out.writeLong(7);
        // The version-2 reader takes the id and timestamp 7 and leaves payload null, since the
        // stream ends after the timestamp.
        Record old = factory.create(2).read(new ByteArrayInputStream(v2.toByteArray())).get(0);
        assertEquals(7, old.timestamp);
        assertNull(old.payload);
        // The version-1 reader parses the same bytes as count and id only, ignoring the trailing
        // long, so timestamp stays 0.
        Record oldest = factory.create(1).read(new ByteArrayInputStream(v2.toByteArray())).get(0);
        assertEquals("r2", oldest.id);
        assertEquals(0, oldest.timestamp);
        // Reading a file that was never written gives null, not an empty list.
        assertNull(new VersionedFile<>(folder.getRoot(), "absent", 3, factory).read());
    }
}
