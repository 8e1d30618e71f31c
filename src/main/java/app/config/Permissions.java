/*
 * Holds the name of one custom message permission as a string constant, nested in its own holder
 * class.
 */
package app.config;

/**
 * Permissions
 */
public final class Permissions {

    /**
     * permission
     */
    public static final class MessagePermission {
        public static final String messagePermission = "com.bravifen.appgame.skill.permission.C2D_MESSAGE";

    }
}
