package ads.cache;

/**
 * Task that calls stop on the AdSessionManager singleton when run.
 */
public final class StopAdsTask extends SafeRunnable {
    public final ReporterController reporter;

    public StopAdsTask(ReporterController reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void safeRun() {
        AdSessionManager.getInstance().stop();
    }
}
