/*
 * Dialog listener that sends every button press to the main activity's confirm hook.
 */
package app.listeners;

import android.content.DialogInterface;

import com.bravifen.appgame.skill.activity.MainActivity;

/**
 * 主对话框按键监听
 */
public class MainDialogClickListener implements DialogInterface.OnClickListener {

    //绑定页面
    public final MainActivity activity;

    //构造函数
    public MainDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    //对话框点击
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the which index are ignored, so every button this listener is attached to
        // does the same thing.
        MainActivity.onDialogConfirm(activity);
    }
}
