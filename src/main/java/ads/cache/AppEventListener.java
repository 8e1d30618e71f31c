/*
 * Callback for AppEvent.post; it is registered under an event name with AppEvent.addListener.
 */
package ads.cache;

/**
 * Hears the AppEvents of the name it was added for.
 */
public interface AppEventListener {
    void onEvent(AppEvent event);
}
