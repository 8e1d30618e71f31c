/*
 * The contract for url-keyed caches, with the entry type and its metadata serializer. An Entry
 * carries metadata, a reference count and either a file or a stream for its bytes, and it notifies
 * its listeners on every status change. EntrySerializer writes url, type, expiry, size, status and
 * timestamp in that order, and read must use the same order.
 */
package ads.cache;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A store of entries by url: ObjectCache keeps their bytes on disk, FileCache as temporary files.
 */
public interface Cache {

    void init();

    void open();

    void flush();

    void persist();

    void clear();

    boolean canWrite();

    boolean contains(String url);

    Entry get(String url);

    void put(String url, Entry entry);

    void remove(String url);

    /**
     * Told when an entry's status changes, such as when its download ends.
     */
    interface Listener {
        void onStatusChanged(Entry entry);
    }

    /**
     * One cached item: its metadata, and its bytes as a stream or a file.
     */
    class Entry {
        public String url;
        public String type;
        /** Wall-clock time in ms after which the entry is stale; 0 never expires. */
        public long expiry;
        public long timestamp;
        public long size;
        public EntryStatus status;
        public int refCount;
        public File file;
        public InputStream stream;
        public final List<Listener> listeners = new ArrayList<>();

        /**
         * An expiry of zero or below never expires. Otherwise the entry is stale only after the
         * clock passes it: expiry 1000 is still live at 1000 and expired at 1001.
         */
        public boolean isExpired() {
            return expiry > 0 && System.currentTimeMillis() > expiry;
        }

        public void addListeners(Collection<Listener> more) {
            synchronized (listeners) {
                listeners.addAll(more);
            }
        }

        public void setStatus(EntryStatus status) {
            // The status is set before any listener runs, so each one sees the new value. The list
            // is copied under its lock, so a listener may add listeners while it is being
            // notified.
            this.status = status;
            List<Listener> snapshot;
            synchronized (listeners) {
                snapshot = new ArrayList<>(listeners);
            }
            for (Listener listener : snapshot) {
                listener.onStatusChanged(this);
            }
        }
    }

    /**
     * Writes an entry's metadata, as the journal keeps it; the bytes stay in the disk cache.
     */
    class EntrySerializer implements Serializer<Entry> {
        /**
         * Only the metadata fields are written; refCount, file, stream and listeners are not
         * stored.
         */
        @Override
        public void write(OutputStream outputStream, Entry entry) throws IOException {
            DataOutputStream out = new DataOutputStream(outputStream);
            out.writeUTF(entry.url);
            // writeUTF cannot take null, so a missing type is written as an empty string, and read
            // gives it back as that empty string, not null.
            out.writeUTF(entry.type == null ? "" : entry.type);
            out.writeLong(entry.expiry);
            out.writeLong(entry.size);
            out.writeUTF(entry.status == null ? "" : entry.status.name());
            out.writeLong(entry.timestamp);
            out.flush();
        }

        @Override
        public Entry read(InputStream inputStream) throws IOException {
            DataInputStream in = new DataInputStream(inputStream);
            Entry entry = new Entry();
            // Fields must be read in the order write wrote them; changing the order on one side
            // misreads every stored record.
            entry.url = in.readUTF();
            entry.type = in.readUTF();
            entry.expiry = in.readLong();
            entry.size = in.readLong();
            String status = in.readUTF();
            // An empty status becomes null. A name that is not in EntryStatus makes valueOf throw
            // IllegalArgumentException.
            entry.status = status.isEmpty() ? null : EntryStatus.valueOf(status);
            entry.timestamp = in.readLong();
            return entry;
        }
    }
}
