/*
 * Carries out one SDK configuration action as a Runnable: the caller builds it with a step number,
 * sets the fields that step reads, then runs it. Case 0 builds and registers the shared SdkCore at
 * most once, behind activity, permission and id checks, while cases 1 and 3 to 8 copy one setting
 * into SdkSettings, SdkChecks or CBLogging. The static helpers supply log tags and messages, the
 * mediation separator and the plugin-version pattern, each assembled at call time. Exceptions from
 * any step go to ErrorTracker.trackException instead of being thrown to the caller.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Tracking.ErrorTracker;
import com.chartboost.sdk.impl.ConfigLoader;
import com.chartboost.sdk.impl.ConfigManager;


import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One configuration step per instance, chosen by step at construction. The caller fills the public
 * fields before run(), and each step reads only its own fields, so unrelated fields may stay null.
 */
public class SetupStep implements Runnable {

    /**
     * Fields read by run(): videoEnabled by case 1, framework by 4, mediation by 3, value by 3, 4
     * and 5, appIdSetting by 6, loggingLevel by 7, delegate by 8, and activity, appId and
     * appSignature by case 0.
     */
    public boolean videoEnabled = false;
    /**
     * Null until set; case 4 logs and stops while it is still null, and otherwise passes it as the
     * first format argument.
     */
    public Chartboost.CBFramework framework = null;
    /**
     * Stored by case 3 with no null check.
     */
    public Chartboost.CBMediation mediation = null;
    /**
     * Shared by three steps with different meanings: case 3 stores it as the library version, case
     * 4 as the framework version, and case 5 hands it to SdkChecks as the app signature. One
     * instance runs one step, so its meaning is fixed by step.
     */
    public String value = null;
    /**
     * Separate from appId: only case 6 reads it, writing SdkSettings.appId, while case 0 reads
     * appId for the SdkCore it builds.
     */
    public String appIdSetting = null;
    /**
     * If case 7 runs with this still null while SdkChecks.isSdkReady() is true, CBLogging.level
     * becomes null, and CBLogging then writes every priority.
     */
    public CBLogging.Level loggingLevel = null;
    public ChartboostDelegate delegate = null;
    /**
     * Case 0 checks it for null first, then hands it to both SdkChecks calls and to the SdkCore
     * constructor.
     */
    public Activity activity = null;
    /**
     * Tested with TextUtils.isEmpty, which only checks length, so a string of spaces passes and
     * reaches SdkCore unchanged.
     */
    public String appId = null;
    /**
     * Same rule as appId: only null or a zero-length string stops case 0.
     */
    public String appSignature = null;
    /**
     * Final, so the step cannot change after construction. A step with no case in run(), such as 2,
     * makes run() do nothing.
     */
    public final int step;


    /**
     * Sets only step. The other fields keep their defaults until the caller assigns them.
     */
    public SetupStep(int step) {
        this.step = step;
    }


    // Each of the following methods decodes an obfuscated string at runtime.
    public static String failurePrefix() {
        // Supplies the text placed before step in the tracking message built in run().
        return String.valueOf(new char[]{
                (char) (17100 / (new char[]{(char) 150})[0]),
                (char) (-(new char[]{(char) 194})[0] + 311),
                (char) (15730 / (new char[]{(char) 143})[0]),
                (char) (8000 / (new char[]{(char) 250})[0]),
                (char) ((new char[]{(char) 202})[0] ^ 0xe2)
        });
    }


    /**
     * Supplies the text placed after step in the tracking message built in run().
     */
    public static String failureSuffix() {
        // Builds a new array and String on every call; nothing is cached, so each tracking message
        // repeats the work.
        return String.valueOf(new char[]{ (char) (-(new char[]{(char) 195})[0] + 236) });
    }


    /**
     * Placed between the mediation and its version when case 3 builds SdkSettings.mediationName.
     */
    public static String mediationSeparator() {
        // Returns a one-char string; its char comes from integer division of a constant by a char,
        // so the result is the same on every call.
        return String.valueOf(new char[]{
                (char) (6592 / (new char[]{(char) 206})[0])
        });
    }


    /**
     * Paired with noFrameworkMessage() for the log written when case 4 gets a null framework.
     */
    public static String noFrameworkTag() {
        // Used only as the tag of case 4's warning; warn-level logs are written under CBLogging's
        // default INTEGRATION level and dropped only under NONE.
        return String.valueOf(new char[]{
                (char) (16013 / (new char[]{(char) 239})[0]),
                (char) ((new char[]{(char) 141})[0] ^ 0xe5),
                (char) (-(new char[]{(char) 130})[0] + 227),
                (char) (-(new char[]{(char) 155})[0] + 269),
                (char) (29116 / (new char[]{(char) 251})[0]),
                (char) ((new char[]{(char) 209})[0] ^ 0xb3),
                (char) ((new char[]{(char) 228})[0] ^ 0x8b),
                (char) (-(new char[]{(char) 147})[0] + 258),
                (char) (-(new char[]{(char) 194})[0] + 309),
                (char) ((new char[]{(char) 178})[0] ^ 0xc6),
                (char) (8710 / (new char[]{(char) 130})[0]),
                (char) (-(new char[]{(char) 183})[0] + 294),
                (char) (-(new char[]{(char) 185})[0] + 294),
                (char) (-(new char[]{(char) 131})[0] + 240),
                (char) (22892 / (new char[]{(char) 236})[0]),
                (char) (-(new char[]{(char) 134})[0] + 244),
                (char) (13800 / (new char[]{(char) 138})[0])
        });
    }


