package ads.cache;

/**
 * Task that replaces the target BlockManager's store with a new BlockStore built for the given
 * cache key.
 */
public final class SetTargetTask extends SafeRunnable {
    public final BlockManager target;
    public final String cacheKey;

    public SetTargetTask(BlockManager target, String cacheKey) {
        this.target = target;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void safeRun() {
        this.target.store = new BlockStore(this.cacheKey);
    }
}
