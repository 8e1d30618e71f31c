/*
 * Writes and deletes block files, named by id, in the cache folder for the key. write creates any
 * missing folders and replaces an existing file with the same id.
 */
package ads.cache;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Blocks of data kept as files in the cache folder of its key, one file per block id.
 */
public class BlockStore {

    public static final String TAG = "BlockStore";
    public final File directory;

    public BlockStore(String key) {
        this.directory = CacheFiles.getDirectory(key);
    }

    public void write(String id, byte[] data) throws IOException {
        File file = new File(directory, id);
        // Throws IOException before any file is opened when the parent folders cannot be made.
        if (!FileUtils.createParentDirectories(file)) {
            throw new IOException("Cannot create " + directory);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    /**
     * @return whether the block was there and is gone
     */
    public boolean delete(String id, String tag) {
        // File.delete returns false both when the file is missing and when it cannot be removed.
        boolean deleted = new File(directory, id).delete();
        Logger.log(Log.DEBUG, TAG, "Delete block " + id + " for " + tag + ": " + deleted);
        return deleted;
    }
}
