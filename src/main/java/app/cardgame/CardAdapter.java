/*
 * Shows GameManager's current card list as a grid and turns taps into game moves. The constructor
 * takes the list from GameManager.createCards, which is the same list object that selectCard later
 * changes, so state changes appear on the next bind. Each bind writes the card number, picks a
 * background from the card's state, and attaches an ItemClickListener for that position; after
 * each tap the listener calls selectCard, fires the callback when the round is won, and refreshes
 * the whole grid. Static helpers repeat Card's hashing and DES code and wrap the soft keyboard
 * through InputMethodManager.
 */
package app.cardgame;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.ui.GameItemHelper;
import app.ui.KeyboardAdapter;

import androidx.annotation.NonNull;

import app.util.DensityUtil;
import app.util.LayoutUtil;

import com.bravifen.appgame.skill.R;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CardAdapter extends KeyboardAdapter<CardAdapter.GridViewHolder> {

    /**
     * Shared with GameManager.cards because createCards returns its own field, so this adapter
     * sees every state change selectCard makes.
     */
    public List<Card> cards;

    public interface ClickCallback {
        void onItemClick();
    }

    /**
     * Called by ItemClickListener only when selectCard reports that the final card was matched in
     * order.
     */
    public ClickCallback callback;

    public CardAdapter(ClickCallback callback) {
        this.callback = callback;
        // createCards also resets lastMatched and replaces GameManager's list, so building a
        // second adapter leaves any earlier adapter holding a list that selectCard no longer
        // changes.
        this.cards = GameManager.getInstance().createCards();
    }

    public static class GridViewHolder extends GameItemHelper {
        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            int space = DensityUtil.dpToPx(5.0F);
            // Cell size is the screen width divided by the column count, less the margin on both
            // sides; with a 1080 px screen, 6 columns and a 15 px space this gives 180 - 30 = 150
            // px, which is used as the height so each cell is square.
            int w = LayoutUtil.getScreenWidth() / GameManager.getInstance().getGridSize()[0] - space * 2;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, w);
            params.setMargins(space, space, space, space);
            itemFrame.setLayoutParams(params);
            itemText.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int i) {
        Card card = cards.get(i);
        // %02d pads to two digits, so card 7 shows as "07".
        holder.itemText.setText(String.format(Locale.getDefault(), "%02d", card.getNumber()));
        // A state outside these three leaves whatever background the recycled view last had.
        switch (card.getState()) {
            case Card.CardState.STATE_DEFAULT:
                holder.itemFrame.setBackgroundResource(R.drawable.bg_attention_default);
                break;
            case Card.CardState.STATE_SELECTED:
                holder.itemFrame.setBackgroundResource(R.drawable.bg_attention_select);
                break;
            case Card.CardState.STATE_ERROR:
                holder.itemFrame.setBackgroundResource(R.drawable.bg_attention_error);
                break;
        }
        // A fresh listener captures this position on every bind; the list is never reordered after
        // the shuffle, so positions stay matched to cards.
        holder.itemView.setOnClickListener(new ItemClickListener(CardAdapter.this, i));
    }

    @Override
    public GridViewHolder createHolder(View itemView) {
        return new GridViewHolder(itemView);
    }

    /**
     * 计算字符串的MD5值[十六进制]
     */
    public static String md5(String string) {
        byte[] hash = null;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Same hex conversion as Card.md5: two digits per byte, so the result has hash.length * 2
        // characters.
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            if ((b & 0xFF) < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * 通过字节数组生成算法密钥
     */
    public static Key createDesKey(byte[] keyStr) throws Exception {
        DESKeySpec keySpec = new DESKeySpec(keyStr);//密钥规则
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        return keyFactory.generateSecret(keySpec);
    }

    /**
     * 加密
     */
    public static String encrypt(String text, Key key, String cipherType) throws Exception {
        Cipher cipher = Cipher.getInstance(cipherType);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Returns Arrays.toString text of the ciphertext bytes, the form decrypt parses.
        return Arrays.toString(cipher.doFinal(text.getBytes("utf8")));
    }

    /**
     * 解密
     */
    public static String decrypt(String text, Key key, String cipherType) throws Exception {
        Cipher cipher = Cipher.getInstance(cipherType);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The text is encrypt's Arrays.toString form, read back into the ciphertext bytes.
        String[] values = text.substring(1, text.length() - 1).split(", ");
        byte[] cipherBytes = new byte[values.length];
        for (int i = 0; i < cipherBytes.length; i++) cipherBytes[i] = Byte.parseByte(values[i]);
        byte[] textBytes = cipher.doFinal(cipherBytes);
        return new String(textBytes, "utf8");
    }

    /**
     * 显示键盘
     */
    public static void showKeyboard(EditText editText) {
        InputMethodManager manager = (InputMethodManager) editText
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the input method to open the keyboard even though the user did not
        // request it directly.
        manager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(EditText editText, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The passed context is used only to reach the input method service; the window token
        // still comes from editText.
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboardIfActive(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument reports whether any view is currently active in the input
        // method, so the hide call is skipped when none is.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 是否已经显示键盘
     */
    public static boolean isKeyboardShown(EditText editText) {
        InputMethodManager manager = (InputMethodManager) editText.
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return manager.isActive();
    }

    /**
     * 切换键盘状态
     */
    public static void toggleKeyboard(EditText editText) {
        InputMethodManager manager = ((InputMethodManager) editText
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        // toggleSoftInput shows the keyboard when hidden and hides it when shown, so the outcome
        // depends on the current state.
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 延迟隐藏键盘
     */
    public static void scheduleHideKeyboard(View view) {
        // Each call starts a new Timer, which runs HideKeyboardTask on its own background thread
        // after 10 ms, not on the UI thread.
        new Timer().schedule(new HideKeyboardTask(view), 10L);
    }

    public ClickCallback getCallback() {
        return callback;
    }
}
