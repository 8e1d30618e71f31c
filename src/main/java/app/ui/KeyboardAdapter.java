/*
 * Base RecyclerView adapter that inflates the shared game item layout for every row and leaves
 * building the holder to subclasses through createHolder. It also carries the same static soft
 * keyboard helpers as the view holder, each fetching InputMethodManager on every call and keeping
 * no state. Its scheduled hide uses a different TimerTask class whose run method does the same
 * thing.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bravifen.appgame.skill.R;

import java.util.Timer;

/**
 * 文字适配器
 */
public abstract class KeyboardAdapter<VH extends GameItemHelper> extends RecyclerView.Adapter<VH> {

    //创建视图
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's parameters resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_game_item, parent, false);
        // viewType is ignored, so every row uses the same layout and only the subclass decides the
        // holder type.
        return createHolder(view);
    }

    //文字适配器创建
    public abstract VH createHolder(View view);

    //统一键盘是否显示
    public static boolean isKeyboardShown(EditText editText) {
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Process-wide check: true when any view is the input method target, even if the keyboard
        // is not on screen.
        return manager.isActive();
    }

    //统一键盘显示
    public static void showKeyboard(EditText context) {
        //输入框管理器
        InputMethodManager manager = (InputMethodManager) context.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //显示键盘
        manager.showSoftInput(context, 2);
    }

    //隐藏键盘
    public static void hideKeyboardIfActive(EditText edit) {
        //输入法管理器
        InputMethodManager manager = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //是否显示
        if (manager.isActive()) {
            // Nothing happens unless some view is the input target, and the field's own window
            // token picks the window.
            manager.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
    }

    //隐藏键盘
    public static void hideKeyboard(Activity activity) {
        // Any exception is swallowed, so calling this while the activity is being torn down never
        // throws.
        try {
            //视图
            View view = activity.getWindow().getCurrentFocus();
            // Without a focused view there is no token to hide against, so the call does nothing.
            if (view != null) {
                InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            //什么也不做
        }
    }

    //显示键盘
    public static void showKeyboard(Activity activity) {
        //视图
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Returns quietly when nothing has focus, because showSoftInput needs a target view.
            return;
        }
        //输入法管理器
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 is a plain explicit show request.
        manager.showSoftInput(view, 0);
    }

    //显示并且转换键盘
    public static void showAndToggleKeyboard(EditText editText, Context context) {
        //获取输入法管理器
        InputMethodManager manager = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        //显示键盘
        manager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        // The toggle runs after the show request, so it acts on the state that call left; the
        // flags are forced show and implicit-only hide.
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    //转换键盘
    public static void toggleKeyboard(EditText editText) {
        //获取输入法管理器
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //转换状态
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //键盘是否激活
    public static boolean isKeyboardActive(EditText editText) {
        //获取输入法管理器
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // This returns the same value as isKeyboardShown for the same process.
        return manager.isActive();
    }

    //隐藏键盘
    public static void hideKeyboard(EditText text, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The manager comes from the given context and the token from the field, with no isActive
        // check first.
        manager.hideSoftInputFromWindow(text.getWindowToken(), 0);
    }

    //安排时间隐藏键盘
    public static void scheduleHideKeyboard(View view) {
        // Every call starts a new Timer thread that runs the task once.
        Timer timer = new Timer();
        // After 10 ms the task checks isActive, then hides using the view's application window
        // token.
        timer.schedule(new HideKeyboardDelayTask(view), 10);
    }
}
