package ads.cache;

/**
 * Constants for browser type.
 */
public enum BrowserType {
    /**
     * Internal browser type.
     */
    INTERNAL_BROWSER,
    /**
     * Webview type.
     */
    WEB_VIEW,
    /**
     * External/Standalone browser type.
     */
    EXTERNAL_BROWSER
}
