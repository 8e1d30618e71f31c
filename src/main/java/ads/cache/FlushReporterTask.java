package ads.cache;

/**
 * Task that passes its reporter to the static ReporterController.flush when run.
 */
public final class FlushReporterTask extends SafeRunnable {
    public final ReporterController reporter;

    public FlushReporterTask(ReporterController reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void safeRun() {
        ReporterController.flush(this.reporter);
    }
}
