/*
 * Adapter for the grid of answer cells, plus static helpers for app resources. The constructor
 * copies the choices built by the ResourceHelper singleton into items. onBindViewHolder puts each
 * item's text in its cell and gives the cell an AnswerClickListener tied to this adapter, which
 * later reaches the OnResultListener through getListener. createHolder makes every cell square,
 * sized from ResourceHelper's item count. The static methods read assets and raw resources as
 * bytes, joined text or line lists, unpack an asset zip, and look up resource ids, colours,
 * drawables and strings; none of them touch adapter state.
 */
package app.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.GameItemHelper;
import app.ui.KeyboardAdapter;

import app.util.LayoutUtil;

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

public class GameAdapter extends KeyboardAdapter<GameAdapter.ItemViewHolder>{

    /**
     * Resource type names in the form Resources.getIdentifier takes as its type argument, so they
     * can be passed as resType to getResourceId.
     */
    public static final String TYPE_DRAWABLE = "drawable";
    public static final String TYPE_STYLE = "style";
    public static final String TYPE_COLOR = "color";
    public static final String TYPE_DIMEN = "dimen";
    public static final String TYPE_STRING = "string";
    public static final String TYPE_BOOL = "bool";
    public static final String TYPE_INTEGER = "integer";
    public static final String TYPE_STYLEABLE = "styleable";
    public static final String TYPE_RAW = "raw";
    public static final String TYPE_ATTR = "attr";
    public static final String TYPE_ID = "id";
    public static final String TYPE_MIPMAP = "mipmap";
    public static final String TYPE_LAYOUT = "layout";
    public static final String TYPE_MENU = "menu";
    public static final String TYPE_ANIM = "anim";


    /**
     * Answer choices in display order. They are filled in the constructor, and getItemCount and
     * onBindViewHolder index into this list.
     */
    public List<GameItem> items = new ArrayList<>();

    /**
     * Callback told whether a tapped answer matched the target; it is invoked from AnswerRunnable
     * 400 ms after the tap.
     */
    public interface OnResultListener {

        void onResult(boolean correct);

    }

    /**
     * May be null, in which case AnswerClickListener still colours the cell but posts no delayed
     * report.
     */
    public OnResultListener listener;

    public GameAdapter(OnResultListener listener) {
        this.listener = listener;
        // The list is emptied before copying so it holds just the choices built by this call.
        items.clear();
        items.addAll(ResourceHelper.getInstance().buildChoices());
    }

    /**
     * Static accessor used by AnswerClickListener and AnswerRunnable; it throws
     * NullPointerException if adapter is null.
     */
    public static OnResultListener getListener(GameAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        GameItem item = items.get(position);

        holder.itemText.setText(item.getText());
        // A new click listener is made on each bind, and each one holds this adapter so the
        // outcome reaches the same OnResultListener.
        holder.itemView.setOnClickListener(new AnswerClickListener(this));
    }

    @Override
    public ItemViewHolder createHolder(View view) {
        ResourceHelper helper = ResourceHelper.getInstance();
        // The side length comes from ResourceHelper's item count, not from items.size(), and is
        // used for both width and height.
        int size = LayoutUtil.getItemSize(helper.getItemCount());

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(size, size);
        view.setLayoutParams(params);

        return new ItemViewHolder(view);
    }

    /**
     * Holder returned by createHolder; onBindViewHolder writes into its itemText and itemView.
     */
    public static class ItemViewHolder extends GameItemHelper {

        public ItemViewHolder(@NonNull View view) {
            super(view);
        }

    }

