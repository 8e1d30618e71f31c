/*
 * Runs the cache, reporter, event and view tasks directly, one at a time, under Robolectric and
 * checks the state each leaves behind. File tasks write under a fresh temporary folder, while the
 * timer and listener tests drive the main looper or recording test objects and compare the
 * recorded calls.
 */
package ads.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.flurry.sdk.ads.hi;
import com.flurry.sdk.ads.id;
import com.flurry.sdk.ads.ie;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CacheTasksTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void useTemporaryFolder() {
        // Points every cache directory at the rule's folder before each test, so files never carry
        // over between tests and JUnit deletes them afterwards.
        CacheFiles.baseDirectory = folder.getRoot();
    }

    @Test
    public void blockTasksWriteFlushDeleteAndRetarget() {
        BlockManager blocks = new BlockManager("blocks");
        new WriteBytesTask(blocks, new byte[]{1, 2}, "b1", ".dat").run();
        File file = new File(CacheFiles.getDirectory("blocks"), "b1.dat");
        // Writing alone leaves the bytes pending; only the flush task puts b1.dat on disk and
        // marks it in progress, named as the id plus the extension.
        assertFalse(file.exists());
        new FlushBlocksTask(blocks).run();
        assertTrue(file.exists());
        assertTrue(blocks.inProgress.contains("b1.dat"));
        new DeleteBlockTask(blocks, "b1.dat", "upload").run();
        assertFalse(file.exists());
        assertTrue(blocks.inProgress.isEmpty());
        new SetTargetTask(blocks, "other").run();
        // Retargeting swaps the store's directory for the one CacheFiles gives for the new name.
        assertEquals(CacheFiles.getDirectory("other"), blocks.store.directory);
    }

    @Test
    public void failedStepsAreLoggedNotThrown() {
        BlockManager blocks = new BlockManager("blocks");
        // Deleting a block that was never written is logged under the manager's tag instead of
        // throwing.
        new DeleteBlockTask(blocks, "never-written", "upload").run();
        assertTrue(ShadowLog.getLogsForTag(blocks.logTag).stream()
                .anyMatch(log -> log.msg.contains("was not in progress")));
        // HiCloseTask with null fails inside run, and SafeRunnable logs the failure under its tag
        // rather than letting it escape.
        new HiCloseTask(null).run();
        assertTrue(ShadowLog.getLogsForTag(SafeRunnable.TAG).stream()
                .anyMatch(log -> log.msg.contains("HiCloseTask failed")));
    }

    @Test
    public void reporterTasksEnableFlushShutDownAndStop() {
        ReporterController reporter = new ReporterController();
        reporter.report("r1");
        new EnableReporterTask(reporter).run();
        assertTrue(AdsModule.getInstance().getAsyncReporter().enabled);
        new FlushReporterTask(reporter).run();
        assertEquals(Arrays.asList("r1"), reporter.sent);
        reporter.report("r2");
        new ShutdownReporterTask(reporter).run();
        // The shutdown sends r2, while r3, reported afterwards, is neither sent nor queued.
        reporter.report("r3");
        assertEquals(Arrays.asList("r1", "r2"), reporter.sent);
        assertTrue(reporter.queued.isEmpty());
        new StopAdsTask(reporter).run();
        assertFalse(AdSessionManager.getInstance().running);
    }

    @Test
    public void postedEventsReachTheirManagers() {
        FreqCapManager caps = new FreqCapManager();
        FreqCapEvent event = new FreqCapEvent();
        event.payload = new FreqCap();
        event.payload.id = "space-1";
        event.payload.maxViews = 3;
        // Constructing the manager is enough for it to receive the posted event, and the check
        // right after post shows the event is delivered before post returns.
        event.post();
        assertSame(event.payload, caps.caps.get("space-1"));

        new EventDetectionManager();
        DetectedEvent detected = new DetectedEvent(new DetectedEvent.AdObject(new DetectedEvent.AdUnit("space-2")));
        detected.post();
        assertTrue(EventDetectionManager.handled.contains(detected));
    }

    @Test
    public void freqCapSurvivesItsSerializer() throws Exception {
        FreqCap cap = new FreqCap();
        cap.id = "space";
        cap.views = 2;
        cap.maxViews = 5;
        cap.expiry = 99;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        new FreqCap.FreqCapSerializer().write(out, cap);
        // Only maxViews and expiry are checked after the round trip through the stream.
        FreqCap back = new FreqCap.FreqCapSerializer().read(new java.io.ByteArrayInputStream(out.toByteArray()));
        assertEquals(5, back.maxViews);
        assertEquals(99, back.expiry);
    }

    @Test
    public void mraidCommandsMapToActions() {
        MraidCommandMap commands = new MraidCommandMap();
        assertEquals(AdAction.AC_MRAID_PLAY_VIDEO, commands.get("playVideo"));
        assertEquals(AdAction.AC_MRAID_DO_COLLAPSE, commands.get("collapse"));
        // A command with no mapping gives null rather than an action.
        assertNull(commands.get("resize"));
        MraidActionSet actions = new MraidActionSet();
        assertEquals(6, actions.size());
        assertFalse(actions.contains(AdAction.AC_MRAID_OPEN));
        assertEquals(SwitchMode.SWITCH, SwitchMode.fromName("switch"));
        java.util.Locale locale = java.util.Locale.getDefault();
        // Under the Turkish locale, upper-casing "switch" yields a dotted capital I, so this
        // checks that fromName matches whatever the default locale is.
        java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));
        try {
            assertEquals(SwitchMode.SWITCH, SwitchMode.fromName("switch"));
        } finally {
            // Restoring the locale in finally keeps other tests from running under Turkish rules
            // even when the assertion fails.
            java.util.Locale.setDefault(locale);
        }
    }

    @Test
    public void agentInfoReadsTheStoredVersion() {
        assertEquals(1, AgentInfo.getAgentVersion());
    }

    @Test
    public void videoListenersDriveTheVideoView() {
        hi video = new hi(RuntimeEnvironment.getApplication());
        new VideoPlayClickListener(video).onClick(null);
        assertEquals(View.VISIBLE, hi.c(video).getVisibility());
        assertEquals(View.INVISIBLE, hi.d(video).getVisibility());
        assertEquals(View.GONE, hi.e(video).getVisibility());
        assertEquals(Arrays.asList("R", "h", "b"), video.calls);
        // Calls are cleared between steps, so each assertion sees only the calls of one click or
        // run.
        video.calls.clear();
        video.videoPosition = 1500;
        new VideoPlayClickListener(video).onClick(null);
        // A nonzero videoPosition sends the play click down a different path, and the position,
        // 1500 here, appears in the recorded c call.
        assertEquals(Arrays.asList("R", "c(1500)", "g"), video.calls);
        video.calls.clear();
        new VideoControlClickListener(video).onClick(null);
        assertEquals(Arrays.asList("static i", "i", "k", "b(true)"), video.calls);
        video.calls.clear();
        new HiCloseTask(video).run();
        assertEquals(View.GONE, video.k.controlsView.getVisibility());
        new RequestLayoutRunnable(video).run();
        assertEquals(Arrays.asList("static b", "a"), video.calls);
    }

    @Test
    public void fullScreenDialogListenersHideTheProgressAndTheCustomView() {
        id host = new id();
        host.progress = new VideoController(new View(RuntimeEnvironment.getApplication()));
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication());
        new CustomDialogShowListener(new id.a_2(host)).onShow(dialog);
        assertEquals(View.GONE, host.progress.controlsView.getVisibility());
        new CustomViewDismissListener(new id.a_2(host)).onDismiss(dialog);
        // With no custom view set, a dismiss hides nothing; once one is set, it is hidden exactly
        // once.
        assertTrue(host.hidden.isEmpty());
        host.customView = new Object();
        new CustomViewDismissListener(new id.a_2(host)).onDismiss(dialog);
        assertEquals(Arrays.asList("custom view"), host.hidden);
    }

    @Test
    public void viewLoadTimerGivesUpAfterEightSeconds() {
        ie adView = new ie();
        new ViewLoadTimer(adView).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7900));
        // Idling 7900 ms and then 200 ms more brackets the timeout: nothing has run at 7.9 s, and
        // the three calls have run, in that order, by 8.1 s.
        assertTrue(adView.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Arrays.asList("g", "x", "w"), adView.calls);
        ie cancelled = new ie();
        ViewLoadTimer timer = new ViewLoadTimer(cancelled);
        timer.start();
        // Cancelling before the timeout means nothing runs, even after 9 s.
        timer.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(cancelled.calls.isEmpty());
    }
}
