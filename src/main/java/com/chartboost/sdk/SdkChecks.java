/*
 * Static guards that decide whether the SDK may run. They read the SdkCore singleton and static
 * SdkSettings fields, ask the package manager about the impression activity's manifest entry,
 * check five permissions, and parse a JSON config into an AtomicReference. Most failures are
 * reported by a printed stack trace, a log call or ErrorTracker, and the caller only sees false.
 * setAppSignature and checkPermissions write SdkSettings fields, and isConfigValid later reads the
 * signature, so the signature must be stored before the config check can pass. Every message, tag,
 * variant and permission name is rebuilt from a fresh char table on each call.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.SdkConfig;
import com.chartboost.sdk.Tracking.ErrorTracker;
import com.chartboost.sdk.impl.ConfigManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Declares only static methods and no fields. All the state these checks touch lives in
 * SdkSettings, in SdkCore, or in the arguments passed in, so two callers running checks at once
 * share only those static fields.
 */
public final class SdkChecks {
  /**
   * Picks one of two labels from the config's cachingAllowed flag: false gives defaultVariant()
   * and true gives alternateVariant(). Nothing else in the config is read. A null config throws
   * NullPointerException on the field read before either label is built.
   */
  public static String getVariant(SdkConfig config) {
    if (!config.cachingAllowed) return defaultVariant();
    return alternateVariant();
  }

  /**
   * Stores the signature only when SdkSettings.framework is already set and the signature is
   * non-empty. The framework test runs first, so with no framework even a valid signature is
   * refused with the logTag/logMessage pair. On either refusal the previously stored appSignature
   * is left unchanged, and nothing is returned to tell the caller which branch ran.
   */
  public static void setAppSignature(String signature) {
    if (SdkSettings.framework == null) {
      CBLogging.logError(logTag(), logMessage());
    } else if (TextUtils.isEmpty(signature)) {
      CBLogging.logError(warningTag(), warningMessage());
    } else SdkSettings.appSignature = signature;
  }

  /**
   * The && short-circuits. When isConfigValid returns false, isSessionReady is never called, so
   * only the config check's trace is printed and the activity tracker is not read. Both checks
   * must pass for true.
   */
  public static boolean isSdkReady() {
    return isConfigValid() && isSessionReady();
  }