    /**
     * The message half of case 4's warning, built only when framework is null.
     */
    public static String noFrameworkMessage() {
        // Each element is an int expression (a division, a subtraction from a constant, or an XOR
        // with a mask) cast to char, and the array order is the text order, so changing one char
        // means changing the expression at that position.
        return String.valueOf(new char[]{
                (char) (-(new char[]{(char) 247})[0] + 327),
                (char) ((new char[]{(char) 163})[0] ^ 0xc2),
                (char) (17940 / (new char[]{(char) 156})[0]),
                (char) (-(new char[]{(char) 226})[0] + 341),
                (char) ((new char[]{(char) 227})[0] ^ 0xc3),
                (char) ((new char[]{(char) 204})[0] ^ 0xad),
                (char) ((new char[]{(char) 183})[0] ^ 0x97),
                (char) (22892 / (new char[]{(char) 194})[0]),
                (char) (-(new char[]{(char) 194})[0] + 291),
                (char) (-(new char[]{(char) 182})[0] + 290),
                (char) (-(new char[]{(char) 167})[0] + 272),
                (char) ((new char[]{(char) 165})[0] ^ 0xc1),
                (char) (6208 / (new char[]{(char) 194})[0]),
                (char) ((new char[]{(char) 172})[0] ^ 0xef),
                (char) (-(new char[]{(char) 236})[0] + 302),
                (char) (-(new char[]{(char) 147})[0] + 217),
                (char) (25878 / (new char[]{(char) 227})[0]),
                (char) (20370 / (new char[]{(char) 210})[0]),
                (char) (19402 / (new char[]{(char) 178})[0]),
                (char) (20402 / (new char[]{(char) 202})[0]),
                (char) (-(new char[]{(char) 133})[0] + 252),
                (char) (-(new char[]{(char) 188})[0] + 299),
                (char) (20862 / (new char[]{(char) 183})[0]),
                (char) ((new char[]{(char) 195})[0] ^ 0xa8),
                (char) (-(new char[]{(char) 188})[0] + 220),
                (char) (17271 / (new char[]{(char) 171})[0]),
                (char) (17490 / (new char[]{(char) 159})[0]),
                (char) (-(new char[]{(char) 176})[0] + 293),
                (char) ((new char[]{(char) 226})[0] ^ 0x8f),
                (char) (-(new char[]{(char) 219})[0] + 251),
                (char) (17228 / (new char[]{(char) 146})[0]),
                (char) (14162 / (new char[]{(char) 146})[0]),
                (char) ((new char[]{(char) 190})[0] ^ 0xd2),
                (char) (-(new char[]{(char) 182})[0] + 299),
                (char) (20503 / (new char[]{(char) 203})[0])
        });
    }


    /**
     * Format pattern used by case 4 to build SdkSettings.pluginVersion.
     */
    public static String pluginVersionFormat() {
        // Whatever this returns is the only pattern case 4 formats with; String.format throws an
        // IllegalFormatException subclass on a malformed pattern, and the outer catch would send
        // that to tracking.
        return String.valueOf(new char[]{
                (char) (-(new char[]{(char) 255})[0] + 292),
                (char) ((new char[]{(char) 199})[0] ^ 0xb4),
                (char) (4096 / (new char[]{(char) 128})[0]),
                (char) (9287 / (new char[]{(char) 251})[0]),
                (char) (-(new char[]{(char) 251})[0] + 366)
        });
    }


    /**
     * Tag for the verbose log in case 8, which is written only when CBLogging.level is ALL or
     * null.
     */
    public static String delegateTag() {
        // Java evaluates arguments before the call, so this String is built even when
        // CBLogging.verbose then drops the message.
        return String.valueOf(new char[]{
                (char) (-(new char[]{(char) 178})[0] + 261),
                (char) (14600 / (new char[]{(char) 146})[0]),
                (char) (14338 / (new char[]{(char) 134})[0]),
                (char) (-(new char[]{(char) 203})[0] + 286),
                (char) (18685 / (new char[]{(char) 185})[0]),
                (char) (19256 / (new char[]{(char) 166})[0]),
                (char) ((new char[]{(char) 171})[0] ^ 0xdf),
                (char) (23730 / (new char[]{(char) 226})[0]),
                (char) (24200 / (new char[]{(char) 220})[0]),
                (char) ((new char[]{(char) 180})[0] ^ 0xd3),
                (char) (-(new char[]{(char) 171})[0] + 286),
                (char) ((new char[]{(char) 170})[0] ^ 0x84),
                (char) (-(new char[]{(char) 207})[0] + 304),
                (char) (25070 / (new char[]{(char) 218})[0]),
                (char) (28865 / (new char[]{(char) 251})[0]),
                (char) (17115 / (new char[]{(char) 163})[0]),
                (char) ((new char[]{(char) 219})[0] ^ 0xbc),
                (char) (23760 / (new char[]{(char) 216})[0]),
                (char) ((new char[]{(char) 217})[0] ^ 0x9d),
                (char) (21513 / (new char[]{(char) 213})[0]),
                (char) ((new char[]{(char) 186})[0] ^ 0xd6),
                (char) ((new char[]{(char) 178})[0] ^ 0xd7),
                (char) (26265 / (new char[]{(char) 255})[0]),
                (char) ((new char[]{(char) 132})[0] ^ 0xe5),
                (char) (19256 / (new char[]{(char) 166})[0]),
                (char) (14746 / (new char[]{(char) 146})[0])
        });
    }


