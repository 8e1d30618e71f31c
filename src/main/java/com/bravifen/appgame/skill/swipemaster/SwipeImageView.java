/*
 * Displays a square tile whose arrow image gets a random one of two colors and a random rotation
 * in 90-degree steps when built, and decides whether a swipe of the tile matched the rule for that
 * color and rotation. onLayout records the tile's bounds; after a move, getMoveOrientation
 * compares the current getTop or getLeft with them to name the direction moved, and
 * getCorrectOrientation maps color and rotation to the expected direction in the same int codes,
 * so a caller can compare the two. Unrelated static helpers follow for lenient parsing, number
 * conversion and hex encoding.
 */
package com.bravifen.appgame.skill.swipemaster;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.util.DensityUtil;

import com.bravifen.appgame.skill.R;

import java.math.BigDecimal;
import java.util.Random;

public class SwipeImageView extends AppCompatImageView {
    public static final String logTag = "SwipeImageView";
    /**
     * Filled in the constructor from two color resources; color always holds one of them, and
     * getCorrectOrientation compares against them by index.
     */
    public int[] colors = new int[2];
    /**
     * Degrees passed to setRotation. Entries 1 and 3 (90 and 270) count as sideways, which
     * isSideways and getCorrectOrientation rely on by index.
     */
    public int[] rotations = new int[] { 0, 90, 180, 270 };
    public int color;
    public int rotation;

    /**
     * Bounds from the most recent onLayout call, relative to the parent; getMoveOrientation uses
     * top and left as the position before a move.
     */
    public int top;
    public int bottom;
    public int left;
    public int right;

    public SwipeImageView(Context context) {
        this(context, null);
    }

    public SwipeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with null attrs and a zero style, so every instance gets
     * the same setup.
     */
    public SwipeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // load colors
        colors[0] = ContextCompat.getColor(context, R.color.swipeImageColorOne);
        colors[1] = ContextCompat.getColor(context, R.color.swipeImageColorTwo);

        // set up view
        setBackgroundResource(R.drawable.bg_swipe_image);
        setImageResource(R.drawable.ic_swip_arrow);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // choose color at random
        this.color = colors[new Random().nextInt(colors.length)];
        setBackgroundTintList(ColorStateList.valueOf(this.color));

