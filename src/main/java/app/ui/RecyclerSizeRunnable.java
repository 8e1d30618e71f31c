/*
 * Runnable that reads the width and height of the activity's list view and passes them to
 * LayoutUtil.setSize.
 */
package app.ui;

import com.bravifen.appgame.skill.base.BaseRecyclerActivity;

import app.util.LayoutUtil;

/**
 * 传递列表视图尺寸
 */
public class RecyclerSizeRunnable implements Runnable {

    //绑定页面
    public final BaseRecyclerActivity activity;

    //构造函数
    public RecyclerSizeRunnable(BaseRecyclerActivity activity) {
        this.activity = activity;
    }

    //传递视图宽高
    @Override
    public void run() {
        // Both values are 0 until layout has run, so this must run after the list view is
        // measured, for example when posted to it.
        LayoutUtil.setSize(BaseRecyclerActivity.getRecyclerView(activity).getWidth(), BaseRecyclerActivity.getRecyclerView(activity).getHeight());
    }
}