    /**
     * Paired with noActivityMessage() for the log written when case 0 runs with a null activity.
     */
    public static String noActivityTag() {
        // Tag for the first check in case 0; like the other case-0 tags it is evaluated inside the
        // synchronized block, so building it happens while the SdkCore.class lock is held.
        return String.valueOf(new char[]{
                (char) ((new char[]{(char) 201})[0] ^ 0x8a),
                (char) (-(new char[]{(char) 158})[0] + 262),
                (char) (20855 / (new char[]{(char) 215})[0]),
                (char) (-(new char[]{(char) 206})[0] + 320),
                (char) (-(new char[]{(char) 228})[0] + 344),
                (char) ((new char[]{(char) 178})[0] ^ 0xd0),
                (char) (21645 / (new char[]{(char) 195})[0]),
                (char) (-(new char[]{(char) 169})[0] + 280),
                (char) (-(new char[]{(char) 237})[0] + 352),
                (char) (18560 / (new char[]{(char) 160})[0]),
                (char) (-(new char[]{(char) 197})[0] + 264),
                (char) ((new char[]{(char) 148})[0] ^ 0xfb),
                (char) (20819 / (new char[]{(char) 191})[0]),
                (char) (-(new char[]{(char) 219})[0] + 328),
                (char) (-(new char[]{(char) 165})[0] + 262),
                (char) (26180 / (new char[]{(char) 238})[0]),
                (char) (22000 / (new char[]{(char) 220})[0])
        });
    }


    /**
     * Logged when activity is null, the first check in case 0; the run then returns, so a missing
     * permission or id is not reported in the same run.
     */
    public static String noActivityMessage() {
        // The array holds one computed char per position; integer division truncates, so in the
        // division forms the char is the whole-number quotient.
        return String.valueOf(new char[]{
                (char) (11635 / (new char[]{(char) 179})[0]),
                (char) ((new char[]{(char) 220})[0] ^ 0xbf),
                (char) (18908 / (new char[]{(char) 163})[0]),
                (char) (23730 / (new char[]{(char) 226})[0]),
                (char) ((new char[]{(char) 250})[0] ^ 0x8c),
                (char) (19845 / (new char[]{(char) 189})[0]),
                (char) (17400 / (new char[]{(char) 150})[0]),
                (char) (29040 / (new char[]{(char) 240})[0]),
                (char) (4736 / (new char[]{(char) 148})[0]),
                (char) (-(new char[]{(char) 196})[0] + 307),
                (char) ((new char[]{(char) 254})[0] ^ 0x9c),
                (char) (-(new char[]{(char) 232})[0] + 338),
                (char) ((new char[]{(char) 234})[0] ^ 0x8f),
                (char) (20691 / (new char[]{(char) 209})[0]),
                (char) ((new char[]{(char) 173})[0] ^ 0xd9),
                (char) ((new char[]{(char) 253})[0] ^ 0xdd),
                (char) (19635 / (new char[]{(char) 187})[0]),
                (char) (18630 / (new char[]{(char) 162})[0]),
                (char) ((new char[]{(char) 221})[0] ^ 0xfd),
                (char) (-(new char[]{(char) 156})[0] + 266),
                (char) ((new char[]{(char) 187})[0] ^ 0xce),
                (char) ((new char[]{(char) 177})[0] ^ 0xdd),
                (char) (-(new char[]{(char) 224})[0] + 332),
                (char) (6532 / (new char[]{(char) 142})[0]),
                (char) ((new char[]{(char) 139})[0] ^ 0xab),
                (char) (20400 / (new char[]{(char) 255})[0]),
                (char) (-(new char[]{(char) 159})[0] + 267),
                (char) (13332 / (new char[]{(char) 132})[0]),
                (char) ((new char[]{(char) 176})[0] ^ 0xd1),
                (char) (24610 / (new char[]{(char) 214})[0]),
                (char) (-(new char[]{(char) 205})[0] + 306),
                (char) (-(new char[]{(char) 201})[0] + 233),
                (char) (-(new char[]{(char) 250})[0] + 362),
                (char) (-(new char[]{(char) 135})[0] + 232),
                (char) (-(new char[]{(char) 143})[0] + 258),
                (char) (20010 / (new char[]{(char) 174})[0]),
                (char) (4576 / (new char[]{(char) 143})[0]),
                (char) (-(new char[]{(char) 136})[0] + 233),
                (char) (4704 / (new char[]{(char) 147})[0]),
                (char) (26550 / (new char[]{(char) 225})[0]),
                (char) (18236 / (new char[]{(char) 188})[0]),
                (char) ((new char[]{(char) 145})[0] ^ 0xfd),
                (char) ((new char[]{(char) 186})[0] ^ 0xd3),
                (char) ((new char[]{(char) 219})[0] ^ 0xbf),
                (char) (5152 / (new char[]{(char) 161})[0]),
                (char) ((new char[]{(char) 176})[0] ^ 0xd1),
                (char) (-(new char[]{(char) 227})[0] + 326),
                (char) (-(new char[]{(char) 161})[0] + 277),
                (char) (14595 / (new char[]{(char) 139})[0]),
                (char) (30090 / (new char[]{(char) 255})[0]),
                (char) (23100 / (new char[]{(char) 220})[0]),
                (char) (14964 / (new char[]{(char) 129})[0]),
                (char) ((new char[]{(char) 160})[0] ^ 0xd9),
                (char) (-(new char[]{(char) 213})[0] + 245),
                (char) (22200 / (new char[]{(char) 200})[0]),
                (char) ((new char[]{(char) 210})[0] ^ 0xb0),
                (char) (-(new char[]{(char) 140})[0] + 246),
                (char) (-(new char[]{(char) 253})[0] + 354),
                (char) ((new char[]{(char) 237})[0] ^ 0x8e),
                (char) (19372 / (new char[]{(char) 167})[0])
        });
    }


