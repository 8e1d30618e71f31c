/*
 * Gathers static soft-keyboard helpers that need no instance: each looks up the InputMethodManager
 * through a given Context, EditText or Activity and asks it to show, hide, toggle or query the
 * input method. The only instance behavior is onCreate, which runs StatusBarHelper.init right
 * after the platform's own setup for any subclass that calls super.onCreate.
 */
package com.bravifen.appgame.skill.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.HideKeyboardTask;

import app.game.core.common.util.StatusBarHelper;

import java.util.Timer;

public abstract class BaseActivity extends AppCompatActivity {

    public static void hideKeyboard(EditText editText, Context context){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Requests the keyboard for editText, then also calls toggleSoftInput, which takes no view and
     * acts on the input method as a whole.
     */
    public static void showKeyboard(EditText editText, Context context){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * isActive() with no arguments reports whether any view is active in the input method;
     * editText only supplies the Context, so isKeyboardShown gives the same answer.
     */
    public static boolean isKeyboardActive(EditText editText){
        InputMethodManager imm = (InputMethodManager)
                editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive();
    }

    public static void forceShowKeyboard(EditText editText){
        // The unqualified INPUT_METHOD_SERVICE is the Context constant, reachable in this static
        // method because the class inherits from Context.
        InputMethodManager imm = (InputMethodManager)
                editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public static void toggleKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager)
                editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.init(this);
    }

    public static boolean isKeyboardShown(EditText editText){
        InputMethodManager imm = (InputMethodManager)
                editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive();
    }

    public static void hideKeyboardIfActive(EditText editText){
        InputMethodManager imm = (InputMethodManager)
                editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive())
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void hideKeyboardFromFocus(Activity activity) {
        // Any Exception, such as one from a null window, is caught and ignored, so the caller gets
        // no sign that hiding did not happen.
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
        // With nothing focused there is no view to attach the request to, so the call does
        // nothing.
        if (view==null)
            return ;
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    public static void TimerHideKeyboard(View view){
        // Each call creates a new Timer whose own thread runs HideKeyboardTask once after 10 ms;
        // that thread is not the UI thread.
        Timer timer = new Timer();
        timer.schedule(new HideKeyboardTask(view),10);
    }
}
