/*
 * Gives every app test a Robolectric runner, a reset of the static game and ad state before each
 * test, and two helpers: idle() to advance the main looper in frame-sized steps and next() to
 * follow an activity start. Subclasses chain them, so a typical test builds a screen, idles, taps,
 * then calls next() to get the screen it opened.
 */
package com.bravifen.appgame.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import adnetwork.StandInAds;
import ads.banner.waterfall.SdkBootstrap;
import app.cardgame.GameManager;
import app.game.flappy.FlappyBirdInterface;
import app.memorytap.MemoryTapBoard;
import app.resource.ResourceHelper;
import core.framework.analytics.EventTracker;

/** Shared set-up: fresh level stores and ad stand-ins, and following the activity a screen starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetState() {
        // Animation frames run as the clock moves, so the games' countdowns take their real time.
        ShadowChoreographer.setPaused(true);
        // These singletons keep their level across tests in the same process, so each goes back to
        // zero; tests that need another level set it afterwards.
        ResourceHelper.getInstance().index = 0;
        GameManager.getInstance().level = 0;
        MemoryTapBoard.getInstance().level = 0;
        FlappyBirdInterface.getInstance().level = 0;
        // Clears the failing units, caps, requests and events that an earlier test left behind.
        StandInAds.failingUnits.clear();
        SdkBootstrap.caps.clear();
        SdkBootstrap.requests.clear();
        EventTracker.events.clear();
    }

    /** Runs the main looper for the given time, one animation frame at a time. */
    public static void idle(long millis) {
        for (long step; millis > 0; millis -= step) {
            // Steps of at most 16 ms: idle(40) runs 16, 16, then 8 ms.
            step = Math.min(millis, 16);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }

    /** The activity that `from` started last, checked to be of the given class, set up and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        // Gives the new activity's posted work 20 ms to run before it is returned.
        idle(20);
        return activity;
    }
}
