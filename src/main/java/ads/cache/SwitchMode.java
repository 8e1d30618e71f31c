package ads.cache;

import android.annotation.SuppressLint;

public enum SwitchMode {
    LEGACY,
    SWITCH;

    /**
     * Get the SwitchMode from string.
     *
     * @param switchMode to convert, case-insensitive
     * @return the mode whose name matches the string
     */
    @SuppressLint("DefaultLocale")
    public static SwitchMode fromName(String switchMode) {
        // Throws IllegalArgumentException for an unknown name and NullPointerException for null.
        return valueOf(switchMode.toUpperCase());
    }
}
