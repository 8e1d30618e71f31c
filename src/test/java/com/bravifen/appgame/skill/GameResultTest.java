/*
 * Plays the find-the-odd-one and click-order games through to their result screen and checks what
 * that screen shows and what it does to the stored level. Taps go through tap(), which makes sure
 * the grid cell is laid out before clicking, and next() from AppTestBase follows each screen a
 * game starts. GameResultActivity takes the game type and win flag from its intent and puts one
 * result fragment in its container, which resultFragment() and text() read. The last two tests
 * rebuild that activity from saved state to check that recreation neither duplicates the fragment
 * nor advances the level again.
 */
package com.bravifen.appgame.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.cardgame.Card;
import app.cardgame.CardAdapter;
import app.cardgame.GameManager;
import app.game.result.LevelResultFragment;
import app.game.result.ResultFailFragment;
import app.resource.GameAdapter;
import app.resource.ResourceHelper;

import com.bravifen.appgame.skill.activity.GameResultActivity;
import com.bravifen.appgame.skill.activity.LevelGuideActivity;
import com.bravifen.appgame.skill.base.BaseRecyclerActivity;
import com.bravifen.appgame.skill.clickorder.ClickNumOrderGameActivity;
import com.bravifen.appgame.skill.diff.DiffNumGameActivity;

public class GameResultTest extends AppTestBase {

