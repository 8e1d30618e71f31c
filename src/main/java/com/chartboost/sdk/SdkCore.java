/*
 * Builds and wires the SDK's runtime objects and drives its startup. The constructor loads a JSON
 * config from SharedPreferences into an AtomicReference that is shared with DeviceInfo,
 * ErrorTracker, Scheduler, the three AdUnitManagers and others, so any later config replacement
 * reaches them all. initialize sends an init request, and its callback can replace that config,
 * persist it, run a follow-up step and fire didInitialize once. StartupStep runnables carry the
 * individual startup actions, such as the session request and preloading of the interstitial,
 * rewarded and banner units. Instance flags (initializing, initNotified, startPending) and static
 * SdkSettings fields hold the state that these paths share.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.webkit.WebView;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Libraries.Environment;
import com.chartboost.sdk.Libraries.JsonHelper;
import com.chartboost.sdk.Libraries.LogWrapper;
import com.chartboost.sdk.Model.CBError;
import com.chartboost.sdk.Model.SdkConfig;
import com.chartboost.sdk.impl.ActivityConfig;
import com.chartboost.sdk.impl.AdUnitManager;
import com.chartboost.sdk.impl.AnimationQueue;
import com.chartboost.sdk.impl.ConfigLoader;
import com.chartboost.sdk.impl.ConfigManager;
import com.chartboost.sdk.impl.DeviceInfo;
import com.chartboost.sdk.impl.EventSender;
import com.chartboost.sdk.impl.ImpressionAdapter;
import com.chartboost.sdk.impl.ImpressionHost;
import com.chartboost.sdk.impl.NetworkExecutor;
import com.chartboost.sdk.impl.RequestSender;
import com.chartboost.sdk.impl.Scheduler;
import com.chartboost.sdk.impl.TrackingRequest;
import com.chartboost.sdk.impl.UriHandler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class SdkCore
{
    /**
     * Current parsed config. The same reference object is handed to most collaborators, so
     * SdkChecks.parseConfig writing into it in initialize's success callback changes what every
     * component reads, without rebuilding them.
     */
    public final AtomicReference<SdkConfig> configRef;

    public final ConfigManager configManager;
    public final UriHandler uriHandler;
    public final ActivityTracker activityTracker;
    public final SharedPreferences prefs;
    public final DeviceInfo deviceInfo;
    public final com.chartboost.sdk.Tracking.ErrorTracker errorTracker;
    public final RequestSender requestSender;
    public final Scheduler scheduler;
    public final EventSender eventSender;
    /**
     * Set to true at construction and again each time initialize sends its request; either
     * initialize callback sets it back to false.
     */
    public boolean initializing = true;
    /**
     * Guards didInitialize so the delegate hears it at most once, whether it comes from
     * initialize's success path, its failure path or markInitialized.
     */
    public boolean initNotified = false;
    /**
     * Cleared only by step 3 of StartupStep. While it stays true, onActivityCreated does not
     * refresh the scheduler and runStartup does not call initialize.
     */
    public boolean startPending = true;

    /**
     * Ad unit managers for the rewarded and banner hosts; they are built with the same
     * collaborators as interstitialHelper and differ only in the ImpressionHost they wrap.
     */
    public final AdUnitManager rewardedHelper;
    public final AdUnitManager bannerHelper;

    /**
     * The background ScheduledExecutorService from the constructor, used here only as a plain
     * Executor; step 3 queues the per-unit actions and step 4 on it.
     */
    public final Executor executor;
    public final com.chartboost.sdk.Libraries.DeviceIdentity deviceIdentity;
    public final AdUnitManager interstitialHelper;
    public final ImpressionHost interstitialHost;
    public final ImpressionHost rewardedHost;
    public final ImpressionHost bannerHost;
    /**
     * Main-thread handler passed in at construction; scheduleDelayedStart posts step 0 on it.
     */
    public final Handler mainHandler;
    /**
     * Process-wide instance, null until setInstance is called. verifyNotDebugMode reads it, so
     * before it is set that check always returns true.
     */
    public static SdkCore instance = null;

    // Runs one of the startup actions selected by stepCode.
    public class StartupStep implements Runnable
    {
        /**
         * Only step 5 reads this, passing it to didFailToLoadMoreApps; it stays null unless the
         * creator assigns it before the step runs.
         */
        public String errorMessage;
        public final int stepCode;
        /**
         * useFlag is read only by step 1 and enableFlag only by step 2. Both start false, so a
         * step 1 or 2 that runs without being set first turns video or polling off.
         */
        public boolean useFlag;
        public boolean enableFlag;

        /**
         * stepCode is final, so the action is fixed at construction; the public flag fields must
         * be set on the new instance before it is run or posted.
         */
        public StartupStep(final int step)
        {
            errorMessage = null;
            useFlag = false;
            enableFlag = false;
            stepCode = step;
        }

        /**
         * Returns a fixed string built at runtime from the local char table. run places it before
         * stepCode, with getLogSuffix after, to form the message passed to trackException, so a
         * failure in step 3 reports tag + "3" + suffix.
         */
        public static String getLogTag()
        {
            final char[] a = {148, 239, 191, 232, 215};
            return new String(new char[] {(char) (a[0] ^ 0xE6), (char) (27963 / a[1]), (char) (-a[2] + 301), (char) (7424 / a[3]), (char) (8600 / a[4])});
        }
        /**
         * Returns a single fixed character from its table; it closes the error message built in
         * run.
         */
        public static String getLogSuffix()
        {
            final char[] a = {203};
            return new String(new char[] {(char) (a[0] ^ 0xE2)});
        }

        /**
         * Returns the fixed endpoint string that step 3 passes to its session TrackingRequest.
         */
        public static String getStartupEndpoint()
        {
            final char[] a = {229, 224, 184, 213, 172, 193, 223, 219, 243, 151, 240};
            return new String(new char[] {(char) (22213 / a[0]), (char) (-a[1] + 336), (char) (19320 / a[2]), (char) (a[3] ^ 0xFA), (char) (a[4] ^ 0xC5), (char) (-a[5] + 303), (char) (-a[6] + 338), (char) (-a[7] + 335), (char) (23571 / a[8]), (char) (-a[9] + 259), (char) (25920 / a[10])});
        }

        /**
         * Every step runs inside one try block, so an Exception thrown by any action is reported
         * through ErrorTracker.trackException and does not reach the executor or handler that ran
         * the step.
         */
        @Override
        public void run()
        {
            try
            {
                // A stepCode outside 0 to 5 matches no case, and run then does nothing.
                switch (stepCode)
                {
                    case 0:
                        // Step 0 stops the error tracker; scheduleDelayedStart posts this step on
                        // the main handler after 500 ms.
                        stopTracking();
                        break;

                    case 1:
                        SdkSettings.videoEnabled = useFlag;
                        break;

                    case 2:
                        // The flag is stored in SdkSettings before the check, so pollingEnabled
                        // reflects the request even when the sender ends up stopped. The sender
                        // starts only if enableFlag is true and verifyNotDebugMode returns true;
                        // for example, with enableFlag true and the config's trackingEnabled true,
                        // verifyNotDebugMode returns false and the sender is stopped.
                        SdkSettings.pollingEnabled = enableFlag;

                        if (enableFlag && verifyNotDebugMode())
                        {
                            eventSender.start();
                        } else
                        {
                            eventSender.stop();
                        }
                        break;

                    case 3:
                        // Sends a request marked essential with a null callback, so this step
                        // never sees its outcome. The three unit actions and step 4 are queued on
                        // the background executor right after.
                        final TrackingRequest sessionRequest = new TrackingRequest(getStartupEndpoint(), deviceInfo, errorTracker, 2, null);
                        sessionRequest.essential = true;
                        requestSender.send(sessionRequest);

                        // Each AdUnitManager receives action 0 with all arguments null. These run
                        // asynchronously, and step 4 is queued after the three of them.
                        executor.execute(interstitialHelper.new ActionRunnable(0, null, null, null));
                        executor.execute(rewardedHelper.new ActionRunnable(0, null, null, null));
                        executor.execute(bannerHelper.new ActionRunnable(0, null, null, null));
                        executor.execute(new StartupStep(4));

                        // startPending is cleared on the thread running this step as soon as the
                        // tasks are queued, not when they finish. onActivityCreated can therefore
                        // refresh before the queued actions have run.
                        startPending = false;
                        break;

                    case 4:
                        // Unlike step 2, this starts the event sender without checking
                        // SdkSettings.pollingEnabled or verifyNotDebugMode.
                        eventSender.start();
                        break;

                    case 5:
                        // The delegate is read from SdkSettings when the step runs; if none is
                        // set, step 5 does nothing.
                        ChartboostDelegate listener = SdkSettings.delegate;

                        if (listener != null)
                        {
                            listener.didFailToLoadMoreApps(errorMessage, CBError.CBImpressionError.END_POINT_DISABLED);
                        }
                        break;
                }
            } catch (final Exception ex)
            {
                com.chartboost.sdk.Tracking.ErrorTracker.trackException(StartupStep.class, getLogTag() + stepCode + getLogSuffix(), ex);
            }
        }
    };

    /**
     * Construction order follows the dependencies. The request sender comes first, then the stored
     * config, which Environment, DeviceInfo, ErrorTracker and Scheduler need. The presenter comes
     * before the ad units that take it. ActivityTracker receives this while the ad unit managers
     * and eventSender fields are still unassigned. Each component is passed through
     * ViewFactory.register, and the value that call returns is the one stored and passed on.
     */
    public SdkCore(final Activity context, final String appId, final String appSignature,
            final ConfigManager config, final ScheduledExecutorService backgroundExecutor,
            final Handler handler, final Executor networkExecutor)
    {
        final ViewFactory viewFactory = ViewFactory.getInstance();
        final Context appContext = context.getApplicationContext();
        this.deviceIdentity = viewFactory.register(new com.chartboost.sdk.Libraries.DeviceIdentity(appContext));
        final ActivityConfig activityConfig = viewFactory.register(new ActivityConfig());
        final LogWrapper logWrapper = viewFactory.register(new LogWrapper());
        this.requestSender = viewFactory.register(new RequestSender(backgroundExecutor, viewFactory.register(new NetworkExecutor()), activityConfig, logWrapper, handler, networkExecutor));
        final SharedPreferences prefs = getPrefs(appContext);
        JSONObject configJson;

        try
        {
            // Reads the stored config under getPrefsConfigKey, falling back to the string from
            // getDefaultConfig when no value is stored. If that text is not valid JSON, the
            // constructor logs an error, prints the stack trace and continues with an empty
            // JSONObject instead of failing.
            configJson = new JSONObject(prefs.getString(getPrefsConfigKey(), getDefaultConfig()));
        } catch (final Exception ex)
        {
            CBLogging.error(getErrorTag(), getErrorMessage());
            ex.printStackTrace();

            configJson = new JSONObject();
        }

        // A new reference that starts as null; parseConfig is given the parsed JSON and prefs to
        // fill it.
        final AtomicReference<SdkConfig> configRef = new AtomicReference<SdkConfig>(null);

        //validate default config, etc. Failure populates it with an empty object
        if (!SdkChecks.parseConfig(configRef, configJson, prefs))
        {
            // When parseConfig reports failure, the reference is set to a config built from an
            // empty JSONObject, so the configRef.get() calls further down run on a non-null value.
            configRef.set(new SdkConfig(new JSONObject()));
        }

        this.configManager = config;
        this.executor = backgroundExecutor;
        this.configRef = configRef;
        this.prefs  = prefs;
        this.mainHandler = handler;

        final Environment environment = new Environment(config, appContext, configRef);

        // With caching not allowed, the user agent text is set to an empty string and no WebView
        // or stored value is touched. Otherwise cacheUserAgent runs with no WebView, so it uses
        // the stored value or a newly created WebView.
        if (!configRef.get().cachingAllowed)
        {
            SdkSettings.defaultText = getEmptyString();
        } else
        {
            cacheUserAgent(appContext, null, this.prefs);
        }

        this.deviceInfo = viewFactory.register(new DeviceInfo(appContext, appId, this.deviceIdentity, activityConfig, configRef, this.prefs, logWrapper));
        this.errorTracker = viewFactory.register(new com.chartboost.sdk.Tracking.ErrorTracker(configRef));
        this.scheduler = viewFactory.register(new Scheduler(backgroundExecutor, environment, requestSender, activityConfig, configRef, logWrapper, errorTracker));

        final AnimationQueue animationQueue = ViewFactory.getInstance().register(new AnimationQueue(handler));
        final ImpressionPresenter presenter = ViewFactory.getInstance().register(new ImpressionPresenter(animationQueue, scheduler, configRef, handler));

        this.uriHandler = viewFactory.register(new UriHandler(backgroundExecutor, requestSender, activityConfig, handler));

        this.activityTracker = viewFactory.register(new ActivityTracker(context, activityConfig, this, errorTracker, handler, presenter));

        final ImpressionAdapter adapter = viewFactory.register(new ImpressionAdapter(environment));
        // The three hosts are created here, and the three managers below share every other
        // collaborator, including one ImpressionAdapter and one presenter.
        this.interstitialHost = ImpressionHost.interstitial();
        this.rewardedHost = ImpressionHost.rewarded();
        this.bannerHost = ImpressionHost.banner();
        this.interstitialHelper = viewFactory.register(new AdUnitManager(this.interstitialHost, backgroundExecutor, scheduler, environment, requestSender, activityConfig, deviceInfo, configRef, prefs, logWrapper, errorTracker, handler, activityTracker, uriHandler, presenter, adapter));
        this.rewardedHelper = viewFactory.register(new AdUnitManager(this.rewardedHost, backgroundExecutor, scheduler, environment, requestSender, activityConfig, deviceInfo, configRef, prefs, logWrapper, errorTracker, handler, activityTracker, uriHandler, presenter, adapter));
        this.bannerHelper = viewFactory.register(new AdUnitManager(this.bannerHost, backgroundExecutor, scheduler, environment, requestSender, activityConfig, deviceInfo, configRef, prefs, logWrapper, errorTracker, handler, activityTracker, uriHandler, presenter, adapter));
        this.eventSender = viewFactory.register(new EventSender(scheduler, environment, requestSender, deviceInfo, errorTracker, configRef));
        // The static context, app id and signature are set only after all components exist.
        // startWhenReady tests SdkSettings.appContext to decide whether startup may run.
        SdkSettings.appContext = appContext;
        SdkSettings.appId = appId;
        SdkSettings.appSignature = appSignature;

        // Consent migration. If the legacy key is stored and the newer flag key is not, consent
        // comes from the boolean under getLegacyBoolKey: true gives NO_BEHAVIORAL, while false or
        // a missing value gives UNKNOWN. Otherwise the integer under getConsentIntKey is mapped
        // with valueOf, using the current consent value as the default when nothing is stored.
        if (prefs.contains(getLegacyConsentKey()) && !prefs.contains(getConsentFlagKey()))
        {
            SdkSettings.consent = prefs.getBoolean(getLegacyBoolKey(), false) ? Chartboost.CBPIDataUseConsent.NO_BEHAVIORAL : Chartboost.CBPIDataUseConsent.UNKNOWN;
        } else
        {
            SdkSettings.consent = Chartboost.CBPIDataUseConsent.valueOf(prefs.getInt(getConsentIntKey(), SdkSettings.consent.getValue()));
        }

        activityConfig.setContext(SdkSettings.appContext);

        // Runs only on API 19 and up. gdprConsent and personalizedAds are passed negated, so a
        // true argument there means no consent or no personalisation, while ccpaOptOut is passed
        // as stored.
        if (ConfigManager.getInstance().isApiLevelAtLeast(19))
        {
            ConfigLoader.configure(context.getApplication(), configRef.get().ccpaOptOut, !configRef.get().gdprConsent, !configRef.get().personalizedAds);
        }
    }

    /**
     * Static so that setDataUseConsent can reach the same private-mode file without an instance;
     * the file name comes from getPrefsFileName.
     */
    public static SharedPreferences getPrefs(final Context context)
    {
        return context.getSharedPreferences(getPrefsFileName(), Context.MODE_PRIVATE);
    }

    public static SdkCore getInstance()
    {
        return instance;
    }

    /**
     * Picks the user agent in order of precedence: the given WebView, then the value stored under
     * getUserAgentLoadKey if the key from getWebViewCheckKey exists, then a new WebView on the
     * application context. Any exception leaves the previous SdkSettings.defaultText in place, and
     * that text is still stored and persisted under getUserAgentKey.
     */
    public static void cacheUserAgent(final Context context, final WebView existing, final SharedPreferences prefs)
    {
        String userAgent = SdkSettings.defaultText;
        WebView webView;

        try
        {
            if (existing != null)
            {
                userAgent = existing.getSettings().getUserAgentString();
            } else if (prefs.contains(getWebViewCheckKey()))
            {
                userAgent = prefs.getString(getUserAgentLoadKey(), SdkSettings.defaultText);
            } else
            {
                webView = new WebView(context.getApplicationContext());
                userAgent = webView.getSettings().getUserAgentString();
            }
        } catch (final Exception ex) {
            //no-op
        }

        SdkSettings.defaultText = userAgent;
        prefs.edit().putString(getUserAgentKey(), userAgent).apply();
    }

    /**
     * The static consent changes at once, and the preference write through apply is asynchronous.
     * The integer goes under the key from getConsentKey.
     */
    public static void setDataUseConsent(final Context context, final Chartboost.CBPIDataUseConsent consent)
    {
        SdkSettings.consent = consent;
        final SharedPreferences prefs = getPrefs(context);

        if (prefs != null)
        {
            prefs.edit().putInt(getConsentKey(), consent.getValue()).apply();
        }
    }

    public static void setInstance(final SdkCore sdk)
    {
        instance = sdk;
    }

    /**
     * Runs the event inline when already on the main thread; otherwise it posts it to
     * ConfigManager's handler, so in that case the call returns before the event has run.
     */
    public static void runOnMainThread(final Runnable event)
    {
        if (ConfigManager.getInstance().isMainThread())
        {
            event.run();
        } else
        {
            ConfigManager.getInstance().handler.post(event);
        }
    }

    /**
     * Returns false only when an instance exists and its config has trackingEnabled set. In that
     * case it builds an exception with a fixed message only to print its stack trace. With no
     * instance, or with tracking disabled, it returns true.
     */
    public static boolean verifyNotDebugMode()
    {
        final SdkCore sdk = SdkCore.getInstance();

        if (sdk != null && sdk.configRef.get().trackingEnabled)
        {
            try
            {
                throw new Exception(getDebugErrorMessage());
            } catch (final Exception ex) {
                ex.printStackTrace();
            }

            return false;
        } else
        {
            return true;
        }
    }

    /**
     * Starts the error tracker on every call, but calls initialize, with step 3 as its follow-up,
     * only when startPending is already false.
     */
    private void runStartup()
    {
        errorTracker.start();
        if (!startPending)
        {
            initialize(new StartupStep(3));
        }
    }

    /**
     * Returns the fixed preferences key under which the constructor reads the stored config JSON.
     */
    public static String getPrefsConfigKey()
    {
        final char[] a = {252, 218, 160, 180, 250, 137};
        return new String(new char[] {(char) (-a[0] + 351), (char) (-a[1] + 329), (char) (a[2] ^ 0xCE), (char) (a[3] ^ 0xD2), (char) (a[4] ^ 0x93), (char) (14111 / a[5])});
    }

    /**
     * Returns the fixed two-character text that the constructor parses as JSON when no stored
     * config exists.
     */
    public static String getDefaultConfig()
    {
        final char[] a = {153, 198};
        return new String(new char[] {(char) (a[0] ^ 0xE2), (char) (a[1] ^ 0xBB)});
    }

    /**
     * Returns a new zero-length string; the constructor stores it as the user agent text when
     * caching is not allowed.
     */
    public static String getEmptyString()
    {
        return new String(new char[] {});
    }

    /**
     * Returns the fixed legacy key whose presence, together with the absence of
     * getConsentFlagKey's key, sends the constructor down the migration path.
     */
    public static String getLegacyConsentKey()
    {
        final char[] a = {203, 205, 244, 250, 205, 205, 138, 131, 243, 255, 217, 244};
        return new String(new char[] {(char) (20097 / a[0]), (char) (20090 / a[1]), (char) (18544 / a[2]), (char) (26250 / a[3]), (char) (-a[4] + 314), (char) (-a[5] + 310), (char) (-a[6] + 254), (char) (-a[7] + 215), (char) (a[8] ^ 0x81), (char) (24735 / a[9]), (char) (-a[10] + 316), (char) (a[11] ^ 0x9F)});
    }

    /**
     * Returns the fixed key whose presence makes the constructor skip the legacy consent
     * migration.
     */
    public static String getConsentFlagKey()
    {
        final char[] a = {207, 195, 157, 251, 226, 231};
        return new String(new char[] {(char) (-a[0] + 306), (char) (19110 / a[1]), (char) (11147 / a[2]), (char) (-a[3] + 319), (char) (18080 / a[4]), (char) (-a[5] + 313)});
    }

    /**
     * Returns the fixed key of the legacy boolean that the migration maps to NO_BEHAVIORAL or
     * UNKNOWN.
     */
    public static String getLegacyBoolKey()
    {
        final char[] a = {216, 139, 203, 180, 136, 137, 202, 173, 171, 166, 206, 199};
        return new String(new char[] {(char) (a[0] ^ 0xBB), (char) (a[1] ^ 0xE9), (char) (a[2] ^ 0x87), (char) (a[3] ^ 0xDD), (char) (a[4] ^ 0xE5), (char) (14385 / a[5]), (char) (a[6] ^ 0xBE), (char) (-a[7] + 257), (char) (19494 / a[8]), (char) (16102 / a[9]), (char) (-a[10] + 305), (char) (-a[11] + 306)});
    }

    /**
     * Returns the fixed tag and message that the constructor logs when the stored config text
     * cannot be parsed.
     */
    public static String getErrorTag()
    {
        final char[] a = {139, 154, 182};
        return new String(new char[] {(char) (11537 / a[0]), (char) (a[1] ^ 0xFE), (char) (a[2] ^ 0xDD)});
    }

    public static String getErrorMessage()
    {
        final char[] a = {138, 222, 160, 131, 236, 207, 193, 228, 242, 168, 135, 138, 186, 149, 235, 206, 200, 149, 212, 241, 167, 230, 244, 191};
        return new String(new char[] {(char) (11730 / a[0]), (char) (24420 / a[1]), (char) (15520 / a[2]), (char) (12838 / a[3]), (char) (-a[4] + 344), (char) (-a[5] + 308), (char) (6176 / a[6]), (char) (-a[7] + 344), (char) (26862 / a[8]), (char) (-a[9] + 200), (char) (-a[10] + 247), (char) (a[11] ^ 0xF8), (char) (a[12] ^ 0xD5), (char) (a[13] ^ 0xF6), (char) (23735 / a[14]), (char) (-a[15] + 321), (char) (-a[16] + 315), (char) (-a[17] + 181), (char) (20988 / a[18]), (char) (-a[19] + 352), (char) (a[20] ^ 0xC9), (char) (a[21] ^ 0x80), (char) (-a[22] + 349), (char) (a[23] ^ 0xD8)});
    }

    /**
     * Returns the fixed key of the integer consent value that the constructor reads when it does
     * not migrate.
     */
    public static String getConsentIntKey()
    {
        final char[] a = {166, 176, 218, 175, 189, 227};
        return new String(new char[] {(char) (-a[0] + 265), (char) (a[1] ^ 0xD2), (char) (15478 / a[2]), (char) (a[3] ^ 0xEB), (char) (a[4] ^ 0xED), (char) (18614 / a[5])});
    }

    /**
     * Returns the fixed SharedPreferences file name used by getPrefs.
     */
    public static String getPrefsFileName()
    {
        final char[] a = {154, 167, 190, 165, 162, 198, 193};
        return new String(new char[] {(char) (-a[0] + 253), (char) (a[1] ^ 0xC5), (char) (15200 / a[2]), (char) (18810 / a[3]), (char) (a[4] ^ 0xC7), (char) (20196 / a[5]), (char) (22195 / a[6])});
    }

    /**
     * Returns the fixed key whose presence makes cacheUserAgent read the stored value instead of
     * creating a WebView.
     */
    public static String getWebViewCheckKey()
    {
        final char[] a = {180, 210, 195, 217, 173, 197, 135, 188, 197, 212};
        return new String(new char[] {(char) (-a[0] + 297), (char) (24150 / a[1]), (char) (a[2] ^ 0xA6), (char) (a[3] ^ 0xAB), (char) (-a[4] + 268), (char) (a[5] ^ 0xA4), (char) (a[6] ^ 0xE0), (char) (18988 / a[7]), (char) (21670 / a[8]), (char) (a[9] ^ 0xA0)});
    }

    /**
     * Returns the fixed key under which cacheUserAgent always saves the chosen user agent.
     */
    public static String getUserAgentKey()
    {
        final char[] a = {177, 242, 163, 172, 147, 229, 178, 201, 204, 231};
        return new String(new char[] {(char) (a[0] ^ 0xC4), (char) (-a[1] + 357), (char) (16463 / a[2]), (char) (-a[3] + 286), (char) (a[4] ^ 0xCC), (char) (a[5] ^ 0x84), (char) (18334 / a[6]), (char) (a[7] ^ 0xAC), (char) (22440 / a[8]), (char) (a[9] ^ 0x93)});
    }

    /**
     * Returns the fixed key that cacheUserAgent reads the stored user agent from, with
     * SdkSettings.defaultText as its fallback.
     */
    public static String getUserAgentLoadKey()
    {
        final char[] a = {238, 187, 135, 241, 234, 213, 239, 246, 157, 135};
        return new String(new char[] {(char) (-a[0] + 355), (char) (21505 / a[1]), (char) (13635 / a[2]), (char) (-a[3] + 355), (char) (-a[4] + 329), (char) (-a[5] + 310), (char) (-a[6] + 342), (char) (24846 / a[7]), (char) (17270 / a[8]), (char) (-a[9] + 251)});
    }

    /**
     * Returns the fixed key that setDataUseConsent writes the consent integer under.
     */
    public static String getConsentKey()
    {
        final char[] a = {248, 248, 150, 184, 208, 183};
        return new String(new char[] {(char) (-a[0] + 347), (char) (a[1] ^ 0x9A), (char) (10650 / a[2]), (char) (12512 / a[3]), (char) (-a[4] + 288), (char) (a[5] ^ 0xE5)});
    }

    /**
     * Returns the fixed message carried by the exception whose stack trace verifyNotDebugMode
     * prints.
     */
    public static String getDebugErrorMessage()
    {
        final char[] a = {203, 165, 144, 215, 149, 172, 179, 225, 139, 231, 249, 128, 154, 143, 154, 145, 179, 163, 199, 211, 235, 226, 141, 160, 203, 191, 135, 237, 235, 168, 244, 200, 237, 207, 167, 251, 165, 222, 165, 251, 139, 183, 132, 208, 159, 174, 220, 176, 230, 147, 238, 189, 166, 244, 187, 227, 202, 189, 149, 178, 240, 254, 170, 187, 204, 163, 150, 224, 253, 184, 146, 167, 251, 182, 154, 214, 143, 171, 218, 146, 234, 216, 225, 241, 226, 240, 159, 212, 159, 130, 207, 212, 248, 178, 238, 193, 195, 132, 253, 148, 149, 166, 201, 174, 244, 163, 205, 223, 133, 170, 251, 145, 254, 181, 193, 161, 226, 247, 133, 164, 153, 206, 149, 237, 173, 247, 155, 208, 240, 199, 174, 208, 216, 137, 186, 244, 145, 190, 220, 246, 209, 206, 156, 198, 165, 209, 175, 191, 181, 177, 165, 140, 129, 166, 132, 176, 202, 200, 128, 178, 127, 195, 169, 206, 135, 181, 227, 129, 248, 243, 151, 192, 195, 217, 255, 133, 255, 166, 205, 254, 172, 253, 157, 127, 228, 183, 253, 196, 159, 242, 236, 156, 164, 186, 220, 138, 179, 183, 137, 204, 194, 237, 144, 166, 168, 176, 187, 197, 183, 218, 215, 213, 207, 156, 145, 244, 176, 144, 252, 143, 189, 255, 224, 179, 247, 195, 140, 216, 230, 148, 129, 129, 151, 218, 142, 245, 241, 144, 216, 254, 194, 189, 173, 190, 212, 204, 221, 233, 178, 245, 217, 164, 136, 163, 244, 163, 214, 191, 179, 192, 182, 161, 209, 138, 189, 245, 174, 151, 234, 205, 245, 204, 212, 238, 229, 204, 156, 165, 202, 203, 205, 151, 229, 174, 167, 239, 223, 243, 222, 215, 132, 187, 246, 249, 195, 143, 140, 133, 190, 131, 221};
        return new String(new char[] {(char) (a[0] ^ 0x88), (char) (17160 / a[1]), (char) (a[2] ^ 0xF1), (char) (a[3] ^ 0xA5), (char) (17284 / a[4]), (char) (a[5] ^ 0xCE), (char) (a[6] ^ 0xDC), (char) (-a[7] + 336), (char) (a[8] ^ 0xF8), (char) (-a[9] + 347), (char) (a[10] ^ 0xD9), (char) (-a[11] + 201), (char) (-a[12] + 264), (char) (-a[13] + 259), (char) (15554 / a[14]), (char) (-a[15] + 248), (char) (20406 / a[16]), (char) (a[17] ^ 0xC2), (char) (-a[18] + 315), (char) (a[19] ^ 0xBA), (char) (a[20] ^ 0x84), (char) (24860 / a[21]), (char) (4512 / a[22]), (char) (a[23] ^ 0xF7), (char) (-a[24] + 300), (char) (21774 / a[25]), (char) (a[26] ^ 0xE9), (char) (-a[27] + 342), (char) (-a[28] + 345), (char) (a[29] ^ 0xCF), (char) (14152 / a[30]), (char) (a[31] ^ 0xE8), (char) (28677 / a[32]), (char) (a[33] ^ 0xA0), (char) (a[34] ^ 0xD2), (char) (28614 / a[35]), (char) (a[36] ^ 0x85), (char) (a[37] ^ 0xBF), (char) (-a[38] + 264), (char) (a[39] ^ 0x98), (char) (a[40] ^ 0xE4), (char) (a[41] ^ 0xC2), (char) (14520 / a[42]), (char) (-a[43] + 324), (char) (5088 / a[44]), (char) (18096 / a[45]), (char) (21340 / a[46]), (char) (a[47] ^ 0xC3), (char) (7360 / a[48]), (char) (-a[49] + 245), (char) (24038 / a[50]), (char) (-a[51] + 290), (char) (a[52] ^ 0xC8), (char) (-a[53] + 276), (char) (18700 / a[54]), (char) (a[55] ^ 0x8A), (char) (23230 / a[56]), (char) (a[57] ^ 0xDC), (char) (-a[58] + 247), (char) (a[59] ^ 0xDE), (char) (a[60] ^ 0x95), (char) (a[61] ^ 0x9A), (char) (-a[62] + 202), (char) (19074 / a[63]), (char) (a[64] ^ 0xA3), (char) (a[65] ^ 0xD1), (char) (a[66] ^ 0xB6), (char) (-a[67] + 340), (char) (-a[68] + 357), (char) (-a[69] + 289), (char) (-a[70] + 261), (char) (a[71] ^ 0x87), (char) (a[72] ^ 0x88), (char) (a[73] ^ 0xD3), (char) (-a[74] + 269), (char) (24610 / a[75]), (char) (-a[76] + 248), (char) (18981 / a[77]), (char) (23980 / a[78]), (char) (6716 / a[79]), (char) (7488 / a[80]), (char) (18144 / a[81]), (char) (a[82] ^ 0x89), (char) (a[83] ^ 0x98), (char) (-a[84] + 341), (char) (7680 / a[85]), (char) (-a[86] + 256), (char) (-a[87] + 324), (char) (17808 / a[88]), (char) (a[89] ^ 0xA2), (char) (a[90] ^ 0xA7), (char) (-a[91] + 309), (char) (a[92] ^ 0x8B), (char) (a[93] ^ 0x92), (char) (a[94] ^ 0x80), (char) (-a[95] + 304), (char) (a[96] ^ 0xE3), (char) (a[97] ^ 0xE5), (char) (a[98] ^ 0x9E), (char) (17168 / a[99]), (char) (a[100] ^ 0xFC), (char) (-a[101] + 284), (char) (20301 / a[102]), (char) (a[103] ^ 0x8E), (char) (-a[104] + 356), (char) (19071 / a[105]), (char) (-a[106] + 303), (char) (24084 / a[107]), (char) (a[108] ^ 0xEC), (char) (19550 / a[109]), (char) (26104 / a[110]), (char) (a[111] ^ 0xF8), (char) (a[112] ^ 0x90), (char) (18643 / a[113]), (char) (-a[114] + 225), (char) (a[115] ^ 0xC2), (char) (a[116] ^ 0x83), (char) (a[117] ^ 0x9A), (char) (14896 / a[118]), (char) (a[119] ^ 0xC5), (char) (-a[120] + 258), (char) (-a[121] + 309), (char) (-a[122] + 259), (char) (27255 / a[123]), (char) (a[124] ^ 0x81), (char) (a[125] ^ 0xD7), (char) (17360 / a[126]), (char) (-a[127] + 316), (char) (-a[128] + 341), (char) (-a[129] + 296), (char) (20010 / a[130]), (char) (a[131] ^ 0xB5), (char) (-a[132] + 248), (char) (13563 / a[133]), (char) (a[134] ^ 0xC8), (char) (a[135] ^ 0x91), (char) (-a[136] + 242), (char) (-a[137] + 306), (char) (-a[138] + 321), (char) (7872 / a[139]), (char) (-a[140] + 306), (char) (6592 / a[141]), (char) (a[142] ^ 0xEC), (char) (23166 / a[143]), (char) (16170 / a[144]), (char) (22572 / a[145]), (char) (-a[146] + 280), (char) (-a[147] + 306), (char) (a[148] ^ 0xDD), (char) (18585 / a[149]), (char) (-a[150] + 275), (char) (a[151] ^ 0xEB), (char) (-a[152] + 161), (char) (-a[153] + 265), (char) (12804 / a[154]), (char) (a[155] ^ 0xDD), (char) (a[156] ^ 0xBA), (char) (19400 / a[157]), (char) (-a[158] + 233), (char) (a[159] ^ 0xD5), (char) (a[160] ^ 0x11), (char) (-a[161] + 227), (char) (a[162] ^ 0xC0), (char) (-a[163] + 316), (char) (4320 / a[164]), (char) (a[165] ^ 0xC1), (char) (23608 / a[166]), (char) (13029 / a[167]), (char) (7936 / a[168]), (char) (a[169] ^ 0xB0), (char) (a[170] ^ 0xFF), (char) (-a[171] + 289), (char) (a[172] ^ 0xB1), (char) (-a[173] + 333), (char) (24990 / a[174]), (char) (a[175] ^ 0xEA), (char) (-a[176] + 366), (char) (19090 / a[177]), (char) (23780 / a[178]), (char) (a[179] ^ 0xDE), (char) (-a[180] + 272), (char) (a[181] ^ 0x9C), (char) (-a[182] + 272), (char) (a[183] ^ 0x17), (char) (a[184] ^ 0x86), (char) (20313 / a[185]), (char) (24541 / a[186]), (char) (a[187] ^ 0xB6), (char) (a[188] ^ 0xFB), (char) (7744 / a[189]), (char) (a[190] ^ 0x8D), (char) (17160 / a[191]), (char) (-a[192] + 264), (char) (5952 / a[193]), (char) (a[194] ^ 0xAB), (char) (13386 / a[195]), (char) (-a[196] + 284), (char) (-a[197] + 299), (char) (4384 / a[198]), (char) (a[199] ^ 0xAD), (char) (a[200] ^ 0xB6), (char) (7584 / a[201]), (char) (a[202] ^ 0xFC), (char) (-a[203] + 267), (char) (16296 / a[204]), (char) (20240 / a[205]), (char) (-a[206] + 303), (char) (a[207] ^ 0xE5), (char) (9333 / a[208]), (char) (-a[209] + 266), (char) (-a[210] + 247), (char) (-a[211] + 322), (char) (21735 / a[212]), (char) (-a[213] + 266), (char) (a[214] ^ 0xE4), (char) (-a[215] + 360), (char) (a[216] ^ 0xD5), (char) (16560 / a[217]), (char) (-a[218] + 284), (char) (-a[219] + 259), (char) (-a[220] + 300), (char) (-a[221] + 287), (char) (a[222] ^ 0x92), (char) (-a[223] + 280), (char) (11115 / a[224]), (char) (a[225] ^ 0xA6), (char) (a[226] ^ 0xE2), (char) (a[227] ^ 0xB9), (char) (22540 / a[228]), (char) (15984 / a[229]), (char) (-a[230] + 230), (char) (a[231] ^ 0xAF), (char) (4832 / a[232]), (char) (-a[233] + 291), (char) (a[234] ^ 0xE8), (char) (7840 / a[235]), (char) (29161 / a[236]), (char) (15984 / a[237]), (char) (-a[238] + 333), (char) (a[239] ^ 0xDE), (char) (21340 / a[240]), (char) (-a[241] + 290), (char) (-a[242] + 274), (char) (-a[243] + 290), (char) (6784 / a[244]), (char) (-a[245] + 301), (char) (-a[246] + 336), (char) (a[247] ^ 0x9A), (char) (a[248] ^ 0xDB), (char) (-a[249] + 360), (char) (-a[250] + 333), (char) (-a[251] + 261), (char) (14960 / a[252]), (char) (-a[253] + 262), (char) (24644 / a[254]), (char) (7172 / a[255]), (char) (a[256] ^ 0xF6), (char) (a[257] ^ 0xCF), (char) (-a[258] + 287), (char) (19392 / a[259]), (char) (a[260] ^ 0xD7), (char) (a[261] ^ 0xD2), (char) (21109 / a[262]), (char) (a[263] ^ 0xAA), (char) (-a[264] + 307), (char) (a[265] ^ 0x9C), (char) (-a[266] + 289), (char) (15855 / a[267]), (char) (a[268] ^ 0x9E), (char) (a[269] ^ 0xED), (char) (a[270] ^ 0x9D), (char) (a[271] ^ 0xB8), (char) (24592 / a[272]), (char) (-a[273] + 350), (char) (a[274] ^ 0xDF), (char) (-a[275] + 251), (char) (7332 / a[276]), (char) (-a[277] + 264), (char) (a[278] ^ 0xA2), (char) (19691 / a[279]), (char) (a[280] ^ 0xBF), (char) (a[281] ^ 0xE3), (char) (22442 / a[282]), (char) (19314 / a[283]), (char) (-a[284] + 278), (char) (-a[285] + 285), (char) (a[286] ^ 0xAC), (char) (28188 / a[287]), (char) (-a[288] + 269), (char) (24080 / a[289]), (char) (a[290] ^ 0xF1), (char) (-a[291] + 285), (char) (a[292] ^ 0x9A), (char) (a[293] ^ 0x90), (char) (22425 / a[294]), (char) (-a[295] + 247), (char) (14700 / a[296]), (char) (a[297] ^ 0xEB), (char) (-a[298] + 293), (char) (a[299] ^ 0xA3), (char) (a[300] ^ 0xF3)});
    }

    /**
     * Permissions are checked only on API 23 and up. Ads are refreshed only after step 3 has
     * cleared startPending and while the activity tracker is not busy.
     */
    public void onActivityCreated(final Activity activityIn)
    {
        if (configManager.isApiLevelAtLeast(23))
        {
            SdkChecks.checkPermissions(activityIn);
        }

        // The conditions short-circuit, so activityTracker.isBusy is not called until step 3 has
        // cleared startPending.
        if (!startPending && !activityTracker.isBusy())
        {
            scheduler.refresh();
        }
    }

    /**
     * Returns the fixed endpoint string for the request sent by initialize.
     */
    public static String getInitEndpoint()
    {
        final char[] a = {171, 127, 247, 142, 235, 204, 192, 141, 155, 192, 220};
        return new String(new char[] {(char) (8037 / a[0]), (char) (-a[1] + 224), (char) (-a[2] + 359), (char) (-a[3] + 247), (char) (11045 / a[4]), (char) (-a[5] + 303), (char) (21312 / a[6]), (char) (15510 / a[7]), (char) (-a[8] + 257), (char) (20160 / a[9]), (char) (22660 / a[10])});
    }

    /**
     * Sends an essential request with a callback. Success and failure both clear initializing, run
     * callbackIn if one is given, and fire didInitialize only if initNotified is still false. Only
     * the success path touches the config.
     */
    public void initialize(final Runnable callbackIn)
    {
        initializing = true;

        final TrackingRequest.Callback callback = new TrackingRequest.Callback()
        {
            @Override
            public void onSuccess(final TrackingRequest trackingRequest, final JSONObject response)
            {
                initializing = false;
                // Takes the object under getConfigKey from the response; a response without it
                // leaves configRef unchanged.
                final JSONObject newConfig = JsonHelper.getJsonObject(response, getConfigKey());

                if (newConfig != null)
                {
                    // The new config is persisted under getPrefsKey only when parseConfig accepts
                    // it. It is parsed before callbackIn runs, so a follow-up such as step 3 sees
                    // the updated config.
                    if (SdkChecks.parseConfig(configRef, newConfig, prefs))
                    {
                        prefs.edit().putString(getPrefsKey(), newConfig.toString()).apply();
                    }
                }

                if (callbackIn != null)
                {
                    callbackIn.run();
                }

                if (!initNotified)
                {
                    ChartboostDelegate listener = SdkSettings.delegate;

                    if (listener != null)
                    {
                        listener.didInitialize();
                    }

                    initNotified = true;
                }
            }

            @Override
            public void onFailure(final TrackingRequest trackingRequest, final CBError err)
            {
                // On failure, configRef keeps whatever the constructor loaded. The follow-up still
                // runs and didInitialize can still fire, so startup continues without a fresh
                // config.
                initializing = false;

                if (callbackIn != null)
                {
                    callbackIn.run();
                }

                if (!initNotified)
                {
                    ChartboostDelegate listener = SdkSettings.delegate;

                    if (listener != null)
                    {
                        listener.didInitialize();
                    }

                    initNotified = true;
                }
            }

            // Returns the fixed key of the config object inside the init response.
            public static String getConfigKey()
            {
                final char[] a = {216, 229, 190, 138, 227, 141, 162, 135};
                return new String(new char[] {(char) (24624 / a[0]), (char) (a[1] ^ 0x80), (char) (a[2] ^ 0xCD), (char) (a[3] ^ 0xFA), (char) (-a[4] + 338), (char) (a[5] ^ 0xE3), (char) (-a[6] + 277), (char) (13635 / a[7])});
            }

            // Returns the fixed preferences key under which an accepted config is saved as a JSON
            // string.
            public static String getPrefsKey()
            {
                final char[] a = {163, 211, 240, 162, 204, 229};
                return new String(new char[] {(char) (-a[0] + 262), (char) (23421 / a[1]), (char) (-a[2] + 350), (char) (16524 / a[3]), (char) (a[4] ^ 0xA5), (char) (23587 / a[5])});
            }
        };

        // Request type 1 with the callback above, whereas step 3 uses type 2 with no callback.
        // Marking it essential matches the session request.
        final TrackingRequest initRequest = new TrackingRequest(getInitEndpoint(), deviceInfo, errorTracker, 1, callback);
        initRequest.essential = true;

        requestSender.send(initRequest);
    }

    /**
     * Needs SdkSettings.appContext, which the constructor sets. Without it, an error is logged and
     * nothing starts.
     */
    public void startWhenReady()
    {
        if (SdkSettings.appContext == null)
        {
            CBLogging.error(getNoActivityTag(), getNoActivityMessage());
        } else
        {
            runStartup();
        }
    }

    /**
     * Returns the fixed tag and message logged when startWhenReady finds no application context.
     */
    public static String getNoActivityTag()
    {
        final char[] a = {161, 170, 198};
        return new String(new char[] {(char) (-a[0] + 244), (char) (a[1] ^ 0xCE), (char) (-a[2] + 305)});
    }

    public static String getNoActivityMessage()
    {
        final char[] a = {215, 188, 218, 247, 194, 222, 200, 132, 206, 164, 155, 208, 251, 216, 163, 128, 213, 198, 195, 156, 252, 203, 189, 192, 239, 218, 254, 148, 229, 206, 156, 171, 137, 203, 150, 232, 204, 195, 229, 188, 170, 252, 176, 216, 255, 154, 133, 185, 252, 227, 212, 186, 225, 218, 236, 191, 218, 215, 196, 171, 192, 198, 244, 232, 200, 216, 190, 230, 243, 155, 219, 169, 214, 144, 131, 176, 141, 198, 250, 197, 212, 183, 179, 185, 183, 232, 163, 246, 160, 166, 225, 145, 207, 161, 132};
        return new String(new char[] {(char) (-a[0] + 299), (char) (a[1] ^ 0xD4), (char) (-a[2] + 319), (char) (7904 / a[3]), (char) (-a[4] + 293), (char) (-a[5] + 333), (char) (-a[6] + 310), (char) (-a[7] + 248), (char) (20806 / a[8]), (char) (19680 / a[9]), (char) (17980 / a[10]), (char) (-a[11] + 240), (char) (a[12] ^ 0x96), (char) (25272 / a[13]), (char) (18745 / a[14]), (char) (-a[15] + 244), (char) (6816 / a[16]), (char) (a[17] ^ 0xA4), (char) (-a[18] + 296), (char) (a[19] ^ 0xBC), (char) (-a[20] + 367), (char) (-a[21] + 304), (char) (a[22] ^ 0xC9), (char) (a[23] ^ 0xE0), (char) (a[24] ^ 0x9B), (char) (22672 / a[25]), (char) (-a[26] + 368), (char) (16428 / a[27]), (char) (26793 / a[28]), (char) (21218 / a[29]), (char) (16224 / a[30]), (char) (5472 / a[31]), (char) (-a[32] + 253), (char) (a[33] ^ 0xA3), (char) (15150 / a[34]), (char) (-a[35] + 264), (char) (13668 / a[36]), (char) (-a[37] + 299), (char) (-a[38] + 326), (char) (21432 / a[39]), (char) (a[40] ^ 0xDE), (char) (a[41] ^ 0x9E), (char) (a[42] ^ 0xDF), (char) (-a[43] + 327), (char) (a[44] ^ 0x8C), (char) (a[45] ^ 0xEE), (char) (-a[46] + 165), (char) (a[47] ^ 0xD4), (char) (a[48] ^ 0x99), (char) (26332 / a[49]), (char) (22048 / a[50]), (char) (20646 / a[51]), (char) (22500 / a[52]), (char) (-a[53] + 250), (char) (a[54] ^ 0x83), (char) (a[55] ^ 0xD1), (char) (-a[56] + 285), (char) (-a[57] + 329), (char) (-a[58] + 297), (char) (-a[59] + 268), (char) (22272 / a[60]), (char) (a[61] ^ 0xA3), (char) (a[62] ^ 0xDC), (char) (-a[63] + 273), (char) (-a[64] + 232), (char) (-a[65] + 314), (char) (a[66] ^ 0xDB), (char) (a[67] ^ 0x80), (char) (26973 / a[68]), (char) (-a[69] + 269), (char) (22119 / a[70]), (char) (a[71] ^ 0x89), (char) (-a[72] + 313), (char) (13968 / a[73]), (char) (14148 / a[74]), (char) (a[75] ^ 0xDC), (char) (-a[76] + 246), (char) (-a[77] + 308), (char) (-a[78] + 353), (char) (a[79] ^ 0xE5), (char) (24380 / a[80]), (char) (a[81] ^ 0xC3), (char) (a[82] ^ 0xD2), (char) (a[83] ^ 0xCB), (char) (a[84] ^ 0xC3), (char) (-a[85] + 315), (char) (16463 / a[86]), (char) (a[87] ^ 0x85), (char) (a[88] ^ 0xD3), (char) (17430 / a[89]), (char) (24975 / a[90]), (char) (15950 / a[91]), (char) (a[92] ^ 0xE7), (char) (6601 / a[93]), (char) (a[94] ^ 0xAA)});
    }

    /**
     * Posts step 0 on the main handler, so the error tracker is stopped 500 ms later, not at the
     * call.
     */
    public void scheduleDelayedStart()
    {
        mainHandler.postDelayed(new StartupStep(0), 500l);
    }

    public void stopTracking()
    {
        errorTracker.stop();
    }

    /**
     * Applies the same once-only guard as initialize's callbacks, so calling it after either
     * callback has fired does nothing.
     */
    public void markInitialized()
    {
        if (!initNotified)
        {
            ChartboostDelegate listener = SdkSettings.delegate;

            if (listener != null)
            {
                listener.didInitialize();
            }

            initNotified = true;
        }
    }
}