    /**
     * Paired with noPermissionsMessage() for the log written when SdkChecks.checkPermissions rejects the context in case 0.
     */
    public static String noPermissionsTag() {
        // Tag for the second check in case 0, which is only reached with a non-null activity.
        return String.valueOf(new char[]{
                (char) (-(new char[]{(char) 156})[0] + 223),
                (char) ((new char[]{(char) 224})[0] ^ 0x88),
                (char) ((new char[]{(char) 216})[0] ^ 0xb9),
                (char) ((new char[]{(char) 219})[0] ^ 0xa9),
                (char) (-(new char[]{(char) 212})[0] + 328),
                (char) (-(new char[]{(char) 225})[0] + 323),
                (char) (18981 / (new char[]{(char) 171})[0]),
                (char) (19092 / (new char[]{(char) 172})[0]),
                (char) (23690 / (new char[]{(char) 206})[0]),
                (char) (-(new char[]{(char) 135})[0] + 251),
                (char) (-(new char[]{(char) 144})[0] + 211),
                (char) ((new char[]{(char) 193})[0] ^ 0xae),
                (char) (16895 / (new char[]{(char) 155})[0]),
                (char) ((new char[]{(char) 204})[0] ^ 0xa1),
                (char) (12610 / (new char[]{(char) 130})[0]),
                (char) (-(new char[]{(char) 158})[0] + 268),
                (char) ((new char[]{(char) 174})[0] ^ 0xca)
        });
    }


    /**
     * Written when SdkChecks.checkPermissions(activity) returns false, after which case 0 returns
     * without creating executors or SdkCore.
     */
    public static String noPermissionsMessage() {
        // Built only inside the failing branch, so a run whose permissions pass never allocates
        // it.
        return String.valueOf(new char[]{
                (char) (-(new char[]{(char) 194})[0] + 274),
                (char) (23735 / (new char[]{(char) 235})[0]),
                (char) ((new char[]{(char) 223})[0] ^ 0xad),
                (char) (-(new char[]{(char) 148})[0] + 257),
                (char) (-(new char[]{(char) 142})[0] + 247),
                (char) (27945 / (new char[]{(char) 243})[0]),
                (char) ((new char[]{(char) 166})[0] ^ 0xd5),
                (char) ((new char[]{(char) 239})[0] ^ 0x86),
                (char) ((new char[]{(char) 134})[0] ^ 0xe9),
                (char) (-(new char[]{(char) 132})[0] + 242),
                (char) (20355 / (new char[]{(char) 177})[0]),
                (char) (6176 / (new char[]{(char) 193})[0]),
                (char) (20020 / (new char[]{(char) 182})[0]),
                (char) (-(new char[]{(char) 205})[0] + 316),
                (char) (17168 / (new char[]{(char) 148})[0]),
                (char) ((new char[]{(char) 168})[0] ^ 0x88),
                (char) ((new char[]{(char) 181})[0] ^ 0xc6),
                (char) (14342 / (new char[]{(char) 142})[0]),
                (char) (22156 / (new char[]{(char) 191})[0]),
                (char) (7456 / (new char[]{(char) 233})[0]),
                (char) (17820 / (new char[]{(char) 180})[0]),
                (char) (-(new char[]{(char) 128})[0] + 239),
                (char) (23940 / (new char[]{(char) 210})[0]),
                (char) (-(new char[]{(char) 200})[0] + 314),
                (char) (16766 / (new char[]{(char) 166})[0]),
                (char) (18513 / (new char[]{(char) 187})[0]),
                (char) (-(new char[]{(char) 159})[0] + 275),
                (char) (19872 / (new char[]{(char) 184})[0]),
                (char) (27588 / (new char[]{(char) 228})[0])
        });
    }


    /**
     * Paired with undeclaredActivityMessage() for the log written when SdkChecks.isImpressionActivityDeclared fails in case 0. That failure does not stop
     * setup.
     */
    public static String undeclaredActivityTag() {
        // Evaluated only when SdkChecks.isImpressionActivityDeclared returns false, so a declared
        // activity never builds either string of this pair.
        return String.valueOf(new char[]{
                (char) (14137 / (new char[]{(char) 211})[0]),
                (char) (18928 / (new char[]{(char) 182})[0]),
                (char) (13968 / (new char[]{(char) 144})[0]),
                (char) (18240 / (new char[]{(char) 160})[0]),
                (char) ((new char[]{(char) 199})[0] ^ 0xb3),
                (char) ((new char[]{(char) 140})[0] ^ 0xee),
                (char) (15873 / (new char[]{(char) 143})[0]),
                (char) ((new char[]{(char) 151})[0] ^ 0xf8),
                (char) ((new char[]{(char) 143})[0] ^ 0xfc),
                (char) ((new char[]{(char) 226})[0] ^ 0x96),
                (char) ((new char[]{(char) 231})[0] ^ 0xa4),
                (char) (25197 / (new char[]{(char) 227})[0]),
                (char) (-(new char[]{(char) 200})[0] + 309),
                (char) (15369 / (new char[]{(char) 141})[0]),
                (char) ((new char[]{(char) 221})[0] ^ 0xbc),
                (char) (27170 / (new char[]{(char) 247})[0]),
                (char) ((new char[]{(char) 153})[0] ^ 0xfd)
        });
    }


