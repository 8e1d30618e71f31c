/*
 * Buffers blocks in memory by name until flush writes each one to the BlockStore in insertion
 * order and marks it as in progress. A block that fails to write is logged and dropped, because
 * pending is cleared after the loop either way. writeBlock and flush share the instance lock, so
 * no block is added during a flush.
 */
package ads.cache;

import android.util.Log;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Gathers blocks of data; flush writes them to the store, where they stay in progress until a
 * DeleteBlockTask removes them.
 */
public class BlockManager {

    /** Told when a flush has ended. */
    public interface Callback {
        void onFlushed();
    }

    public BlockStore store;
    public String logTag = "BlockManager";
    public final Set<String> inProgress = new HashSet<>();
    public final Map<String, byte[]> pending = new LinkedHashMap<>();

    public BlockManager(String key) {
        this.store = new BlockStore(key);
    }

    public synchronized void writeBlock(byte[] data, String fileName, String suffix) {
        // The key is the file name plus the suffix. Writing the same key again replaces its data
        // but keeps its first place in the order.
        pending.put(fileName + suffix, data);
    }

    public synchronized void flush() {
        for (Map.Entry<String, byte[]> block : pending.entrySet()) {
            try {
                store.write(block.getKey(), block.getValue());
                // Only blocks that reached the store are marked as in progress.
                inProgress.add(block.getKey());
            } catch (Exception e) {
                Logger.log(Log.ERROR, logTag, "Cannot write block " + block.getKey(), e);
            }
        }
        pending.clear();
    }
}
