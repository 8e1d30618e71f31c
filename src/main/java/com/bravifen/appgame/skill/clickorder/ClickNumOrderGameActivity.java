/*
 * Plays the click-order round on BaseRecyclerActivity: the GameManager singleton supplies the
 * column count and time limit, a CardAdapter shows the cards and calls onItemClick, and the round
 * ends there as a win or in onProgress at zero as a loss. Both endings stop the animator, open
 * GameResultActivity with the value 4 and the outcome, and finish the activity. The static MD5 and
 * DES helpers stand apart from this flow and share no state with it.
 */
package com.bravifen.appgame.skill.clickorder;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.cardgame.CardAdapter;
import app.cardgame.GameManager;

import com.bravifen.appgame.skill.activity.GameResultActivity;
import com.bravifen.appgame.skill.base.BaseRecyclerActivity;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class ClickNumOrderGameActivity
        extends BaseRecyclerActivity
        implements CardAdapter.ClickCallback {

    /**
     * Builds lowercase hex, two characters per byte, so the 16-byte MD5 digest becomes 32
     * characters.
     */
    public static String md5Hex(String string) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            digest = null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            digest = null;
        }
        StringBuilder stringBuilder = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking turns a signed byte into 0..255: byte -1 gives 255 and "ff", while 10 is
            // below 16 and gets a leading zero, "0a".
            int value = b & 255;
            if (value < 16) {
                stringBuilder.append("0");
            }
            stringBuilder.append(Integer.toHexString(value));
        }
        return stringBuilder.toString();
    }

    /**
     * DESKeySpec uses the first 8 bytes of arr and throws InvalidKeyException if arr is shorter.
     */
    public static Key createDesKey(byte[] arr) throws Exception {
        return SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(arr));
    }

    /**
     * cipher is a transformation name for Cipher.getInstance; the ciphertext comes back as
     * Arrays.toString text such as "[12, -3, 45]", not as Base64.
     */
    public static String encrypt(String str, Key key, String cipher) throws Exception {
        Cipher instance = Cipher.getInstance(cipher);
        instance.init(Cipher.ENCRYPT_MODE, key);
        return Arrays.toString(instance.doFinal(str.getBytes("utf8")));
    }

    public static String decrypt(String data, Key key, String cipher) throws Exception {
        Cipher instance = Cipher.getInstance(cipher);
        instance.init(Cipher.DECRYPT_MODE, key);
        // The input is encrypt's Arrays.toString form, read back into the ciphertext bytes, and
        // the plaintext is decoded as UTF-8.
        String[] values = data.substring(1, data.length() - 1).split(", ");
        // For "[12, -3]" the substring is "12, -3", which splits into "12" and "-3" and parses to
        // bytes 12 and -3.
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < bytes.length; i++) bytes[i] = Byte.parseByte(values[i]);
        return new String(instance.doFinal(bytes), "utf8");
    }

    @Override
    public void onProgress(int position) {
        super.onProgress(position);
        if (position == 0) {
            gameController.stop();
            GameResultActivity.start(this, 4, false);
            finish();
        }
    }

    @Override
    public void onItemClick() {
        gameController.stop();
        GameResultActivity.start(this, 4, true);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By the time resetProgress runs, super.onCreate has already called getSpanCount,
        // getTimeLimit and createAdapter.
        GameManager.getInstance().resetProgress();
    }

    @Override
    public int getTimeLimit() {
        return GameManager.getInstance().getTimeLimit();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return new CardAdapter(this);
    }

    @Override
    public int getSpanCount() {
        // Index 0 of the grid size array is the number of columns, as in GameManager and CardAdapter.
        return GameManager.getInstance().getGridSize()[0];
    }
}
