/*
 * Drives the app's chain of screens under Robolectric: splash to hub, hub button to level guide,
 * guide to the get-ready countdown, and countdown to the matching game. Each test moves the main
 * looper ahead by fixed milliseconds with idle and reads the started intent with next, so the
 * timings asserted here are the screens' own delays. Several tests leave a screen early or destroy
 * it, then run the clock past its deadline to check that a pending timer starts nothing.
 */
package com.bravifen.appgame.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.bravifen.appgame.skill.activity.GameReadActivity;
import com.bravifen.appgame.skill.activity.LevelGuideActivity;
import com.bravifen.appgame.skill.activity.MainActivity;
import com.bravifen.appgame.skill.activity.SplashActivity;
import com.bravifen.appgame.skill.clickorder.ClickNumOrderGameActivity;
import com.bravifen.appgame.skill.diff.DiffNumGameActivity;
import com.bravifen.appgame.skill.swipemaster.SwipeMasterGameActivity;

public class ScreenFlowTest extends AppTestBase {

    @Test
    public void splashCountsDownThenOpensMainOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2100 ms the countdown must read "1s". The next 1000 ms takes it to 3100 ms, past the
        // point where MainActivity must have been started.
        idle(2100);
        assertEquals("1s", ((TextView) splash.findViewById(R.id.text_countdown_splash)).getText().toString());
        idle(1000);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // Nothing further may be started, so the splash opens MainActivity exactly once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void skipOpensMainAndTheTimerOpensNothingMore() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().findViewById(R.id.bt_skip_splash).performClick();
        next(controller.get(), MainActivity.class);
        // The splash is destroyed before its countdown ends, then the clock runs 4000 ms. The
        // assert below fails if the splash timer still fires after a skip.
        controller.destroy();
        idle(4000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void eachHubEntryLeadsThroughGuideAndGetReadyToItsGame() {
        // The three arrays are matched by index: button i must open a guide whose text starts with
        // guides[i] and must end in games[i].
        int[] buttons = {R.id.bt_game_diff_num, R.id.bt_game_swipe_master, R.id.bt_game_click_order};
        String[] guides = {"Tap the one O among", "Swipe the arrow", "Tap the numbers in order"};
        Class<?>[] games = {DiffNumGameActivity.class, SwipeMasterGameActivity.class, ClickNumOrderGameActivity.class};
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            LevelGuideActivity guide = next(main, LevelGuideActivity.class);
            // startsWith pins only the opening of each guide text.
            assertTrue(((TextView) guide.findViewById(R.id.text_guide)).getText().toString().startsWith(guides[i]));
            guide.findViewById(R.id.bt_start_guide).performClick();
            assertTrue(guide.isFinishing());
            GameReadActivity read = next(guide, GameReadActivity.class);
            // The get-ready count starts at "3", reads "2" at 1500 ms, and by 3100 ms has started
            // the game.
            assertEquals("3", ((TextView) read.findViewById(R.id.text_game_read)).getText().toString());
            idle(1500);
            assertEquals("2", ((TextView) read.findViewById(R.id.text_game_read)).getText().toString());
            idle(1600);
            Activity game = next(read, games[i].asSubclass(Activity.class));
            assertTrue(read.isFinishing());
            // The 200 ms let the game's banner load before it is checked.
            idle(200);
            AdWaterfallTest.assertBannerShows(game.findViewById(R.id.rl_banner_game));
        }
    }

    @Test
    public void getReadyLeftBeforeTheEndOpensNoGame() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent that start places on main is reused to build GameReadActivity, so the
        // get-ready screen gets the same extras.
        LevelGuideActivity.start(main, 4);
        ActivityController<GameReadActivity> read = Robolectric.buildActivity(GameReadActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        idle(1000);
        // The screen is left after 1000 ms. Another 3000 ms passes the 3100 ms mark at which the
        // game would open, and nothing may start.
        read.pause().stop().destroy();
        idle(3000);
        assertNull(shadowOf(read.get()).getNextStartedActivity());
    }

    @Test
    public void guideCloseFinishesWithoutStarting() {
        // Built without an intent, so the close button is checked on a guide with no extras.
        LevelGuideActivity guide = Robolectric.buildActivity(LevelGuideActivity.class).setup().get();
        guide.findViewById(R.id.bt_close_guide).performClick();
        assertTrue(guide.isFinishing());
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void backOnHubAsksThenClosesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The 20 ms let the dialog's click handling run before the activity's state is read.
        idle(20);
        // Cancelling keeps the hub open; only the positive button finishes it.
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(20);
        assertTrue(main.isFinishing());
    }
}
