/*
 * Fragment for a failed level that also holds static decimal arithmetic and formatting helpers.
 * newInstance puts the game type in the argument bundle, and onViewCreated reads it back before
 * updateLevelTitle uses it to pick which game singleton supplies the level shown. The back and
 * continue buttons each get a listener that holds this fragment. The double helpers build
 * BigDecimal from Double.toString so the shortest decimal text is used rather than the exact
 * binary value. The string helpers parse, compute and round HALF_UP to a scale, while
 * formatDecimal, formatCurrency and formatPadded turn numbers into fixed-shape text.
 */
package app.game.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.appgame.skill.R;

import app.cardgame.GameManager;
import app.game.flappy.FlappyBirdInterface;
import app.memorytap.MemoryTapBoard;
import app.resource.ResourceHelper;

import java.math.BigDecimal;
import java.util.Locale;

public class ResultFailFragment extends Fragment {
    /**
     * Bundle key that newInstance writes and onViewCreated reads.
     */
    public static final String GAME_TYPE_KEY = "game_type_key";
    /**
     * Stays 0 when the fragment has no arguments, and 0 matches no case in updateLevelTitle, so
     * the title then shows level 0.
     */
    public int gameType;
    public AppCompatTextView levelText;

    /**
     * Reads the field directly, so it only holds the real type after onViewCreated has copied it
     * from the arguments.
     */
    public static int getGameType(ResultFailFragment fragment) {
        return fragment.gameType;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_result_fail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle.getInt returns 0 when the key is absent, so a bundle without the key gives the
        // same result as no bundle at all.
        if (getArguments() != null) {
            gameType = getArguments().getInt(GAME_TYPE_KEY);
        }
        // Must be found before updateLevelTitle, which writes into it.
        levelText = view.findViewById(R.id.text_level_result_fail);
        updateLevelTitle();
        // Both listeners receive this fragment so that their click handlers can act on it.
        view.findViewById(R.id.bt_back_result_fail).setOnClickListener(new BackResultClickListener(this));
        view.findViewById(R.id.bt_continue_result_fail).setOnClickListener(new GuideClickListener(this));
    }
    private void updateLevelTitle() {
        int level = 0;
        // Types 1 to 4 each read their game's singleton, as LevelResultFragment does. Their stored
        // level is zero-based, so a stored 4 shows as level 5. Any other type leaves level at 0.
        switch (gameType) {
            case 1: {
                level = ResourceHelper.getInstance().getIndex() + 1;
                break;
            }
            case 2: {
                level = MemoryTapBoard.getInstance().getLevel() + 1;
                break;
            }
            case 3: {
                level = FlappyBirdInterface.getInstance().getLevel() + 1;
                break;
            }
            case 4: {
                level = GameManager.getInstance().getLevel() + 1;
                break;
            }
        }
        // level_title must hold one integer placeholder; the default locale decides which digit
        // characters are shown.
        levelText.setText(String.format(Locale.getDefault(), getString(R.string.level_title), level));
    }
    /**
     * Storing the type in the argument bundle lets Android restore it when it re-creates the
     * fragment, which a constructor parameter could not do.
     */
    public static ResultFailFragment newInstance(int gameType) {
        Bundle bundle = new Bundle();
        bundle.putInt(GAME_TYPE_KEY, gameType);
        ResultFailFragment fragment = new ResultFailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static double addDoubles(double v1, double v2) {
        // Going through Double.toString makes 0.1 exactly 0.1, so addDoubles(0.1, 0.2) returns 0.3
        // rather than 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }
    /**
     * Same string conversion as addDoubles, so subtractDoubles(1.0, 0.9) gives 0.1 instead of
     * 0.09999999999999998.
     */
    public static double subtractDoubles(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
    /**
     * The exact product is converted back to double, so digits beyond double precision are lost
     * only in that final step.
     */
    public static double multiplyDoubles(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }
    /**
     * Uses DEFAULT_SCALE, ten places, so dividing 1 by 3 gives 0.3333333333.
     */
    public static double divideDefault(double v1, double v2) {
        return divideScaled(v1, v2, DEFAULT_SCALE);
    }

    /**
     * A zero divisor makes BigDecimal.divide throw ArithmeticException. With HALF_UP, dividing 2
     * by 3 at scale 2 gives 0.67.
     */
    public static double divideScaled(double dividend, double divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(dividend));
        BigDecimal b2 = new BigDecimal(Double.toString(divisor));

        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    /**
     * The product is turned into a double first, then rounded by roundDouble, so 1.5 times 1.5 at
     * scale 1 gives 2.25 and then 2.3.
     */
    public static double multiplyDoubleScaled(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return roundDouble(b1.multiply(b2).doubleValue(), scale);
    }

    /**
     * BigDecimal.remainder keeps the dividend's sign, so -7.5 and 2 give -1.5, and setScale(2)
     * makes it -1.50.
     */
    public static BigDecimal remainderDecimalScaled(BigDecimal dividend, BigDecimal divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return (dividend.remainder(divisor)).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }
    /**
     * Same as remainderDecimalScaled but on strings; BigDecimal.toString can use exponent form for
     * very small results at a large scale, such as 1E-7.
     */
    public static String remainderScaled(String dividend, String divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return (new BigDecimal(dividend).remainder(new BigDecimal(divisor))).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * With scale 0, "10" divided by "4" is 2.5, which HALF_UP rounds to "3".
     */
    public static String divideStringScaled(String dividend, String divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(dividend);
        BigDecimal b2 = new BigDecimal(divisor);

        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }
    /**
     * Rounding happens only after the exact product, so "1.25" times "2" is 2.50, shown at scale 1
     * as "2.5".
     */
    public static String multiplyStringScaled(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }
    /**
     * "0.125" plus "0" at scale 2 rounds HALF_UP to "0.13".
     */
    public static String addStringScaled(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }
    /**
     * Unparseable text makes the BigDecimal constructor throw NumberFormatException before any
     * subtraction happens.
     */
    public static String subtractScaled(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * No rounding is done; the result keeps the larger operand scale, so "1.10" plus "2" gives
     * 3.10.
     */
    public static BigDecimal addToDecimal(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2);
    }
    public static BigDecimal subtractToDecimal(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2);
    }

    /**
     * Dividing by 1 at the given scale is how the rounding happens; because of the Double.toString
     * step, 2.675 rounds to 2.68, not 2.67.
     */
    public static double roundDouble(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v));
        BigDecimal b2 = new BigDecimal("1");
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    /**
     * HALF_UP rounds ties away from zero, so "-1.5" at scale 0 becomes "-2".
     */
    public static String roundString(String v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(v);
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();

    }
    /**
     * Formats the value with two decimals and no grouping separator.
     */
    public static String formatDecimal(BigDecimal b) {

        // Null and zero both return the same fixed text without any formatting.
        if (b == null) {
            return "0.00";
        }
        boolean negative = false;
        // The test uses the double value, so a magnitude too small for a double, such as 1E-400,
        // also returns "0.00".
        if (0 == b.doubleValue()) {
            return "0.00";
        }
        // The sign is read from the plain text, which has no exponent, and removed, so the digits
        // are grouped on the magnitude. It is put back at the end, so -0.004 becomes "-0.00".
        int index1 = b.toPlainString().indexOf("-");
        if (index1 != -1) {
            negative = true;
        }
        if (negative) {
            b = new BigDecimal(b.toPlainString().substring(1, b.toPlainString().length()));
        }

        // With scale 2, toString never uses exponent form here, so the split below always yields
        // an integer part and a two-digit fraction.
        String numberStr =  b.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        StringBuffer buffer=new StringBuffer();
        String[] split = numberStr.split("\\.");

        // Walks the integer digits from last to first; the separator added every third digit is
        // the empty string, so the output holds only the reversed digits.
        for(int i=0;i<split[0].length();i++){
            buffer.append(split[0].charAt(split[0].length()-i-1));
            if((i+1)%3==0&&i!=split[0].length()-1){
                buffer.append("");
            }
        }
        numberStr=buffer.toString();

         buffer = new StringBuffer();

        // Reversing again restores the original digit order before the fraction is appended.
        for (int i = 0; i < numberStr.length(); i++) {
            buffer.append(numberStr.charAt(numberStr.length()-1-i));
        }
        numberStr = buffer.append(".").append(split[1]).toString();
        if (negative) {
            numberStr = "-" + numberStr;
        }
        return numberStr;
    }

    /**
     * Formats the value with two decimals and a comma between every three integer digits.
     */
    public static String formatCurrency(BigDecimal b) {
        boolean negative = false;
        if (b == null) {
            return "0.00";
        }
        if (0 == b.doubleValue()) {
            return "0.00";
        }
        // The sign is handled as in formatDecimal: taken off the plain text, rounded on the
        // magnitude, and put back at the end.
        int index1 = b.toPlainString().indexOf("-");

        if (index1 != -1) {

            negative = true;
        }
        if (negative) {
            b = new BigDecimal(b.toPlainString().substring(1, b.toPlainString().length()));
        }
        String numberStr =  b.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        StringBuffer buffer=new StringBuffer();
        String[] split = numberStr.split("\\.");

        // The i != last check stops a leading comma, so "123456" becomes "123,456", and
        // 1234567.891 ends up as "1,234,567.89".
        for(int i=0;i<split[0].length();i++){
            buffer.append(split[0].charAt(split[0].length()-i-1));
            if((i+1)%3==0&&i!=split[0].length()-1){
                buffer.append(",");
            }
        }
        numberStr=buffer.toString();
        buffer = new StringBuffer();
        for (int i = 0; i < numberStr.length(); i++) {
            buffer.append(numberStr.charAt(numberStr.length()-1-i));
        }
        numberStr = buffer.append(".").append(split[1]).toString();
        if (negative) {
            numberStr = "-" + numberStr;
        }
        return numberStr;
    }

    /**
     * Equality counts as at least. BigDecimal.valueOf uses Double.toString, so isAtLeast("0.1",
     * 0.1) is true; the result is a boxed Boolean.
     */
    public static Boolean isAtLeast(String v, double d) {
        BigDecimal b = new BigDecimal(v);
        if (b.compareTo(BigDecimal.valueOf(d)) == -1) {
            return false;
        }
        return true;
    }

    /**
     * Fits the integer part of a decimal string to integerDigits digits and the fraction part to
     * decimalDigits digits, cutting or padding with zeros.
     */
    public static String formatPadded(String value, int integerDigits, int decimalDigits) {
        int i = 0;
        int j = 0;
        // A whole number gets an empty fraction part, so split[1] always exists.
        String[] split = (value.contains(".") ? value : value + ".").split("\\.", -1);
        char tempA1[] = new char[integerDigits];
        char tempA2[] = new char[decimalDigits];
        // Exact integer width: the integer chars are copied as they are, and the fraction is cut
        // or padded, so ("12.3", 2, 3) gives "12.300".
        if (split[0].length() == integerDigits) {
            for (i = 0; i < split[0].length(); i++) {
                tempA1[i] = split[0].charAt(i);
            }
            // The fraction is cut, not rounded, so ("12.789", 2, 2) gives "12.78".
            if (decimalDigits <= split[1].length()) {
                for (j = 0; j < decimalDigits; j++) {

                    tempA2[j] = split[1].charAt(j);
                }
            }
            if (decimalDigits > split[1].length()) {
                for (j = 0; j < decimalDigits; j++) {

                    if (j < split[1].length()) {
                        tempA2[j] = split[1].charAt(j);
                    } else {
                        tempA2[j] = '0';
                    }
                }
            }
            // With decimalDigits 0, tempA2 is empty and no point is written, so ("12.3", 2, 0)
            // gives "12".
            if (decimalDigits == 0) {
                return String.valueOf(tempA1) + String.valueOf(tempA2);
            } else {
                return String.valueOf(tempA1) + "." + String.valueOf(tempA2);
            }
        }
        // Too many integer digits: only the last integerDigits are kept, so ("1234.5", 2, 1) gives "34.5".
        if (split[0].length() > integerDigits) {
            // Copies the last integerDigits characters in reverse order; for "1234" with 2 digits,
            // tempA1 becomes 4 then 3. Each character is also printed to standard output.
            for (i = split[0].length() - 1, j = 0; i >= split[0].length() - integerDigits && j < integerDigits; i--, j++) {
                tempA1[j] = split[0].charAt(i);
                System.out.println(tempA1[j]);

            }
            char[] tempA3 = new char[integerDigits];
            // Reverses tempA1 into tempA3, so the kept digits return to their original order, here
            // 3 then 4.
            for (i = tempA3.length - 1, j = 0; i >= 0 && j < integerDigits; i--, j++) {
                tempA3[j] = tempA1[i];

                System.out.println("tempA1[j]" + tempA3[j]);

            }


            if (decimalDigits <= split[1].length()) {
                for (j = 0; j < decimalDigits; j++) {

                    tempA2[j] = split[1].charAt(j);
                }
            }
            if (decimalDigits > split[1].length()) {
                for (j = 0; j < decimalDigits; j++) {

                    if (j < split[1].length()) {
                        tempA2[j] = split[1].charAt(j);
                    } else {
                        tempA2[j] = '0';
                    }
                }
            }

            if (decimalDigits == 0) {
                return String.valueOf(tempA3) + String.valueOf(tempA2);
            }
            return String.valueOf(tempA3) + "." + String.valueOf(tempA2);
        }

        if (split[0].length() == integerDigits) {
            for (i = 0; i < split[0].length(); i++) {
                tempA1[i] = split[0].charAt(i);
            }
            if (decimalDigits > split[1].length()) {
                for (i = 0; i < decimalDigits; i++) {
                    if (i < split[1].length()) {
                        tempA2[i] = split[1].charAt(i);
                    } else {
                        tempA2[i] = '0';
                    }
                }
            }
            if (decimalDigits <= split[1].length()) {
                for (i = 0; i < decimalDigits; i++) {

                    tempA2[i] = split[1].charAt(i);
                }
            }

            if (decimalDigits == 0) {
                return String.valueOf(tempA1) + String.valueOf(tempA2);
            } else {
                return String.valueOf(tempA1) + "." + String.valueOf(tempA2);
            }
        }
        if (split[0].length() > integerDigits) {
            for (i = split[0].length() - 1, j = 0; i >= split[0].length() - integerDigits + 1 && j < integerDigits; i--, j++) {
                tempA1[j] = split[0].charAt(i);

            }
            char[] tempA3 = new char[integerDigits];
            for (i = tempA3.length - 1, j = 0; i >= 0 && j < integerDigits; i--, j++) {
                tempA3[j] = tempA1[i];
            }


            if (decimalDigits > split[1].length()) {
                for (i = 0; i < decimalDigits; i++) {
                    if (i >= split[1].length()) {
                        tempA2[i] = '0';
                    } else {
                        tempA2[i] = split[1].charAt(i);
                    }
                }
            }

            if (decimalDigits <= split[1].length()) {
                for (j = 0; j < decimalDigits; j++) {

                    tempA2[j] = split[1].charAt(j);
                }
            }

            if (decimalDigits == 0) {
                return String.valueOf(tempA3) + String.valueOf(tempA2);
            } else {
                return String.valueOf(tempA3) + "." + String.valueOf(tempA2);
            }
        }

        // Too few integer digits: leading zeros are added, so ("5.2", 3, 2) gives "005.20".
        if (split[0].length() < integerDigits) {

            char tempA3[] = new char[integerDigits];
            // The bound works out to i >= 0, so every integer character is copied in reverse order
            // into the front of tempA3.
            for (i = split[0].length() - 1, j = 0; i >= integerDigits - split[0].length() - (integerDigits - split[0].length()) && j < integerDigits; i--, j++) {
                tempA3[j] = split[0].charAt(i);
                System.out.println("<<<<<<tempA1[j]" + tempA3[j]);
            }

            // The bound works out to i < integerDigits, so the rest of tempA3 is filled with '0';
            // for "5" that gives 5, 0, 0.
            for (i = split[0].length(); i < split[0].length() + integerDigits - split[0].length(); i++) {
                tempA3[i] = '0';
                System.out.println("<<<<<<" + tempA3[i]);

            }


            char[] tempA2b = new char[integerDigits];
            // Reversing puts the zeros in front, so 5, 0, 0 becomes "005".
            for (i = tempA3.length - 1, j = 0; i >= 0 && j < integerDigits; i--, j++) {
                tempA2b[j] = tempA3[i];
            }


            if (decimalDigits > split[1].length()) {
                for (i = 0; i < decimalDigits; i++) {
                    if (i < split[1].length()) {
                        tempA2[i] = split[1].charAt(i);
                    } else {
                        tempA2[i] = '0';
                    }
                }
            }

            if (decimalDigits <= split[1].length()) {
                for (j = 0; j < decimalDigits; j++) {

                    tempA2[j] = split[1].charAt(j);
                }
            }


            if (decimalDigits == 0) {
                return String.valueOf(tempA2b) + String.valueOf(tempA2);
            } else {
                return String.valueOf(tempA2b) + "." + String.valueOf(tempA2);
            }

        }


        if (split[0].length() < integerDigits && split[1].length() < decimalDigits) {

            String t = value;

            for (int i1 = 0; i1 < integerDigits - split[0].length(); i1++) {

                t = "0" + t;

            }
            for (int j1 = 0; j1 < decimalDigits - split[1].length(); j1++) {

                t = t + "0";


            }
            return t;
        }
        return null;
    }

    /**
     * Number of decimal places divideDefault passes to divideScaled.
     */
    public static final int DEFAULT_SCALE = 10;
}
