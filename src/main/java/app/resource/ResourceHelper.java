/*
 * Gathers static resource helpers and the level state of a find-the-target game. The static
 * methods take a Context and do four kinds of work: resolve resource ids by name, wrap Resources
 * getters, read raw resources or assets as bytes, UTF-8 text, line lists or line-joined strings,
 * and unpack a zip asset into a folder. The instance side is a lazily created shared object whose
 * index picks one entry from four parallel arrays per level. next() advances that index, and
 * buildChoices turns the current entry into GameItem cells holding one target among distractors.
 * Within this class only next() changes index, and every instance getter reads it.
 */
package app.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.util.LayoutUtil;

import com.bravifen.appgame.skill.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Static members need a caller's Context and keep no state; instance members hold the level
 * progression.
 */
public class ResourceHelper {
    /**
     * Type names for getResourceId's type argument, each matching an Android resource kind such as
     * R.layout or R.drawable.
     */
    public static final String LAYOUT_TYPE = "layout";
    public static final String DRAWABLE_TYPE = "drawable";
    public static final String MIPMAP_TYPE = "mipmap";
    public static final String MENU_TYPE = "menu";
    public static final String RAW_TYPE = "raw";
    public static final String ANIM_TYPE = "anim";
    public static final String STRING_TYPE = "string";
    public static final String STYLE_TYPE = "style";
    public static final String STYLEABLE_TYPE = "styleable";
    public static final String INTEGER_TYPE = "integer";
    public static final String ID_TYPE = "id";
    public static final String DIMEN_TYPE = "dimen";
    public static final String COLOR_TYPE = "color";
    public static final String BOOL_TYPE = "bool";
    public static final String ATTR_TYPE = "attr";
    /**
     * Zero-based current level that selects the same position in all four arrays below; it starts
     * at 0.
     */
    public int index = 0;
    /**
     * Base cell count per level, passed to LayoutUtil.cellCount in buildChoices; its length also
     * sets the last level next() can reach.
     */
    public int[] itemCounts = new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13, 14};
    /**
     * Read only through getOptionCount; it falls from 12 at level 0 to 3 at level 9.
     */
    public int[] optionCounts = new int[]{12, 11, 10, 9, 8, 7, 6, 5, 4, 3};
    /**
     * Character that fills every non-target cell; level 0 pairs distractor "Q" with target "O".
     */
    public String[] distractors = new String[]{"Q", "7", "6", "Q", "U", "O", "1", "V", "8", "Q"};
    /**
     * Character the player must find; keep this array as long as itemCounts, or getTarget and
     * buildChoices would index past its end once next() reaches the last level.
     */
    public String[] targets = new String[]{"O", "1", "8", "O", "V", "Q", "7", "U", "3", "O"};
    /**
     * Public, so separate instances can be made besides the shared one, each with its own index.
     */
    public ResourceHelper(){

    }
    /**
     * Holder idiom: INSTANCE is created when the JVM first initializes this class, on the first
     * getInstance call, and class initialization runs once even across threads.
     */
    private static final class SingletonHolder {
        public static final ResourceHelper INSTANCE = new ResourceHelper();
        public static ResourceHelper getInstance(){
            return INSTANCE;
        }
    }
    /**
     * Every caller of this method gets the same object and so shares and advances one index.
     */
    public static ResourceHelper  getInstance(){
        return SingletonHolder.getInstance();
    }

    /**
     * Looks a resource up by name and type in the app's own package, e.g. ("ic_launcher",
     * MIPMAP_TYPE); getIdentifier gives 0 when nothing matches, and 0 is also returned if the
     * lookup throws.
     */
    public static int getResourceId(Context context, String resourceName, String type){
        context.getPackageManager();
        int id = 0;
        try {
            id = context.getResources().getIdentifier(resourceName, type, context.getPackageName());
        } catch (Exception e){
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Thin wrappers over Resources; an unknown id makes Resources throw
     * Resources.NotFoundException, which these methods do not catch.
     */
    public static String getStringRes(Context context, int stringId){
        return context.getResources().getString(stringId);
    }

    public static int getColorRes(Context context, int colorId){
        return context.getResources().getColor(colorId);
    }

    public static Drawable getDrawableRes(Context context, int drawableId){
        return context.getResources().getDrawable(drawableId);
    }

    /**
     * @param context 调用的界面
     * @param resourceId 要读取的raw文件
     * */
    public static byte[] readRawBytes(Context context, int resourceId){
        InputStream is = null;
        byte[] b = null;
        try {
            is = context.getResources().openRawResource(resourceId);
            // The buffer is sized by available() and filled by one read; if available() throws, b
            // stays null and null is returned, and the finally block closes the stream in every
            // case.
            b = new byte[is.available()];
            is.read(b);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(is != null){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return b;
    }


    /**
     * @param context 调用的界面
     * @param resourceId 要读取的raw文件
     * */
    public static List<String> readRawLineList(Context context, int resourceId){
        // Gives null for a null context or an IOException; otherwise one entry per line with line
        // terminators removed, and an empty resource gives an empty list.
        if(context == null){
            return null;
        }
        List<String> lineList = new ArrayList<String>();
        InputStreamReader inputReader;
        try {
            inputReader = new InputStreamReader(context.getResources().openRawResource(resourceId));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while(((line = bufReader.readLine()) != null)){
                lineList.add(line);
            }
            bufReader.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return lineList;
    }

    /**
     * @param context 调用的界面
     * @param resourceId 要读取的raw文件
     * */
    public static String readRawString(Context context, int resourceId){
        String value = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch branch is not
            // expected to run.
            value = new String(readRawBytes(context, resourceId), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @param context 调用的界面
     * @param resourceId 要读取的raw文件
     * */
    public static List<String> readRawLines(Context context, int resourceId){
        // Reads the same way as readRawLineList: lines without terminators, or null for a null
        // context or a read error.
        if(context == null){
            return null;
        }
        List<String> lineList = new ArrayList<String>();
        InputStreamReader inputReader ;
        try {
            inputReader = new InputStreamReader(context.getResources().openRawResource(resourceId));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while(((line = bufReader.readLine()) != null)){
                lineList.add(line);
            }
            bufReader.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return lineList;
    }

    /**
     * @param context 调用的界面
     * @param resourceId 要读取的raw文件
     * */
    public static String readRawConcat(Context context, int resourceId){
        if(context == null){
            return null;
        }
        StringBuilder lineBuilder = new StringBuilder();
        // try-with-resources closes the reader, and with it the raw stream, on both the normal and
        // the error return.
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resourceId)))) {
            String line = "";
            while(((line = bufReader.readLine()) != null)){
                // readLine strips line terminators and none are put back, so lines "ab" and "cd"
                // come back as "abcd".
                lineBuilder.append(line);
            }
            return lineBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param context 调用的界面
     * @param resourceId 要读取的raw文件
     * */
    public static String readRawText(Context context, int resourceId){
        // Gives the same result as readRawConcat: all lines joined with their line breaks dropped,
        // or null for a null context or a read error.
        if(context == null){
            return null;
        }
        StringBuilder strBuilder = new StringBuilder();
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resourceId)))) {
            String inlineStr = "";
            while( (inlineStr=bufReader.readLine()) != null ){
                strBuilder.append(inlineStr);
            }
            return strBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param context 调用的界面
     * @param assetName 要读取的asset文件
     * */
    public static String readAssetString(Context context, String assetName){
        // TextUtils.isEmpty covers both a null and an empty name, so either returns null before
        // any asset is opened.
        if(context == null || TextUtils.isEmpty(assetName)){
            return null;
        }
        StringBuilder strBuilder = new StringBuilder("");
        // AssetManager.open throws IOException for a missing asset, so that case also ends in the
        // catch and returns null.
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(assetName)))) {
            String inlineStr = "";
            while( (inlineStr=bufReader.readLine()) != null ){
                strBuilder.append(inlineStr);
            }
            return strBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param context 调用的界面
     * @param assetName 要读取的asset文件
     * */
    public static byte[] readAssetBytes(Context context, String assetName){
        // Asset version of readRawBytes; a missing asset makes open throw, leaving b null. The
        // context is used without a null check, so it must be non-null.
        InputStream is = null;
        byte[] b = null;
        try {
            is = context.getAssets().open(assetName);
            b = new byte[is.available()];
            is.read(b);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(is != null){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return b;
    }

    /**
     * @param context 调用的界面
     * @param assetName 要读取的asset文件
     * */
    public static String readAssetUtf8(Context context, String assetName){
        byte[] b = readAssetBytes(context, assetName);
        String value = null;
        try {
            // Decodes the asset's bytes as UTF-8; a missing asset gives null.
            if (b != null) value = new String(b, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @param context 调用的界面
     * @param assetName 要读取的asset文件
     * */
    public static List<String> readAssetLines(Context context, String assetName){
        // Gives null for a null context, an empty name, a missing asset or a read error; otherwise
        // one entry per line without terminators.
        if(context == null ||TextUtils.isEmpty(assetName) ){
            return null;
        }
        List<String> lineList = new ArrayList<>();
        InputStreamReader inputReader ;
        try {
            inputReader = new InputStreamReader(context.getResources().getAssets().open(assetName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line ;
            while(((line = bufReader.readLine()) != null)){
                lineList.add(line);
            }
            bufReader.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return lineList;
    }

    /**
     * @param context 调用的界面
     * @param assetName 要读取的asset文件
     * */
    public static String readAssetText(Context context, String assetName){
        // Gives the same line-joined text as readAssetString, with line breaks dropped.
        if(context == null ||TextUtils.isEmpty(assetName) ){
            return null;
        }
        StringBuilder lineBuilder = new StringBuilder("");
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(assetName)))) {
            String line;
            while(((line = bufReader.readLine()) != null)){
                lineBuilder.append(line);
            }
            return lineBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param context 调用的界面
     * @param targetFolder 目标文件夹路径
     * @param overwrite 是否覆盖
     * @param zipAsset assets中的zip文件
     * */
    public static void extractAssetZip(Context context, String zipAsset, String targetFolder, boolean overwrite) throws IOException {
        // mkdirs also creates any missing parent folders of the target.
        File cFile = new File(targetFolder);
        if (!cFile.exists()) {
            cFile.mkdirs();
        }
        // IOExceptions from here on are thrown to the caller rather than caught; the streams are
        // closed either way.
        InputStream inputStream = context.getAssets().open(zipAsset);


        try (ZipInputStream zipInputStream = new ZipInputStream(inputStream)) {
            // getNextEntry moves to the next entry and closes the previous one; each entry lands
            // at targetFolder plus separator plus entry name, so "out" and "img/a.png" give
            // out/img/a.png.
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            // A single 1 MiB buffer is reused for every file entry.
            byte[] readTmp = new byte[1024 * 1024];
            while (zipEntry != null) {
                // Directories are made with mkdirs, and a file's parent folders are made before
                // the file, so a zip needs no directory entries.
                if (zipEntry.isDirectory()) { //判断是否为文件夹
                    File fDir = new File(targetFolder + File.separator + zipEntry.getName());
                    if (overwrite || !fDir.exists()) {
                        fDir.mkdirs();//创建文件夹
                    }
                } else {
                    File fEntry = new File(targetFolder + File.separator + zipEntry.getName());
                    // When overwrite is false an existing file is left as it is, and its data is
                    // skipped because the next getNextEntry call moves past it.
                    if (overwrite || !fEntry.exists()) {
                        fEntry.getParentFile().mkdirs();
                        fEntry.createNewFile();//创建文件
                        try (FileOutputStream fileOutputStream = new FileOutputStream(fEntry)) {
                            int len = 0;
                            // read returns -1 at the end of the current entry, not of the whole
                            // zip, so this loop copies exactly one entry.
                            while ((len = zipInputStream.read(readTmp)) > 0) {
                                fileOutputStream.write(readTmp, 0, len);
                            }
                        }
                    }
                }
                zipEntry = zipInputStream.getNextEntry();
            }
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * This is only the base count; buildChoices passes it through LayoutUtil.cellCount, so the
     * list it builds has cellCount's length rather than this number.
     */
    public int getItemCount() {
        return itemCounts[index];
    }

    public String getTarget() {
        return targets[index];
    }

    public int getOptionCount() {
        return optionCounts[index];
    }

    /**
     * Fills the find_diff_guide format string with the current target, e.g. "O" at level 0,
     * formatting with the default locale.
     */
    public String getGuideText(Context context) {
        return String.format(Locale.getDefault(), context.getString(R.string.find_diff_guide), targets[index]);
    }

    public void next() {
        // From the last index, 9 or itemCounts.length - 1, a call leaves index unchanged, so all
        // four arrays stay in range.
        if (index < itemCounts.length - 1) {
            index++;
        }
    }

    /**
     * @return the {@link GameItem}s of the current level: one target among distractors.
     */
    public List<GameItem> buildChoices() {
        // cellCount comes from LayoutUtil and is at least two rows of getItemCount() cells.
        int itemCount = LayoutUtil.cellCount(getItemCount());
        // The target can land in any of the cells.
        int correctIndex = new Random().nextInt(itemCount);
        String distractor = distractors[index];
        String target = targets[index];
        List<GameItem> gameItems = new ArrayList<>();
        // Exactly one cell, the one at correctIndex, gets the target. With 10 cells and
        // correctIndex 3 at level 0, the list is Q,Q,Q,O,Q,Q,Q,Q,Q,Q.
        for (int i = 0; i < itemCount; i++) {
            gameItems.add(new GameItem(i == correctIndex ? target : distractor));
        }

        return gameItems;
    }

}
