/*
 * Models one numbered card in the grid, whose state int drives the colour drawn for it, and
 * carries static helpers for hashing and DES work. getState and setState are read and changed by
 * GameManager.selectCard and read again by CardAdapter when it binds the view. encrypt and decrypt
 * form a pair: encrypt writes the ciphertext as Arrays.toString text, and decrypt parses that same
 * text back into bytes before deciphering it.
 */
package app.cardgame;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Card {
    /**
     * The states are plain ints; the SOURCE-retention annotation only marks which ints are meant
     * for state and has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CardState {
        int STATE_DEFAULT = 0;
        int STATE_ERROR = 1;
        int STATE_SELECTED = 2;
    }

    public int number;
    @CardState
    public int state;

    public Card(int number) {
        this.number = number;
        // Every new card starts in the default state; only selectCard moves it to selected or
        // error.
        this.state = CardState.STATE_DEFAULT;
    }

    public int getState() {
        return state;
    }

    public int getNumber() {
        return number;
    }

    public void setState(@CardState int state) {
        this.state = state;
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
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Each byte becomes two hex digits, so values below 0x10 get a leading zero; a byte of
            // 0x0A gives "0a" rather than "a".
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
        // DESKeySpec reads the first 8 bytes and throws if the array holds fewer than 8.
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
        // The result is text like "[12, -3, 45]" with signed byte values, which is the exact form
        // decrypt expects to receive.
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
        // Byte.parseByte accepts the signed range -128..127 that Arrays.toString writes, so every
        // value round-trips.
        for (int i = 0; i < cipherBytes.length; i++) cipherBytes[i] = Byte.parseByte(values[i]);
        byte[] textBytes = cipher.doFinal(cipherBytes);
        return new String(textBytes, "utf8");
    }

}