    /**
     * Because setup continues after this warning, a single case-0 run can log it and then also log
     * the missing-ids warning; it is the only way one run writes two warnings.
     */
    public static String undeclaredActivityMessage() {
        // Only the failing branch builds this message, so its size costs nothing on a run whose
        // activity is declared.
        return String.valueOf(new char[]{
                (char) ((new char[]{(char) 197})[0] ^ 0x95),
                (char) (21492 / (new char[]{(char) 199})[0]),
                (char) (24442 / (new char[]{(char) 242})[0]),
                (char) (16684 / (new char[]{(char) 172})[0]),
                (char) (20355 / (new char[]{(char) 177})[0]),
                (char) (-(new char[]{(char) 165})[0] + 266),
                (char) (-(new char[]{(char) 211})[0] + 243),
                (char) (18527 / (new char[]{(char) 191})[0]),
                (char) (-(new char[]{(char) 196})[0] + 296),
                (char) (19500 / (new char[]{(char) 195})[0]),
                (char) (-(new char[]{(char) 229})[0] + 261),
                (char) ((new char[]{(char) 155})[0] ^ 0xd8),
                (char) (-(new char[]{(char) 219})[0] + 285),
                (char) (11023 / (new char[]{(char) 151})[0]),
                (char) (-(new char[]{(char) 158})[0] + 267),
                (char) ((new char[]{(char) 176})[0] ^ 0xc0),
                (char) (-(new char[]{(char) 196})[0] + 310),
                (char) (-(new char[]{(char) 237})[0] + 338),
                (char) (15410 / (new char[]{(char) 134})[0]),
                (char) (-(new char[]{(char) 193})[0] + 308),
                (char) ((new char[]{(char) 219})[0] ^ 0xb2),
                (char) (-(new char[]{(char) 221})[0] + 332),
                (char) (-(new char[]{(char) 155})[0] + 265),
                (char) (9945 / (new char[]{(char) 153})[0]),
                (char) (-(new char[]{(char) 225})[0] + 324),
                (char) ((new char[]{(char) 250})[0] ^ 0x8e),
                (char) (26670 / (new char[]{(char) 254})[0]),
                (char) (-(new char[]{(char) 200})[0] + 318),
                (char) (-(new char[]{(char) 127})[0] + 232),
                (char) (23548 / (new char[]{(char) 203})[0]),
                (char) (-(new char[]{(char) 159})[0] + 280),
                (char) (8000 / (new char[]{(char) 250})[0]),
                (char) (-(new char[]{(char) 204})[0] + 309),
                (char) (-(new char[]{(char) 205})[0] + 315),
                (char) ((new char[]{(char) 247})[0] ^ 0xd7),
                (char) (-(new char[]{(char) 175})[0] + 240),
                (char) (14300 / (new char[]{(char) 130})[0]),
                (char) (14700 / (new char[]{(char) 147})[0]),
                (char) ((new char[]{(char) 182})[0] ^ 0xc4),
                (char) ((new char[]{(char) 148})[0] ^ 0xfb),
                (char) ((new char[]{(char) 142})[0] ^ 0xe7),
                (char) (-(new char[]{(char) 180})[0] + 280),
                (char) ((new char[]{(char) 255})[0] ^ 0xb2),
                (char) (19788 / (new char[]{(char) 204})[0]),
                (char) (-(new char[]{(char) 200})[0] + 310),
                (char) (26145 / (new char[]{(char) 249})[0]),
                (char) (-(new char[]{(char) 218})[0] + 320),
                (char) (-(new char[]{(char) 168})[0] + 269),
                (char) (-(new char[]{(char) 227})[0] + 342),
                (char) (26912 / (new char[]{(char) 232})[0]),
                (char) (-(new char[]{(char) 249})[0] + 295),
                (char) (-(new char[]{(char) 172})[0] + 292),
                (char) ((new char[]{(char) 148})[0] ^ 0xf9),
                (char) (-(new char[]{(char) 174})[0] + 282),
                (char) (-(new char[]{(char) 127})[0] + 159),
                (char) (21114 / (new char[]{(char) 207})[0]),
                (char) (27972 / (new char[]{(char) 252})[0]),
                (char) ((new char[]{(char) 210})[0] ^ 0xbe),
                (char) ((new char[]{(char) 223})[0] ^ 0xb3),
                (char) ((new char[]{(char) 195})[0] ^ 0xac),
                (char) ((new char[]{(char) 127})[0] ^ 8),
                (char) (-(new char[]{(char) 155})[0] + 260),
                (char) (-(new char[]{(char) 129})[0] + 239),
                (char) ((new char[]{(char) 161})[0] ^ 0xc6),
                (char) (6400 / (new char[]{(char) 200})[0]),
                (char) (19106 / (new char[]{(char) 233})[0]),
                (char) ((new char[]{(char) 200})[0] ^ 0x8d),
                (char) (9165 / (new char[]{(char) 141})[0]),
                (char) (11220 / (new char[]{(char) 165})[0]),
                (char) (13244 / (new char[]{(char) 172})[0]),
                (char) (8832 / (new char[]{(char) 128})[0]),
                (char) (-(new char[]{(char) 189})[0] + 235),
                (char) (-(new char[]{(char) 225})[0] + 334),
                (char) (15900 / (new char[]{(char) 159})[0]),
                (char) ((new char[]{(char) 238})[0] ^ 0xce),
                (char) ((new char[]{(char) 247})[0] ^ 0x9e),
                (char) (-(new char[]{(char) 236})[0] + 346),
                (char) (-(new char[]{(char) 247})[0] + 362),
                (char) ((new char[]{(char) 156})[0] ^ 0xe8),
                (char) (14478 / (new char[]{(char) 127})[0]),
                (char) ((new char[]{(char) 224})[0] ^ 0x95),
                (char) ((new char[]{(char) 135})[0] ^ 0xe4),
                (char) (24708 / (new char[]{(char) 213})[0]),
                (char) (19845 / (new char[]{(char) 189})[0]),
                (char) ((new char[]{(char) 142})[0] ^ 0xe1),
                (char) ((new char[]{(char) 175})[0] ^ 0xc1),
                (char) (-(new char[]{(char) 189})[0] + 304),
                (char) (8878 / (new char[]{(char) 193})[0])
        });
    }


