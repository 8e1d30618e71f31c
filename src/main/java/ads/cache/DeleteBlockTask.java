package ads.cache;

import android.util.Log;

/**
 * Task that deletes a block from its owner's store and then removes its id from the owner's
 * in-progress set, logging an error when either step reports failure.
 */
public final class DeleteBlockTask extends SafeRunnable {
    public final BlockManager owner;
    public final String blockId;
    public final String tag;

    public DeleteBlockTask(BlockManager owner, String blockId, String tag) {
        this.owner = owner;
        this.blockId = blockId;
        this.tag = tag;
    }

    @Override
    public final void safeRun() {
        if (!this.owner.store.delete(this.blockId, this.tag)) {
            Logger.log(Log.ERROR, this.owner.logTag, "Internal error. Block wasn't deleted with id = " + this
                    .blockId);
        }
        // Runs even after a failed delete, so the id leaves the in-progress set either way; false
        // here means the id was not in the set.
        if (!this.owner.inProgress.remove(this.blockId)) {
            Logger.log(Log.ERROR, this.owner.logTag, "Internal error. Block with id = " + this.blockId + " was " +
                    "not in progress state");
        }
    }
}
