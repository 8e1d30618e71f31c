/*
 * Ties an ad load to the loading dialog: an ad that loads while the dialog still shows closes it
 * and is shown, while one that arrives after the dialog has closed is not shown. Close, failure
 * and shown events do nothing.
 */
package app.util;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

public final class AdDialogCallback extends AdEventCallback.ResultListener {
    public final LoadingDialog dialog;

    public AdDialogCallback(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    // 加载框仍在显示时才关闭并展示广告
    @Override
    public void onAdLoaded(AdWrapper wrapper) {
        if (dialog.isShowing()) {
            dialog.cancel();

            wrapper.show();
        }
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailed(String s) {

    }

    @Override
    public void onAdShown() {

    }
}
