/*
 * Checks game rules and helper utilities one at a time without playing a full round: grid sizing
 * and target placement, level caps, click-order card states, arrow directions, the countdown
 * animator, and the static resource, asset, zip, hash, DES, decimal, filter and byte helpers
 * spread over the game classes. Several helpers exist on more than one class, and those checks
 * call every copy with the same input so they must agree. Static layout and design sizes are reset
 * or restored inside the test that changes them, while level state is reset by AppTestBase.
 */
package com.bravifen.appgame.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.security.Key;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.cardgame.Card;
import app.cardgame.CardAdapter;
import app.cardgame.GameManager;
import app.game.result.LevelResultFragment;
import app.game.result.ResultFailFragment;
import app.listeners.PatternFileFilter;
import app.listeners.PatternOrDirFilter;
import app.resource.GameAdapter;
import app.resource.GameItem;
import app.resource.ResourceHelper;
import app.util.DensityUtil;
import app.util.LayoutUtil;
import app.util.ProgressAnimator;

import com.bravifen.appgame.skill.activity.GameResultActivity;
import com.bravifen.appgame.skill.clickorder.ClickNumOrderGameActivity;
import com.bravifen.appgame.skill.diff.DiffNumGameActivity;
import com.bravifen.appgame.skill.swipemaster.SwipeImageView;

