/*
 * Checks SDK startup: which requests it sends and in what order, what it signs, when it tells the
 * delegate, and the guards that stop it from starting. Each SetupStep picked by number writes one
 * field of the static SdkSettings when run. A second start leaves the first SdkCore as the
 * instance, and re-sending goes through startWhenReady.
 */
package com.chartboost.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import adserver.AdServerStandIn;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.impl.RequestSender;

import org.junit.Test;

public class SdkStartTest extends SdkTestBase {

    @Test
    public void startSendsInitThenSessionAndTellsTheDelegateOnce() throws Exception {
        grantPermissions();
        SdkCore sdk = start("app-1", "sig-1");
        assertNotNull(sdk);
        // Init must go first and session second; the wait also covers the delegate call.
        await(() -> server.paths.size() >= 2 && !heard.isEmpty());
        assertEquals(AdServerStandIn.path(SdkCore.getInitEndpoint()), server.paths.get(0));
        assertEquals(AdServerStandIn.path(SdkCore.StartupStep.getStartupEndpoint()), server.paths.get(1));
        assertEquals("app-1", server.bodies.get(0).getString("app_id"));
        // Only the signature's length is compared with a fresh sign of the same body.
        assertEquals(RequestSender.sign(server.bodies.get(0).toString()).length(), server.signatures.get(0).length());
        // Marking the SDK initialized after the delegate was told must not tell it again.
        sdk.markInitialized();
        assertEquals(1, heard.size());
        assertTrue(SdkChecks.isSdkReady());
        assertEquals("sig-1", SdkSettings.appSignature);
        assertTrue(sdk.eventSender.running);
        // A second start with other ids keeps the first instance.
        start("app-2", "sig-2");
        assertTrue(SdkCore.getInstance() == sdk);
        sdk.startWhenReady();
        await(() -> server.paths.size() >= 4);
        // startWhenReady repeats the same two requests in the same order, without a second
        // delegate call.
        assertEquals(server.paths.subList(0, 2), server.paths.subList(2, 4));
        assertEquals(1, heard.size());
    }

    @Test
    public void startThatCannotReachTheServerStillTellsTheDelegate() throws Exception {
        grantPermissions();
        // With the server stopped, start still ends with one delegate call and a running event
        // sender.
        server.stop();
        start("app-1", "sig-1");
        await(() -> !heard.isEmpty());
        assertEquals(1, heard.size());
        assertTrue(SdkCore.getInstance().eventSender.running);
    }

    @Test
    public void startStopsWithoutActivityPermissionsOrIds() throws Exception {
        SetupStep noActivity = step(0);
        noActivity.appId = "app";
        noActivity.appSignature = "sig";
        // Run before permissions are granted, this step creates no instance.
        noActivity.run();
        assertNull(SdkCore.getInstance());
        assertNull(start("app", "sig"));
        grantPermissions();
        // An empty app id or a null signature stops start even with permissions granted.
        assertNull(start("", "sig"));
        assertNull(start("app", null));
        assertNotNull(start("app", "sig"));
    }

    @Test
    public void sdkChecksGatePermissionsAppIdAndReadiness() {
        assertFalse(SdkChecks.checkPermissions(activity));
        assertFalse(SdkChecks.checkPermissions(null));
        grantPermissions();
        assertTrue(SdkChecks.checkPermissions(activity));
        assertFalse(SdkChecks.isSdkReady());
        // setAppSignature is ignored until the framework is UNITY, and even then an empty
        // signature is ignored.
        SdkChecks.setAppSignature("signature");
        assertNull(SdkSettings.appSignature);
        SdkSettings.framework = Chartboost.CBFramework.UNITY;
        SdkChecks.setAppSignature("");
        assertNull(SdkSettings.appSignature);
        SdkChecks.setAppSignature("signature");
        assertEquals("signature", SdkSettings.appSignature);
        // The test activity declares no impression activity.
        assertFalse(SdkChecks.isImpressionActivityDeclared(activity));
    }

    @Test
    public void otherStepsSetTheirSettings() {
        SetupStep video = step(1);
        video.videoEnabled = false;
        video.run();
        assertFalse(SdkSettings.videoEnabled);
        SetupStep mediation = step(3);
        mediation.mediation = Chartboost.CBMediation.ADMOB;
        mediation.value = "9.1";
        mediation.run();
        assertEquals("9.1", SdkSettings.libraryVersion);
        assertTrue(SdkSettings.mediationName.startsWith("ADMOB") && SdkSettings.mediationName.endsWith("9.1"));
        SetupStep framework = step(4);
        framework.value = "2.0";
        framework.run();
        // Without a framework, the framework step records nothing.
        assertNull(SdkSettings.framework);
        framework.framework = Chartboost.CBFramework.UNITY;
        framework.run();
        assertEquals("2.0", SdkSettings.frameworkVersion);
        assertTrue(SdkSettings.pluginVersion.contains("2.0"));
        SetupStep appId = step(6);
        appId.appIdSetting = "app-9";
        appId.run();
        assertEquals("app-9", SdkSettings.appId);
        SetupStep level = step(7);
        level.loggingLevel = CBLogging.Level.ALL;
        level.run();
        // Asking for ALL is recorded as INTEGRATION.
        assertEquals(CBLogging.Level.INTEGRATION, CBLogging.level);
        SetupStep delegate = step(8);
        delegate.delegate = new Recorder();
        delegate.run();
        assertTrue(SdkSettings.delegate instanceof Recorder);
        // valueOf(7) is expected to give UNKNOWN.
        assertEquals(Chartboost.CBPIDataUseConsent.UNKNOWN, Chartboost.CBPIDataUseConsent.valueOf(7));
    }
}
