/*
 * The actions an ad may request, from notifying the user to MRAID expand, collapse, video playback
 * and open.
 */
package ads.cache;

/**
 * Actions an ad can ask for.
 */
public enum AdAction {
    AC_NOTIFY_USER,
    AC_NEXT_FRAME,
    AC_CLOSE_AD,
    AC_MRAID_DO_EXPAND,
    AC_MRAID_DO_COLLAPSE,
    AC_VERIFY_URL,
    AC_MRAID_PLAY_VIDEO,
    AC_MRAID_OPEN
}
