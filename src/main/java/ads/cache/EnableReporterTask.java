package ads.cache;

/**
 * Task that sets the enabled flag on the async reporter held by the AdsModule singleton.
 */
public final class EnableReporterTask extends SafeRunnable {
    public final ReporterController reporter;

    public EnableReporterTask(ReporterController reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void safeRun() {
        AdsModule.getInstance().getAsyncReporter().enabled = true;
    }
}
