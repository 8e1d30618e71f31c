/*
 * A full-screen dialog that cannot be closed by the back key or by outside taps, showing a centred
 * three-dot spinner over a faint translucent background and closing itself three seconds after
 * show. The delayed close runs through the dialog's own handler, and dismiss clears that handler;
 * cancel ends in dismiss, so a dialog closed early, as when an ad arrives, leaves no pending close
 * behind.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bravifen.appgame.skill.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.ThreeBounce;

public class LoadingDialog extends Dialog {

    /**
     * Built with the current thread's looper when the dialog is constructed, so the dialog must be
     * created on a thread that has one, normally the main thread.
     */
    public Handler handler = new Handler();

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    private View createLoadingView() {
        // 对整个存放spinkitview的容器进行设置并返回该容器视图
        RelativeLayout viewGroup = new RelativeLayout(getContext());
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 对spinkitview进行参数设置
        SpinKitView spinKitView = new SpinKitView(getContext());
        spinKitView.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        spinKitView.setIndeterminateDrawable(new ThreeBounce());
        // The spinner is a square one third of the display width, 360 pixels on a 1080-pixel-wide
        // screen.
        int w = (getContext().getResources().getDisplayMetrics().widthPixels) / 3; // 设置宽度
        @SuppressWarnings("ResourceType")
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, w); // 如果是ViewGroup的参数，这里就是ViewGroup.LayoutParams
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        viewGroup.addView(spinKitView, params);
        return viewGroup;
    }

    @Override
    public void dismiss() {
        // Removes every pending close, so a timer posted by an earlier show cannot fire after this
        // dialog has already been closed.
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Without a window the method returns before any content or flags are set.
        if (window == null) {
            return;
        }

        // The no-title feature must be requested before setContentView, or the platform throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(createLoadingView());

        window.setBackgroundDrawable(new ColorDrawable(0x11ffffff));// 半透明背景
        // Makes the window fill the screen instead of wrapping the spinner's size, so the
        // background covers everything.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // After this only the timer, cancel or dismiss close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    // 显示后 3 秒自动关闭
    @Override
    public void show() {
        super.show();

        // Each show posts another close; older ones are cleared only when the dialog is dismissed.
        handler.postDelayed(new DismissRunnable(this), 3000);
    }
}
