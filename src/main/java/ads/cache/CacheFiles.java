/*
 * Decides where the caches keep their files: one folder per cache name under a shared base folder,
 * and one hashed file name per key.
 */
package ads.cache;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Where the caches keep their files: a folder per cache under the base folder, which is the app's
 * cache folder (java.io.tmpdir on Android), and a file name per key.
 */
public final class CacheFiles {

    /**
     * Public and mutable, so it can be repointed. Stores and caches that have already built their
     * paths keep the old folder.
     */
    public static File baseDirectory = new File(System.getProperty("java.io.tmpdir"));

    public static File getDirectory(String name) {
        return new File(baseDirectory, name);
    }

    /**
     * @return the key's MD5 as 32 lowercase hex digits, safe as a file name
     */
    public static String fileNameFor(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            // Signum 1 keeps the value non-negative, and %032x pads leading zeros, so the name is
            // always 32 hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // MD5 and UTF-8 are always available on Java, so this path is not expected.
            throw new IllegalStateException(e);
        }
    }
}
