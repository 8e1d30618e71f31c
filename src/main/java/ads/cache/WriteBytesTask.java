package ads.cache;

/**
 * Task that passes its stored byte array, file name and suffix to the owner BlockManager's
 * writeBlock on whichever thread runs it.
 */
public final class WriteBytesTask extends SafeRunnable {
    public final BlockManager owner;
    public final byte[] data;
    public final String fileName;
    public final String suffix;

    public WriteBytesTask(BlockManager owner, byte[] data, String fileName, String suffix) {
        this.owner = owner;
        this.data = data;
        this.fileName = fileName;
        this.suffix = suffix;
    }

    @Override
    public final void safeRun() {
        this.owner.writeBlock(this.data, this.fileName, this.suffix);
    }
}
