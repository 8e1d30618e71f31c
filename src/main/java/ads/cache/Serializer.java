/*
 * Two-way conversion between a value and a byte stream; read must consume what write produced, in
 * the same order.
 */
package ads.cache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a value to a stream and reads it back.
 */
public interface Serializer<T> {

    void write(OutputStream outputStream, T value) throws IOException;

    T read(InputStream inputStream) throws IOException;
}
