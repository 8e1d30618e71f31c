package ads.cache;

/**
 * Task that flushes its owner BlockManager when run; its callback field is always null.
 */
public final class FlushBlocksTask extends SafeRunnable {
    public final BlockManager owner;
    public final BlockManager.Callback callback;

    public FlushBlocksTask(BlockManager owner) {
        this.owner = owner;
        this.callback = null;
    }

    @Override
    public final void safeRun() {
        this.owner.flush();
    }
}