  /**
   * True only when an SdkCore instance exists and its activity tracker has a non-null current
   * value. A missing instance returns false without printing anything; a missing current value
   * prints a stack trace.
   */
  public static boolean isSessionReady() {
    boolean success = false;
    SdkCore instance = SdkCore.getInstance();
    if (instance != null) {
      // Only whether the tracker's current field is null is tested. The activity it holds, if any,
      // is not examined, so any non-null value counts as a ready session.
      if (instance.activityTracker.current != null) success = true;
      else try {
        // The exception is created and thrown here only so the catch just below can print the
        // message together with a stack trace. It never leaves the method, and success stays false
        // on this path.
        throw new Exception(getLifecycleMissingMessage());
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }
    return success;
  }

  /**
   * The checks run in a fixed order: instance, appContext, appId, appSignature. The
   * first missing item prints its own message and the later items are not examined. Nothing is
   * thrown to the caller.
   */
  public static boolean isConfigValid() {
    // Starts false and becomes true only in the innermost branch, after all four checks have
    // passed. Every other path reaches the final return with false.
    boolean success = false;

    // The nested if/else chain with a throw at each level enforces the order described above. A
    // throw jumps straight to the catch, so deeper checks are skipped. Each message getter runs
    // only when its own branch throws, because the string is built while the throw expression is
    // evaluated.
    try {
      SdkCore instance = SdkCore.getInstance();
      if (instance == null) {
        throw new Exception(getInstanceMissingMessage());
      } else {
        // appContext is a static field of SdkSettings, not something taken from the instance. A
        // core that exists while the context is still unset therefore fails at this step.
        if (SdkSettings.appContext == null) {
          throw new Exception(getConfigMissingMessage());
        } else {
          // The app id and the signature are what the start sets; a null or empty one fails here.
          if (TextUtils.isEmpty(SdkSettings.appId)) {
            throw new Exception(getLibraryVersionMissingMessage());
          } else {
            // A null or empty signature fails the same way.
            if (TextUtils.isEmpty(SdkSettings.appSignature)) {
              throw new Exception(getBuildIdentifierMissingMessage());
            } else {
              success = true;
              // Returning from inside the try skips both the catch and the final return. The value
              // is the same true that the final return would give.
              return success;
            }
          }
        }
      }
    } catch (Exception e) {
      // Catches any Exception raised in the chain, including one from getInstance or from a
      // message getter, prints its trace and falls through to return false.
      e.printStackTrace();
    }

    return success;
  }

  /**
   * Asks the PackageManager which activities an intent aimed at CBImpressionActivity resolves to.
   * If the manifest does not declare that activity, the list is empty and the result is false.
   * Only the first match is inspected. It must have two bits set in its flags and three bits set
   * in its configChanges. A null context throws NullPointerException on the first line, because
   * nothing here catches.
   */
  public static boolean isImpressionActivityDeclared(Context context) {
    PackageManager manager = context.getPackageManager();
    Intent intent = new Intent(context, CBImpressionActivity.class);
    boolean declared = false;
    // A flags argument of 0 adds no extra matching options. queryIntentActivities returns an empty
    // list rather than null when nothing resolves, which is why isEmpty is safe to call without a
    // null check.
    List<ResolveInfo> info = manager.queryIntentActivities(intent, 0);
    if (info.isEmpty()) return false;

    // Only index 0 is read. Any further entries in the list do not affect the result.
    ActivityInfo activityInfo = info.get(0).activityInfo;
    // Worked example: flags 0x220 has both 0x200 and 0x20 set and passes the test below. Flags
    // 0x200 alone gives (0x200 & 0x20) == 0, so the method returns false without reading
    // configChanges.
    int flags = activityInfo.flags;
    // The activity must carry the expected manifest flags and handle these configuration changes itself.
    if ((flags & 0x200) != 0 && (flags & 0x20) != 0) {
      int configChanges = activityInfo.configChanges;
      // All three bits must be present. configChanges 0x4A0 (0x400 | 0x80 | 0x20) passes and sets
      // declared. 0x0A0 lacks 0x400 and leaves declared false. Extra bits beyond these three are
      // ignored.
      if ((configChanges & 0x80) != 0 && (configChanges & 0x20) != 0 && (configChanges & 0x400) != 0) {
        declared = true;
      }
    }
    return declared;
  }

  /**
   * Null is the only rejection. Any non-null activity passes, whatever its state. On null, the
   * message from getActivityNullMessage is printed with a stack trace and false is returned.
   * Nothing is thrown to the caller.
   */
  public static boolean isActivityValid(Activity activity) {
    boolean success = false;

    try {
      if (activity == null) {
        throw new Exception(getActivityNullMessage());
      }

      success = true;
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    return success;
  }

  /**
   * Checks five permissions and records in SdkSettings whether each check returned a non-zero
   * result. Returns true only when the interstitial and rewarded checks both returned zero. The
   * in-play, banner and more-apps results only set flags and never change the return value. A null
   * context prints the getContextNullMessage trace and returns false without touching any flag.
   */
  public static boolean checkPermissions(Context context) {
    boolean permissionsValid = false;

    try {
      if (context == null) {
        throw new RuntimeException(getContextNullMessage());
      } else {
        // When this call returns true, Context.checkSelfPermission is used, which the platform
        // added in API level 23. Otherwise checkCallingOrSelfPermission is used, which is
        // available on older levels. Each branch has its own set of name getters.
        boolean marshmallow = ConfigManager.getInstance().isApiLevelAtLeast(23);
        // These zero defaults are always replaced, because both branches below assign all five
        // results before they are read.
        int inPlayResult = 0;
        int rewardedResult = 0;
        int interstitialResult = 0;
        int bannerResult = 0;
        int moreAppsResult = 0;
        // One local is reused for each permission name in turn. Each name getter builds a new
        // string on every call, so nothing is cached between calls to checkPermissions.
        String permission;
        if (marshmallow) {
          permission = inPlayPermission();
          inPlayResult = context.checkSelfPermission(permission);
          permission = rewardedPermission();
          rewardedResult = context.checkSelfPermission(permission);
          permission = interstitialPermission();
          interstitialResult = context.checkSelfPermission(permission);
          permission = bannerPermission();
          bannerResult = context.checkSelfPermission(permission);
          permission = moreAppsPermission();
          moreAppsResult = context.checkSelfPermission(permission);
        } else {
          permission = inPlayLegacyPermission();
          inPlayResult = context.checkCallingOrSelfPermission(permission);
          permission = rewardedLegacyPermission();
          rewardedResult = context.checkCallingOrSelfPermission(permission);
          permission = interstitialLegacyPermission();
          interstitialResult = context.checkCallingOrSelfPermission(permission);
          permission = bannerLegacyPermission();
          bannerResult = context.checkCallingOrSelfPermission(permission);
          permission = moreAppsLegacyPermission();
          moreAppsResult = context.checkCallingOrSelfPermission(permission);
        }

        // PackageManager.PERMISSION_GRANTED is 0. Each flag is therefore set false for a 0 result
        // and true for any other result; for example, PERMISSION_DENIED (-1) gives true. The flags
        // are written before the tests below, so they keep this call's results even when the
        // method goes on to return false.
        SdkSettings.inPlayEnabled = inPlayResult != 0;
        SdkSettings.interstitialEnabled = interstitialResult != 0;
        SdkSettings.rewardedEnabled = rewardedResult != 0;
        SdkSettings.bannerEnabled = bannerResult != 0;
        SdkSettings.moreAppsEnabled = moreAppsResult != 0;
        // The interstitial flag is tested first, so when both it and the rewarded flag are true,
        // only the interstitial message is printed. The rewarded message appears only when the
        // interstitial flag is false.
        if (SdkSettings.interstitialEnabled) {
          throw new RuntimeException(interstitialPermissionMissingMessage());
        } else if (SdkSettings.rewardedEnabled) {
          throw new RuntimeException(rewardedPermissionMissingMessage());
        } else {
          permissionsValid = true;
          return permissionsValid;
        }
      }
    } catch (Exception e) {
      // Catches the RuntimeExceptions thrown above and any exception from ConfigManager or the
      // permission calls, prints the trace and falls through to return false. A failure after the
      // flag writes leaves those flags set.
      e.printStackTrace();
    }

    return permissionsValid;
  }

  /**
   * Builds an SdkConfig from the JSON and publishes it through the AtomicReference. Returns true
   * only if the constructor completes. Failures go to ErrorTracker with getTrackingErrorMessage's
   * text, not to a printed stack trace.
   */
  public static boolean parseConfig(AtomicReference<SdkConfig> configReference, JSONObject configData, SharedPreferences sharedPreferences) {
    boolean successful = false;
    try {
      SdkConfig config = new SdkConfig(configData);
      // The reference is written only after construction succeeds. A constructor that throws
      // therefore leaves whatever config the reference already held. AtomicReference.set makes the
      // new object visible to threads that later call get on the same reference.
      configReference.set(config);
      successful = true;
    } catch (Exception e) {
      ErrorTracker.trackException(SdkChecks.class, getTrackingErrorMessage(), e);
    }

    return successful;
  }

  // The methods below rebuild obfuscated strings from character tables.

  public static String getLibraryVersionMissingMessage() {
    // Supplies the text for the exception isConfigValid throws when SdkSettings.appId is null or
    // empty. It fills a 42-entry table, then maps entry i to output character i by one of three
    // rules: a constant divided by the entry, the entry XORed with a mask, or a constant minus the
    // entry.
    char[] chars = new char[42];
    chars[0] = (char) 201;
    chars[1] = (char) 222;
    chars[2] = (char) 230;
    chars[3] = (char) 200;
    chars[4] = (char) 229;
    chars[5] = (char) 161;
    chars[6] = (char) 134;
    chars[7] = (char) 190;
    // ch140 holds a value used at indices 8, 21 and 35. Changing this local changes all three
    // positions at once, so editing only one of them needs its own literal.
    char ch140 = (char) 140;
    chars[8] = ch140;
    chars[9] = (char) 158;
    // The chained assignment stores 159 at index 10 and keeps it in ch159 for reuse at index 30,
    // where it feeds a division slot instead of the XOR slot used at index 10.
    char ch159 = chars[10] = (char) 159;
    chars[11] = (char) 220;
    chars[12] = (char) 173;
    chars[13] = (char) 235;
    // ch182 serves index 14, a subtraction slot, and index 23, an XOR slot. The same stored value
    // can feed different rules in the final array.
    char ch182 = chars[14] = (char) 182;
    chars[15] = (char) 245;
    chars[16] = (char) 175;
    chars[17] = (char) 178;
    chars[18] = (char) 174;
    chars[19] = (char) 239;
    char ch130 = chars[20] = (char) 130;
    chars[21] = ch140;
    chars[22] = (char) 218;
    chars[23] = ch182;
    chars[24] = (char) 244;
    chars[25] = (char) 247;
    chars[26] = (char) 152;
    chars[27] = (char) 142;
    chars[28] = (char) 191;
    chars[29] = (char) 144;
    chars[30] = ch159;
    chars[31] = (char) 236;
    chars[32] = (char) 241;
    chars[33] = (char) 253;
    chars[34] = (char) 138;
    chars[35] = ch140;
    chars[36] = (char) 147;
    chars[37] = ch130;
    chars[38] = (char) 172;
    chars[39] = (char) 183;
    chars[40] = (char) 251;
    chars[41] = (char) 181;
    // Each rule works in int and is cast back to char. Integer division truncates, so a divisor
    // entry only has to bring the quotient onto the wanted code, while an entry left at 0 would
    // throw ArithmeticException. A subtraction that goes below zero wraps to a high code point
    // instead of failing.
    return String.valueOf(new char[]{(char) (16683 / chars[0]), (char) (15096 / chars[1]), (char) (17250 / chars[2]),
        (char) (-chars[3] + 232), (char) (16717 / chars[4]), (char) (chars[5] ^ 0xcf), (char) (chars[6] ^ 0xef),
        (char) (22040 / chars[7]), (char) (14700 / chars[8]), (char) (15326 / chars[9]), (char) (chars[10] ^ 0xf3),
        (char) (chars[11] ^ 0xb5), (char) (21106 / chars[12]), (char) (chars[13] ^ 0x8a), (char) (-chars[14] + 298),
        (char) (25725 / chars[15]), (char) (chars[16] ^ 0xc0), (char) (-chars[17] + 288), (char) (chars[18] ^ 0x8e),
        (char) (-chars[19] + 340), (char) (-chars[20] + 244), (char) (15960 / chars[21]), (char) (chars[22] ^ 0xb5),
        (char) (chars[23] ^ 0xc4), (char) (-chars[24] + 290), (char) (-chars[25] + 279), (char) (9880 / chars[26]),
        (char) (chars[27] ^ 0xfe), (char) (21392 / chars[28]), (char) (chars[29] ^ 0xd9), (char) (15900 / chars[30]),
        (char) (-chars[31] + 268), (char) (chars[32] ^ 0x98), (char) (chars[33] ^ 0x8e), (char) (-chars[34] + 170),
        (char) (chars[35] ^ 0xe1), (char) (-chars[36] + 252), (char) (chars[37] ^ 0xf1), (char) (chars[38] ^ 0xdf),
        (char) (chars[39] ^ 0xde), (char) (chars[40] ^ 0x95), (char) (chars[41] ^ 0xd2)});
  }

  /**
   * Supplies the exception text isConfigValid throws when SdkSettings.appSignature is null or
   * empty. Its 49 table entries give exactly 49 output characters, one per index, in index order.
   */
  public static String getBuildIdentifierMissingMessage() {
    char[] chars = new char[49];
    chars[0] = (char) 200;
    chars[1] = (char) 201;
    chars[2] = (char) 219;
    chars[3] = (char) 198;
    chars[4] = (char) 160;
    // ch181 is shared by indices 5, 22 and 23. Index 5 and index 22 are division slots with
    // different constants, and index 23 is an XOR slot, so one value yields three independent
    // characters.
    char ch181 = (char) 181;
    chars[5] = ch181;
    chars[6] = (char) 188;
    char ch172 = chars[7] = (char) 172;
    chars[8] = (char) 206;
    char ch164 = chars[9] = (char) 164;
    chars[10] = (char) 246;
    chars[11] = (char) 150;
    char ch135 = chars[12] = (char) 135;
    chars[13] = (char) 220;
    chars[14] = (char) 140;
    chars[15] = (char) 161;
    chars[16] = (char) 163;
    chars[17] = (char) 204;
    chars[18] = (char) 205;
    chars[19] = (char) 209;
    // ch134 fills index 20, a subtraction slot, and index 40, an XOR slot with mask 0xf5. This
    // shows that a repeated table value does not mean a repeated output character.
    char ch134 = chars[20] = (char) 134;
    chars[21] = (char) 243;
    chars[22] = ch181;
    chars[23] = ch181;
    chars[24] = (char) 147;
    chars[25] = ch172;
    char ch250 = chars[26] = (char) 250;
    chars[27] = (char) 240;
    char ch129 = chars[28] = (char) 129;
    chars[29] = (char) 226;
    chars[30] = ch135;
    chars[31] = (char) 151;
    chars[32] = (char) 187;
    char ch218 = chars[33] = (char) 218;
    char ch211 = chars[34] = (char) 211;
    chars[35] = (char) 245;
    chars[36] = ch164;
    chars[37] = (char) 253;
    chars[38] = (char) 239;
    chars[39] = ch211;
    chars[40] = ch134;
    chars[41] = (char) 194;
    chars[42] = ch129;
    chars[43] = (char) 213;
    chars[44] = ch218;
    chars[45] = (char) 230;
    chars[46] = (char) 175;
    chars[47] = ch250;
    chars[48] = (char) 146;
    // To change one output character, only its own slot is edited. In an XOR slot the entry must
    // equal the wanted code XOR the mask, because XOR with the same mask undoes itself. In a
    // subtraction slot the entry is the constant minus the wanted code. In a division slot the
    // constant must divide by the entry to land on the wanted code.
    return String.valueOf(new char[]{(char) (16600 / chars[0]), (char) (13668 / chars[1]), (char) (16425 / chars[2]),
        (char) (6336 / chars[3]), (char) (chars[4] ^ 0xe9), (char) (19910 / chars[5]), (char) (chars[6] ^ 0xd5),
        (char) (19952 / chars[7]), (char) (21630 / chars[8]), (char) (-chars[9] + 261), (char) (-chars[10] + 354),
        (char) (chars[11] ^ 0xff), (char) (chars[12] ^ 0xfd), (char) (21340 / chars[13]), (char) (chars[14] ^ 0xf8),
        (char) (-chars[15] + 266), (char) (-chars[16] + 274), (char) (22440 / chars[17]), (char) (-chars[18] + 237),
        (char) (-chars[19] + 310), (char) (-chars[20] + 248), (char) (-chars[21] + 357), (char) (20091 / chars[22]),
        (char) (chars[23] ^ 0xc7), (char) (6762 / chars[24]), (char) (5504 / chars[25]), (char) (-chars[26] + 315),
        (char) (-chars[27] + 352), (char) (-chars[28] + 241), (char) (18758 / chars[29]), (char) (chars[30] ^ 0xee),
        (char) (chars[31] ^ 0xf0), (char) (20570 / chars[32]), (char) (chars[33] ^ 0xbb), (char) (-chars[34] + 327),
        (char) (-chars[35] + 362), (char) (-chars[36] + 278), (char) (chars[37] ^ 0x98), (char) (7648 / chars[38]),
        (char) (-chars[39] + 316), (char) (chars[40] ^ 0xf5), (char) (-chars[41] + 226), (char) (chars[42] ^ 0xec),
        (char) (22365 / chars[43]), (char) (chars[44] ^ 0xa9), (char) (26450 / chars[45]), (char) (-chars[46] + 280),
        (char) (-chars[47] + 360), (char) (-chars[48] + 249)});
  }

  /**
   * Uses the same table-and-transform scheme as the other message getters. The string is built
   * fresh on every call, so isSessionReady pays that cost only on the path where the tracker has
   * no current value.
   */
  public static String getLifecycleMissingMessage() {
    // Used by isSessionReady when the activity tracker has no current value. It is 42 characters
    // long.
    char[] chars = new char[42];
    chars[0] = (char) 186;
    chars[1] = (char) 202;
    char ch241 = chars[2] = (char) 241;
    char ch137 = chars[3] = (char) 137;
    chars[4] = (char) 136;
    char ch193 = chars[5] = (char) 193;
    chars[6] = (char) 184;
    chars[7] = (char) 141;
    chars[8] = (char) 194;
    chars[9] = (char) 133;
    chars[10] = (char) 197;
    chars[11] = (char) 175;
    char ch231 = chars[12] = (char) 231;
    char ch128 = chars[13] = (char) 128;
    chars[14] = ch231;
    char ch178 = chars[15] = (char) 178;
    chars[16] = (char) 223;
    chars[17] = (char) 191;
    chars[18] = (char) 181;
    chars[19] = (char) 242;
    chars[20] = (char) 156;
    chars[21] = (char) 196;
    // Indices 22 and 23 share 198 through one chained assignment. Both are division slots, but
    // with different constants (22968 and 23958), so they produce different characters from the
    // same entry.
    chars[23] = chars[22] = (char) 198;
    chars[24] = ch241;
    chars[25] = ch137;
    chars[26] = (char) 164;
    chars[27] = (char) 189;
    chars[28] = (char) 134;
    // ch131 fills index 29, a subtraction slot, and indices 35 and 36, two division slots with
    // different constants. All three read the same value at the moment the final array is built.
    char ch131 = (char) 131;
    chars[29] = ch131;
    chars[30] = (char) 200;
    chars[31] = (char) 245;
    chars[32] = (char) 239;
    chars[33] = ch193;
    chars[34] = (char) 211;
    chars[35] = ch131;
    chars[36] = ch131;
    chars[37] = ch178;
    char ch179 = chars[38] = (char) 179;
    chars[39] = (char) 145;
    chars[40] = ch179;
    chars[41] = ch128;
    // The output array is built in index order, with each element reading only its own table
    // entry. Reordering the table without reordering these expressions would shuffle the message
    // characters.
    return String.valueOf(new char[]{(char) (chars[0] ^ 0xf9), (char) (21008 / chars[1]), (char) (-chars[2] + 338),
        (char) (15618 / chars[3]), (char) (chars[4] ^ 0xfc), (char) (18914 / chars[5]), (char) (-chars[6] + 295),
        (char) (chars[7] ^ 0xe2), (char) (chars[8] ^ 0xb1), (char) (15428 / chars[9]), (char) (6304 / chars[10]),
        (char) (-chars[11] + 262), (char) (23331 / chars[12]), (char) (12416 / chars[13]), (char) (-chars[14] + 338),
        (char) (-chars[15] + 210), (char) (-chars[16] + 288), (char) (18909 / chars[17]), (char) (chars[18] ^ 0xc1),
        (char) (-chars[19] + 347), (char) (-chars[20] + 274), (char) (chars[21] ^ 0xad), (char) (22968 / chars[22]),
        (char) (23958 / chars[23]), (char) (-chars[24] + 273), (char) (chars[25] ^ 0xfb), (char) (16564 / chars[26]),
        (char) (19278 / chars[27]), (char) (-chars[28] + 235), (char) (-chars[29] + 245), (char) (20200 / chars[30]),
        (char) (26950 / chars[31]), (char) (23661 / chars[32]), (char) (chars[33] ^ 0xa4), (char) (chars[34] ^ 0xf3),
        (char) (13755 / chars[35]), (char) (15065 / chars[36]), (char) (-chars[37] + 210), (char) (-chars[38] + 289),
        (char) (16965 / chars[39]), (char) (19332 / chars[40]), (char) (13824 / chars[41])});
  }

  /**
   * Returned by getVariant when the config does not allow caching. The six entries are given as an
   * array initializer, so no index can be left at zero by accident. Each entry is mapped by
   * division or subtraction only, with no XOR slots.
   */
  public static String defaultVariant() {
    char[] chars = {(char) 149, (char) 227, (char) 158, (char) 251, (char) 194, (char) 229};
    return String.valueOf(new char[]{(char) (16390 / chars[0]), (char) (-chars[1] + 324), (char) (-chars[2] + 274),
        (char) (26355 / chars[3]), (char) (22892 / chars[4]), (char) (-chars[5] + 330)});
  }

  /**
   * Returned by getVariant when the config allows caching. The three-entry table uses two division
   * slots, at indices 0 and 2, and one subtraction slot, at index 1.
   */
  public static String alternateVariant() {
    char[] chars = {(char) 245, (char) 163, (char) 128};
    return String.valueOf(new char[]{(char) (29155 / chars[0]), (char) (-chars[1] + 264), (char) (12544 / chars[2])});
  }

  /**
   * The log tag setAppSignature uses when SdkSettings.framework is null. It is eight characters long.
   */
  public static String logTag() {
    // Uses division for indices 0, 1 and 3, XOR for indices 2, 4, 5 and 6, and subtraction for
    // index 7. The array initializer guarantees all eight entries are set before the divisions
    // run.
    char[] chars = {(char) 209, (char) 214, (char) 241, (char) 140, (char) 182, (char) 153, (char) 246, (char) 148};
    // setAppSignature calls this method and logMessage as separate arguments to the logging call.
    // Each string is therefore built once per refused call, and nothing is kept afterwards.
    return String.valueOf(new char[]{(char) (14003 / chars[0]), (char) (14124 / chars[1]), (char) (chars[2] ^ 0xb2),
        (char) (15540 / chars[3]), (char) (chars[4] ^ 0xd8), (char) (chars[5] ^ 0xff), (char) (chars[6] ^ 0x9f),
        (char) (-chars[7] + 251)});
  }

  /**
   * The log message paired with logTag() in setAppSignature. It is 29 characters long.
   */
  public static String logMessage() {
    // Every index from 0 through 28 is assigned below before the return reads them. An index left
    // unassigned would hold 0, and a division slot reading it would throw ArithmeticException.
    char[] chars = new char[29];
    chars[0] = (char) 242;
    chars[1] = (char) 166;
    chars[2] = (char) 202;
    chars[3] = (char) 174;
    chars[4] = (char) 187;
    chars[5] = (char) 254;
    chars[6] = (char) 171;
    chars[7] = (char) 233;
    chars[8] = (char) 154;
    chars[9] = (char) 215;
    // ch229 serves index 10, a subtraction slot with constant 329, and index 18, a division slot
    // with constant 23129. Because the rules differ, the same stored value produces two unrelated
    // characters.
    char ch229 = chars[10] = (char) 229;
    chars[11] = (char) 137;
    chars[12] = (char) 161;
    chars[13] = (char) 222;
    chars[14] = (char) 196;
    chars[15] = (char) 205;
    chars[16] = (char) 245;
    chars[17] = (char) 211;
    chars[18] = ch229;
    chars[19] = (char) 203;
    chars[20] = (char) 209;
    chars[21] = (char) 210;
    chars[22] = (char) 167;
    chars[23] = (char) 253;
    chars[24] = (char) 227;
    chars[25] = (char) 223;
    chars[26] = (char) 156;
    chars[27] = (char) 248;
    chars[28] = (char) 226;
    // This method has no shared locals other than ch229, so every other table entry can be edited
    // on its own without affecting another position.
    return String.valueOf(new char[]{(char) (chars[0] ^ 0xa1), (char) (chars[1] ^ 0xc3), (char) (23432 / chars[2]),
        (char) (chars[3] ^ 0x8e), (char) (-chars[4] + 284), (char) (-chars[5] + 286), (char) (20178 / chars[6]),
        (char) (-chars[7] + 330), (char) (-chars[8] + 262), (char) (22575 / chars[9]), (char) (-chars[10] + 329),
        (char) (4384 / chars[11]), (char) (10787 / chars[12]), (char) (-chars[13] + 288), (char) (chars[14] ^ 0x82),
        (char) (chars[15] ^ 0xbf), (char) (23765 / chars[16]), (char) (chars[17] ^ 0xbe), (char) (23129 / chars[18]),
        (char) (-chars[19] + 322), (char) (-chars[20] + 320), (char) (chars[21] ^ 0xa0), (char) (17869 / chars[22]),
        (char) (-chars[23] + 285), (char) (-chars[24] + 329), (char) (-chars[25] + 328), (char) (-chars[26] + 270),
        (char) (chars[27] ^ 0x8b), (char) (chars[28] ^ 0x96)});
  }

  /**
   * The log tag setAppSignature uses when the signature is null or empty. It is eight characters long.
   */
  public static String warningTag() {
    // Mixes subtraction, at indices 0, 1, 4 and 5, with XOR, at indices 2, 3, 6 and 7. There are
    // no division slots, so no entry in this table can cause a divide-by-zero.
    char[] chars = {(char) 188, (char) 184, (char) 133, (char) 230, (char) 233, (char) 232, (char) 222, (char) 216};
    return String.valueOf(new char[]{(char) (-chars[0] + 255), (char) (-chars[1] + 250), (char) (chars[2] ^ 0xc6),
        (char) (chars[3] ^ 0x89), (char) (-chars[4] + 343), (char) (-chars[5] + 334), (char) (chars[6] ^ 0xb7),
        (char) (chars[7] ^ 0xbf)});
  }

  /**
   * The log message paired with warningTag() in setAppSignature. It is 22 characters long.
   */
  public static String warningMessage() {
    // Index 6 and index 19 share the value 234 through ch234. Both are XOR slots but with
    // different masks (0x8e and 0x83), so changing ch234 alters two characters in different ways.
    char[] chars = new char[22];
    chars[0] = (char) 229;
    chars[1] = (char) 166;
    chars[2] = (char) 174;
    chars[3] = (char) 237;
    chars[4] = (char) 213;
    chars[5] = (char) 233;
    char ch234 = chars[6] = (char) 234;
    chars[7] = (char) 161;
    chars[8] = (char) 155;
    chars[9] = (char) 255;
    chars[10] = (char) 157;
    chars[11] = (char) 167;
    chars[12] = (char) 200;
    chars[13] = (char) 168;
    chars[14] = (char) 137;
    chars[15] = (char) 191;
    chars[16] = (char) 199;
    chars[17] = (char) 214;
    chars[18] = (char) 221;
    chars[19] = ch234;
    chars[20] = (char) 133;
    chars[21] = (char) 205;
    // The result is 22 characters, one per table entry. setAppSignature logs it only when a
    // framework is set but the signature passed in is null or empty.
    return String.valueOf(new char[]{(char) (-chars[0] + 302), (char) (chars[1] ^ 0xc8), (char) (chars[2] ^ 0xd8),
        (char) (22989 / chars[3]), (char) (23004 / chars[4]), (char) (chars[5] ^ 0x80), (char) (chars[6] ^ 0x8e),
        (char) (chars[7] ^ 0x81), (char) (-chars[8] + 241), (char) (25755 / chars[9]), (char) (chars[10] ^ 0xef),
        (char) (-chars[11] + 282), (char) (-chars[12] + 305), (char) (-chars[13] + 279), (char) (chars[14] ^ 0xe7),
        (char) (chars[15] ^ 0x9f), (char) (chars[16] ^ 0x94), (char) (-chars[17] + 330), (char) (chars[18] ^ 0xaf),
        (char) (chars[19] ^ 0x83), (char) (chars[20] ^ 0xeb), (char) (21115 / chars[21])});
  }

  /**
   * Supplies the text isActivityValid prints when it receives null. The 91 entries reuse several
   * values through locals, for example ch146 at indices 9, 39 and 43, and ch156 at indices 37, 54,
   * 62 and 87.
   */
  public static String getActivityNullMessage() {
    char[] chars = new char[91];
    chars[0] = (char) 238;
    chars[1] = (char) 174;
    char ch224 = chars[2] = (char) 224;
    char ch153 = chars[3] = (char) 153;
    chars[4] = (char) 179;
    chars[5] = (char) 187;
    chars[6] = (char) 141;
    char ch249 = chars[7] = (char) 249;
    chars[8] = (char) 129;
    char ch146 = (char) 146;
    chars[9] = ch146;
    char ch149 = chars[10] = (char) 149;
    chars[11] = (char) 176;
    char ch239 = chars[12] = (char) 239;
    chars[13] = ch249;
    char ch197 = chars[14] = (char) 197;
    chars[15] = (char) 251;
    chars[16] = (char) 172;
    char ch218 = chars[17] = (char) 218;
    chars[18] = (char) 183;
    chars[19] = (char) 227;
    chars[20] = (char) 157;
    chars[21] = (char) 171;
    chars[22] = (char) 173;
    chars[23] = (char) 222;
    chars[24] = (char) 201;
    chars[25] = (char) 240;
    char ch245 = (char) 245;
    chars[26] = ch245;
    char ch198 = chars[27] = (char) 198;
    chars[28] = (char) 131;
    chars[29] = (char) 212;
    chars[30] = (char) 244;
    char ch208 = chars[31] = (char) 208;
    chars[32] = (char) 241;
    char ch191 = chars[33] = (char) 191;
    chars[34] = (char) 133;
    chars[35] = (char) 160;
    chars[36] = (char) 223;
    char ch156 = (char) 156;
    chars[37] = ch156;
    chars[38] = (char) 175;
    chars[39] = ch146;
    chars[40] = (char) 209;
    chars[41] = ch191;
    chars[42] = (char) 165;
    chars[43] = ch146;
    chars[44] = (char) 145;
    char ch230 = chars[45] = (char) 230;
    char ch180 = chars[46] = (char) 180;
    chars[47] = ch149;
    chars[48] = (char) 254;
    chars[49] = (char) 135;
    char ch233 = chars[50] = (char) 233;
    chars[51] = (char) 237;
    chars[52] = (char) 207;
    chars[53] = (char) 137;
    chars[54] = ch156;
    char ch203 = chars[55] = (char) 203;
    chars[56] = ch233;
    chars[57] = (char) 151;
    chars[58] = (char) 228;
    chars[59] = (char) 185;
    chars[60] = ch208;
    chars[61] = (char) 147;
    chars[62] = ch156;
    // ch142 fills indices 63, 70 and 78, which are an XOR slot, a division slot and another XOR
    // slot. Editing this local therefore changes three characters at once.
    char ch142 = (char) 142;
    chars[63] = ch142;
    chars[64] = ch230;
    chars[65] = ch203;
    chars[66] = ch153;
    chars[67] = (char) 250;
    char ch255 = chars[68] = (char) 255;
    chars[69] = ch245;
    chars[70] = ch142;
    chars[71] = ch198;
    chars[72] = (char) 189;
    chars[73] = (char) 162;
    chars[74] = (char) 195;
    chars[75] = (char) 168;
    chars[76] = ch224;
    chars[77] = (char) 144;
    chars[78] = ch142;
    chars[79] = ch218;
    chars[80] = ch245;
    chars[81] = ch255;
    chars[82] = ch180;
    chars[83] = ch239;
    chars[84] = ch197;
    chars[85] = (char) 219;
    chars[86] = (char) 132;
    chars[87] = ch156;
    chars[88] = (char) 206;
    chars[89] = (char) 204;
    chars[90] = (char) 170;
    // Although some table values repeat, each output character depends only on the rule and
    // constant written in its own slot. The message is built only when isActivityValid's null
    // branch throws.
    return String.valueOf(new char[]{(char) (-chars[0] + 311), (char) (chars[1] ^ 0xc0), (char) (26432 / chars[2]),
        (char) (14841 / chars[3]), (char) (-chars[4] + 287), (char) (19635 / chars[5]), (char) (14100 / chars[6]),
        (char) (7968 / chars[7]), (char) (chars[8] ^ 0xe0), (char) (-chars[9] + 245), (char) (17284 / chars[10]),
        (char) (chars[11] ^ 0xd9), (char) (28202 / chars[12]), (char) (chars[13] ^ 0x90), (char) (22852 / chars[14]),
        (char) (-chars[15] + 372), (char) (chars[16] ^ 0x8c), (char) (21582 / chars[17]), (char) (-chars[18] + 294),
        (char) (24970 / chars[19]), (char) (-chars[20] + 273), (char) (chars[21] ^ 0xce), (char) (-chars[22] + 293),
        (char) (chars[23] ^ 0xaa), (char) (chars[24] ^ 0xf3), (char) (7680 / chars[25]), (char) (-chars[26] + 317),
        (char) (chars[27] ^ 0xa9), (char) (15065 / chars[28]), (char) (chars[29] ^ 0xa0), (char) (7808 / chars[30]),
        (char) (-chars[31] + 273), (char) (-chars[32] + 340), (char) (22156 / chars[33]), (char) (-chars[34] + 238),
        (char) (-chars[35] + 278), (char) (23415 / chars[36]), (char) (chars[37] ^ 0xe8), (char) (21175 / chars[38]),
        (char) (-chars[39] + 178), (char) (-chars[40] + 320), (char) (chars[41] ^ 0xdd), (char) (chars[42] ^ 0xcf),
        (char) (chars[43] ^ 0xf7), (char) (chars[44] ^ 0xf2), (char) (chars[45] ^ 0x92), (char) (-chars[46] + 212),
        (char) (15645 / chars[47]), (char) (29210 / chars[48]), (char) (-chars[49] + 167), (char) (chars[50] ^ 0x87),
        (char) (-chars[51] + 354), (char) (22356 / chars[52]), (char) (-chars[53] + 245), (char) (chars[54] ^ 0xb0),
        (char) (chars[55] ^ 0xeb), (char) (chars[56] ^ 0xb9), (char) (16308 / chars[57]), (char) (-chars[58] + 329),
        (char) (-chars[59] + 282), (char) (-chars[60] + 323), (char) (chars[61] ^ 0xf6), (char) (-chars[62] + 188),
        (char) (chars[63] ^ 0xfd), (char) (-chars[64] + 331), (char) (chars[65] ^ 0xa5), (char) (15300 / chars[66]),
        (char) (-chars[67] + 282), (char) (24735 / chars[68]), (char) (chars[69] ^ 0xd5), (char) (16756 / chars[70]),
        (char) (19206 / chars[71]), (char) (-chars[72] + 297), (char) (chars[73] ^ 0xcb), (char) (chars[74] ^ 0xa7),
        (char) (-chars[75] + 200), (char) (chars[76] ^ 0x81), (char) (14256 / chars[77]), (char) (chars[78] ^ 0xfa),
        (char) (chars[79] ^ 0xb3), (char) (chars[80] ^ 0x83), (char) (26775 / chars[81]), (char) (chars[82] ^ 0xc0),
        (char) (-chars[83] + 360), (char) (chars[84] ^ 0xe5), (char) (chars[85] ^ 0xb4), (char) (chars[86] ^ 0xe6),
        (char) (16536 / chars[87]), (char) (20806 / chars[88]), (char) (-chars[89] + 303), (char) (-chars[90] + 286)});
  }

  /**
   * Supplies the exception text checkPermissions throws for a null context. That exception is
   * caught in the same method, so the text only ever reaches the printed stack trace. The table
   * has 53 entries.
   */
  public static String getContextNullMessage() {
    char[] chars = new char[53];
    chars[0] = (char) 188;
    chars[1] = (char) 216;
    char ch238 = chars[2] = (char) 238;
    chars[3] = (char) 179;
    chars[4] = (char) 128;
    char ch252 = chars[5] = (char) 252;
    chars[6] = (char) 194;
    chars[7] = ch252;
    char ch214 = chars[8] = (char) 214;
    char ch230 = chars[9] = (char) 230;
    chars[10] = (char) 198;
    chars[11] = (char) 210;
    chars[12] = ch238;
    char ch229 = chars[13] = (char) 229;
    chars[14] = ch214;
    chars[15] = (char) 208;
    char ch246 = chars[16] = (char) 246;
    chars[17] = (char) 134;
    chars[18] = (char) 203;
    char ch171 = chars[19] = (char) 171;
    chars[20] = (char) 244;
    chars[21] = (char) 251;
    chars[22] = (char) 233;
    chars[23] = (char) 135;
    chars[24] = ch171;
    chars[25] = (char) 168;
    chars[26] = (char) 209;
    chars[27] = (char) 212;
    chars[28] = (char) 178;
    chars[29] = (char) 202;
    chars[30] = (char) 239;
    chars[31] = (char) 184;
    chars[32] = (char) 159;
    char ch218 = chars[33] = (char) 218;
    chars[34] = ch246;
    char ch160 = chars[35] = (char) 160;
    chars[36] = (char) 237;
    chars[37] = (char) 253;
    chars[38] = (char) 193;
    chars[39] = (char) 219;
    chars[40] = (char) 150;
    chars[41] = ch230;
    chars[42] = (char) 165;
    chars[43] = ch218;
    chars[44] = (char) 225;
    chars[45] = (char) 139;
    chars[46] = (char) 245;
    chars[47] = (char) 138;
    chars[48] = (char) 228;
    chars[49] = ch160;
    chars[50] = (char) 130;
    chars[51] = (char) 186;
    chars[52] = ch229;
    // Index 4 uses the mask 0xec and index 7 the mask 0xdc on neighbouring table values. As in
    // every getter here, slots never read one another's results, so the output can be checked one
    // index at a time.
    return String.valueOf(new char[]{(char) (13724 / chars[0]), (char) (chars[1] ^ 0xb6), (char) (-chars[2] + 356),
        (char) (17363 / chars[3]), (char) (chars[4] ^ 0xec), (char) (chars[5] ^ 0x95), (char) (chars[6] ^ 0xa6),
        (char) (chars[7] ^ 0xdc), (char) (-chars[8] + 311), (char) (chars[9] ^ 0x85), (char) (-chars[10] + 314),
        (char) (-chars[11] + 315), (char) (-chars[12] + 356), (char) (chars[13] ^ 0x8c), (char) (chars[14] ^ 0xa2),
        (char) (25168 / chars[15]), (char) (chars[16] ^ 0xd6), (char) (-chars[17] + 233), (char) (chars[18] ^ 0xa4),
        (char) (-chars[19] + 281), (char) (28304 / chars[20]), (char) (chars[21] ^ 0x9e), (char) (-chars[22] + 353),
        (char) (15660 / chars[23]), (char) (chars[24] ^ 0x8b), (char) (18816 / chars[25]), (char) (20273 / chars[26]),
        (char) (-chars[27] + 327), (char) (chars[28] ^ 0xc1), (char) (20402 / chars[29]), (char) (chars[30] ^ 0x8b),
        (char) (5888 / chars[31]), (char) (chars[32] ^ 0xfb), (char) (-chars[33] + 335), (char) (chars[34] ^ 0x84),
        (char) (-chars[35] + 265), (char) (26070 / chars[36]), (char) (26059 / chars[37]), (char) (chars[38] ^ 0xe1),
        (char) (22995 / chars[39]), (char) (-chars[40] + 260), (char) (-chars[41] + 346), (char) (chars[42] ^ 0xcc),
        (char) (25288 / chars[43]), (char) (-chars[44] + 322), (char) (chars[45] ^ 0xe7), (char) (25725 / chars[46]),
        (char) (16836 / chars[47]), (char) (22116 / chars[48]), (char) (chars[49] ^ 0xd4), (char) (13650 / chars[50]),
        (char) (-chars[51] + 297), (char) (chars[52] ^ 0x8b)});
  }

  /**
   * The permission name checked for the in-play result when the API-level call returns true. Its
   * 41-character result is passed straight to checkSelfPermission, so any change to this table
   * changes which permission is queried.
   */
  public static String inPlayPermission() {
    char[] chars = new char[41];
    chars[0] = (char) 150;
    chars[1] = (char) 187;
    char ch189 = chars[2] = (char) 189;
    char ch248 = chars[3] = (char) 248;
    char ch176 = (char) 176;
    chars[4] = ch176;
    chars[5] = (char) 177;
    chars[6] = (char) 144;
    chars[7] = (char) 235;
    chars[8] = (char) 222;
    chars[9] = ch176;
    char ch220 = (char) 220;
    chars[10] = ch220;
    chars[11] = (char) 161;
    chars[12] = (char) 209;
    chars[13] = (char) 128;
    chars[14] = (char) 206;
    chars[15] = (char) 219;
    chars[16] = ch220;
    chars[17] = (char) 203;
    chars[18] = (char) 216;
    chars[19] = (char) 165;
    chars[20] = (char) 174;
    char ch178 = chars[21] = (char) 178;
    char ch232 = chars[22] = (char) 232;
    char ch185 = chars[23] = (char) 185;
    chars[24] = (char) 214;
    chars[25] = ch185;
    chars[26] = (char) 200;
    chars[27] = ch220;
    chars[28] = (char) 212;
    chars[29] = ch189;
    chars[30] = ch232;
    chars[31] = (char) 201;
    chars[32] = ch178;
    chars[33] = (char) 131;
    chars[34] = (char) 129;
    chars[35] = (char) 198;
    chars[36] = ch176;
    chars[37] = (char) 199;
    chars[38] = (char) 196;
    chars[39] = (char) 207;
    chars[40] = ch248;
    // Several values, such as ch176 at indices 4, 9 and 36 and ch220 at indices 10, 16 and 27,
    // appear in different rule kinds. Their shared local must be split before any one of those
    // positions can be edited alone.
    return String.valueOf(new char[]{(char) (-chars[0] + 247), (char) (-chars[1] + 297), (char) (18900 / chars[2]),
        (char) (chars[3] ^ 0x8a), (char) (-chars[4] + 287), (char) (chars[5] ^ 0xd8), (char) (chars[6] ^ 0xf4),
        (char) (10810 / chars[7]), (char) (chars[8] ^ 0xae), (char) (-chars[9] + 277), (char) (25080 / chars[10]),
        (char) (chars[11] ^ 0xcc), (char) (21945 / chars[12]), (char) (-chars[13] + 243), (char) (-chars[14] + 321),
        (char) (chars[15] ^ 0xb2), (char) (24420 / chars[16]), (char) (chars[17] ^ 0xa5), (char) (9936 / chars[18]),
        (char) (-chars[19] + 252), (char) (14268 / chars[20]), (char) (chars[21] ^ 0xfb), (char) (19488 / chars[22]),
        (char) (chars[23] ^ 0xfc), (char) (chars[24] ^ 0x89), (char) (-chars[25] + 254), (char) (17600 / chars[26]),
        (char) (-chars[27] + 304), (char) (chars[28] ^ 0x91), (char) (-chars[29] + 271), (char) (chars[30] ^ 0xa6),
        (char) (chars[31] ^ 0x88), (char) (chars[32] ^ 0xfe), (char) (chars[33] ^ 0xdc), (char) (10707 / chars[34]),
        (char) (16632 / chars[35]), (char) (13904 / chars[36]), (char) (16318 / chars[37]), (char) (12740 / chars[38]),
        (char) (14697 / chars[39]), (char) (17112 / chars[40])});
  }

  /**
   * The permission name whose check sets SdkSettings.rewardedEnabled on the newer-API path. It can
   * therefore make checkPermissions return false when the interstitial check returned 0. The table
   * has 39 entries.
   */
  public static String rewardedPermission() {
    char[] chars = new char[39];
    chars[0] = (char) 180;
    chars[1] = (char) 200;
    chars[2] = (char) 169;
    chars[3] = (char) 152;
    chars[4] = (char) 202;
    chars[5] = (char) 204;
    chars[6] = (char) 176;
    chars[7] = (char) 168;
    chars[8] = (char) 148;
    chars[9] = (char) 217;
    chars[10] = (char) 243;
    chars[11] = (char) 146;
    chars[12] = (char) 253;
    chars[13] = (char) 195;
    chars[14] = (char) 209;
    chars[15] = (char) 157;
    chars[16] = (char) 162;
    char ch161 = chars[17] = (char) 161;
    chars[18] = (char) 196;
    chars[19] = (char) 171;
    chars[20] = (char) 153;
    chars[21] = ch161;
    char ch205 = chars[22] = (char) 205;
    chars[23] = (char) 255;
    chars[24] = (char) 133;
    chars[25] = (char) 189;
    chars[26] = (char) 203;
    chars[27] = (char) 179;
    chars[28] = (char) 141;
    chars[29] = (char) 188;
    chars[30] = (char) 233;
    chars[31] = ch205;
    chars[32] = (char) 220;
    chars[33] = (char) 163;
    chars[34] = (char) 155;
    chars[35] = (char) 227;
    chars[36] = (char) 167;
    chars[37] = (char) 242;
    chars[38] = (char) 244;
    // ch161 at indices 17 and 21 and ch205 at indices 22 and 31 are the only shared locals. In
    // each pair, one slot uses subtraction or XOR and the other uses a different rule.
    return String.valueOf(new char[]{(char) (17460 / chars[0]), (char) (chars[1] ^ 0xa6), (char) (16900 / chars[2]),
        (char) (17328 / chars[3]), (char) (22422 / chars[4]), (char) (chars[5] ^ 0xa5), (char) (17600 / chars[6]),
        (char) (-chars[7] + 214), (char) (16576 / chars[8]), (char) (chars[9] ^ 0xbc), (char) (chars[10] ^ 0x81),
        (char) (-chars[11] + 255), (char) (chars[12] ^ 0x94), (char) (chars[13] ^ 0xb0), (char) (-chars[14] + 324),
        (char) (chars[15] ^ 0xf4), (char) (-chars[16] + 273), (char) (-chars[17] + 271), (char) (chars[18] ^ 0xea),
        (char) (-chars[19] + 236), (char) (chars[20] ^ 0xda), (char) (chars[21] ^ 0xe2), (char) (14145 / chars[22]),
        (char) (chars[23] ^ 0xac), (char) (-chars[24] + 216), (char) (17955 / chars[25]), (char) (15834 / chars[26]),
        (char) (-chars[27] + 248), (char) (chars[28] ^ 0xd9), (char) (chars[29] ^ 0xeb), (char) (chars[30] ^ 0xa6),
        (char) (16810 / chars[31]), (char) (chars[32] ^ 0x97), (char) (-chars[33] + 258), (char) (-chars[34] + 238),
        (char) (chars[35] ^ 0xb7), (char) (-chars[36] + 232), (char) (20328 / chars[37]), (char) (chars[38] ^ 0xb1)});
  }

  /**
   * The name checked for the interstitial result on the newer-API path. That result is the first
   * one tested for the return value. The table has 27 entries, and ch195, at indices 1 and 10, is
   * the only shared local.
   */
  public static String interstitialPermission() {
    char[] chars = new char[27];
    chars[0] = (char) 154;
    char ch195 = chars[1] = (char) 195;
    chars[2] = (char) 179;
    chars[3] = (char) 247;
    chars[4] = (char) 220;
    chars[5] = (char) 233;
    chars[6] = (char) 206;
    chars[7] = (char) 219;
    chars[8] = (char) 160;
    chars[9] = (char) 152;
    chars[10] = ch195;
    chars[11] = (char) 241;
    chars[12] = (char) 178;
    chars[13] = (char) 130;
    chars[14] = (char) 176;
    chars[15] = (char) 236;
    chars[16] = (char) 225;
    chars[17] = (char) 218;
    chars[18] = (char) 250;
    chars[19] = (char) 170;
    chars[20] = (char) 181;
    chars[21] = (char) 172;
    chars[22] = (char) 251;
    chars[23] = (char) 204;
    chars[24] = (char) 240;
    chars[25] = (char) 210;
    chars[26] = (char) 208;
    return String.valueOf(new char[]{(char) (chars[0] ^ 0xfb), (char) (-chars[1] + 305), (char) (chars[2] ^ 0xd7),
        (char) (chars[3] ^ 0x85), (char) (-chars[4] + 331), (char) (24465 / chars[5]), (char) (-chars[6] + 306),
        (char) (chars[7] ^ 0xf5), (char) (-chars[8] + 272), (char) (-chars[9] + 253), (char) (22230 / chars[10]),
        (char) (26269 / chars[11]), (char) (-chars[12] + 283), (char) (-chars[13] + 245), (char) (20240 / chars[14]),
        (char) (chars[15] ^ 0x85), (char) (chars[16] ^ 0x8e), (char) (-chars[17] + 328), (char) (11500 / chars[18]),
        (char) (12410 / chars[19]), (char) (chars[20] ^ 0xfb), (char) (-chars[21] + 256), (char) (chars[22] ^ 0xbe),
        (char) (-chars[23] + 286), (char) (18720 / chars[24]), (char) (-chars[25] + 279), (char) (-chars[26] + 292)});
  }

  /**
   * The name for the banner check on the newer-API path. Its result only sets bannerEnabled and
   * never changes what checkPermissions returns. Index 13 holds 127 and sits in a division slot,
   * which still leaves the divisor non-zero.
   */
  public static String bannerPermission() {
    char[] chars = new char[35];
    chars[0] = (char) 224;
    chars[1] = (char) 163;
    chars[2] = (char) 218;
    chars[3] = (char) 144;
    chars[4] = (char) 221;
    chars[5] = (char) 150;
    chars[6] = (char) 251;
    char ch219 = chars[7] = (char) 219;
    chars[8] = (char) 136;
    chars[9] = (char) 161;
    chars[10] = (char) 234;
    chars[11] = (char) 141;
    chars[12] = (char) 172;
    chars[13] = (char) 127;
    chars[14] = (char) 197;
    chars[15] = (char) 212;
    chars[16] = (char) 129;
    chars[17] = (char) 187;
    chars[18] = (char) 215;
    char ch216 = chars[19] = (char) 216;
    chars[20] = (char) 241;
    chars[21] = (char) 167;
    chars[22] = (char) 240;
    chars[23] = (char) 180;
    chars[24] = (char) 151;
    chars[25] = ch219;
    chars[26] = (char) 196;
    chars[27] = ch216;
    chars[28] = (char) 200;
    chars[29] = (char) 208;
    chars[30] = (char) 244;
    chars[31] = (char) 199;
    chars[32] = (char) 183;
    chars[33] = (char) 203;
    chars[34] = (char) 137;
    return String.valueOf(new char[]{(char) (-chars[0] + 321), (char) (chars[1] ^ 0xcd), (char) (-chars[2] + 318),
        (char) (chars[3] ^ 0xe2), (char) (24531 / chars[4]), (char) (15750 / chars[5]), (char) (chars[6] ^ 0x9f),
        (char) (10074 / chars[7]), (char) (15232 / chars[8]), (char) (chars[9] ^ 0xc4), (char) (-chars[10] + 348),
        (char) (15369 / chars[11]), (char) (-chars[12] + 277), (char) (14605 / chars[13]), (char) (-chars[14] + 312),
        (char) (22260 / chars[15]), (char) (14319 / chars[16]), (char) (20570 / chars[17]), (char) (chars[18] ^ 0xf9),
        (char) (chars[19] ^ 0x8a), (char) (16629 / chars[20]), (char) (chars[21] ^ 0xe6), (char) (16320 / chars[22]),
        (char) (17100 / chars[23]), (char) (-chars[24] + 231), (char) (15768 / chars[25]), (char) (15484 / chars[26]),
        (char) (chars[27] ^ 0x96), (char) (chars[28] ^ 0x8d), (char) (-chars[29] + 303), (char) (20252 / chars[30]),
        (char) (-chars[31] + 283), (char) (11895 / chars[32]), (char) (-chars[33] + 287), (char) (9453 / chars[34])});
  }

  /**
   * The name for the more-apps check on the newer-API path, with 36 entries. ch249 is shared by
   * indices 5, 20 and 35, which are a subtraction slot and two division slots.
   */
  public static String moreAppsPermission() {
    char[] chars = new char[36];
    char ch241 = chars[0] = (char) 241;
    chars[1] = (char) 248;
    chars[2] = (char) 197;
    chars[3] = (char) 193;
    chars[4] = (char) 160;
    char ch249 = (char) 249;
    chars[5] = ch249;
    chars[6] = (char) 251;
    char ch153 = chars[7] = (char) 153;
    chars[8] = (char) 245;
    chars[9] = (char) 190;
    chars[10] = (char) 202;
    chars[11] = (char) 166;
    // Indices 12 and 13 both get 195 from one chained assignment. Both are division slots with
    // different constants (20475 and 22425).
    chars[13] = chars[12] = (char) 195;
    chars[14] = (char) 172;
    chars[15] = (char) 253;
    chars[16] = (char) 135;
    char ch236 = chars[17] = (char) 236;
    chars[18] = (char) 170;
    chars[19] = (char) 240;
    chars[20] = ch249;
    chars[21] = (char) 217;
    chars[22] = (char) 201;
    chars[23] = ch236;
    chars[24] = (char) 244;
    chars[25] = (char) 168;
    chars[26] = ch241;
    chars[27] = (char) 156;
    chars[28] = (char) 255;
    chars[29] = (char) 212;
    chars[30] = (char) 144;
    chars[31] = (char) 228;
    chars[32] = (char) 223;
    chars[33] = ch153;
    chars[34] = (char) 185;
    chars[35] = ch249;
    return String.valueOf(new char[]{(char) (chars[0] ^ 0x90), (char) (chars[1] ^ 0x96), (char) (19700 / chars[2]),
        (char) (-chars[3] + 307), (char) (chars[4] ^ 0xcf), (char) (-chars[5] + 354), (char) (25100 / chars[6]),
        (char) (chars[7] ^ 0xb7), (char) (chars[8] ^ 0x85), (char) (-chars[9] + 291), (char) (23028 / chars[10]),
        (char) (18094 / chars[11]), (char) (20475 / chars[12]), (char) (22425 / chars[13]), (char) (-chars[14] + 287),
        (char) (26565 / chars[15]), (char) (14985 / chars[16]), (char) (-chars[17] + 346), (char) (-chars[18] + 216),
        (char) (chars[19] ^ 0xb1), (char) (16683 / chars[20]), (char) (14539 / chars[21]), (char) (chars[22] ^ 0x8c),
        (char) (19588 / chars[23]), (char) (-chars[24] + 327), (char) (15960 / chars[25]), (char) (-chars[26] + 328),
        (char) (-chars[27] + 229), (char) (-chars[28] + 325), (char) (15476 / chars[29]), (char) (chars[30] ^ 0xcf),
        (char) (chars[31] ^ 0xb7), (char) (18732 / chars[32]), (char) (9945 / chars[33]), (char) (chars[34] ^ 0xed),
        (char) (17181 / chars[35])});
  }

  /**
   * Text for the RuntimeException checkPermissions throws when the interstitial flag is true. It
   * is printed by that method's own catch and never reaches the caller. The table has 84 entries.
   */
  public static String interstitialPermissionMissingMessage() {
    char[] chars = new char[84];
    char ch157 = chars[0] = (char) 157;
    chars[1] = (char) 164;
    char ch173 = (char) 173;
    chars[2] = ch173;
    chars[3] = (char) 209;
    char ch162 = chars[4] = (char) 162;
    chars[5] = (char) 152;
    char ch230 = (char) 230;
    chars[6] = ch230;
    char ch140 = chars[7] = (char) 140;
    chars[8] = (char) 214;
    chars[9] = (char) 177;
    char ch158 = chars[10] = (char) 158;
    chars[11] = (char) 233;
    chars[12] = (char) 171;
    chars[13] = (char) 252;
    chars[14] = (char) 146;
    char ch204 = chars[15] = (char) 204;
    char ch237 = chars[16] = (char) 237;
    char ch253 = chars[17] = (char) 253;
    chars[18] = ch230;
    char ch219 = chars[19] = (char) 219;
    char ch167 = chars[20] = (char) 167;
    char ch185 = chars[21] = (char) 185;
    chars[22] = ch237;
    char ch168 = chars[23] = (char) 168;
    chars[24] = ch173;
    chars[25] = ch167;
    chars[26] = (char) 226;
    chars[27] = ch173;
    char ch141 = chars[28] = (char) 141;
    chars[29] = ch230;
    char ch228 = chars[30] = (char) 228;
    chars[31] = ch185;
    chars[32] = (char) 178;
    char ch148 = (char) 148;
    chars[33] = ch148;
    chars[34] = ch158;
    chars[35] = (char) 250;
    chars[36] = (char) 145;
    chars[37] = (char) 246;
    char ch220 = chars[38] = (char) 220;
    chars[39] = ch162;
    chars[40] = ch228;
    chars[41] = ch141;
    chars[42] = ch204;
    chars[43] = (char) 137;
    chars[44] = (char) 134;
    chars[45] = (char) 231;
    chars[46] = (char) 199;
    chars[47] = (char) 195;
    chars[48] = (char) 142;
    char ch161 = chars[49] = (char) 161;
    chars[50] = (char) 225;
    chars[51] = ch148;
    chars[52] = (char) 133;
    chars[53] = (char) 243;
    char ch208 = chars[54] = (char) 208;
    chars[55] = (char) 239;
    char ch128 = (char) 128;
    chars[56] = ch128;
    chars[57] = (char) 212;
    chars[58] = ch219;
    char ch163 = chars[59] = (char) 163;
    chars[60] = (char) 210;
    chars[61] = (char) 156;
    chars[62] = (char) 143;
    chars[63] = (char) 248;
    chars[64] = (char) 211;
    chars[65] = ch128;
    char ch235 = chars[66] = (char) 235;
    chars[67] = ch148;
    chars[68] = (char) 202;
    chars[69] = ch163;
    chars[70] = ch220;
    chars[71] = ch235;
    chars[72] = (char) 135;
    chars[73] = ch161;
    chars[74] = ch140;
    chars[75] = ch208;
    char ch149 = chars[76] = (char) 149;
    chars[77] = ch128;
    chars[78] = ch157;
    chars[79] = (char) 182;
    chars[80] = (char) 254;
    chars[81] = ch168;
    chars[82] = ch253;
    chars[83] = ch149;
    // Indices 56, 65 and 77 share ch128 but use two division constants and one subtraction. Each
    // of those positions would need its own literal before it could be changed independently.
    return String.valueOf(new char[]{(char) (-chars[0] + 237), (char) (chars[1] ^ 0xc8), (char) (17473 / chars[2]),
        (char) (chars[3] ^ 0xb0), (char) (18630 / chars[4]), (char) (-chars[5] + 253), (char) (7360 / chars[6]),
        (char) (13580 / chars[7]), (char) (21400 / chars[8]), (char) (chars[9] ^ 0xd5), (char) (-chars[10] + 190),
        (char) (27028 / chars[11]), (char) (-chars[12] + 275), (char) (chars[13] ^ 0x99), (char) (4672 / chars[14]),
        (char) (chars[15] ^ 0xbc), (char) (23937 / chars[16]), (char) (28842 / chars[17]), (char) (chars[18] ^ 0x8b),
        (char) (chars[19] ^ 0xb2), (char) (chars[20] ^ 0xd4), (char) (21275 / chars[21]), (char) (chars[22] ^ 0x84),
        (char) (18648 / chars[23]), (char) (chars[24] ^ 0xc3), (char) (-chars[25] + 199), (char) (-chars[26] + 284),
        (char) (-chars[27] + 205), (char) (13677 / chars[28]), (char) (-chars[29] + 340), (char) (22800 / chars[30]),
        (char) (21090 / chars[31]), (char) (-chars[32] + 289), (char) (chars[33] ^ 0xfd), (char) (15800 / chars[34]),
        (char) (-chars[35] + 296), (char) (chars[36] ^ 0xe1), (char) (-chars[37] + 347), (char) (chars[38] ^ 0xae),
        (char) (chars[39] ^ 0xcf), (char) (23940 / chars[40]), (char) (-chars[41] + 256), (char) (23460 / chars[42]),
        (char) (14385 / chars[43]), (char) (-chars[44] + 245), (char) (chars[45] ^ 0x89), (char) (chars[46] ^ 0xe9),
        (char) (-chars[47] + 268), (char) (-chars[48] + 220), (char) (chars[49] ^ 0xf5), (char) (15525 / chars[50]),
        (char) (12136 / chars[51]), (char) (chars[52] ^ 0xcb), (char) (16767 / chars[53]), (char) (chars[54] ^ 0x84),
        (char) (-chars[55] + 271), (char) (13440 / chars[56]), (char) (-chars[57] + 322), (char) (7008 / chars[58]),
        (char) (chars[59] ^ 0xda), (char) (-chars[60] + 321), (char) (chars[61] ^ 0xe9), (char) (-chars[62] + 257),
        (char) (7936 / chars[63]), (char) (chars[64] ^ 0xb2), (char) (14080 / chars[65]), (char) (23500 / chars[66]),
        (char) (16872 / chars[67]), (char) (chars[68] ^ 0xa5), (char) (-chars[69] + 268), (char) (22000 / chars[70]),
        (char) (7520 / chars[71]), (char) (chars[72] ^ 0xea), (char) (chars[73] ^ 0xc0), (char) (-chars[74] + 250),
        (char) (chars[75] ^ 0xb9), (char) (15198 / chars[76]), (char) (-chars[77] + 229), (char) (18055 / chars[78]),
        (char) (-chars[79] + 298), (char) (chars[80] ^ 0xd0), (char) (-chars[81] + 288), (char) (-chars[82] + 362),
        (char) (16092 / chars[83])});
  }

  /**
   * The older-API counterpart of inPlayPermission, checked with checkCallingOrSelfPermission. It
   * has the same length, 41, but a different table and different transforms, so the two tables
   * cannot be compared entry by entry.
   */
  public static String inPlayLegacyPermission() {
    char[] chars = new char[41];
    chars[0] = (char) 153;
    chars[1] = (char) 204;
    chars[2] = (char) 247;
    chars[3] = (char) 130;
    chars[4] = (char) 131;
    chars[5] = (char) 244;
    char ch198 = chars[6] = (char) 198;
    chars[7] = (char) 227;
    chars[8] = (char) 177;
    chars[9] = (char) 163;
    chars[10] = (char) 202;
    chars[11] = (char) 192;
    char ch233 = chars[12] = (char) 233;
    chars[13] = (char) 234;
    chars[14] = (char) 168;
    chars[15] = (char) 214;
    char ch229 = (char) 229;
    chars[16] = ch229;
    chars[17] = (char) 159;
    chars[18] = (char) 246;
    chars[19] = ch233;
    chars[20] = (char) 193;
    chars[21] = ch229;
    chars[22] = (char) 209;
    char ch146 = chars[23] = (char) 146;
    chars[24] = ch229;
    chars[25] = (char) 134;
    chars[26] = ch198;
    chars[27] = (char) 211;
    chars[28] = (char) 230;
    char ch238 = chars[29] = (char) 238;
    chars[30] = (char) 161;
    chars[31] = (char) 232;
    chars[32] = (char) 132;
    chars[33] = ch229;
    chars[34] = ch146;
    chars[35] = (char) 133;
    chars[36] = (char) 149;
    chars[37] = (char) 152;
    chars[38] = ch238;
    chars[39] = (char) 226;
    chars[40] = (char) 207;
    // ch229 fills indices 16, 21, 24 and 33, used as two XOR slots with masks 0x8a and 0xba, one
    // more XOR slot and a subtraction slot.
    return String.valueOf(new char[]{(char) (-chars[0] + 250), (char) (22440 / chars[1]), (char) (24700 / chars[2]),
        (char) (chars[3] ^ 0xf0), (char) (chars[4] ^ 0xec), (char) (-chars[5] + 349), (char) (chars[6] ^ 0xa2),
        (char) (10442 / chars[7]), (char) (chars[8] ^ 0xc1), (char) (16463 / chars[9]), (char) (23028 / chars[10]),
        (char) (chars[11] ^ 0xad), (char) (24465 / chars[12]), (char) (-chars[13] + 349), (char) (chars[14] ^ 0xdb),
        (char) (22470 / chars[15]), (char) (chars[16] ^ 0x8a), (char) (17490 / chars[17]), (char) (chars[18] ^ 0xd8),
        (char) (20271 / chars[19]), (char) (-chars[20] + 275), (char) (-chars[21] + 302), (char) (-chars[22] + 293),
        (char) (10074 / chars[23]), (char) (chars[24] ^ 0xba), (char) (-chars[25] + 203), (char) (-chars[26] + 286),
        (char) (chars[27] ^ 0x87), (char) (15870 / chars[28]), (char) (-chars[29] + 320), (char) (chars[30] ^ 0xef),
        (char) (chars[31] ^ 0xa9), (char) (10032 / chars[32]), (char) (chars[33] ^ 0xba), (char) (12118 / chars[34]),
        (char) (-chars[35] + 217), (char) (-chars[36] + 228), (char) (12464 / chars[37]), (char) (chars[38] ^ 0xaf),
        (char) (chars[39] ^ 0xa5), (char) (14283 / chars[40])});
  }

  /**
   * The older-API counterpart of rewardedPermission, with 39 entries. Its result sets
   * rewardedEnabled on devices where the API-level call returns false.
   */
  public static String rewardedLegacyPermission() {
    char[] chars = new char[39];
    chars[0] = (char) 173;
    chars[1] = (char) 146;
    chars[2] = (char) 164;
    chars[3] = (char) 140;
    chars[4] = (char) 210;
    chars[5] = (char) 153;
    chars[6] = (char) 141;
    chars[7] = (char) 180;
    chars[8] = (char) 246;
    chars[9] = (char) 143;
    char ch223 = chars[10] = (char) 223;
    chars[11] = (char) 206;
    chars[12] = (char) 175;
    chars[13] = (char) 238;
    char ch248 = (char) 248;
    chars[14] = ch248;
    chars[15] = (char) 235;
    chars[16] = (char) 169;
    chars[17] = (char) 214;
    chars[18] = ch223;
    char ch194 = chars[19] = (char) 194;
    char ch152 = chars[20] = (char) 152;
    chars[21] = (char) 179;
    chars[22] = (char) 128;
    chars[23] = ch194;
    char ch177 = chars[24] = (char) 177;
    chars[25] = (char) 157;
    chars[26] = ch177;
    chars[27] = (char) 247;
    chars[28] = (char) 227;
    chars[29] = (char) 187;
    chars[30] = (char) 202;
    chars[31] = (char) 132;
    chars[32] = ch248;
    chars[33] = ch152;
    chars[34] = (char) 170;
    chars[35] = ch248;
    chars[36] = (char) 220;
    // Indices 37 and 38 both get 249 from one chained assignment. Both are XOR slots, with masks
    // 0xad and 0xbc, so they yield different characters.
    chars[38] = chars[37] = (char) 249;
    return String.valueOf(new char[]{(char) (16781 / chars[0]), (char) (16060 / chars[1]), (char) (chars[2] ^ 0xc0),
        (char) (chars[3] ^ 0xfe), (char) (23310 / chars[4]), (char) (chars[5] ^ 0xf0), (char) (chars[6] ^ 0xe9),
        (char) (chars[7] ^ 0x9a), (char) (-chars[8] + 358), (char) (14443 / chars[9]), (char) (-chars[10] + 337),
        (char) (-chars[11] + 315), (char) (-chars[12] + 280), (char) (-chars[13] + 353), (char) (-chars[14] + 363),
        (char) (-chars[15] + 340), (char) (-chars[16] + 280), (char) (-chars[17] + 324), (char) (10258 / chars[18]),
        (char) (chars[19] ^ 0x83), (char) (10184 / chars[20]), (char) (11993 / chars[21]), (char) (chars[22] ^ 0xc5),
        (char) (-chars[23] + 277), (char) (14691 / chars[24]), (char) (14915 / chars[25]), (char) (chars[26] ^ 0xff),
        (char) (17043 / chars[27]), (char) (chars[28] ^ 0xb7), (char) (chars[29] ^ 0xec), (char) (chars[30] ^ 0x85),
        (char) (chars[31] ^ 0xd6), (char) (18600 / chars[32]), (char) (-chars[33] + 247), (char) (-chars[34] + 253),
        (char) (-chars[35] + 332), (char) (14300 / chars[36]), (char) (chars[37] ^ 0xad), (char) (chars[38] ^ 0xbc)});
  }

  /**
   * The older-API counterpart of interstitialPermission, with 27 entries. ch148 fills index 9 (XOR
   * with 0xf1), index 11 (257 minus the entry) and index 18 (6808 divided by the entry).
   */
  public static String interstitialLegacyPermission() {
    char[] chars = new char[27];
    chars[0] = (char) 181;
    char ch204 = chars[1] = (char) 204;
    chars[2] = (char) 212;
    chars[3] = (char) 208;
    chars[4] = (char) 221;
    chars[5] = (char) 242;
    chars[6] = (char) 156;
    chars[7] = (char) 180;
    chars[8] = (char) 152;
    char ch148 = (char) 148;
    chars[9] = ch148;
    chars[10] = (char) 210;
    chars[11] = ch148;
    chars[12] = ch204;
    chars[13] = (char) 143;
    chars[14] = (char) 189;
    chars[15] = (char) 175;
    chars[16] = (char) 255;
    chars[17] = (char) 214;
    chars[18] = ch148;
    chars[19] = (char) 138;
    chars[20] = (char) 233;
    chars[21] = (char) 185;
    chars[22] = (char) 160;
    chars[23] = (char) 163;
    chars[24] = (char) 216;
    chars[25] = (char) 142;
    chars[26] = (char) 130;
    return String.valueOf(new char[]{(char) (17557 / chars[0]), (char) (chars[1] ^ 0xa2), (char) (21200 / chars[2]),
        (char) (chars[3] ^ 0xa2), (char) (-chars[4] + 332), (char) (25410 / chars[5]), (char) (15600 / chars[6]),
        (char) (8280 / chars[7]), (char) (chars[8] ^ 0xe8), (char) (chars[9] ^ 0xf1), (char) (23940 / chars[10]),
        (char) (-chars[11] + 257), (char) (chars[12] ^ 0xa5), (char) (-chars[13] + 258), (char) (chars[14] ^ 0xce),
        (char) (chars[15] ^ 0xc6), (char) (28305 / chars[16]), (char) (23540 / chars[17]), (char) (6808 / chars[18]),
        (char) (chars[19] ^ 0xc3), (char) (18174 / chars[20]), (char) (15540 / chars[21]), (char) (11040 / chars[22]),
        (char) (-chars[23] + 245), (char) (-chars[24] + 294), (char) (9798 / chars[25]), (char) (-chars[26] + 214)});
  }

  /**
   * The older-API counterpart of bannerPermission, with 35 entries. Its result only sets
   * bannerEnabled.
   */
  public static String bannerLegacyPermission() {
    char[] chars = new char[35];
    chars[0] = (char) 160;
    chars[1] = (char) 218;
    char ch198 = chars[2] = (char) 198;
    chars[3] = (char) 225;
    chars[4] = (char) 166;
    chars[5] = (char) 142;
    chars[6] = (char) 197;
    chars[7] = (char) 235;
    char ch162 = chars[8] = (char) 162;
    chars[9] = (char) 220;
    chars[10] = (char) 177;
    chars[11] = (char) 165;
    chars[12] = (char) 128;
    chars[13] = (char) 159;
    chars[14] = (char) 202;
    chars[15] = (char) 214;
    chars[16] = (char) 195;
    chars[17] = ch198;
    chars[18] = (char) 223;
    // Indices 19 and 20 share 238 through one chained assignment. Index 19 is an XOR slot with
    // mask 0xbc and index 20 is a subtraction from 307.
    chars[20] = chars[19] = (char) 238;
    chars[21] = (char) 193;
    chars[22] = (char) 134;
    chars[23] = (char) 212;
    chars[24] = (char) 217;
    chars[25] = (char) 203;
    chars[26] = (char) 199;
    chars[27] = (char) 137;
    chars[28] = ch162;
    chars[29] = (char) 180;
    chars[30] = (char) 226;
    chars[31] = (char) 141;
    chars[32] = (char) 188;
    chars[33] = (char) 252;
    chars[34] = (char) 191;
    return String.valueOf(new char[]{(char) (-chars[0] + 257), (char) (-chars[1] + 328), (char) (19800 / chars[2]),
        (char) (-chars[3] + 339), (char) (chars[4] ^ 0xc9), (char) (chars[5] ^ 0xe7), (char) (chars[6] ^ 0xa1),
        (char) (chars[7] ^ 0xc5), (char) (18144 / chars[8]), (char) (chars[9] ^ 0xb9), (char) (20178 / chars[10]),
        (char) (chars[11] ^ 0xc8), (char) (13440 / chars[12]), (char) (chars[13] ^ 0xec), (char) (-chars[14] + 317),
        (char) (-chars[15] + 319), (char) (21645 / chars[16]), (char) (chars[17] ^ 0xa8), (char) (-chars[18] + 269),
        (char) (chars[19] ^ 0xbc), (char) (-chars[20] + 307), (char) (chars[21] ^ 0x80), (char) (chars[22] ^ 0xc2),
        (char) (20140 / chars[23]), (char) (17360 / chars[24]), (char) (14616 / chars[25]), (char) (chars[26] ^ 0x88),
        (char) (-chars[27] + 215), (char) (chars[28] ^ 0xe7), (char) (chars[29] ^ 0xeb), (char) (-chars[30] + 309),
        (char) (-chars[31] + 225), (char) (12220 / chars[32]), (char) (21168 / chars[33]), (char) (13179 / chars[34])});
  }

  /**
   * The older-API counterpart of moreAppsPermission, with 36 entries. ch190 is used at index 10
   * (XOR with 0xcc), index 13 (XOR with 0xcd) and index 18 (8740 divided by the entry).
   */
  public static String moreAppsLegacyPermission() {
    char[] chars = new char[36];
    chars[0] = (char) 141;
    chars[1] = (char) 213;
    char ch158 = chars[2] = (char) 158;
    char ch235 = chars[3] = (char) 235;
    chars[4] = (char) 202;
    chars[5] = (char) 201;
    chars[6] = ch158;
    char ch194 = chars[7] = (char) 194;
    chars[8] = (char) 175;
    chars[9] = ch235;
    char ch190 = (char) 190;
    chars[10] = ch190;
    char ch143 = chars[11] = (char) 143;
    chars[12] = (char) 227;
    chars[13] = ch190;
    chars[14] = (char) 226;
    chars[15] = (char) 147;
    chars[16] = ch194;
    chars[17] = (char) 133;
    chars[18] = ch190;
    chars[19] = (char) 252;
    chars[20] = (char) 197;
    chars[21] = (char) 195;
    chars[22] = (char) 134;
    chars[23] = (char) 173;
    chars[24] = (char) 243;
    chars[25] = (char) 215;
    chars[26] = (char) 163;
    chars[27] = (char) 174;
    chars[28] = (char) 189;
    chars[29] = (char) 160;
    chars[30] = (char) 232;
    chars[31] = (char) 164;
    chars[32] = (char) 246;
    chars[33] = (char) 176;
    chars[34] = (char) 136;
    chars[35] = ch143;
    return String.valueOf(new char[]{(char) (chars[0] ^ 0xec), (char) (23430 / chars[1]), (char) (chars[2] ^ 0xfa),
        (char) (26790 / chars[3]), (char) (-chars[4] + 313), (char) (chars[5] ^ 0xa0), (char) (15800 / chars[6]),
        (char) (-chars[7] + 240), (char) (-chars[8] + 287), (char) (-chars[9] + 336), (char) (chars[10] ^ 0xcc),
        (char) (-chars[11] + 252), (char) (23835 / chars[12]), (char) (chars[13] ^ 0xcd), (char) (25990 / chars[14]),
        (char) (15435 / chars[15]), (char) (-chars[16] + 305), (char) (chars[17] ^ 0xeb), (char) (8740 / chars[18]),
        (char) (chars[19] ^ 0xbd), (char) (-chars[20] + 264), (char) (13065 / chars[21]), (char) (9246 / chars[22]),
        (char) (chars[23] ^ 0xfe), (char) (20169 / chars[24]), (char) (-chars[25] + 310), (char) (14181 / chars[26]),
        (char) (chars[27] ^ 0xe7), (char) (-chars[28] + 259), (char) (11680 / chars[29]), (char) (22040 / chars[30]),
        (char) (-chars[31] + 247), (char) (-chars[32] + 330), (char) (-chars[33] + 241), (char) (11424 / chars[34]),
        (char) (chars[35] ^ 0xca)});
  }

  /**
   * Text for the RuntimeException checkPermissions throws when the rewarded flag is true and the
   * interstitial flag is false. Like the interstitial message, it is printed only by that method's
   * catch. The table has 96 entries.
   */
  public static String rewardedPermissionMissingMessage() {
    char[] chars = new char[96];
    char ch242 = chars[0] = (char) 242;
    char ch168 = chars[1] = (char) 168;
    char ch188 = chars[2] = (char) 188;
    chars[3] = (char) 135;
    char ch191 = chars[4] = (char) 191;
    char ch225 = (char) 225;
    chars[5] = ch225;
    chars[6] = (char) 169;
    char ch155 = (char) 155;
    chars[7] = ch155;
    chars[8] = ch155;
    char ch222 = chars[9] = (char) 222;
    char ch209 = (char) 209;
    chars[10] = ch209;
    char ch253 = chars[11] = (char) 253;
    chars[12] = (char) 252;
    chars[13] = ch242;
    chars[14] = ch168;
    char ch180 = (char) 180;
    chars[15] = ch180;
    char ch213 = chars[16] = (char) 213;
    chars[17] = (char) 167;
    char ch138 = chars[18] = (char) 138;
    char ch170 = chars[19] = (char) 170;
    chars[20] = (char) 160;
    chars[21] = (char) 194;
    char ch248 = chars[22] = (char) 248;
    char ch140 = (char) 140;
    chars[23] = ch140;
    chars[24] = (char) 182;
    chars[25] = (char) 249;
    char ch143 = chars[26] = (char) 143;
    char ch130 = (char) 130;
    chars[27] = ch130;
    chars[28] = ch130;
    chars[29] = ch138;
    char ch163 = chars[30] = (char) 163;
    chars[31] = (char) 211;
    char ch141 = chars[32] = (char) 141;
    char ch247 = chars[33] = (char) 247;
    chars[34] = (char) 145;
    chars[35] = (char) 201;
    chars[36] = ch222;
    char ch235 = (char) 235;
    chars[37] = ch235;
    chars[38] = (char) 159;
    chars[39] = (char) 232;
    chars[40] = ch247;
    char ch214 = chars[41] = (char) 214;
    chars[42] = ch188;
    chars[43] = ch130;
    char ch227 = chars[44] = (char) 227;
    chars[45] = (char) 171;
    chars[46] = ch155;
    chars[47] = (char) 250;
    chars[48] = ch227;
    chars[49] = (char) 154;
    chars[50] = (char) 244;
    chars[51] = (char) 165;
    chars[52] = (char) 148;
    chars[53] = (char) 187;
    chars[54] = ch140;
    chars[55] = ch248;
    chars[56] = ch163;
    chars[57] = ch209;
    chars[58] = (char) 144;
    chars[59] = ch209;
    chars[60] = (char) 236;
    chars[61] = (char) 239;
    chars[62] = (char) 176;
    chars[63] = ch225;
    char ch241 = chars[64] = (char) 241;
    chars[65] = ch180;
    chars[66] = (char) 202;
    chars[67] = (char) 199;
    chars[68] = ch235;
    chars[69] = ch213;
    chars[70] = ch253;
    char ch134 = chars[71] = (char) 134;
    chars[72] = ch180;
    char ch149 = chars[73] = (char) 149;
    chars[74] = ch235;
    chars[75] = (char) 207;
    chars[76] = (char) 161;
    chars[77] = ch140;
    chars[78] = ch170;
    chars[79] = (char) 175;
    chars[80] = ch149;
    chars[81] = ch141;
    chars[82] = ch225;
    chars[83] = (char) 164;
    chars[84] = ch214;
    chars[85] = (char) 206;
    chars[86] = (char) 146;
    chars[87] = ch191;
    chars[88] = ch143;
    chars[89] = (char) 240;
    chars[90] = ch134;
    chars[91] = (char) 228;
    chars[92] = (char) 179;
    chars[93] = ch241;
    chars[94] = (char) 231;
    chars[95] = (char) 183;
    // With 96 slots this is among the longest builds here. Values such as ch155 (indices 7, 8 and
    // 46) and ch140 (indices 23, 54 and 77) feed a mix of division, XOR and subtraction slots.
    return String.valueOf(new char[]{(char) (chars[0] ^ 0xa2), (char) (chars[1] ^ 0xc4), (char) (-chars[2] + 289),
        (char) (-chars[3] + 232), (char) (-chars[4] + 306), (char) (-chars[5] + 326), (char) (chars[6] ^ 0x89),
        (char) (15035 / chars[7]), (char) (chars[8] ^ 0xff), (char) (-chars[9] + 322), (char) (chars[10] ^ 0xf1),
        (char) (chars[11] ^ 0x89), (char) (chars[12] ^ 0x94), (char) (-chars[13] + 343), (char) (chars[14] ^ 0x88),
        (char) (chars[15] ^ 0xc4), (char) (-chars[16] + 314), (char) (19038 / chars[17]), (char) (-chars[18] + 247),
        (char) (chars[19] ^ 0xc3), (char) (18400 / chars[20]), (char) (-chars[21] + 309), (char) (26040 / chars[22]),
        (char) (15540 / chars[23]), (char) (20020 / chars[24]), (char) (7968 / chars[25]), (char) (chars[26] ^ 0xb5),
        (char) (4160 / chars[27]), (char) (-chars[28] + 227), (char) (chars[29] ^ 0xe4), (char) (-chars[30] + 263),
        (char) (24054 / chars[31]), (char) (15651 / chars[32]), (char) (-chars[33] + 352), (char) (chars[34] ^ 0xf5),
        (char) (9246 / chars[35]), (char) (chars[36] ^ 0xae), (char) (-chars[37] + 336), (char) (18126 / chars[38]),
        (char) (25288 / chars[39]), (char) (-chars[40] + 352), (char) (-chars[41] + 329), (char) (-chars[42] + 303),
        (char) (13650 / chars[43]), (char) (-chars[44] + 338), (char) (chars[45] ^ 0xc5), (char) (-chars[46] + 201),
        (char) (-chars[47] + 315), (char) (-chars[48] + 294), (char) (-chars[49] + 221), (char) (-chars[50] + 313),
        (char) (-chars[51] + 248), (char) (-chars[52] + 231), (char) (-chars[53] + 282), (char) (-chars[54] + 218),
        (char) (17112 / chars[55]), (char) (-chars[56] + 247), (char) (18183 / chars[57]), (char) (-chars[58] + 223),
        (char) (chars[59] ^ 0x83), (char) (chars[60] ^ 0xa7), (char) (-chars[61] + 334), (char) (14608 / chars[62]),
        (char) (-chars[63] + 309), (char) (-chars[64] + 306), (char) (chars[65] ^ 0xe0), (char) (-chars[66] + 271),
        (char) (6368 / chars[67]), (char) (24675 / chars[68]), (char) (23430 / chars[69]), (char) (chars[70] ^ 0xdd),
        (char) (16214 / chars[71]), (char) (chars[72] ^ 0xdb), (char) (chars[73] ^ 0xe0), (char) (-chars[74] + 349),
        (char) (-chars[75] + 239), (char) (chars[76] ^ 0xc0), (char) (15400 / chars[77]), (char) (-chars[78] + 270),
        (char) (chars[79] ^ 0xdd), (char) (chars[80] ^ 0xfa), (char) (-chars[81] + 246), (char) (chars[82] ^ 0x85),
        (char) (-chars[83] + 196), (char) (-chars[84] + 323), (char) (chars[85] ^ 0xaf), (char) (chars[86] ^ 0xfc),
        (char) (-chars[87] + 296), (char) (14586 / chars[88]), (char) (24240 / chars[89]), (char) (-chars[90] + 249),
        (char) (chars[91] ^ 0x90), (char) (-chars[92] + 225), (char) (28920 / chars[93]), (char) (25179 / chars[94]),
        (char) (19764 / chars[95])});
  }

  /**
   * The label passed to ErrorTracker.trackException when parseConfig's SdkConfig constructor
   * throws. The 12 entries are given as an array initializer.
   */
  public static String getTrackingErrorMessage() {
    char[] chars = {(char) 230, (char) 254, (char) 212, (char) 145, (char) 142, (char) 151, (char) 238, (char) 206,
        (char) 150, (char) 224, (char) 204, (char) 158};
    // Index 1 is written as mask ^ entry rather than entry ^ mask. XOR is commutative, so this
    // slot behaves exactly like every other XOR slot.
    return String.valueOf(new char[]{(char) (chars[0] ^ 0x93), (char) (0x8e ^ chars[1]), (char) (-chars[2] + 312),
        (char) (-chars[3] + 242), (char) (16472 / chars[4]), (char) (-chars[5] + 252), (char) (chars[6] ^ 0xad),
        (char) (chars[7] ^ 0xa1), (char) (chars[8] ^ 0xf8), (char) (-chars[9] + 326), (char) (chars[10] ^ 0xa5),
        (char) (16274 / chars[11])});
  }

  /**
   * The text isConfigValid throws first, when SdkCore.getInstance() returns null. It has 100
   * entries. Index 76 holds 127 in a division slot, and every other table value here is at least
   * 128.
   */
  public static String getInstanceMissingMessage() {
    char[] chars = new char[100];
    chars[0] = (char) 133;
    chars[1] = (char) 212;
    char ch141 = (char) 141;
    chars[2] = ch141;
    char ch232 = chars[3] = (char) 232;
    char ch140 = chars[4] = (char) 140;
    char ch201 = (char) 201;
    chars[5] = ch201;
    char ch250 = chars[6] = (char) 250;
    chars[7] = ch232;
    chars[8] = (char) 206;
    chars[9] = (char) 216;
    char ch168 = chars[10] = (char) 168;
    char ch146 = (char) 146;
    chars[11] = ch146;
    chars[12] = (char) 155;
    chars[13] = (char) 242;
    chars[14] = ch141;
    chars[15] = (char) 209;
    chars[16] = ch168;
    chars[17] = (char) 186;
    chars[18] = (char) 138;
    char ch199 = chars[19] = (char) 199;
    chars[20] = (char) 231;
    chars[21] = (char) 175;
    char ch132 = (char) 132;
    chars[22] = ch132;
    chars[23] = (char) 225;
    chars[24] = (char) 152;
    char ch136 = chars[25] = (char) 136;
    char ch244 = (char) 244;
    chars[26] = ch244;
    chars[27] = ch141;
    chars[28] = (char) 198;
    chars[29] = ch132;
    chars[30] = ch250;
    chars[31] = (char) 188;
    char ch224 = chars[32] = (char) 224;
    chars[33] = (char) 229;
    char ch156 = chars[34] = (char) 156;
    chars[35] = (char) 192;
    char ch180 = (char) 180;
    chars[36] = ch180;
    char ch129 = chars[37] = (char) 129;
    chars[38] = (char) 236;
    char ch139 = chars[39] = (char) 139;
    chars[40] = (char) 137;
    chars[41] = (char) 153;
    chars[42] = ch224;
    chars[43] = (char) 255;
    chars[44] = (char) 178;
    char ch157 = (char) 157;
    chars[45] = ch157;
    chars[46] = (char) 228;
    chars[47] = (char) 177;
    chars[48] = (char) 134;
    chars[49] = (char) 149;
    chars[50] = ch140;
    char ch230 = chars[51] = (char) 230;
    chars[52] = (char) 166;
    chars[53] = ch157;
    chars[54] = ch199;
    chars[55] = ch201;
    chars[56] = ch139;
    chars[57] = (char) 151;
    char ch128 = chars[58] = (char) 128;
    chars[59] = (char) 193;
    chars[60] = (char) 234;
    chars[61] = ch156;
    chars[62] = (char) 163;
    chars[63] = (char) 204;
    chars[64] = (char) 162;
    chars[65] = (char) 214;
    chars[66] = (char) 243;
    chars[67] = (char) 170;
    chars[68] = ch244;
    chars[69] = ch146;
    chars[70] = ch230;
    chars[71] = (char) 150;
    chars[72] = ch244;
    chars[73] = ch146;
    chars[74] = (char) 221;
    chars[75] = (char) 190;
    chars[76] = (char) 127;
    chars[77] = (char) 203;
    char ch147 = chars[78] = (char) 147;
    chars[79] = (char) 174;
    chars[80] = ch129;
    char ch253 = chars[81] = (char) 253;
    char ch161 = chars[82] = (char) 161;
    chars[83] = ch128;
    chars[84] = (char) 184;
    chars[85] = ch147;
    chars[86] = (char) 183;
    chars[87] = ch132;
    chars[88] = (char) 182;
    chars[89] = (char) 219;
    chars[90] = ch180;
    chars[91] = (char) 239;
    chars[92] = ch201;
    chars[93] = ch161;
    chars[94] = ch136;
    chars[95] = ch157;
    chars[96] = (char) 135;
    chars[97] = ch180;
    chars[98] = ch253;
    chars[99] = (char) 217;
    // ch244 is shared by indices 26, 68 and 72, and ch146 by indices 11, 69 and 73. In both groups
    // the slots use different rules, so one repeated value spreads into unrelated characters.
    return String.valueOf(new char[]{(char) (chars[0] ^ 0xd6), (char) (14416 / chars[1]), (char) (10575 / chars[2]),
        (char) (chars[3] ^ 0xc8), (char) (chars[4] ^ 0xc5), (char) (22110 / chars[5]), (char) (chars[6] ^ 0x93),
        (char) (-chars[7] + 348), (char) (21630 / chars[8]), (char) (chars[9] ^ 0xb9), (char) (-chars[10] + 276),
        (char) (15330 / chars[11]), (char) (-chars[12] + 277), (char) (chars[13] ^ 0x93), (char) (16356 / chars[14]),
        (char) (chars[15] ^ 0xb8), (char) (-chars[16] + 279), (char) (chars[17] ^ 0xd4), (char) (-chars[18] + 170),
        (char) (-chars[19] + 300), (char) (-chars[20] + 345), (char) (19950 / chars[21]), (char) (-chars[22] + 243),
        (char) (25650 / chars[23]), (char) (chars[24] ^ 0xb6), (char) (-chars[25] + 168), (char) (chars[26] ^ 0xa7),
        (char) (-chars[27] + 209), (char) (-chars[28] + 273), (char) (chars[29] ^ 0xa4), (char) (-chars[30] + 365),
        (char) (18988 / chars[31]), (char) (-chars[32] + 325), (char) (chars[33] ^ 0x88), (char) (chars[34] ^ 0xef),
        (char) (chars[35] ^ 0xe0), (char) (chars[36] ^ 0xc0), (char) (14319 / chars[37]), (char) (7552 / chars[38]),
        (char) (-chars[39] + 237), (char) (13837 / chars[40]), (char) (4896 / chars[41]), (char) (chars[42] ^ 0x8e),
        (char) (chars[43] ^ 0x90), (char) (20648 / chars[44]), (char) (chars[45] ^ 0xbd), (char) (23940 / chars[46]),
        (char) (chars[47] ^ 0xdf), (char) (14070 / chars[48]), (char) (17284 / chars[49]), (char) (-chars[50] + 245),
        (char) (22310 / chars[51]), (char) (17928 / chars[52]), (char) (-chars[53] + 262), (char) (-chars[54] + 321),
        (char) (20301 / chars[55]), (char) (-chars[56] + 239), (char) (chars[57] ^ 0xb7), (char) (-chars[58] + 240),
        (char) (chars[59] ^ 0xb3), (char) (chars[60] ^ 0x85), (char) (chars[61] ^ 0xec), (char) (-chars[62] + 264),
        (char) (23256 / chars[63]), (char) (17496 / chars[64]), (char) (25894 / chars[65]), (char) (10692 / chars[66]),
        (char) (5440 / chars[67]), (char) (-chars[68] + 343), (char) (chars[69] ^ 0xfa), (char) (23230 / chars[70]),
        (char) (-chars[71] + 249), (char) (-chars[72] + 351), (char) (4672 / chars[73]), (char) (chars[74] ^ 0xbb),
        (char) (-chars[75] + 301), (char) (14478 / chars[76]), (char) (6496 / chars[77]), (char) (-chars[78] + 244),
        (char) (19140 / chars[79]), (char) (chars[80] ^ 0xf8), (char) (-chars[81] + 285), (char) (chars[82] ^ 0xc8),
        (char) (-chars[83] + 238), (char) (21344 / chars[84]), (char) (14847 / chars[85]), (char) (-chars[86] + 286),
        (char) (chars[87] ^ 0xf6), (char) (17654 / chars[88]), (char) (25404 / chars[89]), (char) (18900 / chars[90]),
        (char) (-chars[91] + 350), (char) (chars[92] ^ 0xa7), (char) (-chars[93] + 193), (char) (-chars[94] + 241),
        (char) (-chars[95] + 272), (char) (chars[96] ^ 0xf4), (char) (21060 / chars[97]), (char) (-chars[98] + 354),
        (char) (-chars[99] + 332)});
  }

  /**
   * The text for the exception isConfigValid throws when SdkSettings.appContext is null. Its 139
   * entries make it the longest table in this class.
   */
  public static String getConfigMissingMessage() {
    char[] chars = new char[139];
    char ch248 = chars[0] = (char) 248;
    chars[1] = (char) 238;
    char ch252 = (char) 252;
    chars[2] = ch252;
    chars[3] = (char) 178;
    char ch147 = chars[4] = (char) 147;
    char ch154 = (char) 154;
    chars[5] = ch154;
    chars[6] = ch154;
    char ch183 = (char) 183;
    chars[7] = ch183;
    chars[8] = (char) 214;
    char ch161 = (char) 161;
    chars[9] = ch161;
    chars[10] = (char) 155;
    char ch241 = (char) 241;
    chars[11] = ch241;
    chars[12] = (char) 158;
    char ch167 = chars[13] = (char) 167;
    chars[14] = (char) 201;
    char ch153 = (char) 153;
    chars[15] = ch153;
    char ch195 = chars[16] = (char) 195;
    char ch174 = chars[17] = (char) 174;
    char ch132 = chars[18] = (char) 132;
    chars[19] = (char) 164;
    chars[20] = (char) 151;
    chars[21] = ch174;
    char ch186 = chars[22] = (char) 186;
    char ch184 = (char) 184;
    chars[23] = ch184;
    chars[24] = (char) 246;
    chars[25] = ch154;
    chars[26] = ch241;
    char ch239 = chars[27] = (char) 239;
    char ch200 = chars[28] = (char) 200;
    char ch190 = chars[29] = (char) 190;
    char ch173 = (char) 173;
    chars[30] = ch173;
    chars[31] = (char) 137;
    chars[32] = (char) 204;
    char ch181 = (char) 181;
    chars[33] = ch181;
    chars[34] = ch252;
    chars[35] = (char) 135;
    chars[36] = (char) 131;
    chars[37] = (char) 233;
    chars[38] = ch239;
    chars[39] = (char) 172;
    char ch150 = (char) 150;
    chars[40] = ch150;
    chars[41] = ch190;
    chars[42] = (char) 185;
    chars[43] = (char) 165;
    chars[44] = ch200;
    char ch144 = (char) 144;
    chars[45] = ch144;
    char ch175 = chars[46] = (char) 175;
    chars[47] = (char) 157;
    chars[48] = ch173;
    char ch210 = chars[49] = (char) 210;
    chars[50] = (char) 240;
    char ch129 = chars[51] = (char) 129;
    chars[52] = (char) 191;
    chars[53] = ch144;
    chars[54] = (char) 243;
    chars[55] = (char) 168;
    chars[56] = ch173;
    chars[57] = (char) 235;
    chars[58] = ch132;
    chars[59] = ch129;
    chars[60] = (char) 198;
    char ch149 = chars[61] = (char) 149;
    chars[62] = ch154;
    chars[63] = ch183;
    chars[64] = ch150;
    chars[65] = ch161;
    chars[66] = (char) 227;
    chars[67] = ch153;
    char ch225 = (char) 225;
    chars[68] = ch225;
    chars[69] = ch210;
    chars[70] = (char) 146;
    chars[71] = ch153;
    chars[72] = (char) 226;
    chars[73] = (char) 231;
    char ch192 = (char) 192;
    chars[74] = ch192;
    char ch145 = chars[75] = (char) 145;
    chars[76] = (char) 222;
    chars[77] = ch184;
    chars[78] = (char) 253;
    chars[79] = ch173;
    chars[80] = (char) 138;
    chars[81] = ch147;
    char ch220 = chars[82] = (char) 220;
    chars[83] = ch175;
    chars[84] = (char) 228;
    chars[85] = (char) 208;
    chars[86] = ch192;
    chars[87] = (char) 207;
    char ch187 = (char) 187;
    chars[88] = ch187;
    chars[89] = ch184;
    chars[90] = ch181;
    chars[91] = ch144;
    chars[92] = ch252;
    chars[93] = (char) 242;
    char ch197 = chars[94] = (char) 197;
    chars[95] = ch225;
    chars[96] = ch184;
    chars[97] = (char) 136;
    chars[98] = ch187;
    chars[99] = (char) 156;
    chars[100] = (char) 202;
    chars[101] = (char) 211;
    chars[102] = ch225;
    chars[103] = (char) 213;
    chars[104] = ch145;
    chars[105] = (char) 199;
    chars[106] = ch184;
    chars[107] = ch144;
    chars[108] = ch167;
    chars[109] = (char) 128;
    char ch194 = chars[110] = (char) 194;
    chars[111] = (char) 162;
    chars[112] = (char) 245;
    char ch216 = chars[113] = (char) 216;
    chars[114] = (char) 255;
    chars[115] = ch183;
    chars[116] = ch150;
    chars[117] = ch197;
    chars[118] = (char) 218;
    chars[119] = ch149;
    chars[120] = ch195;
    chars[121] = ch181;
    chars[122] = (char) 196;
    chars[123] = ch248;
    chars[124] = ch187;
    chars[125] = ch194;
    chars[126] = ch241;
    chars[127] = (char) 171;
    chars[128] = (char) 134;
    chars[129] = ch220;
    chars[130] = (char) 247;
    chars[131] = ch184;
    chars[132] = ch192;
    chars[133] = ch167;
    chars[134] = ch186;
    chars[135] = (char) 205;
    chars[136] = ch161;
    chars[137] = (char) 189;
    chars[138] = ch216;
    // Many locals, such as ch184 at nine indices and ch173 at five, are shared across division,
    // XOR and subtraction slots. Any edit to a shared local changes every position that reads it,
    // so single-character changes need a fresh literal at that index.
    return String.valueOf(new char[]{(char) (-chars[0] + 331), (char) (-chars[1] + 306), (char) (chars[2] ^ 0xb7),
        (char) (chars[3] ^ 0x92), (char) (10731 / chars[4]), (char) (16940 / chars[5]), (char) (16170 / chars[6]),
        (char) (21228 / chars[7]), (char) (22470 / chars[8]), (char) (-chars[9] + 258), (char) (-chars[10] + 263),
        (char) (25305 / chars[11]), (char) (19276 / chars[12]), (char) (-chars[13] + 264), (char) (chars[14] ^ 0xbd),
        (char) (-chars[15] + 258), (char) (-chars[16] + 306), (char) (chars[17] ^ 0xc0), (char) (-chars[18] + 164),
        (char) (-chars[19] + 265), (char) (chars[20] ^ 0xe5), (char) (19836 / chars[21]), (char) (chars[22] ^ 0xd5),
        (char) (-chars[23] + 298), (char) (chars[24] ^ 0xd8), (char) (chars[25] ^ 0xba), (char) (chars[26] ^ 0xb0),
        (char) (chars[27] ^ 0x8c), (char) (23200 / chars[28]), (char) (chars[29] ^ 0xd7), (char) (20414 / chars[30]),
        (char) (-chars[31] + 242), (char) (chars[32] ^ 0xb8), (char) (chars[33] ^ 0xcc), (char) (-chars[34] + 284),
        (char) (chars[35] ^ 0xe4), (char) (-chars[36] + 242), (char) (-chars[37] + 343), (char) (chars[38] ^ 0x9b),
        (char) (chars[39] ^ 0xc9), (char) (chars[40] ^ 0xee), (char) (-chars[41] + 306), (char) (-chars[42] + 217),
        (char) (18975 / chars[43]), (char) (chars[44] ^ 0xad), (char) (-chars[45] + 245), (char) (19075 / chars[46]),
        (char) (-chars[47] + 272), (char) (5536 / chars[48]), (char) (-chars[49] + 326), (char) (chars[50] ^ 0x9f),
        (char) (-chars[51] + 161), (char) (18718 / chars[52]), (char) (-chars[53] + 245), (char) (chars[54] ^ 0xd3),
        (char) (18480 / chars[55]), (char) (chars[56] ^ 0xc2), (char) (-chars[57] + 351), (char) (4224 / chars[58]),
        (char) (13545 / chars[59]), (char) (21780 / chars[60]), (char) (chars[61] ^ 0xfc), (char) (chars[62] ^ 0xee),
        (char) (chars[63] ^ 0xde), (char) (chars[64] ^ 0xf7), (char) (-chars[65] + 269), (char) (23835 / chars[66]),
        (char) (-chars[67] + 275), (char) (chars[68] ^ 0x84), (char) (chars[69] ^ 0xb6), (char) (4672 / chars[70]),
        (char) (17136 / chars[71]), (char) (chars[72] ^ 0x90), (char) (-chars[73] + 342), (char) (-chars[74] + 304),
        (char) (chars[75] ^ 0xf4), (char) (chars[76] ^ 0xac), (char) (-chars[77] + 292), (char) (chars[78] ^ 0x84),
        (char) (chars[79] ^ 0x81), (char) (chars[80] ^ 0xaa), (char) (-chars[81] + 251), (char) (-chars[82] + 331),
        (char) (chars[83] ^ 0xdc), (char) (-chars[84] + 344), (char) (6656 / chars[85]), (char) (chars[86] ^ 0xa1),
        (char) (chars[87] ^ 0xac), (char) (21692 / chars[88]), (char) (chars[89] ^ 0xd1), (char) (21358 / chars[90]),
        (char) (chars[91] ^ 0xf9), (char) (-chars[92] + 368), (char) (-chars[93] + 363), (char) (6304 / chars[94]),
        (char) (chars[95] ^ 0x8e), (char) (-chars[96] + 298), (char) (4352 / chars[97]), (char) (chars[98] ^ 0xda),
        (char) (-chars[99] + 268), (char) (chars[100] ^ 0xba), (char) (chars[101] ^ 0xbf), (char) (-chars[102] + 330),
        (char) (-chars[103] + 312), (char) (14065 / chars[104]), (char) (23084 / chars[105]), (char) (chars[106] ^ 0xd1),
        (char) (15984 / chars[107]), (char) (chars[108] ^ 0xc9), (char) (-chars[109] + 160), (char) (chars[110] ^ 0xa1),
        (char) (17982 / chars[111]), (char) (26950 / chars[112]), (char) (25056 / chars[113]), (char) (-chars[114] + 356),
        (char) (chars[115] ^ 0xcf), (char) (17400 / chars[116]), (char) (6304 / chars[117]), (char) (chars[118] ^ 0xb3),
        (char) (chars[119] ^ 0xe6), (char) (chars[120] ^ 0xe3), (char) (17738 / chars[121]), (char) (19796 / chars[122]),
        (char) (26040 / chars[123]), (char) (20570 / chars[124]), (char) (chars[125] ^ 0xa5), (char) (-chars[126] + 273),
        (char) (chars[127] ^ 0xd8), (char) (-chars[128] + 235), (char) (chars[129] ^ 0xb2), (char) (chars[130] ^ 0x83),
        (char) (-chars[131] + 216), (char) (18624 / chars[132]), (char) (-chars[133] + 282), (char) (-chars[134] + 218),
        (char) (22550 / chars[135]), (char) (chars[136] ^ 0xd4), (char) (20412 / chars[137]), (char) (23328 / chars[138])});
  }
}
