/*
 * Holds one ad's view count, view limit and expiry, and converts it to and from bytes: the writer
 * emits id, views, maxViews and expiry through a ChunkOutputStream, and the reader takes them back
 * in that order with a DataInputStream.
 */
package ads.cache;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * How often an ad may be shown: views so far and the most allowed, until the cap expires.
 */
public final class FreqCap {

    public String id;
    public int views;
    public int maxViews;
    public long expiry;

    public static final class FreqCapSerializer implements Serializer<FreqCap> {
        @Override
        public void write(OutputStream outputStream, FreqCap cap) throws IOException {
            ChunkOutputStream out = new ChunkOutputStream(this, outputStream);
            // The order of these writes must match the reads below, or every later field is
            // misread.
            out.writeUTF(cap.id);
            out.writeInt(cap.views);
            out.writeInt(cap.maxViews);
            out.writeLong(cap.expiry);
            out.flush();
        }

        @Override
        public FreqCap read(InputStream inputStream) throws IOException {
            DataInputStream in = new DataInputStream(inputStream);
            FreqCap cap = new FreqCap();
            cap.id = in.readUTF();
            cap.views = in.readInt();
            cap.maxViews = in.readInt();
            cap.expiry = in.readLong();
            return cap;
        }
    }
}