public class GameRulesTest extends AppTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void findTheOddOneGridHoldsOneTargetAndCellsFillTheGrid() {
        // With a 0 x 0 size each item is the screen width divided by the column count, and the
        // cell count fills whole rows.
        LayoutUtil.setSize(0, 0);
        int columns = ResourceHelper.getInstance().getItemCount();
        assertEquals(DensityUtil.getScreenWidth() / columns, LayoutUtil.getItemSize(columns));
        assertEquals(0, LayoutUtil.cellCount(columns) % columns);
        // With a 500 x 100 size and 5 columns each item is 100, and the grid holds 10 cells, two
        // rows of five.
        LayoutUtil.setSize(500, 100);
        assertEquals(100, LayoutUtil.getItemSize(5));
        assertEquals(10, LayoutUtil.cellCount(5));
        List<GameItem> items = ResourceHelper.getInstance().buildChoices();
        assertEquals(10, items.size());
        // Exactly one of the ten choices is the target "O".
        assertEquals(1, items.stream().filter(i -> i.getText().equals("O")).count());
        boolean lastRow = false;
        // Rebuilds up to 200 times until the target lands in the second row, indices 5 to 9,
        // showing it is not always placed in the first row.
        for (int i = 0; i < 200 && !lastRow; i++) {
            lastRow = ResourceHelper.getInstance().buildChoices().subList(5, 10).stream().anyMatch(c -> c.getText().equals("O"));
        }
        assertTrue(lastRow);
        // Reset so later tests see the default size; the design size is saved and put back for the
        // same reason.
        LayoutUtil.setSize(0, 0);
        int designWidth = LayoutUtil.designWidth, designHeight = LayoutUtil.designHeight;
        LayoutUtil.setDesignSize(1080, 1920);
        // With a 1080 x 1920 design, 360 maps to 640, which is 360 × 1920 / 1080.
        assertEquals(640, LayoutUtil.scaleHeight(360));
        LayoutUtil.setDesignSize(designWidth, designHeight);
    }

    @Test
    public void levelStoresStopAtTheLastLevelAndTheWinScreenCapsTheUnlock() {
        // Index 9 is the last level: next() and nextLevel() leave 9 in place instead of moving
        // past it.
        ResourceHelper.getInstance().index = 9;
        ResourceHelper.getInstance().next();
        assertEquals(9, ResourceHelper.getInstance().getIndex());
        GameManager.getInstance().level = 9;
        GameManager.getInstance().nextLevel();
        assertEquals(9, GameManager.getInstance().getLevel());
        Intent lastWin = new Intent(RuntimeEnvironment.getApplication(), GameResultActivity.class)
                .putExtra(GameResultActivity.KEY_GAME_TYPE, 1).putExtra(GameResultActivity.KEY_SUCCESS, true);
        Fragment win = GameResultTest.resultFragment(Robolectric.buildActivity(GameResultActivity.class, lastWin).setup().get());
        // At the last level the win screen shows "Level 10" and keeps the unlock message at level
        // 10 instead of 11.
        assertEquals("Level 10", GameResultTest.text(win, R.id.text_level_result_success));
        assertEquals("You unlocked level 10", GameResultTest.text(win, R.id.text_unlocked_result_success));
    }

    @Test
    public void clickOrderMarksAWrongCardUntilTheNextTap() {
        GameManager manager = GameManager.getInstance();
        List<Card> cards = manager.createCards();
        int zero = 0, five = 0;
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getNumber() == 0) zero = i;
            if (cards.get(i).getNumber() == 5) five = i;
        }
        // Tapping 5 before 0 is wrong: selectCard returns false and marks that card ERROR.
        assertFalse(manager.selectCard(five));
        assertEquals(Card.CardState.STATE_ERROR, cards.get(five).getState());
        // The next tap, on the right card 0, puts card 5 back to DEFAULT and selects 0; selectCard
        // returns false for each of these taps, none of which ends the round.
        assertFalse(manager.selectCard(zero));
        assertEquals(Card.CardState.STATE_DEFAULT, cards.get(five).getState());
        assertEquals(Card.CardState.STATE_SELECTED, cards.get(zero).getState());
        // Tapping an already selected card changes nothing.
        assertFalse(manager.selectCard(zero));
        assertEquals(Card.CardState.STATE_SELECTED, cards.get(zero).getState());
    }

    @Test
    public void arrowColourDecidesTheCorrectDirection() {
        SwipeImageView arrow = new SwipeImageView(RuntimeEnvironment.getApplication());
        // Expected directions as char codes, indexed by rotation; the second colour reverses each
        // direction of the first, l with r and t with b.
        int[] one = {'l', 't', 'r', 'b'};
        int[] two = {'r', 'b', 'l', 't'};
        for (int r = 0; r < 4; r++) {
            arrow.rotation = arrow.rotations[r];
            arrow.color = arrow.colors[0];
            assertEquals(one[r], arrow.getCorrectOrientation());
            arrow.color = arrow.colors[1];
            assertEquals(two[r], arrow.getCorrectOrientation());
            // Odd rotation indices, 1 and 3, are the sideways ones.
            assertEquals(r % 2 == 1, arrow.isSideways());
        }
        arrow.color = 0;
        // A colour value of 0 gives -1, no direction.
        assertEquals(-1, arrow.getCorrectOrientation());
    }

    @Test
    public void progressCountsDownPausesResumesAndStops() {
        int[] last = {-1};
        // Records each value the animator reports; the one-element array lets the lambda write it.
        ProgressAnimator animator = new ProgressAnimator(2, curr -> last[0] = curr);
        animator.start();
        idle(1000);
        // After 1000 ms the last value is within 2 of 50, allowing for frame-sized steps.
        assertTrue(Math.abs(last[0] - 50) <= 2);
        animator.pause();
        // While paused, another second of looper time leaves the value near 50.
        idle(1000);
        int paused = last[0];
        assertTrue(Math.abs(paused - 50) <= 2);
        animator.start();
        // Resuming carries on from about 50 and reaches 0 within 1.1 s, so the paused second was
        // not counted.
        idle(1100);
        assertEquals(0, last[0]);
        animator.start();
        idle(500);
        // After stop() no further values arrive even as the clock moves on.
        animator.stop();
        int stopped = last[0];
        idle(1000);
        assertEquals(stopped, last[0]);
    }

    @Test
    public void resourceAndAssetReadersGiveNullOrZeroForWhatIsMissing() {
        Context context = RuntimeEnvironment.getApplication();
        // A name that exists resolves to its generated id; a missing name gives 0.
        assertEquals(R.string.level_title, ResourceHelper.getResourceId(context, "level_title", ResourceHelper.STRING_TYPE));
        assertEquals(0, GameAdapter.getResourceId(context, "no_such_name", GameAdapter.TYPE_STRING));
        assertEquals(0, DiffNumGameActivity.getResourceId(context, "no_such_name", DiffNumGameActivity.TYPE_DRAWABLE));
        // Null contexts, missing asset files and missing raw lists all give null instead of
        // throwing.
        assertNull(DiffNumGameActivity.readAssetText(null, "a.txt"));
        assertNull(DiffNumGameActivity.readAssetText(context, ""));
        assertNull(GameAdapter.readAssetLines(context, "missing.txt"));
        assertNull(GameManager.readAssetLines(context, "missing.txt"));
        assertNull(ResourceHelper.readRawLineList(null, 1));
        assertNull(ResourceHelper.readAssetUtf8(context, "missing.txt"));
        assertNull(DiffNumGameActivity.readAssetUtf8(context, "missing.txt"));
    }

    @Test
    public void assetZipsWithoutFolderEntriesUnpackIntoNestedFolders() throws Exception {
        // The inner zip holds only a file entry with no folder entries, so the extractors must
        // create levels/one themselves.
        ByteArrayOutputStream pack = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(pack)) {
            zip.putNextEntry(new ZipEntry("levels/one/a.txt"));
            zip.write("level".getBytes());
        }
        // Wraps that zip as assets/pack.zip inside an archive an AssetManager can add as an asset
        // path.
        File apk = folder.newFile("assets.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/pack.zip"));
            zip.write(pack.toByteArray());
        }
        // AssetManager's constructor and addAssetPath are not public API, so they are reached by
        // reflection.
        AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
        // getAssets() returns that manager, so both extractors read pack.zip from the archive.
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        ResourceHelper.extractAssetZip(context, "pack.zip", folder.getRoot() + "/helper", true);
        DiffNumGameActivity.extractAssetZip(context, "pack.zip", folder.getRoot() + "/game", true);
        // Both copies of the extractor must produce the same nested file with its content.
        assertEquals("level", new String(Files.readAllBytes(new File(folder.getRoot(), "helper/levels/one/a.txt").toPath())));
        assertEquals("level", new String(Files.readAllBytes(new File(folder.getRoot(), "game/levels/one/a.txt").toPath())));
    }

    @Test
    public void md5HelpersAgreeOnLowercaseHex() {
        // The digest that every MD5 helper must return for "abc", as 32 lowercase hex digits.
        String abc = "900150983cd24fb0d6963f7d28e17f72";
        assertEquals(abc, ClickNumOrderGameActivity.md5Hex("abc"));
        assertEquals(abc, CardAdapter.md5("abc"));
        assertEquals(abc, Card.md5("abc"));
        assertEquals(abc, GameItem.md5("abc"));
    }

    @Test
    public void desHelpersDecryptWhatTheyEncrypt() throws Exception {
        // DES keys take eight bytes, so the key is built from eight ASCII digits; each class's
        // encrypt and decrypt must round-trip the text.
        Key key = GameItem.makeDesKey("12345678".getBytes());
        assertEquals("level 3", GameItem.decrypt(GameItem.encrypt("level 3", key, "DES"), key, "DES"));
        assertEquals("level 3", Card.decrypt(Card.encrypt("level 3", key, "DES"), key, "DES"));
        assertEquals("level 3", CardAdapter.decrypt(CardAdapter.encrypt("level 3", key, "DES"), key, "DES"));
        assertEquals("level 3", ClickNumOrderGameActivity.decrypt(ClickNumOrderGameActivity.encrypt("level 3", key, "DES"), key, "DES"));
    }

    @Test
    public void decimalHelpersRoundHalfUpAndGroupThousands() {
        // A delta of 0 demands exactly 0.3, which plain double addition of 0.1 and 0.2 does not
        // give.
        assertEquals(0.3, LevelResultFragment.addDoubles(0.1, 0.2), 0);
        assertEquals(0.3, ResultFailFragment.addDoubles(0.1, 0.2), 0);
        // 2 / 3 to two decimal places rounds up to 0.67, as a String from one class and a double
        // from the other.
        assertEquals("0.67", LevelResultFragment.divideScaled("2", "3", 2));
        assertEquals(0.67, ResultFailFragment.divideScaled(2, 3, 2), 0);
        // Thousands grouped with commas, two decimals and the sign kept; the trailing third
        // decimal is dropped.
        assertEquals("-1,234,567.89", LevelResultFragment.formatMoney(new BigDecimal("-1234567.891")));
        assertEquals("1234.50", LevelResultFragment.formatMoneyNoComma(new BigDecimal("1234.5")));
        // null formats as "0.00" instead of failing.
        assertEquals("0.00", LevelResultFragment.formatMoney(null));
        // Compares numerically, so "2.0" counts as at least 2 and "1.99" does not.
        assertTrue(LevelResultFragment.isAtLeast("2.0", 2));
        assertFalse(LevelResultFragment.isAtLeast("1.99", 2));
        // Values far below a cent format as "0.00".
        assertEquals("0.00", ResultFailFragment.formatDecimal(new BigDecimal("1E-7")));
        assertEquals("0.00", ResultFailFragment.formatCurrency(new BigDecimal("1E-7")));
        // Both pad "5" to two decimals.
        assertEquals("5.00", LevelResultFragment.padDecimal("5", 1, 2));
        assertEquals("5.00", ResultFailFragment.formatPadded("5", 1, 2));
    }

    @Test
    public void fileFiltersMatchTheLowercasedPathAndOrDirsTakeFolders() throws Exception {
        File image = folder.newFile("Photo.PNG");
        File dir = folder.newFolder("pictures");
        // "Photo.PNG" still matches the lower-case pattern, so matching is done on the lower-cased
        // path.
        assertTrue(new PatternFileFilter(".*\\.png").accept(image));
        // The plain filter rejects a folder; the Or-dir filter accepts any folder but still
        // rejects files that do not match.
        assertFalse(new PatternFileFilter(".*\\.png").accept(dir));
        assertTrue(new PatternOrDirFilter(".*\\.png").accept(dir));
        assertFalse(new PatternOrDirFilter(".*\\.jpg").accept(image));
    }

    @Test
    public void swipeImageParsersAndByteHelpers() {
        // Unparsable text gives 0, and surrounding spaces are trimmed.
        assertEquals(0, SwipeImageView.parseInt("x"));
        assertEquals(5, SwipeImageView.parseInt(" 5 "));
        // 1e7 converts exactly to 10000000.
        assertEquals(10000000, SwipeImageView.doubleToLong(1e7));
        assertEquals(0, SwipeImageView.doubleToInt(0.0001));
        // Conversion truncates toward zero: 0.0001 gives 0 and -2.5 gives -2.
        assertEquals(-2, SwipeImageView.doubleToInt(-2.5));
        // Unlike parseInt, a leading space makes parseLong give 0.
        assertEquals(0, SwipeImageView.parseLong(" 5"));
        assertEquals("1.50", SwipeImageView.formatDouble(2, 1.5));
        // Bytes are read big-endian, first byte highest: {1, 2, 3, 4} is 0x01020304.
        assertEquals(0x01020304, SwipeImageView.bytesToInt(new byte[]{1, 2, 3, 4}));
        // intToBytes writes the other way round, lowest byte first, so index 0 holds 4.
        assertEquals(4, SwipeImageView.intToBytes(0x01020304)[0]);
        // Each byte becomes two lowercase hex digits, -1 as "ff"; an empty array gives null.
        assertEquals("0aff", SwipeImageView.bytesToHex(new byte[]{10, -1}));
        assertNull(SwipeImageView.bytesToHex(new byte[0]));
    }
}
