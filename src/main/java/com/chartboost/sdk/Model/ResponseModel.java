/*
 * Turns one JSON object into a record of final fields: scalar values read up front, then asset,
 * value, list and flag collections whose layout depends on a version number and a preview switch.
 * Every JSON key and several fixed values come from the static helper methods, each of which
 * rebuilds its string from a private char array on every call. The constructor does all the
 * parsing. Version 1 walks a typed array of entries and requires a main asset. Any other version
 * reads either a single preview app or a keyed asset object, and leaves the main asset null;
 * missing required keys surface as JSONException from the org.json getters.
 */
package com.chartboost.sdk.Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are fully populated by the constructor. The public final fields still expose maps and
 * a set that callers can reach and change, and source keeps the same JSONObject reference that was
 * passed in.
 */
public class ResponseModel {
    // Encoded string constants used as JSON keys and values
    public static String flagsField(){
     // Every helper below follows one pattern: fill a fixed-size char array with literal codes,
     // then produce each output character by XOR, by subtraction from a constant, or by dividing a
     // constant by an array element. In these methods the array length equals the returned
     // string's length, and each divisor is one of the nonzero literals set just above.
     char[] key = new char[23];
     key[0] = 239;
     key[1] = 177;
     key[2] = 127;
     key[3] = 224;
     key[4] = 192;
     key[5] = 134;
     key[6] = 146;
     key[7] = 255;
     key[8] = 237;
     key[9] = 244;
     key[10] = 229;
     key[11] = 167;
     key[12] = 209;
     key[13] = 175;
     key[14] = 184;
     key[15] = 139;
     key[16] = 163;
     key[17] = 255;
     key[18] = 244;
     key[19] = 242;
     key[20] = 247;
     key[21] = 210;
     key[22] = 158;
    // The version-1 path reads this key as the optional array of strings copied into flags.
    return String.valueOf(new char[]{(char)(key[0] ^ 140),(char)(278 - key[1]),(char)(key[2] ^ '\r'),(char)(25984 / key[3]),(char)(297 - key[4]),(char)(key[5] ^ 224),(char)(251 - key[6]),(char)(354 - key[7]),(char)(22989 / key[8]),(char)(360 - key[9]),(char)(24045 / key[10]),(char)(18537 / key[11]),(char)(22990 / key[12]),(char)(270 - key[13]),(char)(296 - key[14]),(char)(253 - key[15]),(char)(key[16] ^ 204),(char)(373 - key[17]),(char)(349 - key[18]),(char)(key[19] ^ 150),(char)(24947 / key[20]),(char)(324 - key[21]),(char)(18170 / key[22])});}
    /**
     * Names the object that holds the preview app; it is read only when isPreview is set and the
     * version is not 1.
     */
    public static String previewAppField(){
     char[] key = new char[5];
     key[0] = 191;
     key[1] = 240;
     key[2] = 220;
     key[3] = 237;
     key[4] = 188;
    return String.valueOf(new char[]{(char)(key[0] ^ 214),(char)(key[1] ^ 147),(char)(key[2] ^ 179),(char)(26070 / key[3]),(char)(21620 / key[4])});}
    /**
     * Key inside the preview object whose string is both the download location and the source of
     * the file name.
     */
    public static String previewUrlField(){
     char[] key = new char[2];
     key[0] = 178;
     key[1] = 199;
    return String.valueOf(new char[]{(char)(19224 / key[0]),(char)(20497 / key[1])});}
    /**
     * Separator searched from the end of the preview URL; the file name starts one character after
     * its last occurrence.
     */
    public static String pathSeparator(){
     char[] key = new char[1];
     key[0] = 198;
    return String.valueOf(new char[]{(char)(key[0] ^ 233)});}
    /**
     * Map key under which the single preview asset is stored in assetsByKey.
     */
    public static String previewAssetKey(){
     char[] key = new char[2];
     key[0] = 215;
     key[1] = 154;
    return String.valueOf(new char[]{(char)(23220 / key[0]),(char)(257 - key[1])});}
    /**
     * Type given to the preview asset's CacheEntry.
     */
    public static String previewAssetType(){
     char[] key = new char[11];
     key[0] = 160;
     key[1] = 168;
     key[2] = 165;
     key[3] = 167;
     key[4] = 156;
     key[5] = 242;
     key[6] = 145;
     key[7] = 243;
     key[8] = 244;
     key[9] = 137;
     key[10] = 196;
    return String.valueOf(new char[]{(char)(16800 / key[0]),(char)(key[1] ^ 198),(char)(245 - key[2]),(char)(18036 / key[3]),(char)(253 - key[4]),(char)(29282 / key[5]),(char)(218 - key[6]),(char)(342 - key[7]),(char)(key[8] ^ 155),(char)(15070 / key[9]),(char)(key[10] ^ 183)});}
    /**
     * Built from an empty char array; preview responses store it as defaultValue.
     */
    public static String emptyDefaultValue(){
       return String.valueOf(new char[0]);
    }
    /**
     * Built the same way; becomes token for every response whose version is not 1.
     */
    public static String emptyToken(){
       return String.valueOf(new char[0]);
    }
    /**
     * Names the object whose keys become asset keys on the non-preview path for versions other
     * than 1.
     */
    public static String assetsField(){
     char[] key = new char[6];
     key[0] = 236;
     key[1] = 228;
     key[2] = 152;
     key[3] = 195;
     key[4] = 139;
     key[5] = 190;
    return String.valueOf(new char[]{(char)(22892 / key[0]),(char)(26220 / key[1]),(char)(17480 / key[2]),(char)(key[3] ^ 166),(char)(key[4] ^ 255),(char)(key[5] ^ 205)});}
    /**
     * One of the two asset keys that receive specialAssetType instead of defaultAssetType.
     */
    public static String specialAssetKey(){
     char[] key = new char[14];
     key[0] = 161;
     key[1] = 208;
     key[2] = 127;
     key[3] = 223;
     key[4] = 167;
     key[5] = 187;
     key[6] = 200;
     key[7] = 193;
     key[8] = 237;
     key[9] = 160;
     key[10] = 152;
     key[11] = 197;
     key[12] = 200;
     key[13] = 177;
    return String.valueOf(new char[]{(char)(key[0] ^ 215),(char)(21840 / key[1]),(char)(key[2] ^ 27),(char)(324 - key[3]),(char)(key[4] ^ 200),(char)(232 - key[5]),(char)(312 - key[6]),(char)(21423 / key[7]),(char)(key[8] ^ 159),(char)(276 - key[9]),(char)(key[10] ^ 234),(char)(19109 / key[11]),(char)(305 - key[12]),(char)(key[13] ^ 197)});}
    /**
     * The other asset key that selects specialAssetType.
     */
    public static String otherSpecialAssetKey(){
     char[] key = new char[15];
     key[0] = 182;
     key[1] = 204;
     key[2] = 159;
     key[3] = 170;
     key[4] = 141;
     key[5] = 138;
     key[6] = 195;
     key[7] = 171;
     key[8] = 224;
     key[9] = 204;
     key[10] = 187;
     key[11] = 229;
     key[12] = 254;
     key[13] = 184;
     key[14] = 201;
    return String.valueOf(new char[]{(char)(21476 / key[0]),(char)(21420 / key[1]),(char)(15900 / key[2]),(char)(271 - key[3]),(char)(252 - key[4]),(char)(key[5] ^ 167),(char)(303 - key[6]),(char)(16587 / key[7]),(char)(334 - key[8]),(char)(20400 / key[9]),(char)(key[10] ^ 200),(char)(22671 / key[11]),(char)(351 - key[12]),(char)(296 - key[13]),(char)(302 - key[14])});}
    /**
     * Type string for assets stored under either special key.
     */
    public static String specialAssetType(){
     char[] key = new char[6];
     key[0] = 185;
     key[1] = 183;
     key[2] = 236;
     key[3] = 155;
     key[4] = 202;
     key[5] = 242;
    return String.valueOf(new char[]{(char)(key[0] ^ 207),(char)(19215 / key[1]),(char)(key[2] ^ 136),(char)(key[3] ^ 254),(char)(313 - key[4]),(char)(357 - key[5])});}
    /**
     * Optional per-asset file name; when it is absent, the name is assembled from fileBaseField
     * plus fileSuffix.
     */
    public static String fileNameField(){
     char[] key = new char[2];
     key[0] = 212;
     key[1] = 200;
    return String.valueOf(new char[]{(char)(317 - key[0]),(char)(key[1] ^ 172)});}
    /**
     * Needed only when fileNameField is missing; getString throws JSONException if both are
     * absent.
     */
    public static String fileBaseField(){
     char[] key = new char[8];
     key[0] = 165;
     key[1] = 136;
     key[2] = 230;
     key[3] = 130;
     key[4] = 176;
     key[5] = 150;
     key[6] = 200;
     key[7] = 129;
    return String.valueOf(new char[]{(char)(264 - key[0]),(char)(key[1] ^ 224),(char)(331 - key[2]),(char)(229 - key[3]),(char)(key[4] ^ 219),(char)(265 - key[5]),(char)(key[6] ^ 189),(char)(key[7] ^ 236)});}
    /**
     * Appended to the base name to form the fallback file name.
     */
    public static String fileSuffix(){
     char[] key = new char[4];
     key[0] = 199;
     key[1] = 239;
     key[2] = 252;
     key[3] = 226;
    return String.valueOf(new char[]{(char)(9154 / key[0]),(char)(key[1] ^ 159),(char)(key[2] ^ 146),(char)(329 - key[3])});}
    /**
     * Required download location for each keyed asset.
     */
    public static String urlField(){
     char[] key = new char[3];
     key[0] = 202;
     key[1] = 158;
     key[2] = 150;
    return String.valueOf(new char[]{(char)(319 - key[0]),(char)(18012 / key[1]),(char)(258 - key[2])});}
    /**
     * Type for every keyed asset other than the two special keys.
     */
    public static String defaultAssetType(){
     char[] key = new char[6];
     key[0] = 158;
     key[1] = 220;
     key[2] = 245;
     key[3] = 211;
     key[4] = 159;
     key[5] = 156;
    return String.valueOf(new char[]{(char)(16590 / key[0]),(char)(key[1] ^ 177),(char)(342 - key[2]),(char)(key[3] ^ 180),(char)(260 - key[4]),(char)(key[5] ^ 239)});}
    /**
     * Optional top-level integer; optInt yields 0 when it is missing or cannot be read as a
     * number.
     */
    public static String defaultIndexField(){
     char[] key = new char[6];
     key[0] = 150;
     key[1] = 133;
     key[2] = 165;
     key[3] = 146;
     key[4] = 235;
     key[5] = 176;
    return String.valueOf(new char[]{(char)(264 - key[0]),(char)(13433 / key[1]),(char)(284 - key[2]),(char)(14162 / key[3]),(char)(26790 / key[4]),(char)(17600 / key[5])});}
    /**
     * Optional top-level string read with optString, so its absence does not throw.
     */
    public static String defaultValueField(){
     char[] key = new char[13];
     key[0] = 135;
     key[1] = 254;
     key[2] = 231;
     key[3] = 230;
     key[4] = 220;
     key[5] = 190;
     key[6] = 240;
     key[7] = 195;
     key[8] = 224;
     key[9] = 137;
     key[10] = 183;
     key[11] = 251;
     key[12] = 206;
    return String.valueOf(new char[]{(char)(234 - key[0]),(char)(key[1] ^ 139),(char)(345 - key[2]),(char)(key[3] ^ 148),(char)(321 - key[4]),(char)(20900 / key[5]),(char)(339 - key[6]),(char)(316 - key[7]),(char)(key[8] ^ 205),(char)(15070 / key[9]),(char)(280 - key[10]),(char)(key[11] ^ 150),(char)(20806 / key[12])});}
    /**
     * Required: it is read with getString before any branching, so a missing id aborts
     * construction for every version.
     */
    public static String idField(){
     char[] key = new char[5];
     key[0] = 235;
     key[1] = 181;
     key[2] = 191;
     key[3] = 136;
     key[4] = 172;
    return String.valueOf(new char[]{(char)(22795 / key[0]),(char)(18100 / key[1]),(char)(286 - key[2]),(char)(key[3] ^ 225),(char)(key[4] ^ 200)});}
    /**
     * Required top-level type. It is distinct from entryTypeField, which is read per entry inside
     * the version-1 array.
     */
    public static String typeField(){
     char[] key = new char[3];
     key[0] = 228;
     key[1] = 166;
     key[2] = 140;
    return String.valueOf(new char[]{(char)(327 - key[0]),(char)(key[1] ^ 193),(char)(250 - key[2])});}
    /**
     * Required, like id and type.
     */
    public static String hashField(){
     char[] key = new char[8];
     key[0] = 192;
     key[1] = 178;
     key[2] = 239;
     key[3] = 227;
     key[4] = 252;
     key[5] = 171;
     key[6] = 193;
     key[7] = 130;
    return String.valueOf(new char[]{(char)(291 - key[0]),(char)(key[1] ^ 192),(char)(340 - key[2]),(char)(key[3] ^ 130),(char)(368 - key[4]),(char)(key[5] ^ 194),(char)(key[6] ^ 183),(char)(key[7] ^ 231)});}
    /**
     * Optional; a missing label leaves the field at optString's default instead of throwing.
     */
    public static String labelField(){
     char[] key = new char[9];
     key[0] = 179;
     key[1] = 218;
     key[2] = 195;
     key[3] = 203;
     key[4] = 203;
     key[5] = 243;
     key[6] = 195;
     key[7] = 214;
     key[8] = 245;
    return String.valueOf(new char[]{(char)(17900 / key[0]),(char)(319 - key[1]),(char)(296 - key[2]),(char)(315 - key[3]),(char)(key[4] ^ 230),(char)(key[5] ^ 159),(char)(300 - key[6]),(char)(324 - key[7]),(char)(26215 / key[8])});}
    /**
     * Required, like pathField below; both are read with getString.
     */
    public static String categoryField(){
     char[] key = new char[4];
     key[0] = 227;
     key[1] = 234;
     key[2] = 139;
     key[3] = 187;
    return String.valueOf(new char[]{(char)(335 - key[0]),(char)(key[1] ^ 131),(char)(249 - key[2]),(char)(key[3] ^ 208)});}
    public static String pathField(){
     char[] key = new char[2];
     key[0] = 229;
     key[1] = 130;
    return String.valueOf(new char[]{(char)(key[0] ^ 145),(char)(14430 / key[1])});}
    /**
     * Optional integer; when it is absent, priority is 0.
     */
    public static String priorityField(){
     char[] key = new char[9];
     key[0] = 234;
     key[1] = 142;
     key[2] = 223;
     key[3] = 177;
     key[4] = 253;
     key[5] = 155;
     key[6] = 152;
     key[7] = 140;
     key[8] = 246;
    return String.valueOf(new char[]{(char)(key[0] ^ 139),(char)(252 - key[1]),(char)(23415 / key[2]),(char)(286 - key[3]),(char)(24541 / key[4]),(char)(17980 / key[5]),(char)(key[6] ^ 241),(char)(251 - key[7]),(char)(27060 / key[8])});}
    /**
     * Optional string, as is extraInfoField below.
     */
    public static String extraField(){
     char[] key = new char[10];
     key[0] = 195;
     key[1] = 193;
     key[2] = 137;
     key[3] = 144;
     key[4] = 248;
     key[5] = 133;
     key[6] = 193;
     key[7] = 157;
     key[8] = 201;
     key[9] = 156;
    return String.valueOf(new char[]{(char)(21255 / key[0]),(char)(19493 / key[1]),(char)(237 - key[2]),(char)(key[3] ^ 249),(char)(24056 / key[4]),(char)(5985 / key[5]),(char)(22388 / key[6]),(char)(278 - key[7]),(char)(313 - key[8]),(char)(15756 / key[9])});}
    public static String extraInfoField(){
     char[] key = new char[4];
     key[0] = 205;
     key[1] = 162;
     key[2] = 217;
     key[3] = 194;
    return String.valueOf(new char[]{(char)(key[0] ^ 163),(char)(key[1] ^ 195),(char)(23653 / key[2]),(char)(295 - key[3])});}
    /**
     * Starting defaultValue for version 1. It is kept unless a plain-value entry carries
     * defaultValueName as its original type.
     */
    public static String initialDefaultValue(){
       return String.valueOf(new char[0]);
    }
    /**
     * Names the version-1 body object, which holds both the entry array and the token.
     */
    public static String bodyField(){
     char[] key = new char[7];
     key[0] = 170;
     key[1] = 253;
     key[2] = 221;
     key[3] = 161;
     key[4] = 217;
     key[5] = 130;
     key[6] = 158;
    return String.valueOf(new char[]{(char)(289 - key[0]),(char)(354 - key[1]),(char)(319 - key[2]),(char)(279 - key[3]),(char)(key[4] ^ 176),(char)(13130 / key[5]),(char)(key[6] ^ 233)});}
    /**
     * Entry array inside the body. Each element needs originalTypeField, entryTypeField and
     * valueField, while keyField is optional.
     */
    public static String assetsArrayField(){
     char[] key = new char[8];
     key[0] = 151;
     key[1] = 211;
     key[2] = 135;
     key[3] = 155;
     key[4] = 163;
     key[5] = 195;
     key[6] = 157;
     key[7] = 246;
    return String.valueOf(new char[]{(char)(252 - key[0]),(char)(key[1] ^ 191),(char)(key[2] ^ 226),(char)(16895 / key[3]),(char)(16463 / key[4]),(char)(key[5] ^ 173),(char)(18212 / key[6]),(char)(28290 / key[7])});}
    /**
     * Per-entry original type; it doubles as the asset key when keyField is absent or empty.
     */
    public static String originalTypeField(){
     char[] key = new char[4];
     key[0] = 245;
     key[1] = 173;
     key[2] = 221;
     key[3] = 254;
    return String.valueOf(new char[]{(char)(355 - key[0]),(char)(270 - key[1]),(char)(330 - key[2]),(char)(key[3] ^ 155)});}
    /**
     * Optional per-entry key. optString gives a default when it is missing, and the constructor
     * tests that result with isEmpty.
     */
    public static String keyField(){
     char[] key = new char[5];
     key[0] = 183;
     key[1] = 168;
     key[2] = 184;
     key[3] = 244;
     key[4] = 178;
    return String.valueOf(new char[]{(char)(295 - key[0]),(char)(16296 / key[1]),(char)(key[2] ^ 202),(char)(key[3] ^ 149),(char)(19402 / key[4])});}
    /**
     * Per-entry type that splits entries into plain values and assets.
     */
    public static String entryTypeField(){
     char[] key = new char[4];
     key[0] = 255;
     key[1] = 204;
     key[2] = 177;
     key[3] = 151;
    return String.valueOf(new char[]{(char)(29580 / key[0]),(char)(325 - key[1]),(char)(key[2] ^ 193),(char)(15251 / key[3])});}
    /**
     * Per-entry value: stored as the map value for plain entries and passed as the third
     * CacheEntry argument for assets.
     */
    public static String valueField(){
     char[] key = new char[5];
     key[0] = 232;
     key[1] = 225;
     key[2] = 216;
     key[3] = 152;
     key[4] = 252;
    return String.valueOf(new char[]{(char)(key[0] ^ 158),(char)(322 - key[1]),(char)(23328 / key[2]),(char)(17784 / key[3]),(char)(25452 / key[4])});}
    /**
     * Entry type that routes an entry into valuesByKey rather than assetsByKey.
     */
    public static String valueTypeName(){
     char[] key = new char[5];
     key[0] = 246;
     key[1] = 189;
     key[2] = 129;
     key[3] = 238;
     key[4] = 243;
    return String.valueOf(new char[]{(char)(key[0] ^ 134),(char)(286 - key[1]),(char)(243 - key[2]),(char)(335 - key[3]),(char)(26487 / key[4])});}
    /**
     * Original type whose value is parsed with Integer.valueOf into defaultIndex; a non-numeric
     * value throws NumberFormatException.
     */
    public static String defaultIndexName(){
     char[] key = new char[13];
     key[0] = 232;
     key[1] = 129;
     key[2] = 192;
     key[3] = 165;
     key[4] = 181;
     key[5] = 175;
     key[6] = 231;
     key[7] = 221;
     key[8] = 243;
     key[9] = 244;
     key[10] = 184;
     key[11] = 232;
     key[12] = 127;
    return String.valueOf(new char[]{(char)(key[0] ^ 154),(char)(key[1] ^ 228),(char)(311 - key[2]),(char)(16005 / key[3]),(char)(295 - key[4]),(char)(275 - key[5]),(char)(key[6] ^ 184),(char)(key[7] ^ 188),(char)(352 - key[8]),(char)(355 - key[9]),(char)(301 - key[10]),(char)(25520 / key[11]),(char)(243 - key[12])});}
    /**
     * Original type whose value replaces the starting defaultValue.
     */
    public static String defaultValueName(){
     char[] key = new char[15];
     key[0] = 138;
     key[1] = 163;
     key[2] = 169;
     key[3] = 175;
     key[4] = 190;
     key[5] = 230;
     key[6] = 198;
     key[7] = 190;
     key[8] = 148;
     key[9] = 150;
     key[10] = 235;
     key[11] = 181;
     key[12] = 201;
     key[13] = 191;
     key[14] = 199;
    return String.valueOf(new char[]{(char)(key[0] ^ 248),(char)(16463 / key[1]),(char)(288 - key[2]),(char)(16975 / key[3]),(char)(key[4] ^ 204),(char)(key[5] ^ 130),(char)(key[6] ^ 153),(char)(18810 / key[7]),(char)(17316 / key[8]),(char)(17100 / key[9]),(char)(26790 / key[10]),(char)(282 - key[11]),(char)(311 - key[12]),(char)(18909 / key[13]),(char)(320 - key[14])});}
    /**
     * Asset entry type that, when its key is empty, is stored under defaultAssetKey instead of
     * under its original type.
     */
    public static String defaultKeyAssetType(){
     char[] key = new char[4];
     key[0] = 127;
     key[1] = 180;
     key[2] = 139;
     key[3] = 227;
    return String.valueOf(new char[]{(char)(13208 / key[0]),(char)(key[1] ^ 192),(char)(248 - key[2]),(char)(24516 / key[3])});}
    /**
     * Fallback key for that asset type.
     */
    public static String defaultAssetKey(){
     char[] key = new char[4];
     key[0] = 168;
     key[1] = 219;
     key[2] = 240;
     key[3] = 206;
    return String.valueOf(new char[]{(char)(key[0] ^ 202),(char)(24309 / key[1]),(char)(24000 / key[2]),(char)(key[3] ^ 183)});}
    /**
     * Key looked up after the loop to set mainAsset; version 1 requires an asset under it.
     */
    public static String mainAssetKey(){
     char[] key = new char[4];
     key[0] = 180;
     key[1] = 169;
     key[2] = 209;
     key[3] = 151;
    return String.valueOf(new char[]{(char)(17640 / key[0]),(char)(key[1] ^ 198),(char)(key[2] ^ 181),(char)(18271 / key[3])});}
    /**
     * Message of the RuntimeException thrown when no asset sits under mainAssetKey.
     */
    public static String missingMainAssetMessage(){
     char[] key = new char[55];
     key[0] = 210;
     key[1] = 208;
     key[2] = 170;
     key[3] = 143;
     key[4] = 196;
     key[5] = 140;
     key[6] = 179;
     key[7] = 236;
     key[8] = 165;
     key[9] = 182;
     key[10] = 168;
     key[11] = 235;
     key[12] = 195;
     key[13] = 196;
     key[14] = 154;
     key[15] = 157;
     key[16] = 182;
     key[17] = 167;
     key[18] = 241;
     key[19] = 199;
     key[20] = 217;
     key[21] = 163;
     key[22] = 157;
     key[23] = 162;
     key[24] = 155;
     key[25] = 234;
     key[26] = 235;
     key[27] = 250;
     key[28] = 161;
     key[29] = 252;
     key[30] = 132;
     key[31] = 140;
     key[32] = 226;
     key[33] = 232;
     key[34] = 168;
     key[35] = 218;
     key[36] = 232;
     key[37] = 236;
     key[38] = 180;
     key[39] = 189;
     key[40] = 202;
     key[41] = 218;
     key[42] = 174;
     key[43] = 191;
     key[44] = 194;
     key[45] = 236;
     key[46] = 173;
     key[47] = 204;
     key[48] = 220;
     key[49] = 204;
     key[50] = 164;
     key[51] = 227;
     key[52] = 206;
     key[53] = 184;
     key[54] = 213;
    return String.valueOf(new char[]{(char)(297 - key[0]),(char)(21008 / key[1]),(char)(16660 / key[2]),(char)(key[3] ^ 217),(char)(301 - key[4]),(char)(key[5] ^ 233),(char)(21301 / key[6]),(char)(268 - key[7]),(char)(key[8] ^ 228),(char)(18200 / key[9]),(char)(253 - key[10]),(char)(25850 / key[11]),(char)(key[12] ^ 170),(char)(key[13] ^ 176),(char)(186 - key[14]),(char)(15700 / key[15]),(char)(key[16] ^ 217),(char)(key[17] ^ 194),(char)(key[18] ^ 130),(char)(231 - key[19]),(char)(23870 / key[20]),(char)(18093 / key[21]),(char)(273 - key[22]),(char)(key[23] ^ 130),(char)(16120 / key[24]),(char)(22698 / key[25]),(char)(key[26] ^ 157),(char)(key[27] ^ 159),(char)(5152 / key[28]),(char)(349 - key[29]),(char)(164 - key[30]),(char)(256 - key[31]),(char)(key[32] ^ 135),(char)(341 - key[33]),(char)(key[34] ^ 216),(char)(key[35] ^ 182),(char)(329 - key[36]),(char)(key[37] ^ 152),(char)(281 - key[38]),(char)(221 - key[39]),(char)(key[40] ^ 162),(char)(334 - key[41]),(char)(283 - key[42]),(char)(299 - key[43]),(char)(6208 / key[44]),(char)(23128 / key[45]),(char)(284 - key[46]),(char)(20400 / key[47]),(char)(341 - key[48]),(char)(236 - key[49]),(char)(key[50] ^ 197),(char)(26105 / key[51]),(char)(321 - key[52]),(char)(285 - key[53]),(char)(329 - key[54])});}
    /**
     * Required token string, read from the body rather than from the top level.
     */
    public static String tokenField(){
     char[] key = new char[8];
     key[0] = 149;
     key[1] = 219;
     key[2] = 206;
     key[3] = 142;
     key[4] = 176;
     key[5] = 231;
     key[6] = 239;
     key[7] = 148;
    return String.valueOf(new char[]{(char)(17284 / key[0]),(char)(320 - key[1]),(char)(22454 / key[2]),(char)(15904 / key[3]),(char)(key[4] ^ 220),(char)(22407 / key[5]),(char)(key[6] ^ 155),(char)(249 - key[7])});}
    /**
     * Optional top-level object that maps each list name to an array of strings.
     */
    public static String listsField(){
     char[] key = new char[6];
     key[0] = 247;
     key[1] = 166;
     key[2] = 140;
     key[3] = 140;
     key[4] = 194;
     key[5] = 129;
    return String.valueOf(new char[]{(char)(key[0] ^ 146),(char)(284 - key[1]),(char)(241 - key[2]),(char)(key[3] ^ 226),(char)(22504 / key[4]),(char)(14835 / key[5])});}



    
    /**
     * Version passed to the constructor; it alone decides which parsing branch ran.
     */
    public final int formatVersion;
    public final String id;
    public final String type;
    public final String hash;
    public final String label;
    public final String category;
    public final String path;
    public final int priority;
    public final String extra;
    public final String extraInfo;
    public final String token;
    /**
     * Filled on every path: by asset entries in version 1, by the single preview entry, or by each
     * keyed asset object. A later entry with the same key replaces an earlier one.
     */
    public final Map<String, CacheEntry> assetsByKey;
    /**
     * Filled only by version 1. Plain entries are stored under their keyField value, so several
     * entries with an empty key collapse into one mapping that holds the last such entry's value.
     */
    public final Map<String, String> valuesByKey;
    /**
     * Filled only by version 1, and only when the lists object exists.
     */
    public final Map<String, List<String>> listsByKey;
    /**
     * Non-null for version 1, where construction fails without it; null for every other version.
     */
    public final CacheEntry mainAsset;
    /**
     * Filled only by version 1; the set drops repeated flag strings.
     */
    public final HashSet<String> flags;
    /**
     * Always 0 for preview responses.
     */
    public final int defaultIndex;
    public final String defaultValue;

