/*
 * Plays a grid round on BaseRecyclerActivity in which the ResourceHelper singleton supplies both
 * the column count and, through getOptionCount, the time limit handed to the ProgressAnimator,
 * while a GameAdapter reports the outcome through onResult. The round ends either when the adapter
 * reports a result or when progress reaches zero, which counts as a loss; both stop the animator,
 * open GameResultActivity with the value 1 and finish. The rest of the class is static helpers:
 * resource identifier lookup, resource getters, readers that return bytes, joined text or lists of
 * lines, and a zip extractor. Except for the zip extractor, the I/O helpers print IOExceptions
 * instead of throwing them.
 */
package com.bravifen.appgame.skill.diff;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.resource.GameAdapter;
import app.resource.ResourceHelper;

import com.bravifen.appgame.skill.activity.GameResultActivity;
import com.bravifen.appgame.skill.base.BaseRecyclerActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DiffNumGameActivity
        extends BaseRecyclerActivity
        implements GameAdapter.OnResultListener {

    //全局参数---
    public static final String TYPE_LAYOUT = "layout";
    /**
     * These strings are Android resource type names, the form getResourceId passes to
     * getIdentifier as defType.
     */
    public static final String TYPE_DRAWABLE = "drawable";
    public static final String TYPE_MIPMAP = "mipmap";
    public static final String TYPE_MENU = "menu";
    public static final String TYPE_RAW = "raw";
    public static final String TYPE_ANIM = "anim";
    public static final String TYPE_STRING = "string";
    public static final String TYPE_STYLE = "style";
    public static final String TYPE_STYLEABLE = "styleable";
    public static final String TYPE_INTEGER = "integer";
    public static final String TYPE_ID = "id";
    public static final String TYPE_DIMEN = "dimen";
    public static final String TYPE_COLOR = "color";
    public static final String TYPE_BOOL = "bool";
    public static final String TYPE_ATTR = "attr";

    @Override
    public int getSpanCount() {
        // The item count from ResourceHelper is used as the number of grid columns.
        return ResourceHelper.getInstance().getItemCount();
    }

    @Override
    public void onProgress(int position) {
        super.onProgress(position);
        // Progress reaching zero ends the round as a loss: the animator is stopped,
        // GameResultActivity gets 1 and false, and the activity finishes.
        if (position == 0) {
            gameController.stop();
            GameResultActivity.start(this, 1, false);
            finish();
        }
    }

    /**
     * getIdentifier returns 0 when no resource matches, and an exception also gives 0, so callers
     * test for 0; for example a name "icon" with TYPE_DRAWABLE resolves to the id of a drawable
     * called icon in this app's package.
     */
    public static int getResourceId(Context context, String name, String defType) {
        context.getPackageManager();
        try {
            return context.getResources().getIdentifier(name, defType, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * This and the next two getters throw Resources.NotFoundException for an id that does not
     * exist, including the 0 that getResourceId returns on a miss.
     */
    public static int getColorResource(Context context, int resourceId) {
        return context.getResources().getColor(resourceId);
    }

    public static Drawable getDrawableResource(Context context, int resourceId) {
        return context.getResources().getDrawable(resourceId);
    }

    public static String getStringResource(Context context, int resourceId) {
        return context.getResources().getString(resourceId);
    }

    /**
     * Decodes the whole asset at once, so unlike readAssetContent it keeps line breaks.
     */
    public static String readAssetUtf8(Context context, String assetName) {
        byte[] bytes = readAssetBytes(context, assetName);
        String text = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch does not run. A
            // missing asset gives null.
            if (bytes != null) text = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return text;
    }

    // Reads the whole asset into memory; unexpected errors are rethrown after closing the stream.
    public static byte[] readAssetBytes(Context context, String assetName) {
        byte[] bytes = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(assetName);
            bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException readError) {
            // If open failed, bytes is still null; if the read failed, the array already allocated
            // is returned.
            readError.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throw th;
        }
        return bytes;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter gets this activity as its OnResultListener, so its outcome arrives in
        // onResult.
        return new GameAdapter(this);
    }

    /**
     * The adapter's result is passed straight through as the win flag, with the same value 1 used
     * for a timeout.
     */
    @Override
    public void onResult(boolean result) {
        gameController.stop();
        GameResultActivity.start(this, 1, result);
        finish();
    }

    @Override
    public int getTimeLimit() {
        // The option count doubles as the time limit passed to ProgressAnimator in onCreate.
        return ResourceHelper.getInstance().getOptionCount();
    }

    /**
     * Lines are joined without separators, so an asset holding "ab" and "cd" on two lines gives
     * "abcd"; bytes are decoded with the platform default charset. Returns null for a null
     * context, an empty name or any IOException.
     */
    public static String readAssetContent(Context context, String assetName) {
        if (context == null || TextUtils.isEmpty(assetName)) {
            return null;
        }
        StringBuilder builder = new StringBuilder("");
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(assetName)))) {
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return builder.toString();
    }

    /**
     * Gives the same result as readAssetContent, returning from inside the loop once readLine
     * reports the end.
     */
    public static String readAssetText(Context context, String assetName) {
        if (context == null || TextUtils.isEmpty(assetName)) {
            return null;
        }
        StringBuilder builder = new StringBuilder("");
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(assetName)))) {
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    return builder.toString();
                }
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each list element is one line without its terminator, so an empty asset gives an empty list.
     */
    public static List<String> readAssetLines(Context context, String assetName) {
        if (context == null || TextUtils.isEmpty(assetName)) {
            return null;
        }
        List<String> arrayList = new ArrayList<String>();
        try {
            InputStream load = context.getResources().getAssets().open(assetName);
            InputStreamReader inputStreamReader = new InputStreamReader(load);
            BufferedReader inputBuffer = new BufferedReader(inputStreamReader);
            while (true) {
                String line = inputBuffer.readLine();
                if (line != null) {
                    arrayList.add(line);
                } else {
                    inputBuffer.close();
                    return arrayList;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An unknown resourceId makes openRawResource throw Resources.NotFoundException, which is not
     * an IOException and so escapes this method; loadRawLines behaves the same.
     */
    public static List<String> readRawLines(Context context, int resourceId) {
        if (context == null) {
            return null;
        }
        List<String> arrayList = new ArrayList<String>();
        try {
            InputStream load = context.getResources().openRawResource(resourceId);
            InputStreamReader inputStreamReader = new InputStreamReader(load);
            BufferedReader inputBuffer = new BufferedReader(inputStreamReader);
            while (true) {
                String line = inputBuffer.readLine();
                if (line != null) {
                    arrayList.add(line);
                } else {
                    inputBuffer.close();
                    return arrayList;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<String> loadRawLines(Context context, int resourceId) {
        if (context == null) {
            return null;
        }
        List<String> arrayList = new ArrayList<String>();
        try {
            InputStream load = context.getResources().openRawResource(resourceId);
            InputStreamReader inputStreamReader = new InputStreamReader(load);
            BufferedReader inputBuffer = new BufferedReader(inputStreamReader);
            while (true) {
                String line = inputBuffer.readLine();
                if (line != null) {
                    arrayList.add(line);
                } else {
                    inputBuffer.close();
                    return arrayList;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Unpacks a zip from the assets into targetDir; existing entries are replaced only when overwrite is set.
    public static void extractAssetZip(Context context, String assetName, String targetDir, boolean overwrite) throws IOException {
        // The copy buffer of 1048576 bytes (1 MiB) is shared by every entry.
        byte[] buffer = new byte[1048576];
        File file = new File(targetDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        InputStream open = context.getAssets().open(assetName);
        // Closing the zip stream, when the block ends or an entry fails, also closes the
        // underlying asset stream.
        try (ZipInputStream zipInputStream = new ZipInputStream(open)) {
            // getNextEntry returns null after the last entry and, when moving on, skips any data
            // of an entry left unread, as happens when an existing file is kept.
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            while (nextEntry != null) {
                if (nextEntry.isDirectory()) {
                    // Entry names use / for nesting, so an entry "a/b/" under targetDir "out"
                    // becomes the path out/a/b/.
                    File dir = new File(targetDir + File.separator + nextEntry.getName());
                    if (overwrite || !dir.exists()) {
                        // mkdirs also makes the parents of a nested directory.
                        dir.mkdirs();
                    }
                } else {
                    File entryFile = new File(targetDir + File.separator + nextEntry.getName());
                    if (overwrite || !entryFile.exists()) {
                        // createNewFile does nothing if the file exists. FileOutputStream then
                        // truncates it, so overwrite replaces the old content. Its parent folders
                        // are made first, as a zip need not list them.
                        entryFile.getParentFile().mkdirs();
                        entryFile.createNewFile();
                        // try-with-resources closes each output file before the next entry is
                        // read.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(entryFile)) {
                            while (true) {
                                // read returns -1 once the current entry is used up, ending the
                                // copy for this file.
                                int read = zipInputStream.read(buffer);
                                if (read <= 0) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                        }
                    }
                }
                nextEntry = zipInputStream.getNextEntry();
            }
        }
    }

    /**
     * Like readAssetContent but for a raw resource: lines are joined with no separators, and
     * readRawText gives the same result.
     */
    public static String readRawContent(Context context, int resourceId) {
        if (context == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader inputBuffer = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resourceId)))) {
            while (true) {
                String line = inputBuffer.readLine();
                if (line != null) {
                    stringBuilder.append(line);
                } else {
                    return stringBuilder.toString();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readRawText(Context context, int resourceId) {
        if (context == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder("");
        try (BufferedReader inputBuffer = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resourceId)))) {
            while (true) {
                String line = inputBuffer.readLine();
                if (line != null) {
                    stringBuilder.append(line);
                } else {
                    return stringBuilder.toString();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Reads the whole raw resource into memory; unexpected errors are rethrown after closing the stream.
    public static byte[] readRawBytes(Context context, int resourceId) {
        byte[] bytes = null;
        InputStream inputStream = null;
        try {
            // An unknown resourceId throws Resources.NotFoundException here; the Throwable branch
            // rethrows it with inputStream still null.
            inputStream = context.getResources().openRawResource(resourceId);
            bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException readError) {
            readError.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                    // This early return yields the same value as falling through to the end.
                    return bytes;
                }
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            throw th;
        }
        return bytes;
    }

    /**
     * Decodes the full bytes as UTF-8, so unlike readRawContent the line breaks stay in the text.
     */
    public static String readRawString(Context context, int resourceId) {
        byte[] readRawBytes = readRawBytes(context, resourceId);
        String text = null;
        try {
            text = new String(readRawBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return text;
    }
}
