/*
 * Base for Robolectric tests of the SDK. Before each test, startServer opens a local HTTP server,
 * points RequestSender.baseUrl at it and builds a live activity. After each test, stopServer stops
 * the SDK's two executors and the server, then clears the static SDK state. A test calls start,
 * which runs setup step 8 with a Recorder delegate and then step 0 with the activity. It then
 * calls await to pump the main looper until the expected callbacks land in heard.
 */
package com.chartboost.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import adserver.AdServerStandIn;

import com.chartboost.sdk.impl.RequestSender;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shared set-up: the stand-in ad server, a host activity, a recording delegate and the start. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {

    AdServerStandIn server;
    Activity activity;
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    final List<String> heard = new ArrayList<>();

    /** A delegate that writes down what it hears. */
    class Recorder extends ChartboostDelegate {
        @Override
        public void didInitialize() {
            heard.add("init");
        }

        @Override
        public void didCompleteRewardedVideo(String location, int reward) {
            heard.add("reward " + location + " " + reward);
        }
    }

    @Before
    public void startServer() throws Exception {
        server = new AdServerStandIn();
        // The server binds port 0, so its address changes with every test and has to be stored
        // again each time.
        RequestSender.baseUrl = server.baseUrl();
        // setup() drives the activity through create, start and resume, so it is live before start
        // hands it to the SDK.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() throws InterruptedException {
        // A reply still on its way must not reach the next test's server.
        SdkCore sdk = SdkCore.getInstance();
        if (sdk != null) {
            // shutdownNow interrupts running tasks and drops queued ones; each executor then gets
            // up to five seconds to end.
            for (Object executor : new Object[]{sdk.requestSender.executor, sdk.executor}) {
                ((ExecutorService) executor).shutdownNow();
                ((ExecutorService) executor).awaitTermination(5, TimeUnit.SECONDS);
            }
        }
        server.stop();
        // These are statics that outlive the test instance, so they are cleared here for the next
        // test to start from scratch.
        SdkCore.setInstance(null);
        SdkSettings.delegate = null;
        SdkSettings.framework = null;
        SdkSettings.appSignature = null;
        SdkSettings.appContext = null;
        RequestSender.baseUrl = null;
    }

    static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(SdkChecks.interstitialPermission(), SdkChecks.rewardedPermission());
    }

    /** Runs the main looper until the condition holds, as network replies arrive. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds. It idles the main looper
        // each round so posted callbacks run. When time runs out it returns quietly, so the caller
        // must check the condition itself.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The last idle runs anything posted just as the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SetupStep step(int code) {
        return new SetupStep(code);
    }

    SdkCore start(String appId, String signature) throws Exception {
        // The delegate step runs first, so the Recorder is already set when the start step runs.
        SetupStep delegate = step(8);
        delegate.delegate = new Recorder();
        delegate.run();
        SetupStep start = step(0);
        start.activity = activity;
        start.appId = appId;
        start.appSignature = signature;
        start.run();
        return SdkCore.getInstance();
    }

}
