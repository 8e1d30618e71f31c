/*
 * Drives the swipe layout's single drag view through ViewDragHelper: only that view can be
 * grabbed, and on release it is sent fully off the layout in the direction the drag view reports.
 * The release handler copies that direction into the layout, starts the slide, marks the layout as
 * dropped and asks for a redraw on the next animation frame.
 */
package app.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.bravifen.appgame.skill.swipemaster.SwipeLayout;

/**
 * Keeps every drag on one axis: isSideways on the drag view decides which coordinate is held at
 * its current value.
 */
public class SwipeDragCallback extends ViewDragHelper.Callback {

    public final SwipeLayout swipeLayout;

    public SwipeDragCallback(SwipeLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    // 纵向拖动时锁定横向位置
    @Override
    public int clampViewPositionHorizontal(@NonNull View view, int pos, int dx) {
        // Returning the view's current left discards the horizontal delta, so a view at left 40
        // dragged by dx 25 stays at 40 instead of moving to 65.
        if (SwipeLayout.getDragView(swipeLayout).isSideways()) {
            pos = view.getLeft();
        }
        return pos;
    }

    // 横向拖动时锁定纵向位置
    @Override
    public int clampViewPositionVertical(@NonNull View view, int i, int dy) {
        // Returning the current top drops dy, so the proposed top passes through only when the
        // drag is sideways.
        if (!SwipeLayout.getDragView(swipeLayout).isSideways()) {
            i = view.getTop();
        }
        return i;
    }

    @Override
    public boolean tryCaptureView(@NonNull View view, int pointerId) {
        // Only the drag view is captured; a touch that starts on any other child begins no drag.
        if (view == SwipeLayout.getDragView(swipeLayout)) {
            return true;
        }
        return false;
    }

    @Override
    public void onViewReleased(@NonNull View releasedChild, float xVelocity, float yVelocity) {
        // The orientation is read from the drag view at release time and stored on the layout
        // before the switch reads it back.
        super.onViewReleased(releasedChild, xVelocity, yVelocity);
        //释放后
        SwipeLayout.setOrientation(swipeLayout,SwipeLayout.getDragView(swipeLayout).getMoveOrientation());
        //图片消失动画
        switch (SwipeLayout.getOrientation(swipeLayout)){
            // Each target puts the view just past one edge and keeps the other coordinate: left
            // goes to minus its width, right to layout width plus view width (a 600-pixel view in
            // a 1080-pixel layout ends at left 1680), top to minus its height and bottom to layout
            // height plus view height. Any other orientation value starts no slide.
            case 108: // 'l'，向左
                SwipeLayout.getDragHelper(swipeLayout).smoothSlideViewTo(SwipeLayout.getDragView(swipeLayout), -SwipeLayout.getDragView(swipeLayout).getWidth(), SwipeLayout.getDragView(swipeLayout).getTop());
                break;
            case 98: // 'b'，向下
                SwipeLayout.getDragHelper(swipeLayout).smoothSlideViewTo(SwipeLayout.getDragView(swipeLayout), SwipeLayout.getDragView(swipeLayout).getLeft(), +SwipeLayout.getLayoutHeight(swipeLayout) + SwipeLayout.getDragView(swipeLayout).getHeight());
                break;
            case 114: // 'r'，向右
                SwipeLayout.getDragHelper(swipeLayout).smoothSlideViewTo(SwipeLayout.getDragView(swipeLayout), SwipeLayout.getDragView(swipeLayout).getWidth() + SwipeLayout.getLayoutWidth(swipeLayout), SwipeLayout.getDragView(swipeLayout).getTop());
                break;
            case 116: // 't'，向上
                SwipeLayout.getDragHelper(swipeLayout).smoothSlideViewTo(SwipeLayout.getDragView(swipeLayout), SwipeLayout.getDragView(swipeLayout).getLeft(), -SwipeLayout.getDragView(swipeLayout).getHeight());
                break;
        }
        //掉落完毕
        SwipeLayout.setDropped(swipeLayout,true);
        // Requests a redraw on the next animation frame so the slide begun above starts being
        // drawn.
        ViewCompat.postInvalidateOnAnimation(swipeLayout);
    }
}