    /**
     * Reads an asset with the platform default charset and concatenates its lines with the line
     * breaks dropped, so lines "ab" and "cd" give "abcd". Returns null for a null context, a null
     * or empty name, or an IOException. The reader is closed by try-with-resources.
     */
    public static String readAssetLine(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            return null;
        }
        StringBuilder builder = new StringBuilder("");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(fileName)))) {
            String line = null;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks up an id by name and type in the app's own package, for example a name with
     * TYPE_DRAWABLE. The result is 0 both when getIdentifier finds nothing and when the lookup
     * throws, so callers should treat 0 as not found.
     */
    public static int getResourceId(Context context,  String resName, String resType) {
        context.getPackageManager();
        int resId = 0;
        try {
            resId = context.getResources().getIdentifier(

                    resName,

                    resType,

                    context.getPackageName());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resId;
    }

    /**
     * Returns one list entry per asset line with the terminators removed, so an empty asset gives
     * an empty list. Returns null for a null context, a null or empty name, or an IOException.
     */
    public static List<String> readAssetLines(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            return null;
        }
        List<String> list = new ArrayList<String>();
        try {
            InputStreamReader streamReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            BufferedReader reader = new BufferedReader(streamReader);
            String line = null;
            while ((line = reader.readLine()) != null) {
                list.add(line);
            }
            reader.close();
            return list;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gives the same joined text as readAssetLine: line breaks are dropped, not kept.
     */
    public static String readAssetText(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            return null;
        }
        StringBuilder builder = new StringBuilder("");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(fileName)))) {
            String line = null;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens the asset, sizes a buffer from available() and fills it with a single read call. The
     * stream is closed in finally whether reading succeeded or not. Returns null when open throws.
     */
    public static byte[] readAssetBytes(Context context, String fileName) {
        byte[] buffer = null;
        InputStream inputStream = null;

        try {

            inputStream = context.getAssets().open(fileName);

            int length = inputStream.available();

            buffer = new byte[length];

            inputStream.read(buffer);

        } catch (IOException e) {
            e.printStackTrace();

        } finally {

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return buffer;
    }

    /**
     * Unpacks an asset zip under decompressDir and creates that directory if absent. With isCover
     * false, existing files and directories are left untouched. With true, files are rewritten. A
     * file entry's parent directories are made before the file.
     */
    public static void extractAssetZip(Context context,  String archive,  String decompressDir, boolean isCover)
            throws IOException {

        ZipEntry entry;
        File file = new File(decompressDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        InputStream inputStream = context.getAssets().open(archive);

        try (ZipInputStream zipInputStream = new ZipInputStream(inputStream)) {

            entry = zipInputStream.getNextEntry();

            // One 1 MiB buffer is reused for every file entry.
            byte data[] = new byte[1024 * 1024];
            while (entry != null) {
                if (entry.isDirectory()) {
                    // Entry names are appended to decompressDir as they are, so an entry "a/b.txt"
                    // lands at decompressDir/a/b.txt.
                    File dirFile = new File(decompressDir + File.separator + entry.getName());
                    if (isCover || !dirFile.exists())
                        dirFile.mkdirs();
                } else {
                    File targetFile = new File(decompressDir + File.separator + entry.getName());
                    if (isCover || !targetFile.exists()) {

                        targetFile.getParentFile().mkdirs();
                        // FileOutputStream truncates an existing file, so with isCover true the
                        // old contents are replaced rather than appended to.
                        targetFile.createNewFile();

                        try (FileOutputStream fos = new FileOutputStream(targetFile)) {

                            int count;
                            // ZipInputStream.read returns only the current entry's data and
                            // reports its end, so this loop copies exactly one file.
                            while ((count = zipInputStream.read(data)) > 0) {
                                fos.write(data, 0, count);
                            }
                        }

                    }
                }
                // Moving to the next entry skips any unread bytes of the current one, including
                // entries that were not written because they already exist.
                entry = zipInputStream.getNextEntry();

            }
        }
    }

    /**
     * Decodes readAssetBytes output as UTF-8 and keeps line breaks, unlike readAssetText. Returns
     * null when readAssetBytes returned null.
     */
    public static String readAssetUtf8(Context context, String fileName) {
        byte[] bytes = readAssetBytes(context, fileName);
        String result = null;
        try {
            if (bytes != null) result = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Raw-resource version of readAssetBytes: the buffer is sized from available(), filled by one
     * read, and the stream is closed in finally.
     */
    public static byte[] readRawBytes(Context context, int resId) {
        byte[] buffer = null;
        InputStream inputStream = null;

        try {

            inputStream = context.getResources().openRawResource(resId);

            int length = inputStream.available();

            buffer = new byte[length];

            inputStream.read(buffer);

        } catch (IOException e) {
            e.printStackTrace();

        } finally {

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return buffer;

    }

    /**
     * UTF-8 text of readRawBytes with line breaks kept.
     */
    public static String readRawString(Context context, int resId) {
        byte[] bytes = readRawBytes(context, resId);
        String result = null;
        try {
            result = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Concatenates the raw resource's lines with the breaks dropped and the default charset.
     * Returns null for a null context or an IOException.
     */
    public static String readRawText(Context context, int resId) {
        if (context == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader stringBuilder = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resId)))) {
            String longStr = null;
            while ((longStr = stringBuilder.readLine()) != null) {
                sb.append(longStr);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One list entry per line of the raw resource, with terminators removed; returns null for a
     * null context or an IOException.
     */
    public static List<String> readRawLines(Context context, int resId) {
        if (context == null) {
            return null;
        }
        List<String> sb = new ArrayList<String>();
        try {
            InputStreamReader streamReader = new InputStreamReader(context.getResources().openRawResource(resId));
            BufferedReader stringBuilder = new BufferedReader(streamReader);
            String longStr = null;
            while ((longStr = stringBuilder.readLine()) != null) {
                sb.add(longStr);
            }
            stringBuilder.close();
            return sb;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Produces the same joined, break-free text as readRawText.
     */
    public static String readRawContent(Context context, int resId) {
        if (context == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader stringBuilder = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resId)))) {
            String longStr = null;
            while ((longStr = stringBuilder.readLine()) != null) {
                sb.append(longStr);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Resolves the colour through Resources without a theme.
     */
    public static int getColor(Context context, int clrId) {
        return context.getResources().getColor(clrId);
    }

    public static Drawable getDrawable(Context context, int drwId) {
        return context.getResources().getDrawable(drwId);
    }

    public static String getString(Context context, int strId) {
        return context.getResources().getString(strId);
    }

    /**
     * Produces the same line list as readRawLines.
     */
    public static List<String> readRawLineList(Context context, int resId) {
        if (context == null) {
            return null;
        }
        List<String> sb = new ArrayList<String>();
        try {
            InputStreamReader streamReader = new InputStreamReader(context.getResources().openRawResource(resId));
            BufferedReader stringBuilder = new BufferedReader(streamReader);
            String longStr = null;
            while ((longStr = stringBuilder.readLine()) != null) {
                sb.add(longStr);
            }
            stringBuilder.close();
            return sb;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