    /**
     * Paired with missingIdsMessage() for the log written when appId or appSignature is empty in case 0.
     */
    public static String missingIdsTag() {
        // Tag for the id check, which is reached only with a non-null activity that passed
        // checkPermissions.
        return String.valueOf(new char[]{
                (char) (-(new char[]{(char) 206})[0] + 273),
                (char) (21320 / (new char[]{(char) 205})[0]),
                (char) (-(new char[]{(char) 244})[0] + 341),
                (char) ((new char[]{(char) 203})[0] ^ 0xb9),
                (char) ((new char[]{(char) 255})[0] ^ 0x8b),
                (char) ((new char[]{(char) 146})[0] ^ 0xf0),
                (char) ((new char[]{(char) 230})[0] ^ 0x89),
                (char) (27750 / (new char[]{(char) 250})[0]),
                (char) ((new char[]{(char) 177})[0] ^ 0xc2),
                (char) (29464 / (new char[]{(char) 254})[0]),
                (char) (-(new char[]{(char) 210})[0] + 277),
                (char) ((new char[]{(char) 202})[0] ^ 0xa5),
                (char) (26160 / (new char[]{(char) 240})[0]),
                (char) ((new char[]{(char) 175})[0] ^ 0xc2),
                (char) ((new char[]{(char) 139})[0] ^ 0xea),
                (char) (15180 / (new char[]{(char) 138})[0]),
                (char) ((new char[]{(char) 201})[0] ^ 0xad)
        });
    }


    /**
     * One message covers both appId and appSignature, so the log does not say which of the two was
     * null or empty.
     */
    public static String missingIdsMessage() {
        // Each element is cast to char after int arithmetic on a char and a constant; the values
        // never change between calls.
        return String.valueOf(new char[]{
                (char) (-(new char[]{(char) 145})[0] + 210),
                (char) (-(new char[]{(char) 191})[0] + 303),
                (char) (-(new char[]{(char) 173})[0] + 285),
                (char) ((new char[]{(char) 227})[0] ^ 0xaa),
                (char) (23100 / (new char[]{(char) 231})[0]),
                (char) (-(new char[]{(char) 178})[0] + 210),
                (char) (-(new char[]{(char) 174})[0] + 285),
                (char) (26790 / (new char[]{(char) 235})[0]),
                (char) (-(new char[]{(char) 130})[0] + 162),
                (char) (-(new char[]{(char) 173})[0] + 238),
                (char) (-(new char[]{(char) 201})[0] + 313),
                (char) (15232 / (new char[]{(char) 136})[0]),
                (char) ((new char[]{(char) 137})[0] ^ 0xda),
                (char) ((new char[]{(char) 207})[0] ^ 0xa6),
                (char) (-(new char[]{(char) 167})[0] + 270),
                (char) (16170 / (new char[]{(char) 147})[0]),
                (char) (-(new char[]{(char) 184})[0] + 281),
                (char) (15660 / (new char[]{(char) 135})[0]),
                (char) (26442 / (new char[]{(char) 226})[0]),
                (char) (19152 / (new char[]{(char) 168})[0]),
                (char) (-(new char[]{(char) 244})[0] + 345),
                (char) (-(new char[]{(char) 130})[0] + 162),
                (char) ((new char[]{(char) 235})[0] ^ 0x82),
                (char) (25185 / (new char[]{(char) 219})[0]),
                (char) (5792 / (new char[]{(char) 181})[0]),
                (char) (27280 / (new char[]{(char) 248})[0]),
                (char) (-(new char[]{(char) 132})[0] + 249),
                (char) (20088 / (new char[]{(char) 186})[0]),
                (char) ((new char[]{(char) 146})[0] ^ 0xfe),
                (char) (-(new char[]{(char) 190})[0] + 236),
                (char) ((new char[]{(char) 132})[0] ^ 0xa4),
                (char) (10880 / (new char[]{(char) 136})[0]),
                (char) (22248 / (new char[]{(char) 206})[0]),
                (char) (15352 / (new char[]{(char) 152})[0]),
                (char) ((new char[]{(char) 135})[0] ^ 0xe6),
                (char) (23115 / (new char[]{(char) 201})[0]),
                (char) (-(new char[]{(char) 174})[0] + 275),
                (char) (-(new char[]{(char) 211})[0] + 243),
                (char) ((new char[]{(char) 224})[0] ^ 0x90),
                (char) ((new char[]{(char) 153})[0] ^ 0xf8),
                (char) ((new char[]{(char) 226})[0] ^ 0x91),
                (char) (-(new char[]{(char) 150})[0] + 265),
                (char) ((new char[]{(char) 239})[0] ^ 0xcf),
                (char) (17072 / (new char[]{(char) 176})[0]),
                (char) (-(new char[]{(char) 207})[0] + 239),
                (char) (27376 / (new char[]{(char) 232})[0]),
                (char) ((new char[]{(char) 186})[0] ^ 0xdb),
                (char) ((new char[]{(char) 147})[0] ^ 0xff),
                (char) (-(new char[]{(char) 143})[0] + 248),
                (char) ((new char[]{(char) 224})[0] ^ 0x84),
                (char) ((new char[]{(char) 221})[0] ^ 0xfd),
                (char) (25725 / (new char[]{(char) 245})[0]),
                (char) ((new char[]{(char) 217})[0] ^ 0xbd),
                (char) (-(new char[]{(char) 216})[0] + 255),
                (char) (-(new char[]{(char) 247})[0] + 362)
        });
    }


    /**
     * Tag for the only case-0 failure logged at error level rather than warn; it is written under
     * INTEGRATION and ALL and dropped only under NONE.
     */
    public static String executorFailureTag() {
        // Evaluated only inside the executor catch block, so a run whose executors are created
        // never builds it.
        return String.valueOf(new char[]{
                (char) ((new char[]{(char) 188})[0] ^ 0xff),
                (char) (-(new char[]{(char) 194})[0] + 298),
                (char) (-(new char[]{(char) 156})[0] + 253),
                (char) (-(new char[]{(char) 136})[0] + 250),
                (char) (18328 / (new char[]{(char) 158})[0]),
                (char) (21756 / (new char[]{(char) 222})[0]),
                (char) ((new char[]{(char) 217})[0] ^ 0xb6),
                (char) ((new char[]{(char) 152})[0] ^ 0xf7),
                (char) (16330 / (new char[]{(char) 142})[0]),
                (char) (-(new char[]{(char) 214})[0] + 330),
                (char) (10988 / (new char[]{(char) 164})[0]),
                (char) (-(new char[]{(char) 211})[0] + 322),
                (char) ((new char[]{(char) 158})[0] ^ 0xf3),
                (char) (-(new char[]{(char) 248})[0] + 357),
                (char) ((new char[]{(char) 239})[0] ^ 0x8e),
                (char) (-(new char[]{(char) 160})[0] + 270),
                (char) (-(new char[]{(char) 201})[0] + 301)
        });
    }


