package ads.cache;

/**
 * Passes the payload of each FreqCapEvent to its manager's update; other event types fail the
 * cast.
 */
public final class FreqCapEventListener implements AppEventListener {
    public final FreqCapManager owner;

    public FreqCapEventListener(FreqCapManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onEvent(AppEvent event) {
        this.owner.update(((FreqCapEvent) event).payload);
    }
}
