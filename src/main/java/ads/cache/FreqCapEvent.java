package ads.cache;

/**
 * App event carrying a FreqCap payload, created under a fixed event name.
 */
public final class FreqCapEvent extends AppEvent {
    public FreqCap payload;

    public FreqCapEvent() {
        super("com.flurry.android.impl.ads.FreqCapEvent");
    }
}
