/*
 * Drives one timed grid screen through the activity lifecycle: onCreate builds everything from the
 * subclass hooks, onResume starts the ProgressAnimator, onPause pauses it and onDestroy stops it,
 * while each reported position is copied into progressBar. An overriding onProgress should call
 * super first so the bar still updates. The class also repeats BaseActivity's static keyboard
 * helpers, because it extends AppCompatActivity directly and does not inherit them.
 */
package com.bravifen.appgame.skill.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.HideKeyboardLaterTask;
import app.ui.RecyclerSizeRunnable;

import app.game.core.common.util.BannerHelper;
import app.util.DensityUtil;
import app.util.ProgressAnimator;

import com.bravifen.appgame.skill.R;

import java.util.Timer;

/**
 * Template for timed grid games. Subclasses supply the column count, the time limit and the
 * adapter. This class builds the layout and creates a ProgressAnimator that reports progress back
 * through onProgress.
 */
public abstract class BaseRecyclerActivity extends AppCompatActivity
        implements ProgressAnimator.ProgressListener {

    /**
     * These fields are null until onCreate assigns them; the game activities use gameController to
     * stop the timer when a round ends.
     */
    public RecyclerView recyclerView;
    public ProgressAnimator gameController;
    public ProgressBar progressBar;

    /**
     * Same 10 ms one-shot Timer as in BaseActivity, but it schedules HideKeyboardLaterTask, and
     * each call starts a new Timer thread.
     */
    public static void TimerHideKeyboard(View view){
        Timer timer = new Timer();
        timer.schedule(new HideKeyboardLaterTask(view),10);
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static RecyclerView getRecyclerView(BaseRecyclerActivity baseRecyclerActivity){
        return baseRecyclerActivity.recyclerView;
    }

    public static void showKeyboard(EditText editText,Context context){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static boolean isKeyboardActive(EditText editText){
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive();
    }

    public static void forceShowKeyboard(EditText editText){
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public static void toggleKeyboard(EditText editText){
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * All three hooks are called inside this class's onCreate, so they run before any code a
     * subclass puts after super.onCreate and must not depend on it.
     */
    public abstract int getSpanCount();
    public abstract int getTimeLimit();
    public abstract RecyclerView.Adapter createAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DensityUtil.init(this);
        setContentView(R.layout.activity_game_base);
        progressBar = findViewById(R.id.progress_game);
        recyclerView = findViewById(R.id.recycler_game);
        // Fixed size lets RecyclerView skip requesting a new layout of itself when adapter items
        // change.
        recyclerView.setHasFixedSize(true);
        // The span count is read once here; a later change in getSpanCount does not reach the
        // layout manager.
        recyclerView.setLayoutManager(new GridLayoutManager(this, getSpanCount()));
        recyclerView.setAdapter(createAdapter());
        // post defers the runnable to the UI thread's queue, so it runs after onCreate returns
        // rather than during it.
        recyclerView.post(new RecyclerSizeRunnable(this));
        // The activity is passed as the ProgressListener, so ticks arrive in onProgress.
        gameController = new ProgressAnimator(getTimeLimit(), this);
        // rl_banner_game must be a RelativeLayout in activity_game_base, or this cast throws
        // ClassCastException.
        BannerHelper.showBanner(this, (RelativeLayout) findViewById(R.id.rl_banner_game));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On the win and loss paths in the game activities the animator was already stopped before
        // finish, so stop runs a second time here.
        gameController.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        gameController.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows the first onCreate, so this is where the animator first starts;
        // after each onPause it is started again.
        gameController.start();
    }

    @Override
    public void onProgress(int position) {
        progressBar.setProgress(position);
    }

    public static void hideKeyboard(EditText editText, Context context){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void hideKeyboardIfActive(EditText editText){
        InputMethodManager imm = (InputMethodManager)
                editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive())
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static boolean isKeyboardShown(EditText editText){
        InputMethodManager imm = (InputMethodManager)
                editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive();
    }

    public static void hideKeyboardFromFocus(Activity activity) {
        try {
            View view = activity.getWindow().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {

        }
    }

    public static void showKeyboardFromFocus(Activity activity){
        View view = activity.getCurrentFocus();
        if (view==null)
            return ;
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
