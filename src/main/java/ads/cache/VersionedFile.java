/*
 * Keeps one value in an AtomicFile behind an int version: write always records this instance's
 * version and uses its serializer, while read takes whatever version the file holds and asks the
 * factory for the matching one, so older files stay readable. Failures are only logged; read then
 * returns null.
 */
package ads.cache;

import android.util.AtomicFile;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * A file that starts with its format version; reading picks the serializer for the version it
 * finds, writing replaces the file whole.
 */
public class VersionedFile<T> {

    public static final String TAG = "VersionedFile";
    public final AtomicFile file;
    public final int version;
    public final SerializerFactory<T> factory;

    public VersionedFile(File directory, String name, int version, SerializerFactory<T> factory) {
        this.file = new AtomicFile(new File(directory, name));
        this.version = version;
        this.factory = factory;
    }

    /**
     * @return the stored value, or null when the file is missing or cannot be read
     */
    public T read() {
        if (!file.getBaseFile().exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(file.openRead())) {
            // The version int is read first, and the rest of the same stream goes to that
            // version's serializer.
            return factory.create(in.readInt()).read(in);
        } catch (Exception e) {
            Logger.log(Log.ERROR, TAG, "Error reading " + file.getBaseFile(), e);
            return null;
        }
    }

    public void write(T value) {
        FileOutputStream stream = null;
        try {
            FileUtils.createParentDirectories(file.getBaseFile());
            stream = file.startWrite();
            DataOutputStream out = new DataOutputStream(stream);
            out.writeInt(version);
            factory.create(version).write(out, value);
            out.flush();
            // finishWrite commits the new data in place of the old file; on an exception failWrite
            // discards the partial data, so the previous contents remain.
            file.finishWrite(stream);
        } catch (Exception e) {
            Logger.log(Log.ERROR, TAG, "Error writing " + file.getBaseFile(), e);
            if (stream != null) {
                file.failWrite(stream);
            }
        }
    }
}
