/*
 * Timer task that hides the soft keyboard for the bound view's top-level window, but only if some
 * view is currently the input method target. It runs on the Timer's thread when scheduled.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * 隐藏键盘
 */
public final class HideKeyboardTask extends TimerTask {

    //绑定视图
    public final View view;

    //构造函数
    public HideKeyboardTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        //输入法管理器
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //是否显示
        if (manager.isActive()) {
            // Flag 0 sets no extra conditions, so an active keyboard is hidden whether it was
            // shown explicitly or implicitly.
            manager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }
}
