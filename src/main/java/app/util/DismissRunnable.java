/*
 * Cancels the given loading dialog when run; LoadingDialog posts one three seconds after each
 * show.
 */
package app.util;

public class DismissRunnable implements Runnable {
    public final LoadingDialog dialog;

    public DismissRunnable(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.cancel();
    }
}
