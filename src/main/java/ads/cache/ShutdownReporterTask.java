package ads.cache;

/**
 * Task that passes its reporter to the static ReporterController.shutdown when run.
 */
public final class ShutdownReporterTask extends SafeRunnable {
    public final ReporterController reporter;

    public ShutdownReporterTask(ReporterController reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void safeRun() {
        ReporterController.shutdown(this.reporter);
    }
}
