/*
 * On start-up the application registers the single AppController for activity lifecycle callbacks.
 * It records the most recently resumed activity and clears it when that activity is destroyed, so
 * getCurrentActivity gives the one in front or null; the other callbacks do nothing.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application: it registers AppController, so that the ad loaders can find the activity on
 * screen.
 */
public class AppLifecycle extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(AppController.getInstance());
    }

    /**
     * Keeps the last resumed activity until it is destroyed.
     */
    public static class AppController implements ActivityLifecycleCallbacks {

        private static final AppController instance = new AppController();
        /**
         * Set only from lifecycle callbacks on the main thread; null before the first resume and
         * after the tracked activity is destroyed.
         */
        private Activity currentActivity;

        public static AppController getInstance() {
            return instance;
        }

        public Activity getCurrentActivity() {
            return currentActivity;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Compared by identity, so destroying an activity other than the tracked one, such as
            // one already replaced by a later resume, leaves the reference alone.
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
