package ads.cache;

import java.util.Locale;

public enum SwitchMode {
    LEGACY,
    SWITCH;

    /**
     * Get the SwitchMode from string.
     *
     * @param switchMode to convert, case-insensitive
     * @return the mode whose name matches the string
     */
    public static SwitchMode fromName(String switchMode) {
        // Throws IllegalArgumentException for an unknown name and NullPointerException for null.
        // Upper-casing in the root locale keeps an 'i' an 'I' whatever the device's language.
        return valueOf(switchMode.toUpperCase(Locale.ROOT));
    }
}
