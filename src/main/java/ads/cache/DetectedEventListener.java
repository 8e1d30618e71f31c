package ads.cache;

public final class DetectedEventListener implements AppEventListener {
    public final EventDetectionManager owner;

    public DetectedEventListener(EventDetectionManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onEvent(AppEvent event) {
        // The cast assumes only DetectedEvent reaches this listener; any other type throws
        // ClassCastException.
        DetectedEvent pxeDetectedEvent = (DetectedEvent) event;
        Logger.log(3, EventDetectionManager.getTag(), "Detected event was fired :" + pxeDetectedEvent.adObject + " for adSpace:" +
                pxeDetectedEvent.adObject.getAdUnit().adSpace);
        EventDetectionManager.handle(pxeDetectedEvent);
    }
}
