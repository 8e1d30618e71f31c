/*
 * Gathers static helpers for an activity: loading banner, native and dialog ads into views through
 * callback objects, reading screen, status-bar, navigation-bar and content offsets, capturing the
 * window or a WebView as a bitmap, and saving a bitmap as a PNG under a timestamped name. Each ad
 * helper pairs an id constant with a callback: banners render into the given group, native ads
 * render with a sample layout, and the dialog ad shows only if it loads while the loading dialog
 * is still up. The capture helpers read the decor view's drawing cache and crop it, so they need a
 * window that has been laid out.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import app.attribution.Launcher;

import com.bravifen.appgame.skill.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScreenHelper {

    /**
     * Ad unit ids passed to the Launcher loaders, one for each ad format used below.
     */
    public static final String AD_ID_BANNER = "730001";
    public static final String AD_ID_NATIVE_VIEW = "720001";
    public static final String AD_ID_DIALOG = "710001";

    /**
     * 显示Banner
     */
    public static void showBannerAd(Context context, ViewGroup viewGroup) {
        // The callback holds the group, so the banner is rendered into it whenever the load
        // completes.
        Launcher.loadBannerAd(context, AD_ID_BANNER, new LoadAdInViewCallback(viewGroup));
    }

    /**
     * 显示信息流广告
     */
    public static void showNativeAd(Context context, ViewGroup viewGroup) {
        // Native ads go through renderNativeAd, using the sample layout resource supplied here.
        Launcher.loadNativeAd(context, AD_ID_NATIVE_VIEW, R.layout.layout_native_ad_view_sample, new ShowAdInViewCallback(viewGroup));
    }

    /**
     * 获取屏幕真实高度，失败返回 0
     */
    public static int getRealScreenHeight(Context context) {
        int height = 0;
        // The context must be an Activity, or the cast throws before the try block is reached.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class displayClass = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method realDisplayMetricsMethod = displayClass.getMethod("getRealMetrics", DisplayMetrics.class);
            realDisplayMetricsMethod.invoke(d, realDisplayMetrics);
            height = realDisplayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return height;
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics gives the application's display size, which can leave out system decoration
        // such as the navigation bar.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }


    /**
     * 获取状态栏高度，失败返回 0
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            // Reads the platform's internal status_bar_height resource id by reflection, then
            // converts that resource to pixels.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field value goes through toString and parseInt to get the int resource id.
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * 获取状态栏高度（像素），失败返回 -1
     */
    public static int getStatusBarHeightWithFallback(Context context) {
        // Starting at -1 lets a caller tell a failed lookup apart from a real height of 0, which
        // getStatusBarHeight cannot.
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            // Unboxes the field value directly instead of parsing its string form.
            int height = (Integer) clazz.getField("status_bar_height")
                    .get(object);
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    public static void showLoadingDialogAd(Context context) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        // The dialog is shown before the load starts, so its three-second auto-close limits how
        // long an ad has to arrive and still be shown.
        loadingDialog.show();

        Launcher.loadInterstitialAd(context, AD_ID_DIALOG, new AdDialogCallback(loadingDialog));
    }

    /**
     * 获取的是除掉 titlebar 与状态栏高度的差值
     */
    public static int getContentTopOffset(Activity activity) {
        // With the content view at top 210 and a 63-pixel status bar the result is 147. Before
        // layout getTop is 0, so the result comes out negative.
        return activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop() - getStatusBarHeight(activity);
    }


    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no such resource exists, and looking up id 0 throws
        // Resources.NotFoundException.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        return resources.getDimensionPixelOffset(resourceId);
    }

    /**
     * 保存图片到本地
     *
     * @param bitmap   保存的图片
     * @param savePath 保存位置
     * @return 是否保存成功
     */
    public static boolean saveBitmap(Bitmap bitmap, String savePath) {
        boolean result = false;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(savePath);
            // PNG is lossless, so the quality value of 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // True only once the write, flush and close have all succeeded; any stream error
            // leaves it false.
            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 截屏并返回当前屏幕截图
     */
    public static Bitmap captureFullScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Enabling and rebuilding the cache makes getDrawingCache return the current frame.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // Crops from the origin to the getMetrics display size; if the cache bitmap is smaller
        // than that, createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0,
                getScreenWidth(activity), getScreenHeight(activity));
        // Frees the cache once the crop has been taken.
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 获取当前活动窗口可视区域截图
     */
    public static Bitmap captureWindowVisibleArea(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();

        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The visible frame's top is the status bar height: with 63 pixels the crop starts 63 rows
        // down and is 63 rows shorter than the display.
        int statusHeight = rect.top;
        Log.i("TAG", statusHeight + "");
        bitmap = Bitmap.createBitmap(bitmap, 0, statusHeight, activity
                .getWindowManager().getDefaultDisplay().getWidth(), activity
                .getWindowManager().getDefaultDisplay().getHeight()
                - statusHeight);
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 截取状态栏下可用的图片内容 即截取除状态栏之外的图片内容
     */
    public static Bitmap captureBelowStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();

        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Same crop as captureWindowVisibleArea, but the size comes from getScreenWidth and
        // getScreenHeight instead of the deprecated Display getters.
        int statusHeight = rect.top;

        // 去掉上方状态栏
        bitmap = Bitmap.createBitmap(bitmap, 0, statusHeight,
                getScreenWidth(activity),
                getScreenHeight(activity) - statusHeight);
        view.destroyDrawingCache();
        return bitmap;

    }

    /**
     * 获取WebView的截屏
     */
    public static Bitmap captureWebView(WebView webView) {
        Picture snapShot = webView.capturePicture();
        // The bitmap takes the picture's full size, which covers the whole page rather than only
        // the visible part; ARGB_8888 keeps transparency.
        Bitmap bmp = Bitmap.createBitmap(snapShot.getWidth(),
                snapShot.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        snapShot.draw(canvas);
        return bmp;
    }

    public static String formatDate(long date, String format) {
        Date mDate = new Date(date);
        // Builds a new formatter on each call, using the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(mDate);
    }

    public static Boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    public static String generateScreenshotPath(Context context) {
        // Gives a 14-digit name plus .png, so two captures within the same second get the same
        // path.
        String fileName = formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss") + ".png";
        if (isExternalStorageMounted()) {
            // Uses the external cache directory when storage is mounted, otherwise the internal
            // files directory.
            return context.getExternalCacheDir() + File.separator + fileName;
        } else {
            return context.getFilesDir() + File.separator + fileName;
        }
    }
}
