/*
 * Recursive delete and parent-folder creation for cache files.
 */
package ads.cache;

import java.io.File;

/**
 * File and folder helpers of the caches.
 */
public final class FileUtils {

    /**
     * Children are removed first because File.delete fails on a non-empty folder; listFiles gives
     * null for a plain file, which is then deleted directly, and delete results are ignored.
     */
    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * @return whether the file's folder exists afterwards
     */
    public static boolean createParentDirectories(File file) {
        File parent = file.getParentFile();
        return parent == null || parent.isDirectory() || parent.mkdirs();
    }
}
