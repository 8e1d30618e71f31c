/*
 * Supplies three strings, each rebuilt from its own char array every time it is called. Each
 * position applies XOR, subtraction from a constant or integer division to the matching element,
 * so no text is held as a literal or cached between calls.
 */
package com.chartboost.sdk;

// Obfuscated string constants, decoded on each call.
public class TextResources {

    /**
     * Fourteen positions each map one array element to one character. Division results are
     * truncated, so a changed divisor can silently shift a character rather than fail.
     */
    public static String layoutErrorTag() {
        char[] chars = new char[]{149, 231, 161, 171, 228, 214, 176, 191, 139, 137, 224, 157, 229, 233};
        return String.valueOf(new char[]{(char) (chars[0] * -1 + 325 - 109), (char) (chars[1] ^ 165), (char) (13846 / chars[2]), (char) (chars[3] ^ 194), (char) (23028 / chars[4]), (char) (chars[5] * -1 + 333), (char) (chars[6] ^ 224), (char) (21774 / chars[7]), (char) (15429 / chars[8]), (char) (chars[9] ^ 253), (char) (24864 / chars[10]), (char) (chars[11] * -1 + 256), (char) (chars[12] ^ 138), (char) (chars[13] ^ 133)});
    }


    /**
     * The longest of the three at forty-one characters. Several positions subtract the element
     * from a two-term constant such as 412 - 148, which folds to a single offset.
     */
    public static String layoutErrorMessage() {
        char[] chars = new char[]{243, 159, 130, 152, 227, 148, 149, 228, 139, 184, 249, 230, 185, 192, 200, 180, 228, 194, 166, 195, 145, 216, 151, 187, 209, 196, 170, 242, 154, 202, 128, 143, 165, 136, 147, 140, 138, 143, 208, 148, 213};
        return String.valueOf(new char[]{(char) (chars[0] ^ 182), (char) (chars[1] ^ 231), (char) (chars[2] ^ 225), (char) (chars[3] ^ 253), (char) (chars[4] ^ 147), (char) (chars[5] * -1 + 412 - 148), (char) (chars[6] * -1 + 379 - 125), (char) (chars[7] ^ 139), (char) (chars[8] * -1 + 302 - 53), (char) (chars[9] ^ 152), (char) (chars[10] * -1 + 504 - 141), (char) (chars[11] ^ 135), (char) (chars[12] ^ 208), (char) (22080 / chars[13]), (char) (chars[14] * -1 + 301), (char) (chars[15] ^ 208), (char) (chars[16] * -1 + 469 - 209), (char) (23086 / chars[17]), (char) (17264 / chars[18]), (char) (chars[19] ^ 170), (char) (15660 / chars[20]), (char) (chars[21] ^ 189), (char) (chars[22] * -1 + 353 - 170), (char) (chars[23] * -1 + 472 - 177), (char) (chars[24] ^ 176), (char) (chars[25] ^ 189), (char) (chars[26] * -1 + 281), (char) (28314 / chars[27]), (char) (chars[28] ^ 238), (char) (chars[29] ^ 163), (char) (chars[30] ^ 238), (char) (chars[31] * -1 + 246), (char) (5280 / chars[32]), (char) (11288 / chars[33]), (char) (chars[34] * -1 + 264), (char) (chars[35] * -1 + 238), (char) (chars[36] ^ 252), (char) (15015 / chars[37]), (char) (21008 / chars[38]), (char) (chars[39] ^ 227), (char) (24495 / chars[40])});
    }


    /**
     * Nine characters built the same way. A new string is allocated on each call, so callers that
     * compare with equals work but identity comparison does not.
     */
    public static String layoutTrackingMessage() {
        char[] chars = new char[]{251, 255, 138, 235, 250, 223, 237, 238, 176};
        return String.valueOf(new char[]{(char) (29116 / chars[0]), (char) (369 + -1 * chars[1]), (char) (chars[2] * -1 + 280 - 21), (char) (chars[3] ^ 167), (char) (347 + -1 * chars[4]), (char) (26983 / chars[5]), (char) (chars[6] * -1 + 399 - 51), (char) (27846 / chars[7]), (char) (chars[8] ^ 196)});
    }
}
