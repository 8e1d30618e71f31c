package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Android-SpinKit library's three-dot spinner: three dots that grow and shrink
 * one after another as the ProgressBar's animation moves the drawable's level.
 */
public class ThreeBounce extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width() / 6f, bounds.height() / 2f);
        for (int i = 0; i < 3; i++) {
            float scale = (float) Math.abs(Math.sin((getLevel() / 10000.0 + i / 6.0) * Math.PI));
            canvas.drawCircle(bounds.left + radius * (2 * i + 1), bounds.exactCenterY(), radius * scale, paint);
        }
    }

    /**
     * Returning true redraws on each level change; the library's spinner runs its own animators
     * instead of following the level.
     */
    @Override
    protected boolean onLevelChange(int level) {
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
