/*
 * Hides the soft keyboard for the view's window, but only if the input method is active, when a
 * Timer runs it; CardAdapter.scheduleHideKeyboard schedules it after 10 ms.
 */
package app.cardgame;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

public final class HideKeyboardTask extends TimerTask {
    public final View view;

    public HideKeyboardTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager imm = ((InputMethodManager) view
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        if (imm.isActive()) {
            // Runs on the Timer's background thread and uses the application window token of the
            // view.
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }
}
