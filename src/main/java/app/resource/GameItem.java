/*
 * Holds the text of one answer choice, plus static helpers for MD5 hex digests and cipher round
 * trips. encrypt renders ciphertext with Arrays.toString, for example "[12, -7, 3]", and decrypt
 * parses exactly that form back into bytes. The two therefore work as a pair with the same key and
 * cipher type. makeDesKey builds a DES key for them from raw bytes.
 */
package app.resource;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class GameItem {

    /**
     * The text shown in the cell; AnswerClickListener compares it with the target.
     */
    public String text;

    public GameItem(String text) {
        this.text = text;
    }

    public static String encrypt(String input, Key key, String cipherType) throws Exception {
        Cipher cipher = Cipher.getInstance(cipherType);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encrypted = cipher.doFinal(input.getBytes("utf8"));

        return Arrays.toString(encrypted);
    }

    public String getText() {
        return text;
    }

    public static String md5(String data) {
        byte[] result = null;
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            result = md5.digest(data.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int i;
        // Each digest byte becomes two hex digits, so a 16-byte MD5 gives a 32-character string.
        StringBuilder sb = new StringBuilder(result.length * 2);
        for (byte b : result) {
            i = (b & 0xFF);
            // Values below 16 get a leading zero: 0x0A becomes "0a", not "a".
            if (i < 0x10) sb.append("0");
            sb.append(Integer.toHexString(i));
        }

        return sb.toString();
    }

    public static Key makeDesKey(byte[] rawKey)throws Exception {
        // DESKeySpec uses the first 8 bytes of rawKey and throws InvalidKeyException if there are
        // fewer.
        DESKeySpec dks = new DESKeySpec(rawKey);
        SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
        SecretKey key = skf.generateSecret(dks);
        return key;
    }

    /**
     * Takes encrypt's Arrays.toString text back to the ciphertext bytes; the result is decoded as
     * UTF-8.
     */
    public static String decrypt(String input, Key key, String cipherType) throws Exception {
        Cipher cipher = Cipher.getInstance(cipherType);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Strips the brackets and splits on ", ", so "[12, -7]" yields "12" and "-7", each parsed
        // as a signed byte.
        String[] values = input.substring(1, input.length() - 1).split(", ");
        byte[] encrypted = new byte[values.length];
        for (int i = 0; i < encrypted.length; i++) encrypted[i] = Byte.parseByte(values[i]);

        return new String(cipher.doFinal(encrypted), "utf8");
    }

}