    /**
     * Paired with executorFailureMessage() and the caught Throwable when creating an executor fails in case 0.
     */
    public static String executorFailureMessage() {
        // Passed to CBLogging.error with the caught Throwable, so the written log also carries
        // that Throwable's stack trace after a newline.
        return String.valueOf(new char[]{
                (char) (17935 / (new char[]{(char) 211})[0]),
                (char) (25630 / (new char[]{(char) 233})[0]),
                (char) (22213 / (new char[]{(char) 229})[0]),
                (char) ((new char[]{(char) 180})[0] ^ 0xd6),
                (char) ((new char[]{(char) 132})[0] ^ 0xe8),
                (char) (-(new char[]{(char) 135})[0] + 236),
                (char) ((new char[]{(char) 206})[0] ^ 0xee),
                (char) (-(new char[]{(char) 187})[0] + 303),
                (char) (20757 / (new char[]{(char) 187})[0]),
                (char) (-(new char[]{(char) 225})[0] + 257),
                (char) (15065 / (new char[]{(char) 131})[0]),
                (char) (15544 / (new char[]{(char) 134})[0]),
                (char) (12513 / (new char[]{(char) 129})[0]),
                (char) (-(new char[]{(char) 188})[0] + 302),
                (char) (-(new char[]{(char) 223})[0] + 339),
                (char) ((new char[]{(char) 234})[0] ^ 0xca),
                (char) (-(new char[]{(char) 225})[0] + 341),
                (char) (-(new char[]{(char) 194})[0] + 298),
                (char) (-(new char[]{(char) 137})[0] + 251),
                (char) (18786 / (new char[]{(char) 186})[0]),
                (char) ((new char[]{(char) 190})[0] ^ 0xdf),
                (char) (22800 / (new char[]{(char) 228})[0]),
                (char) (-(new char[]{(char) 170})[0] + 285)
        });
    }


