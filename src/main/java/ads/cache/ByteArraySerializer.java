/*
 * Serializer for raw byte arrays. write sends the bytes unchanged and flushes. read copies the
 * stream to its end into a new array, so the stream must hold exactly one value.
 */
package ads.cache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stores bytes as they are; reading takes the whole stream.
 */
public class ByteArraySerializer implements Serializer<byte[]> {

    @Override
    public void write(OutputStream outputStream, byte[] value) throws IOException {
        outputStream.write(value);
        outputStream.flush();
    }

    @Override
    public byte[] read(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        IoUtils.copy(inputStream, bytes);
        return bytes.toByteArray();
    }
}
