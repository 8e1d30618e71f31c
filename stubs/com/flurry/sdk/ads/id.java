package com.flurry.sdk.ads;

import android.webkit.WebChromeClient;

import java.util.ArrayList;
import java.util.List;

import ads.cache.VideoController;

/**
 * Stand-in for an outside ad SDK's full-screen web view host (its web content is not rebuilt):
 * it holds the progress view, the custom view and the chrome client that the dialog listeners use.
 */
public class id {

    public VideoController progress;
    public Object customView;
    public final List<String> hidden = new ArrayList<>();
    public final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onHideCustomView() {
            hidden.add("custom view");
        }
    };

    /** The client of the full-screen dialog, bound to its host. */
    public static class a_2 {
        public final id this$0;

        public a_2(id host) {
            this.this$0 = host;
        }
    }

    public static VideoController z(id host) {
        return host.progress;
    }

    public static String f(id host) {
        return "WebViewHost";
    }

    public static Object v(id host) {
        return host.customView;
    }

    public static WebChromeClient w(id host) {
        return host.chromeClient;
    }
}
