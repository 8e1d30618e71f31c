/*
 * Shows a level-success screen and also carries static decimal and formatting helpers. The
 * fragment is created with a game type, inflates its layout, and reads the type back in
 * onViewCreated. It then advances the matching game singleton by one level and writes the reached
 * and unlocked levels into two text views. It also wires the back and continue buttons to
 * listeners that are handed the fragment. The static helpers do exact arithmetic, HALF_UP
 * rounding, money formatting and fixed-width digit padding with BigDecimal, and share no state
 * with the fragment.
 */
package app.game.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.game.flappy.FlappyBirdInterface;
import app.cardgame.GameManager;
import app.memorytap.MemoryTapBoard;
import app.resource.ResourceHelper;

import com.bravifen.appgame.skill.R;
import com.bravifen.appgame.skill.activity.LevelGuideActivity;

import java.math.BigDecimal;
import java.util.Locale;

public class LevelResultFragment extends Fragment {
	public final static String KEY_GAME_TYPE = "game_type_key";
	public final static String KEY_LEVEL = "level_key";
	/**
	 * Levels below 10 unlock level + 1; at 10 or above, the unlocked text repeats the shown level.
	 */
	public final static int LEVEL_THRESHOLD = 10;
	public AppCompatTextView levelResultView;
	public AppCompatTextView unlockedResultView;
	/**
	 * Values 1 to 4 select the game that refreshLevelTexts advances; any other value matches no
	 * case.
	 */
	public int gameType;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_result_success, container, false);

		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Without arguments gameType stays 0, so no game advances and the screen reads level 0,
		// unlocked 1.
		if (getArguments() != null){
			gameType = getArguments().getInt(KEY_GAME_TYPE);
		}
		levelResultView = view.findViewById(R.id.text_level_result_success);
		unlockedResultView = view.findViewById(R.id.text_unlocked_result_success);

		// This must come after both findViewById calls, because it writes to both text views.
		refreshLevelTexts();

		// Each listener gets this fragment instance rather than a bare context.
		view.findViewById(R.id.bt_back_result_success).setOnClickListener(new BackClickListener(this));
		view.findViewById(R.id.bt_continue_result_success).setOnClickListener(new FailResultClickListener(this));
	}

	/**
	 * Only the game type is stored. KEY_LEVEL is absent, so getInt yields 0 and the first
	 * refreshLevelTexts call advances the game.
	 */
	public static LevelResultFragment newInstance(int gameType) {

		Bundle args = new Bundle();
		args.putInt(KEY_GAME_TYPE, gameType);
		LevelResultFragment fragment = new LevelResultFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public static void openLevelGuide(LevelResultFragment fragment) {
		fragment.navigateToLevelGuide();
	}

	/**
	 * Opens the guide for the same game type and then finishes the host activity, if one is
	 * attached, so the result screen is not left under the guide.
	 */
	private void navigateToLevelGuide() {
		LevelGuideActivity.start(getContext(), gameType);
		if (getActivity() != null) {
			getActivity().finish();
		}
	}

	/**
	 * The first call also moves the chosen game on one level and keeps the shown level in the
	 * arguments, so a recreated view shows it again without advancing the game. The shown level is
	 * the game's stored level plus one: a stored 3 shows "level 4" and unlocks 5.
	 */
	private void refreshLevelTexts() {
		int level = getArguments() != null ? getArguments().getInt(KEY_LEVEL) : 0;
		// Zero doubles as "not yet recorded", since getInt returns 0 for a missing key; a game
		// type outside 1 to 4 stores 0 and so never advances anything.
		if (level == 0) {
			switch (gameType) {
				case 1:
					level = ResourceHelper.getInstance().getIndex() + 1;
					ResourceHelper.getInstance().next();
					break;
				case 2:
					level = MemoryTapBoard.getInstance().getLevel() + 1;
					MemoryTapBoard.getInstance().nextLevel();
					break;
				case 3:
					level = FlappyBirdInterface.getInstance().getLevel() + 1;
					FlappyBirdInterface.getInstance().next();
					break;
				case 4:
					level = GameManager.getInstance().getLevel() + 1;
					GameManager.getInstance().nextLevel();
					break;
			}
			if (getArguments() != null) getArguments().putInt(KEY_LEVEL, level);
		}
		levelResultView.setText(String.format(Locale.getDefault(), getString(R.string.level_title), level));
		int newLevel = level;
		// Worked values: level 9 unlocks 10, level 10 unlocks 10, and level 12 unlocks 12.
		if (level < LEVEL_THRESHOLD) {
			newLevel = level + 1;
		}
		unlockedResultView.setText(String.format(Locale.getDefault(), getString(R.string.you_unlocked_level), newLevel));
	}


	/**
	 * Converting through Double.toString makes BigDecimal use the short decimal text of each
	 * double, so 0.1 + 0.2 returns 0.3 rather than 0.30000000000000004.
	 */
	public static double addDoubles(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.add(b2).doubleValue();
	}

	/**
	 * The sum is exact and keeps the larger input scale. Text that is not a number makes the
	 * BigDecimal constructor throw NumberFormatException.
	 */
	public static BigDecimal addStrings(String v1, String v2) {
		BigDecimal b1 = new BigDecimal(v1);
		BigDecimal b2 = new BigDecimal(v2);
		return b1.add(b2);
	}

	/**
	 * A negative scale is rejected before parsing. The exact sum is then rounded half up, so
	 * "1.004" + "0.001" at scale 2 gives "1.01".
	 */
	public static String addScaled(String v1, String v2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(v1);
		BigDecimal b2 = new BigDecimal(v2);
		return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
	}

	/**
	 * Uses the same decimal-text conversion as addDoubles, so 1.0 - 0.9 returns 0.1.
	 */
	public static double subtractDoubles(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.subtract(b2).doubleValue();
	}

	public static BigDecimal subtractStrings(String v1, String v2) {
		BigDecimal b1 = new BigDecimal(v1);
		BigDecimal b2 = new BigDecimal(v2);
		return b1.subtract(b2);
	}

	public static String subtractScaled(String v1, String v2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(v1);
		BigDecimal b2 = new BigDecimal(v2);
		return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
	}

	/**
	 * The product is exact before the final conversion back to double, so 1.1 * 3 returns 3.3.
	 */
	public static double multiplyDoubles(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.multiply(b2).doubleValue();
	}

	/**
	 * The exact product becomes a double first and is then rounded a second time by roundDouble.
	 * For example, 2.675 * 1 at scale 2 gives 2.68.
	 */
	public static double multiplyRounded(double v1, double v2, int scale) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return roundDouble(b1.multiply(b2).doubleValue(), scale);
	}

	public static String multiplyScaled(String v1, String v2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(v1);
		BigDecimal b2 = new BigDecimal(v2);
		return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
	}

	/**
	 * Always divides at 10 decimal places, so 1 / 3 returns 0.3333333333; a zero divisor makes
	 * divide throw ArithmeticException.
	 */
	public static double divideDefault(double v1, double v2) {
		return divideScaledDouble(v1, v2, 10);
	}

	public static double divideScaledDouble(double v1, double v2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		// Passing a scale to divide avoids the ArithmeticException that an exact divide throws for
		// non-terminating results such as 1 / 3.
		return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * Same as divideScaledDouble but on strings, returning the rounded quotient as text, e.g. "2"
	 * / "3" at scale 4 gives "0.6667".
	 */
	public static String divideScaled(String v1, String v2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(v1);
		BigDecimal b2 = new BigDecimal(v2);
		return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
	}

	/**
	 * Dividing by one at the requested scale rounds half up, so 2.345 at scale 2 becomes 2.35.
	 */
	public static double roundDouble(double v, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		BigDecimal b = new BigDecimal(Double.toString(v));
		BigDecimal one = new BigDecimal("1");
		return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * Rounds with setScale directly, so "2.5" at scale 0 gives "3" and "1.2" at scale 3 gives
	 * "1.200".
	 */
	public static String roundString(String v, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		BigDecimal b = new BigDecimal(v);
		return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
	}

	/**
	 * The remainder takes the sign of the dividend: "-7" rem "3" is -1, shown as "-1.00" at scale
	 * 2.
	 */
	public static String remainderScaled(String v1, String v2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(v1);
		BigDecimal b2 = new BigDecimal(v2);
		return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
	}

	/**
	 * Same rule as the String overload, but it returns the BigDecimal without converting it to
	 * text.
	 */
	public static BigDecimal remainderScaled(BigDecimal v1, BigDecimal v2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		BigDecimal b1 = v1;
		BigDecimal b2 = v2;
		return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * format money with comma
	 *
	 * @param money
	 * @return String
	 */
	public static String formatMoney(BigDecimal money) {
		// Null and any value whose double is zero both return the fixed text "0.00".
		if (money == null) {
			return "0.00";
		}
		if (0.0 == money.doubleValue()) {
			return "0.00";
		}

		// The sign is read from the plain string. The next line strips the first character to get
		// the absolute value, and the sign is added back at the end.
		boolean flag = (money.toPlainString().indexOf("-")) != -1;
		BigDecimal value = flag ? new BigDecimal(money.toPlainString().substring(1, money.toPlainString().length())) : money;
		String tempM = value.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		StringBuffer sb = new StringBuffer();
		String[] m = tempM.split("\\.");

		int i = 1;
		// Walks the integer digits from right to left and inserts a comma after every third one
		// unless it is the last. For 1234567.891 this builds "765,432,1", which the next loop
		// reverses to "1,234,567", giving "1,234,567.89".
		for (int j = 0; j < m[0].length(); j++) {
			sb.append(m[0].charAt(m[0].length() - j - 1));
			if (i % 3 == 0 && (j != m[0].length() - 1)) {
				sb.append(",");
			}
			i++;
		}
		String strRet = sb.toString();
		sb = new StringBuffer();
		// Reverses the grouped digits back into reading order before the two-digit fraction from
		// the rounded value is appended.
		for (int k = 0; k < strRet.length(); k++) {
			sb.append(strRet.charAt(strRet.length() - 1 - k));
		}
		sb.append(".").append(m[1]);
		return (flag ? "-" + sb.toString() : sb.toString());
	}

	/**
	 * format money no comma
	 *
	 * @param Money
	 * @return String
	 */
	public static String formatMoneyNoComma(BigDecimal Money) {
		// Follows the same steps as formatMoney, including the "0.00" results for null and zero.
		if (Money == null) {
			return "0.00";
		}
		if (0.0 == Money.doubleValue()) {
			return "0.00";
		}

		boolean flag = (Money.toPlainString().indexOf("-")) != -1;
		Money = flag ? new BigDecimal(Money.toPlainString().substring(1, Money.toPlainString().length())) : Money;
		String tempM = Money.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		StringBuffer sb = new StringBuffer();
		String[] m = tempM.split("\\.");
		// ********process int part ********//
		int i = 1;
		for (int j = 0; j < m[0].length(); j++) {
			sb.append(m[0].charAt(m[0].length() - j - 1));
			if (i % 3 == 0 && (j != m[0].length() - 1)) {
				// Appending an empty string adds nothing at group boundaries, so -1234.5 becomes
				// "-1234.50".
				sb.append("");
			}
			i++;
		}
		String strRet = sb.toString();
		sb = new StringBuffer();
		for (int k = 0; k < strRet.length(); k++) {
			sb.append(strRet.charAt(strRet.length() - 1 - k));
		}
		sb.append(".").append(m[1]);
		return (flag ? "-" + sb.toString() : sb.toString());
	}

	/**
	 * Returns true when v1 is greater than or equal to v2. BigDecimal.valueOf reads v2 through its
	 * decimal text, so "2.5" against 2.5 compares equal and gives true.
	 */
	public static Boolean isAtLeast(String v1, double v2) {
		BigDecimal b1 = new BigDecimal(v1);
		int result = b1.compareTo(BigDecimal.valueOf(v2));
		Boolean isTrue = true;
		if (result == -1) {
			isTrue = false;
		} else {
			isTrue = true;
		}
		return isTrue;
	}

	/**
	 * 按照规定的位数来显示
	 *
	 * @param S
	 * @param integerdigits 整数位数
	 * @param decimaldigits 小数位数
	 */
	public static String padDecimal(String S, int integerdigits, int decimaldigits) {
		// A whole number gets an empty fraction part, so DecimalM[1] always exists.
		String[] DecimalM = (S.contains(".") ? S : S + ".").split("\\.", -1);
		String tempA, tempB;
		// Both buffers are sized from the requested widths, so a negative width throws
		// NegativeArraySizeException.
		char[] S1 = new char[integerdigits];
		char[] S2 = new char[decimaldigits];
		//原值的整数部分and原值的小数部分    正常情况的
		if (DecimalM[0].length() == integerdigits) {
			for (int i = 0; i < DecimalM[0].length(); i++) {
				S1[i] = DecimalM[0].charAt(i);
			}
			if (decimaldigits <= DecimalM[1].length()) {
				for (int i = 0; i < decimaldigits; i++) {
					S2[i] = DecimalM[1].charAt(i);
				}
			}
			if (decimaldigits > DecimalM[1].length()) {
				for (int i = 0; i < decimaldigits; i++) {
					if (i < DecimalM[1].length()) {
						S2[i] = DecimalM[1].charAt(i);
					} else {
						S2[i] = '0';
					}
				}
			}
			tempA = String.valueOf(S1);
			tempB = String.valueOf(S2);

			// With zero decimal places no point is written, so "12.3" with 2 and 0 gives "12".
			if (decimaldigits == 0) {
				return tempA + tempB;
			} else {
				return tempA + "." + tempB;
			}
		}

		//原值的整数部分		正常情况的
		else if (DecimalM[0].length() > integerdigits) {
			char[] tempA1 = new char[integerdigits];
			char[] tempB1 = new char[decimaldigits];
			int i, j;

			//从末尾倒序取出integerdigits位的数
			for (i = DecimalM[0].length() - 1, j = 0;
				 i >= DecimalM[0].length() - integerdigits && j < integerdigits;
				 i--, j++) {
				S1[j] = DecimalM[0].charAt(i);
				System.out.println(S1[j]);
			}
			//将取出后的数进行倒序
			for (i = S1.length - 1, j = 0; j < integerdigits && i >= 0; i--, j++) {
				tempA1[j] = S1[i];
				System.out.println("tempA1[j]" + tempA1[j]);
			}

			//原值的小数部分		正常情况的

			if (decimaldigits <= DecimalM[1].length()) {
				for (i = 0; i < decimaldigits; i++) {
					tempB1[i] = DecimalM[1].charAt(i);
				}
			}
			if (decimaldigits > DecimalM[1].length()) {
				for (i = 0; i < decimaldigits; i++) {
					if (i < DecimalM[1].length()) {
						tempB1[i] = DecimalM[1].charAt(i);
					} else {
						tempB1[i] = '0';
					}
				}
			}
			tempA = String.valueOf(tempA1);
			tempB = String.valueOf(tempB1);
			if (decimaldigits == 0) {
				return tempA + tempB;
			}
			return tempA + "." + tempB;
		}

		//原值的整数部分	   正常情况的
		else if (DecimalM[0].length() == integerdigits) {
			for (int i = 0; i < DecimalM[0].length(); i++) {
				S1[i] = DecimalM[0].charAt(i);
			}
			if (decimaldigits > DecimalM[1].length()) {
				for (int i = 0; i < decimaldigits; i++) {
					if (i < DecimalM[1].length()) {
						S2[i] = DecimalM[1].charAt(i);
					} else {
						S2[i] = '0';
					}
				}
			}
			if (decimaldigits <= DecimalM[1].length()) {
				for (int i = 0; i < decimaldigits; i++) {
					S2[i] = DecimalM[1].charAt(i);
				}
			}
			tempA = String.valueOf(S1);
			tempB = String.valueOf(S2);
			if (decimaldigits == 0) {
				return tempA + tempB;
			} else {
				return tempA + "." + tempB;
			}
		}

		//原值的整数部分		正常情况的

		else if (DecimalM[0].length() > integerdigits) {
			char[] tempA1 = new char[integerdigits];
			char[] tempB1 = new char[decimaldigits];
			int i, j;

			//从末尾倒序取出integerdigits-1位的数
			for (i = DecimalM[0].length() - 1, j = 0;
				 i >= DecimalM[0].length() - integerdigits + 1 && j < integerdigits;
				 i--) {
				S1[j] = DecimalM[0].charAt(i);
				j++;
			}
			//将取出后的数进行倒序
			for (i = S1.length - 1, j = 0; j < integerdigits && i >= 0; i--, j++) {
				tempA1[j] = S1[i];
			}

			//原值的小数部分		正常情况的

			if (decimaldigits > DecimalM[1].length()) {
				for (i = 0; i < decimaldigits; i++) {
					if (i >= DecimalM[1].length()) {
						tempB1[i] = '0';
					} else {
						tempB1[i] = DecimalM[1].charAt(i);
					}
				}
			}
			if (decimaldigits <= DecimalM[1].length()) {
				for (i = 0; i < decimaldigits; i++) {
					tempB1[i] = DecimalM[1].charAt(i);
				}
			}
			tempA = String.valueOf(tempA1);
			tempB = String.valueOf(tempB1);

			if (decimaldigits == 0) {
				return tempA + tempB;
			} else {
				return tempA + "." + tempB;
			}
		}

		//原值的整数部分		  原值是不足的
		else if (DecimalM[0].length() < integerdigits) {
			char[] temp1 = new char[integerdigits];
			char[] temp5 = new char[integerdigits];
			char[] temp6 = new char[decimaldigits];
			int i, j, k;
			for (i = DecimalM[0].length() - 1, j = 0;
				 i >= integerdigits - DecimalM[0].length() - (integerdigits - DecimalM[0].length()) && j < integerdigits;
				 i--, j++) {
				temp1[j] = DecimalM[0].charAt(i);
				System.out.println("<<<<<<tempA1[j]" + temp1[j]);
			}
			// The upper bound simplifies to integerdigits, so the '0' characters fill every slot
			// after the copied digits.
			for (k = DecimalM[0].length(); k < DecimalM[0].length() + integerdigits - DecimalM[0].length(); k++) {
				temp1[k] = '0';
				System.out.println("<<<<<<" + temp1[k]);
			}

			for (i = temp1.length - 1, j = 0; j < integerdigits && i >= 0; i--, j++) {
				temp5[j] = temp1[i];
			}

			//原值的小数部分		正常情况的

			if (decimaldigits > DecimalM[1].length()) {
				for (i = 0; i < decimaldigits; i++) {
					if (i < DecimalM[1].length()) {
						temp6[i] = DecimalM[1].charAt(i);
					} else {
						temp6[i] = '0';
					}
				}
			}
			if (decimaldigits <= DecimalM[1].length()) {
				for (i = 0; i < decimaldigits; i++) {
					temp6[i] = DecimalM[1].charAt(i);
				}
			}
			tempA = String.valueOf(temp5);
			tempB = String.valueOf(temp6);

			if (decimaldigits == 0) {
				return tempA + tempB;
			} else {
				return tempA + "." + tempB;
			}

		} else if (DecimalM[0].length() < integerdigits && DecimalM[1].length() < decimaldigits) {
			String rtnstr = S;
			for (int i = 0; i < integerdigits - DecimalM[0].length(); i++) {
				rtnstr = "0" + rtnstr;
			}
			for (int i = 0; i < decimaldigits - DecimalM[1].length(); i++) {
				rtnstr = rtnstr + "0";
			}
			return rtnstr;
		} else {
			return null;
		}
	}
}
