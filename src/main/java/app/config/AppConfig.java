/*
 * Fixed build settings held as compile-time constants, which the compiler copies into any code
 * that reads them, so a change needs a rebuild.
 */
package app.config;

/**
 * Config
 */
public final class AppConfig {

    public static final boolean debug = false;
    public static final String packageName = "com.bravifen.appgame.skill";
    public static final String buildType = "release";
    public static final String lastTag = "last";

    public static final int versionCode = 4;
    public static final String versionName = "1.0.4";
    public static final String appKey = "YOUR_APP_KEY";

}
