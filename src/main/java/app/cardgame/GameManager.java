/*
 * Holds the game's shared state behind one lazily built singleton: the current level, the last
 * card matched and the live card list. level indexes the parallel tables levelGrids and
 * levelDurations, createCards fills the list with numbered cards in shuffled order, and selectCard
 * checks that taps follow ascending numbers. createCards must run before selectCard because cards
 * starts out null. The remaining static methods read raw resources, assets and resource ids, and
 * unpack a zip asset to disk; they share no state with the game logic.
 */
package app.cardgame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class GameManager {
    /**
     * Resource type names for the defType argument of getResourceId.
     */
    public static final String TYPE_STYLEABLE = "styleable";
    public static final String TYPE_MIPMAP = "mipmap";
    public static final String TYPE_STRING = "string";
    public static final String TYPE_ANIM = "anim";
    public static final String TYPE_STYLE = "style";
    public static final String TYPE_INTEGER = "integer";
    public static final String TYPE_RAW = "raw";
    public static final String TYPE_MENU = "menu";
    public static final String TYPE_ID = "id";
    public static final String TYPE_LAYOUT = "layout";
    public static final String TYPE_BOOL = "bool";
    public static final String TYPE_COLOR = "color";
    public static final String TYPE_DRAWABLE = "drawable";
    public static final String TYPE_DIMEN = "dimen";
    public static final String TYPE_ATTR = "attr";
    /**
     * The card number that ends the round; numbering starts at 0, so this is the 25th card in
     * order, and even the smallest grid (6 × 5 = 30) contains it.
     */
    public static final int MAX_MATCHES = 24;
    /**
     * Index into levelDurations and levelGrids; both tables hold 10 entries, so the valid range is
     * 0..9, which nextLevel keeps to.
     */
    public int level = 0;
    public int[] levelDurations = new int[]{65, 60, 55, 50, 65, 60, 55, 50, 60, 50};
    /**
     * Highest number matched so far in order; -1 means none yet, so card 0 is the next one
     * expected.
     */
    public int lastMatched = -1;
    /**
     * The first value of each row is used by the adapter as the column count; the product of the
     * two values is the number of cards for that level.
     */
    public int[][] levelGrids = new int[][]{
            {6, 5},
            {7, 5},
            {8, 5},
            {9, 5},
            {6, 6},
            {7, 6},
            {8, 6},
            {9, 6},
            {8, 7},
            {9, 7}
    };
    public List<Card> cards;

    /**
     * The holder class is loaded only when getInstance first reads it, so the instance is built
     * lazily, and JVM class-initialisation rules guarantee it is built only once.
     */
    private static final class SingletonHolder {
        public static final GameManager instance = new GameManager();

        public SingletonHolder() {
        }
    }

    public static GameManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The constructor is public, so new GameManager() would create separate state; game code goes
     * through getInstance.
     */
    public GameManager() {
    }

    /**
     * 读取raw数据[byte]
     */
    public static byte[] readRawBytes(Context context, int resourceId) {
        InputStream inputStream = null;
        byte[] buffer = null;
        try {
            inputStream = context.getResources().openRawResource(resourceId);
            // The buffer is sized from available() and filled by a single read; if an IOException
            // occurs, buffer can come back null.
            buffer = new byte[inputStream.available()];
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
     * 读取raw数据[string]
     */
    public static String readRawString(Context context, int resourceId) {
        byte[] bytes = readRawBytes(context, resourceId);
        String result = null;
        try {
            // Decodes the raw bytes as UTF-8; the result stays null if that encoding is rejected.
            result = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public List<Card> createCards() {
        // Clearing lastMatched first means a new round always expects card 0 next.
        lastMatched = -1;
        cards = new ArrayList<>();
        // Level 0 gives 6 × 5 = 30 cards, numbered 0..29.
        int itemCount = levelGrids[level][0] * levelGrids[level][1];
        for (int i = 0; i < itemCount; i++)
            cards.add(new Card(i));
        // Shuffling changes only the order in the list; the set of numbers stays 0..itemCount - 1.
        Collections.shuffle(cards);
        Collections.shuffle(cards);
        return cards;
    }

    public int getLevel() {
        return level;
    }

    public int[] getGridSize() {
        // Returns the row stored in levelGrids itself, not a copy, so a caller that writes into it
        // changes the level table.
        return levelGrids[level];
    }

    public int getTimeLimit() {
        return levelDurations[level];
    }

    public void nextLevel() {
        // Stops at the last index 9; later calls keep level 9. It does not rebuild cards or reset
        // lastMatched, so createCards has to be called afterwards.
        if (level < levelDurations.length - 1)
            level++;
    }

    public void resetProgress() {
        // Only the counter is reset; card states are left as they are, so previously selected
        // cards stay drawn as selected.
        lastMatched = -1;
    }

    /**
     * 读取assets文件数据[行]
     */
    public static List<String> readAssetLines(Context context, String fileName) {
        // Returns null for a null context, an empty name or a read failure; an empty file gives an
        // empty list.
        if (context == null || TextUtils.isEmpty(fileName))
            return null;
        List<String> lines = new ArrayList<String>();
        try {
            // InputStreamReader without a charset decodes with the platform default.
            InputStreamReader in_r = new InputStreamReader(context.getResources().getAssets().open(fileName));
            BufferedReader buf = new BufferedReader(in_r);
            String line;
            while ((line = buf.readLine()) != null)
                lines.add(line);
            buf.close();
            return lines;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取assets文件数据[串]
     */
    public static String readAssetText(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName))
            return null;
        // readLine strips line terminators, so lines are joined with nothing between them: "a\nb"
        // becomes "ab".
        StringBuilder text = new StringBuilder("");
        try (BufferedReader buf = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(fileName)))) {
            String line;
            while ((line = buf.readLine()) != null)
                text.append(line);
            return text.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取assets文件数据[串order]
     */
    public static String readAssetTextJoined(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName))
            return null;
        // Same output as readAssetText: lines joined with no separators, null on a null context,
        // an empty name or an IOException.
        StringBuilder contents = new StringBuilder("");
        try (BufferedReader buf = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(fileName)))) {
            String line;
            while ((line = buf.readLine()) != null)
                contents.append(line);
            return contents.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取assets文件数据[byte]
     */
    public static byte[] readAssetBytes(Context context, String fileName) {
        InputStream inputStream = null;
        byte[] buffer = null;
        try {
            // This method reads context.getAssets() without checking context for null first.
            inputStream = context.getAssets().open(fileName);
            buffer = new byte[inputStream.available()];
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
     * 读取assets文件数据[string]
     */
    public static String readAssetString(Context context, String fileName) {
        byte[] bytes = readAssetBytes(context, fileName);
        String result = null;
        try {
            // When the bytes could not be read, the result stays null instead of being decoded.
            if (bytes != null) result = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 读取raw文件数据[行]
     */
    public static List<String> readRawLines(Context context, int resourceId) {
        if (context == null)
            return null;
        // Same as readAssetLines, but the input is a raw resource id; only a null context is
        // checked up front.
        List<String> lines = new ArrayList<String>();
        try {
            InputStreamReader in_r = new InputStreamReader(context.getResources().openRawResource(resourceId));
            BufferedReader buf = new BufferedReader(in_r);
            String line;
            while ((line = buf.readLine()) != null)
                lines.add(line);
            buf.close();
            return lines;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取raw文件数据[行List]
     */
    public static List<String> readRawLineList(Context context, int resourceId) {
        if (context == null)
            return null;
        // Same steps and result as readRawLines.
        List<String> lines = new ArrayList<String>();
        try {
            InputStreamReader in_r = new InputStreamReader(context.getResources().openRawResource(resourceId));
            BufferedReader buf = new BufferedReader(in_r);
            String line;
            while ((line = buf.readLine()) != null)
                lines.add(line);
            buf.close();
            return lines;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取raw文件数据[单串]
     */
    public static String readRawText(Context context, int resourceId) {
        if (context == null)
            return null;
        // Line terminators are dropped, so the lines are joined with nothing between them.
        StringBuilder text = new StringBuilder();
        try (BufferedReader buf = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resourceId)))) {
            String line;
            while ((line = buf.readLine()) != null)
                text.append(line);
            return text.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取raw文件数据[串]
     */
    public static String readRawTextJoined(Context context, int resourceId) {
        if (context == null)
            return null;
        // Same result as readRawText.
        StringBuilder text = new StringBuilder();
        try (BufferedReader buf = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resourceId)))) {
            String line;
            while ((line = buf.readLine()) != null)
                text.append(line);
            return text.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes each zip entry under savePath using the entry name as a relative path; existing files
     * and folders are kept unless overwrite is true.
     */
    public static void extractAssetZip(Context context, String assetPath, String savePath, boolean overwrite) throws IOException {
        File file = new File(savePath);
        if (!file.exists())
            file.mkdirs();
        InputStream open = context.getAssets().open(assetPath);
        try (ZipInputStream zipInputStream = new ZipInputStream(open)) {
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            // A single 1 MiB buffer is reused for every entry.
            byte[] buffer = new byte[1024 * 1024];
            int count = 0;
            while (zipEntry != null) {
                //如果是一个目录
                if (zipEntry.isDirectory()) {
                    file = new File(savePath + File.separator + zipEntry.getName());
                    //文件需要覆盖或者是文件不存在
                    if (overwrite || !file.exists()) {
                        // mkdirs also creates any missing parents.
                        file.mkdirs();
                    }
                } else {
                    //如果是文件
                    file = new File(savePath + File.separator + zipEntry.getName());
                    //文件需要覆盖或者文件不存在，则解压文件
                    if (overwrite || !file.exists()) {
                        // createNewFile needs the parent folder to exist, so it is made first.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            // ZipInputStream.read returns -1 at the end of the current entry, so
                            // this loop copies only that entry's bytes.
                            while ((count = zipInputStream.read(buffer)) > 0) {
                                fileOutputStream.write(buffer, 0, count);
                            }
                        }
                    }
                }

                // getNextEntry moves past any unread rest of the current entry, which is how
                // skipped files are passed over.
                zipEntry = zipInputStream.getNextEntry();
            }
        }
    }

    public static String getString(Context context, int resourceId) {
        return context.getResources().getString(resourceId);
    }

    public static int getColor(Context context, int resourceId) {
        return context.getResources().getColor(resourceId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return context.getResources().getDrawable(drawableId);
    }

    /*获取资源描述信息*/
    public static int getResourceId(Context context, String name, String defType) {
        // getIdentifier returns 0 when no resource of that name and type exists, and id also stays
        // 0 if an exception is caught.
        int id = 0;
        context.getPackageManager();
        try {
            // 通过字符串（资源名称）得到它所对应的资源ID
            id = context.getResources().getIdentifier(name, defType, context.getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return id;
    }

    /**
     * 选择卡片，按顺序选中到 MAX_MATCHES 号卡片时返回 true
     */
    public boolean selectCard(int position) {
        //清除上次的错误状态
        for (int i = 0; i < cards.size(); i++) {
            Card card1 = cards.get(i);
            if (card1.getState() == Card.CardState.STATE_ERROR) {
                card1.setState(Card.CardState.STATE_DEFAULT);
            }
        }
        Card card = cards.get(position);
        int number = card.getNumber();
        // Example: with lastMatched 2, tapping card 3 marks it selected and sets lastMatched to 3;
        // tapping card 5 instead marks it as an error.
        if (lastMatched + 1 == number) {
            lastMatched++;
            card.setState(Card.CardState.STATE_SELECTED);
        } else {
            // Tapping a card that is already selected, such as card 1 when lastMatched is 3,
            // leaves it selected rather than marking an error.
            if (card.getState() != Card.CardState.STATE_SELECTED)
                card.setState(Card.CardState.STATE_ERROR);
        }
        // True when the tapped card is number 24 and lastMatched equals 24; tapping card 24 again
        // later also returns true as long as lastMatched is still 24.
        return number == MAX_MATCHES && number == lastMatched;
    }


}