    /**
     * The same object reference that was passed in, kept for callers that need values this class
     * does not extract.
     */
    public final JSONObject source;

    /**
     * Throws JSONException when a required key is missing or has the wrong JSON type,
     * NumberFormatException for a non-numeric default-index value, and RuntimeException when
     * version 1 lacks a main asset. isPreview is consulted only when the version is not 1.
     */
    public ResponseModel(int version, JSONObject data, boolean isPreview) throws JSONException {

        formatVersion = version;
        source = data;
        // These reads happen before the branch, so they apply to every version.
        id = data.getString(idField());
        type = data.getString(typeField());
        hash = data.getString(hashField());
        label = data.optString(labelField());
        category = data.getString(categoryField());
        path = data.getString(pathField());
        priority = data.optInt(priorityField());
        extra = data.optString(extraField());
        extraInfo = data.optString(extraInfoField());

        // The collections are created before branching, so each path can fill them and the unused
        // ones stay empty instead of null.
        assetsByKey = new HashMap<String, CacheEntry>();
        valuesByKey = new HashMap<String, String>();
        listsByKey = new HashMap<String, List<String>>();
        flags = new HashSet<String>();

        // Any other value, such as 0 or 2, takes the else branch.
        if (version == 1) {
            int defaultValueIndex = 0;
            // These locals shadow the final fields so they can be reassigned during the loop; the
            // fields are set once after it.
            String defaultValue = initialDefaultValue();

            JSONObject body = data.getJSONObject(bodyField());
            JSONArray assetsArray = body.getJSONArray(assetsArrayField());

            // Entries are processed in array order. A later entry overwrites an earlier one with
            // the same key, and the last default-index or default-value entry wins.
            for (int i = 0; i < assetsArray.length(); i++) {
                JSONObject entry = assetsArray.getJSONObject(i);

                String originalType = entry.getString(originalTypeField());
                String key = entry.optString(keyField());

                // This local shadows the type field, which was already assigned above and is
                // unaffected.
                String type = entry.getString(entryTypeField());
                String value = entry.getString(valueField());

                // Plain entries keep the raw key, even when it is empty.
                if (type.equals(valueTypeName())) {
                    valuesByKey.put(key, value);

                    if (originalType.equals(defaultIndexName())) {
                        // Example: an entry whose value is 3 sets defaultValueIndex to 3, while a
                        // value such as 3.5 throws.
                        defaultValueIndex = Integer.valueOf(value);
                    } else if (originalType.equals(defaultValueName())) {
                        defaultValue = value;
                    }
                } else {
                    // Key selection for assets: the default asset type with an empty key maps to
                    // defaultAssetKey, any other empty key falls back to originalType, and a
                    // non-empty key is kept as given.
                    if (type.equals(defaultKeyAssetType()) && key.isEmpty()) {
                        key = defaultAssetKey();
                    } else if (key.isEmpty()) {
                        key = originalType;
                    }
                    // CacheEntry receives type, then originalType, then the entry value.
                    assetsByKey.put(key, new CacheEntry(type, originalType, value));
                }
            }

            this.defaultIndex = defaultValueIndex;
            this.defaultValue = defaultValue;

            // Looked up only after the whole array is read, so the main asset may appear at any
            // position in it.
            this.mainAsset = assetsByKey.get(mainAssetKey());

            if (mainAsset == null) {
                throw new RuntimeException(missingMainAssetMessage());
            }

            // Read after the main-asset check, so a missing main asset is reported before a
            // missing token.
            this.token = body.getString(tokenField());

            // optJSONObject returns null when the key is missing or not an object, which skips
            // list parsing.
            JSONObject lists = data.optJSONObject(listsField());
            if (lists != null) {
                Iterator<String> keys = lists.keys();
                while (keys.hasNext()) {
                    String listType = keys.next();
                    // getJSONArray throws if any member of the lists object is not an array.
                    JSONArray array = lists.getJSONArray(listType);
                    List<String> listValues = new ArrayList<String>();
                    for (int j = 0; j < array.length(); j++) {
                        listValues.add(array.getString(j));
                    }
                    // The stored list keeps the element order of the JSON array.
                    listsByKey.put(listType, listValues);
                }
            }

            // Same optional pattern as lists: a missing flags array leaves flags empty.
            JSONArray flagsArray = data.optJSONArray(flagsField());
            if (flagsArray != null) {
                for (int i = 0; i < flagsArray.length(); i++) {
                    flags.add(flagsArray.getString(i));
                }
            }
        } else {
            // Both locals are assigned in each sub-branch before the fields are set.
            int defaultValueIndex;
            String defaultValue;
            
            if (isPreview) {
                JSONObject app = data.getJSONObject(previewAppField());
                String fileUrlString = app.getString(previewUrlField());
                // lastIndexOf returns -1 when the separator is absent, so the +1 makes the whole
                // URL the file name. With the last separator at index 10, the name is the text
                // from index 11 on.
                String fileName = fileUrlString.substring(fileUrlString.lastIndexOf(pathSeparator())+1);

                // A preview response carries exactly this one asset.
                assetsByKey.put(previewAssetKey(),new CacheEntry(previewAssetType(), fileName, fileUrlString));

                defaultValueIndex = 0;
                defaultValue = emptyDefaultValue();

            } else {
                JSONObject body = data.getJSONObject(assetsField());
                // Every key of the assets object becomes one asset entry.
                for (Iterator<String> iterator = body.keys(); iterator.hasNext(); ) {
                    String key = iterator.next();
                    JSONObject assetJSON = body.getJSONObject(key);
                    // The type depends only on whether the key equals one of the two special keys.
                    String type = (key.equals(specialAssetKey()) || key.equals(otherSpecialAssetKey()))? specialAssetType() : defaultAssetType();

                    // Passing null as the fallback makes absence detectable; a file name that is
                    // present is used as given.
                    String fileName = assetJSON.optString(fileNameField(),null);
                    if(fileName == null)
                        fileName = assetJSON.getString(fileBaseField()) + fileSuffix();

                    // A missing URL throws, even when a file name is present.
                    String urlString = assetJSON.getString(urlField());
                    
                    assetsByKey.put(key, new CacheEntry(type, fileName, urlString));
                }

                // Example: a response without the default-index key gets defaultIndex 0.
                defaultValueIndex = data.optInt(defaultIndexField());
                defaultValue = data.optString(defaultValueField());
            }

            this.defaultIndex = defaultValueIndex;
            this.defaultValue = defaultValue;

            // No main asset is chosen on this path, so callers must handle a null mainAsset.
            this.mainAsset = null;
            this.token = emptyToken();
        }
    }

}