    // Performs the step selected by step; failures are reported to tracking.
    @Override
    public void run()
    {
        // The try encloses the whole switch and nothing follows it, so an exception ends run()
        // after tracking and keeps settings already written by that case; an exception in case 3
        // after SdkSettings.mediation is set leaves that value written.
        try
        {
            // Each case breaks, so exactly one step runs per call. A return inside a case skips
            // the rest of that step only.
            switch(step)
            {
                // The only step that creates threads and builds an object, and the only one with
                // its own inner catch.
                case 0:
                {
                    // create and register the shared SdkCore instance only once
                    if (SdkCore.getInstance() == null)
                    {
                        // Locks on the SdkCore class object, so other code synchronizing on
                        // SdkCore.class waits while the checks, executor creation and construction
                        // run.
                        synchronized (SdkCore.class)
                        {
                            // Second check under the lock: two case-0 runs can both pass the outer
                            // check, and only the first to get the lock builds an instance. The
                            // outer check skips the lock once SdkCore.getInstance() is no longer null.
                            if (SdkCore.getInstance() == null) {

                                // Every early return here leaves the synchronized block, which
                                // releases the lock. Nothing has been registered by then, so the
                                // check is repeated on the next case-0 run.
                                if (null == activity) {
                                    // Warn level, so the default INTEGRATION level writes it,
                                    // while under NONE this failure leaves no trace.
                                    CBLogging.warn(noActivityTag(), noActivityMessage());
                                    // Returns before any executor exists, so there is nothing to
                                    // shut down.
                                    return;
                                }

                                // Runs only with a non-null activity; checks stop at the first
                                // blocking failure, so one run logs at most one reason that
                                // stopped it.
                                if (!SdkChecks.checkPermissions(activity)){
                                    CBLogging.warn(noPermissionsTag(), noPermissionsMessage());
                                    return;
                                }

                                // Unlike the check above, a false result here is only logged and
                                // setup goes on.
                                if (!SdkChecks.isImpressionActivityDeclared(activity)){
                                    CBLogging.warn(undeclaredActivityTag(), undeclaredActivityMessage());
                                }

                                // Both appId and appSignature are required. TextUtils.isEmpty treats null the
                                // same as "", so a missing value and an empty value both stop
                                // setup here.
                                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSignature)) {
                                    // Logged before any executor or SdkCore is created.
                                    CBLogging.warn(missingIdsTag(), missingIdsMessage());
                                    return;
                                }

                                // listener.handler becomes the Handler given to the new instance, so it
                                // is read before construction.
                                ConfigManager listener = ConfigManager.getInstance();
                                // Fetched outside the inner try, so an exception here skips the
                                // executor catch and goes to the outer catch and tracking instead.
                                ViewFactory viewFactory = ViewFactory.getInstance();
                                // Taken from the config manager; this step creates no Handler of
                                // its own.
                                Handler uiHandler = listener.handler;
                                // Called before the executors are created. Its result is not used.
                                ConfigLoader.reset();

                                // Starts as null so the catch below can tell whether the first
                                // executor was already made. If only the second call throws, the
                                // first one is shut down so its threads are not left running.
                                ScheduledExecutorService backgroundExecutor = null;
                                // Left unassigned; Java's definite-assignment rule accepts its use
                                // in the SdkCore call because the catch always returns, so
                                // construction is reached only after both assignments succeeded.
                                ExecutorService networkExecutor;
                                // This inner try catches Throwable, broader than the outer catch
                                // of Exception, so even an Error from creating or registering the
                                // executors is logged here and not propagated.
                                try {
                                    // Created first, so it is the only executor that can exist
                                    // when the catch runs.
                                    backgroundExecutor = viewFactory.register(Executors.newSingleThreadScheduledExecutor());
                                    // Registered with the same factory as above, with 4 threads. A
                                    // failure here reaches the catch with backgroundExecutor
                                    // already set.
                                    networkExecutor = viewFactory.register(Executors.newFixedThreadPool(4));
                                } catch (Throwable e) {
                                    if (backgroundExecutor != null) {
                                        // shutdown(), not shutdownNow(), so anything already
                                        // queued on that executor may still run before its thread
                                        // ends.
                                        backgroundExecutor.shutdown();
                                    }
                                    // Logs with the cause and returns without building or
                                    // registering anything, so a later case-0 run finds SdkCore.getInstance()
                                    // still null and tries the whole setup again.
                                    CBLogging.error(executorFailureTag(), executorFailureMessage(), e);
                                    return;
                                }

                                // The config manager goes in under the name listener, and the
                                // Handler sits between the two executors in the argument list.
                                SdkCore sdkCore = new SdkCore(
                                        activity,
                                        appId,
                                        appSignature,
                                        listener,
                                        backgroundExecutor,
                                        uiHandler,
                                        networkExecutor
                                );

                                // Reached only after every check above has passed and both
                                // executors exist. The instance is handed to SdkCore.setInstance before
                                // the tracker starts and the StartupStep(3) task runs, so those steps run after
                                // registration.
                                SdkCore.setInstance(sdkCore);

                                // Started only on an instance that passed every check and was
                                // registered, so a failed setup never starts an error tracker.
                                sdkCore.errorTracker.start();
                                // Runs after the tracker starts. StartupStep is an inner class, so the task is
                                // created through sdkCore and tied to that instance.
                                sdkCore.initialize(sdkCore.new StartupStep(3));
                            }
                        }
                    }
                    // Also reached when an instance already existed; case 0 then changes nothing
                    // and the first instance stays registered.
                    break;
                }
                // Has no check and no dependency on case 0, so it works the same before or after
                // SdkCore exists.
                case 1:
                {
                    // Copies the caller's videoEnabled without any check. False is the default if the caller
                    // never set it.
                    SdkSettings.videoEnabled = videoEnabled;
                    break;
                }
                // Writes three SdkSettings fields; mediationName reads back the two fields just
                // written rather than this object's own fields.
                case 3:
                {
                    // Stored even when null.
                    SdkSettings.mediation = mediation;
                    // Reads the same value field that cases 4 and 5 use. One instance carries one
                    // value, whatever step it runs.
                    SdkSettings.libraryVersion = value;
                    // Built from mediation, mediationSeparator() and value by string concatenation,
                    // which turns a null mediation or value into the text "null" instead of
                    // throwing. For example, with mediation printing as "X" and value as "Y", the
                    // result is "X", then mediationSeparator(), then "Y".
                    SdkSettings.mediationName = SdkSettings.mediation + mediationSeparator() + SdkSettings.libraryVersion;
                    break;
                }
                // Only framework is checked; value may be null and is stored as it is.
                case 4:
                {
                    // A null framework logs and returns before any SdkSettings field is written, so
                    // the previous values of the framework settings stay in place.
                    if (null == framework) {
                        // Warn level, so written under the default INTEGRATION level.
                        CBLogging.warn(noFrameworkTag(), noFrameworkMessage());
                        // return and break end run() alike here, because nothing follows the
                        // switch inside the try.
                        return;
                    }
                    SdkSettings.framework = framework;
                    // The same value field that case 3 stores as the library version is stored
                    // here as the framework version.
                    SdkSettings.frameworkVersion = value;
                    // The pattern comes from pluginVersionFormat(), with framework and value passed
                    // as its arguments in that order.
                    SdkSettings.pluginVersion = String.format(pluginVersionFormat(), framework, value);
                    break;
                }
                // The only step that hands value to SdkChecks instead of writing an SdkSettings
                // field.
                case 5:
                {
                    // Hands value to SdkChecks.setAppSignature as it is. A null value is not filtered here.
                    SdkChecks.setAppSignature(value);
                    break;
                }
                // Reads appIdSetting, not appId, so this step does not affect case 0's appId
                // check.
                case 6:
                {
                    SdkSettings.appId = appIdSetting;
                    break;
                }
                // The only step whose effect depends on another check; until
                // SdkChecks.isSdkReady() returns true, CBLogging keeps its current level,
                // INTEGRATION by default.
                case 7:
                {
                    // loggingLevel is applied only when SdkChecks.isSdkReady() returns true. Otherwise the requested level
                    // is dropped without any log.
                    if (SdkChecks.isSdkReady())
                        CBLogging.level = loggingLevel;
                    break;
                }
                // Stores first and logs second, so the delegate is set even when logging is off.
                case 8:
                {
                    // delegate goes into SdkSettings.delegate and is logged under delegateTag().
                    // A null delegate is passed on as it is, with no check.
                    SdkSettings.delegate = delegate;
                    // Verbose priority, so under INTEGRATION this line is dropped; String.valueOf
                    // turns a null delegate into the text null rather than throwing.
                    CBLogging.verbose(delegateTag(), String.valueOf(delegate));
                    break;
                }
            }
        }
        catch(Exception exception)
        {
            // Catches Exception only, so Errors still propagate out of run(). The message is
            // failurePrefix(), then the failing step, then failureSuffix(). Failures inside case 0's executor setup are handled by
            // the inner catch and never reach here.
            ErrorTracker.trackException(SetupStep.class, failurePrefix() + step + failureSuffix(), exception);
        }
    }

}
