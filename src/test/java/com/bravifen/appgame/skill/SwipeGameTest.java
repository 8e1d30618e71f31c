/*
 * Plays the swipe game by sending synthetic touch events to its layout, then follows the game into
 * GameResultActivity and checks which result fragment it shows. A correct swipe, a wrong swipe and
 * a timeout are each checked. Each test also checks the shared level counter in
 * FlappyBirdInterface, which some tests set directly before building the game.
 */
package com.bravifen.appgame.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.game.flappy.FlappyBirdInterface;
import app.game.result.LevelResultFragment;
import app.game.result.ResultFailFragment;

import com.bravifen.appgame.skill.activity.GameResultActivity;
import com.bravifen.appgame.skill.swipemaster.SwipeImageView;
import com.bravifen.appgame.skill.swipemaster.SwipeLayout;
import com.bravifen.appgame.skill.swipemaster.SwipeMasterGameActivity;

public class SwipeGameTest extends AppTestBase {

    /** Drags the arrow 150 px the given way ('l', 'r', 't' or 'b') and lets it go. */
    static void swipe(SwipeMasterGameActivity game, int direction) {
        SwipeLayout layout = game.findViewById(R.id.swipe_layout);
        SwipeImageView arrow = game.findViewById(R.id.image_swipe);
        // Starts at the arrow's centre; getLeft and getTop are relative to the arrow's parent.
        float x = arrow.getLeft() + arrow.getWidth() / 2f;
        float y = arrow.getTop() + arrow.getHeight() / 2f;
        // Directions are chars compared as ints. Any other value gives a zero drag, a tap in
        // place.
        float dx = direction == 'l' ? -150 : direction == 'r' ? 150 : 0;
        float dy = direction == 't' ? -150 : direction == 'b' ? 150 : 0;
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves 10 ms apart, each 30 px further: for 'r', x+30, x+60 and so on up to x+150.
        // The release comes at 60 ms.
        for (int i = 1; i <= 5; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Robolectric draws no frames itself: draw the screen each frame, as the device would.
        Bitmap frame = Bitmap.createBitmap(layout.getRootView().getWidth(), layout.getRootView().getHeight(), Bitmap.Config.ARGB_8888);
        // 60 frames of 16 ms each, about 960 ms, give the arrow's animation time to play out.
        for (int i = 0; i < 60; i++) {
            layout.getRootView().draw(new Canvas(frame));
            idle(16);
        }
    }

    static int opposite(int direction) {
        // Any value that is not 'l', 'r' or 't' maps to 't', so 'b' does too.
        return direction == 'l' ? 'r' : direction == 'r' ? 'l' : direction == 't' ? 'b' : 't';
    }

    static Fragment result(SwipeMasterGameActivity game) {
        // The fragment in fl_result of the started result screen tells a win from a loss.
        return next(game, GameResultActivity.class).getSupportFragmentManager().findFragmentById(R.id.fl_result);
    }

    @Test
    public void swipingTheWayTheColourSaysWins() {
        SwipeMasterGameActivity game = Robolectric.buildActivity(SwipeMasterGameActivity.class).setup().get();
        // The 20 ms let the game post its first round before the arrow is read.
        idle(20);
        SwipeImageView arrow = game.findViewById(R.id.image_swipe);
        swipe(game, arrow.getCorrectOrientation());
        assertTrue(game.isFinishing());
        Fragment win = result(game);
        assertTrue(win instanceof LevelResultFragment);
        // A win is expected to leave the shared level at 1.
        assertEquals(1, FlappyBirdInterface.getInstance().getLevel());
    }

    @Test
    public void swipingTheOtherWayLosesAndTheTimerReportsNothingMore() {
        FlappyBirdInterface.getInstance().level = 4;
        SwipeMasterGameActivity game = Robolectric.buildActivity(SwipeMasterGameActivity.class).setup().get();
        idle(20);
        SwipeImageView arrow = game.findViewById(R.id.image_swipe);
        swipe(game, opposite(arrow.getCorrectOrientation()));
        Fragment fail = result(game);
        assertTrue(fail instanceof ResultFailFragment);
        // Level 4 is shown as "Level 5", one ahead of the stored counter.
        assertEquals("Level 5", ((TextView) fail.requireView().findViewById(R.id.text_level_result_fail)).getText().toString());
        // 7000 ms later the game must not have started another screen, so the loss must stop its
        // timer.
        idle(7000);
        assertEquals(null, org.robolectric.Shadows.shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void timeRunningOutLosesAfterTheLevelsTime() {
        FlappyBirdInterface.getInstance().level = 7;
        SwipeMasterGameActivity game = Robolectric.buildActivity(SwipeMasterGameActivity.class).setup().get();
        // At level 7 the game must still be running at 2800 ms and must have lost by 3200 ms.
        idle(2_800);
        assertTrue(!game.isFinishing());
        idle(400);
        assertTrue(result(game) instanceof ResultFailFragment);
        // Timing out leaves the level where it was.
        assertEquals(7, FlappyBirdInterface.getInstance().getLevel());
    }
}