    static void tap(BaseRecyclerActivity game, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the grid is scrolled there and given 20 ms to lay out first.
        game.recyclerView.scrollToPosition(position);
        idle(20);
        RecyclerView.ViewHolder holder = game.recyclerView.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    static Fragment resultFragment(GameResultActivity result) {
        return result.getSupportFragmentManager().findFragmentById(R.id.fl_result);
    }

    @Test
    public void rightPickInFindTheOddOneWinsAndUnlocksTheNextLevel() {
        DiffNumGameActivity game = Robolectric.buildActivity(DiffNumGameActivity.class).setup().get();
        idle(20);
        GameAdapter adapter = (GameAdapter) game.recyclerView.getAdapter();
        // Finds the first item whose text is the current target; the loop relies on the grid
        // holding one.
        int target = 0;
        while (!adapter.items.get(target).getText().equals(ResourceHelper.getInstance().getTarget())) target++;
        tap(game, target);
        // Runs 450 ms of looper time so the result screen has been started before next() looks for
        // it.
        idle(450);
        GameResultActivity result = next(game, GameResultActivity.class);
        Fragment win = resultFragment(result);
        assertTrue(win instanceof LevelResultFragment);
        // Levels show one-based: stored index 0 reads "Level 1", and the win has already moved the
        // index to 1.
        assertEquals("Level 1", text(win, R.id.text_level_result_success));
        assertEquals("You unlocked level 2", text(win, R.id.text_unlocked_result_success));
        assertEquals(1, ResourceHelper.getInstance().getIndex());
        win.requireView().findViewById(R.id.bt_continue_result_success).performClick();
        // Continue opens the level guide for game type 1 and finishes the result screen.
        assertEquals(1, next(result, LevelGuideActivity.class).gameType);
        assertTrue(result.isFinishing());
    }

    @Test
    public void wrongPickInFindTheOddOneLosesAtTheSameLevel() {
        // Index 3 shows as "Level 4"; a wrong pick must leave it at 3.
        ResourceHelper.getInstance().index = 3;
        DiffNumGameActivity game = Robolectric.buildActivity(DiffNumGameActivity.class).setup().get();
        idle(20);
        GameAdapter adapter = (GameAdapter) game.recyclerView.getAdapter();
        // Steps past items equal to the target to land on the first distractor.
        int distractor = 0;
        while (adapter.items.get(distractor).getText().equals(ResourceHelper.getInstance().getTarget())) distractor++;
        tap(game, distractor);
        idle(450);
        GameResultActivity result = next(game, GameResultActivity.class);
        Fragment fail = resultFragment(result);
        assertTrue(fail instanceof ResultFailFragment);
        assertEquals("Level 4", text(fail, R.id.text_level_result_fail));
        assertEquals(3, ResourceHelper.getInstance().getIndex());
        fail.requireView().findViewById(R.id.bt_back_result_fail).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void clickOrderWinsOnCard24InOrder() {
        ClickNumOrderGameActivity game = Robolectric.buildActivity(ClickNumOrderGameActivity.class).setup().get();
        idle(20);
        // The click-order grid lays its cards out in six columns.
        assertEquals(6, ((GridLayoutManager) game.recyclerView.getLayoutManager()).getSpanCount());
        CardAdapter adapter = (CardAdapter) game.recyclerView.getAdapter();
        // Taps the cards numbered 0 through MAX_MATCHES inclusive, in order, locating each card by
        // its number; every tap must leave that card SELECTED.
        for (int number = 0; number <= GameManager.MAX_MATCHES; number++) {
            int position = 0;
            while (adapter.cards.get(position).getNumber() != number) position++;
            tap(game, position);
            assertEquals(Card.CardState.STATE_SELECTED, adapter.cards.get(position).getState());
        }
        // No looper time runs after the final tap, so the result screen must be started from that
        // click itself.
        GameResultActivity result = next(game, GameResultActivity.class);
        Fragment win = resultFragment(result);
        assertEquals("Level 1", text(win, R.id.text_level_result_success));
        assertEquals(1, GameManager.getInstance().getLevel());
    }

    @Test
    public void clickOrderTimeOutLosesAndShowsItsOwnLevel() {
        GameManager.getInstance().level = 2;
        ClickNumOrderGameActivity game = Robolectric.buildActivity(ClickNumOrderGameActivity.class).setup().get();
        // Still running after 54 s and finishing after 55.1 s, so the countdown runs out within
        // that 1.1 s window.
        idle(54_000);
        assertTrue(!game.isFinishing());
        idle(1_100);
        assertTrue(game.isFinishing());
        Fragment fail = resultFragment(next(game, GameResultActivity.class));
        assertTrue(fail instanceof ResultFailFragment);
        assertEquals("Level 3", text(fail, R.id.text_level_result_fail));
        // A time-out shows "Level 3" for stored level 2 and leaves the level at 2.
        assertEquals(2, GameManager.getInstance().getLevel());
    }

    @Test
    public void resultScreenKeepsItsOneFragmentWhenRecreated() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameResultActivity.class)
                .putExtra(GameResultActivity.KEY_GAME_TYPE, 4).putExtra(GameResultActivity.KEY_SUCCESS, false);
        Bundle state = new Bundle();
        // Builds, saves and destroys a first instance so the second is restored from its state
        // with the same intent.
        Robolectric.buildActivity(GameResultActivity.class, intent).setup().saveInstanceState(state).pause().stop().destroy();
        GameResultActivity again = Robolectric.buildActivity(GameResultActivity.class, intent).setup(state).get();
        // The restored fragment must be the only one, so recreation adds no second result
        // fragment.
        assertEquals(1, again.getSupportFragmentManager().getFragments().size());
        assertTrue(resultFragment(again) instanceof ResultFailFragment);
    }

    @Test
    public void recreatedWinScreenShowsItsLevelWithoutAdvancingAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameResultActivity.class)
                .putExtra(GameResultActivity.KEY_GAME_TYPE, 1).putExtra(GameResultActivity.KEY_SUCCESS, true);
        Bundle state = new Bundle();
        Robolectric.buildActivity(GameResultActivity.class, intent).setup().saveInstanceState(state).pause().stop().destroy();
        GameResultActivity again = Robolectric.buildActivity(GameResultActivity.class, intent).setup(state).get();
        assertEquals("Level 1", text(resultFragment(again), R.id.text_level_result_success));
        // The first instance moved the index from 0 to 1; the restored one must not move it again,
        // yet still shows "Level 1".
        assertEquals(1, ResourceHelper.getInstance().getIndex());
    }
}