        // choose rotation at random
        this.rotation = rotations[new Random().nextInt(rotations.length)];
        setRotation(rotation);
    }

    /**
     * True for 90 and 270 degrees; getMoveOrientation then judges vertical rather than horizontal
     * movement.
     */
    public boolean isSideways() {
        return this.rotation == this.rotations[1] || this.rotation == this.rotations[3];
    }

    /**
     * Uses the codes of getMoveOrientation (108 left, 114 right, 116 up, 98 down). For example,
     * rotation 90 with the first color expects 116, up; adding 180 degrees swaps the answers, so
     * 270 with the first color expects 98. Returns -1 if the public fields hold values outside
     * colors and rotations. If both resources resolve to the same color, the first-color branch
     * always wins.
     */
    public int getCorrectOrientation() {
        if (this.rotation == this.rotations[0]) {
            if (this.color == this.colors[0]) {
                return 108;
            } else if (this.color == this.colors[1]) {
                return 114;
            }
        } else if (this.rotation == this.rotations[1]) {
            if (this.color == this.colors[0]) {
                return 116;
            } else if (this.color == this.colors[1]) {
                return 98;
            }
        } else if (this.rotation == this.rotations[2]) {
            if (this.color == this.colors[0]) {
                return 114;
            } else if (this.color == this.colors[1]) {
                return 108;
            }
        } else if (this.rotation == this.rotations[3]) {
            if (this.color == this.colors[0]) {
                return 98;
            } else if (this.color == this.colors[1]) {
                return 116;
            }
        }

        return -1;
    }

    // t - up; b - down; l - left; r - right
    public int getMoveOrientation() {
        int ret;

        // Sideways tiles are judged only by vertical movement, upright ones only by horizontal
        // movement; the other axis is ignored.
        if (isSideways()) {
            int curTop = getTop();

            // Recorded top minus current top is positive when the view now sits higher. A
            // difference of zero, such as no move at all, falls to the else branch and reports
            // down.
            if (this.top - curTop > 0) {
                ret = 116;  // moved up
            } else {
                ret = 98;   // moved down
            }
        } else {
            int curLeft = getLeft();

            // Same test horizontally: recorded left 300 and current left 180 give 120, so left; no
            // change reports right.
            if (this.left - curLeft > 0) {
                ret = 108; // moved left
            } else {
                ret = 114; // moved right
            }
        }

        return ret;
    }

    /**
     * Runs on every layout pass and overwrites the recorded bounds, so getMoveOrientation measures
     * movement since the latest layout.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        Log.i(logTag, "onLayout: left:" + left + ",top:" + top + ",right:" + right + ",bottom:" + bottom);

        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs and always measures a square of DensityUtil.dpToPx(120f) on each side.
        int size = DensityUtil.dpToPx(120.f);
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    // ____________________________________________________________________________________________
    // UTILITIES

    public static String nullToEmpty(String str) {
        // Any non-null string, blank ones included, is returned unchanged.
        if (str == null)
            str = "";
        return str;
    }

    /**
     * Returns 0 for null, non-numeric or out-of-range input. The string is not trimmed, so " 5"
     * also gives 0.
     */
    public static long parseLong(String str) {
        Long retValue;
        long lval;
        retValue = new Long(0);
        try {
            lval = Long.parseLong(str);
            retValue = new Long(lval);
        } catch (Exception ex) {
        } finally {
        }
        return (retValue);
    }

    /**
     * Trims before parsing and returns 0 for null or unparseable input; Double.parseDouble also
     * accepts forms such as "1e3" and "NaN".
     */
    public static double parseDouble(String str) {
        double retValue;
        retValue = 0;
        try {
            if (str != null) {
                retValue = Double.parseDouble(str.trim());
            }
        } catch (Exception ex) {
        } finally {
        }
        return (retValue);
    }

    /**
     * Trims first, so " 42 " gives 42; null, a decimal like "4.2" or anything past the int range
     * gives 0.
     */
    public static int parseInt(String str) {
        int retValue;
        retValue = 0;
        try {
            if (str != null) {
                retValue = Integer.parseInt(str.trim());
            }
        } catch (Exception ex) {
        } finally {
        }
        return (retValue);
    }

    /**
     * Same as parseInt for the short range: "40000" is out of range and gives 0.
     */
    public static short parseShort(String str) {
        short retValue;
        retValue = 0;
        try {
            if (str != null) {
                retValue = Short.parseShort(str.trim());
            }
        } catch (Exception ex) {
        } finally {
        }
        return (retValue);
    }

    /**
     * No trim here, so " 7" gives 0, as does anything outside -128 to 127.
     */
    public static byte parseByte(String str) {
        byte retValue;
        retValue = 0;
        try {
            if (str != null) {
                retValue = Byte.parseByte(str);
            }
        } catch (Exception ex) {
        } finally {
        }
        return (retValue);
    }

    public static String longToString(long num) {
        String retValue;
        retValue = "";
        try {
            retValue = String.valueOf(num);
        } catch (Exception ex) {
        } finally {
        }
        return (retValue);
    }

    public static String intToString(int num) {
        String retValue;
        retValue = "";
        try {
            retValue = String.valueOf(num);
        } catch (Exception ex) {
        } finally {
        }
        return (retValue);
    }

    /**
     * Cuts the plain decimal string at its last '.', which truncates toward zero. For example, 3.7
     * gives 3, -2.5 gives -2 and 1.0E7 gives 10000000. Any parse failure gives 0.
     */
    public static long doubleToLong(double num) {
        long retValue;
        retValue = 0;
        try {
            String numStr = BigDecimal.valueOf(num).setScale(1, BigDecimal.ROUND_DOWN).toPlainString();
            String numStrTrim = numStr.substring(0, numStr.lastIndexOf("."));
            retValue = Long.parseLong(numStrTrim);
        } catch (Exception ex) {
        } finally {
        }
        return (retValue);
    }

    /**
     * Converts through text rather than a cast, so a value outside the int range gives 0 instead
     * of wrapping: 2147483648 gives 0 where a cast would give -2147483648.
     */
    public static int longToInt(long num) {
        int retValue;
        retValue = 0;
        try {
            String numStr = String.valueOf(num);
            retValue = Integer.parseInt(numStr);
        } catch (Exception ex) {
        } finally {
        }
        return (retValue);
    }

    /**
     * Same truncation as doubleToLong, but the result must fit an int: 3.9 gives 3, 3.0E9 gives 0.
     * NaN and infinities make BigDecimal.valueOf throw, which also gives 0.
     */
    public static int doubleToInt(double num) {
        int retValue;
        retValue = 0;
        try {
            String numStr = BigDecimal.valueOf(num).setScale(1, BigDecimal.ROUND_DOWN).toPlainString();
            String numStrTrim = numStr.substring(0, numStr.lastIndexOf("."));
            retValue = Integer.parseInt(numStrTrim);
        } catch (Exception ex) {
        } finally {
        }
        return (retValue);
    }

    public static double longToDouble(long num) {
        double retValue;
        retValue = 0;
        try {
            retValue = Double.parseDouble(String.valueOf(num));
        } catch (Exception ex) {
        } finally {
        }
        return (retValue);
    }

    /**
     * "1" and "0" are checked before Boolean.parseBoolean, which is true only for "true" in any
     * letter case; "yes", " true" and null give false.
     */
    public static boolean parseBoolean(String str) {
        boolean retValue;

        retValue = false;

        if (str == null)
            return (retValue);

        if (str.equals("1")) {
            return true;
        }

        if (str.equals("0")) {
            return false;
        }

        try {
            retValue = Boolean.parseBoolean(str);
        } catch (Exception ex) {
        }

        return (retValue);
    }

    /**
     * Only 1 and 2 are special; any other count, including 3 or a negative one, gives no decimals.
     * String.format rounds half up and uses the default locale, so formatDouble(2, 3.14159) gives
     * "3.14" and the separator may be a comma.
     */
    public static String formatDouble(int decimals, double value) {
        String retValue;

        if (decimals == 2) {
            retValue = String.format("%.02f", value);
        } else if (decimals == 1) {
            retValue = String.format("%.01f", value);
        } else {
            retValue = String.format("%.0f", value);
        }

        return (retValue);
    }

    /**
     * Little-endian, low byte first: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
     */
    public static byte[] intToBytes(int x) {
        byte[] retValue = new byte[4];

        retValue[3] = (byte) (x >>> 24);
        retValue[2] = (byte) (x >> 16 & 0xff);
        retValue[1] = (byte) (x >> 8 & 0xff);
        retValue[0] = (byte) (x & 0xff);

        return retValue;
    }

    /**
     * Reads bb[0] as the high byte, the reverse order of intToBytes, so {0x78, 0x56, 0x34, 0x12}
     * gives 0x78563412. Masking after each shift drops sign extension; the array needs at least
     * four entries and later ones are ignored.
     */
    public static int bytesToInt(byte[] bb) {
        return (((bb[0] << 24) & 0xff000000) | ((bb[1] << 16) & 0x00ff0000) |
                ((bb[2] << 8) & 0x0000ff00) | (bb[3] & 0x000000ff));
    }

    /**
     * An empty array gives null rather than "". Masking with 255 keeps negative bytes from
     * sign-extending and single digits get a leading zero, so {0x0A, -1} gives "0aff".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes.length == 0) {
            return null;
        }
        String hex = "";
        for (int i = 0; i < bytes.length; i++) {
            String hexString = Integer.toHexString(bytes[i] & 255);
            if (hexString.length() < 2) {
                hex = hex + 0;
            }
            hex = hex + hexString;
        }
        return hex;
    }

    public static final char[] hexDigitsLower = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final char[] hexDigitsUpper = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String encodeHex(byte[] bytes, char[] digits) {
        int length = bytes.length;
        // Each byte becomes two characters, high nibble first. For example, 0x3F with
        // hexDigitsLower gives "3f". digits needs 16 entries.
        char[] hex = new char[(length << 1)];
        int i = 0;
        for (int b = 0; b < length; b++) {
            // Masking with 240 keeps the high nibble and the unsigned shift brings it to 0..15, so
            // the index stays in range even for negative bytes.
            hex[i++] = digits[(bytes[b] & 240) >>> 4];
            hex[i++] = digits[bytes[b] & 15];
        }
        return new String(hex);
    }

    /**
     * Null or empty input gives null. Lower-case digits work through toUpperCase. The length is
     * halved with truncation, so a trailing odd character is ignored: "ABC" gives one byte, 0xAB.
     */
    public static byte[] hexToBytes(String str) {
        byte[] retValue = null;
        if (str == null || str.equals("")) {
            return retValue;
        }
        str = str.toUpperCase();
        int len = str.length() / 2;
        char[] hexChars = str.toCharArray();
        retValue = new byte[len];
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            // High digit shifted into the upper nibble, then OR-ed with the low digit: "3F" gives
            // 0x30 | 0x0F = 0x3F.
            retValue[i] = (byte) (hexCharToByte(hexChars[pos]) << 4 | hexCharToByte(hexChars[pos + 1]));
        }
        return retValue;
    }

    /**
     * Returns the position in the upper-case digit string, so '7' gives 7 and 'C' gives 12; any
     * character not in that string gives -1.
     */
    public static byte hexCharToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    //Decode and verify a hex character
    public static int hexDigitValue(char c, int index) throws Exception {
        int digitVal = Character.digit(c, 16);// c is valid (0-9,A-F or a-f) ? intVal: -1
        if (digitVal == -1) {
            throw new Exception("Illegal hexadecimal character " + c + " at index " + index);
        }
        return digitVal;
    }
}
