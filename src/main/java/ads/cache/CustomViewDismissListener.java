package ads.cache;

import android.content.DialogInterface;
import android.util.Log;

/**
 * On dialog dismissal, logs at debug level under the tag from id.f, then calls onHideCustomView on
 * the object from id.w, but only when both id.v and id.w return non-null for the client's this$0.
 */
public final class CustomViewDismissListener implements DialogInterface.OnDismissListener {
    public final com.flurry.sdk.ads.id.a_2 client;

    public CustomViewDismissListener(com.flurry.sdk.ads.id.a_2 client) {
        this.client = client;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Logger.log(Log.DEBUG, com.flurry.sdk.ads.id.f(this.client.this$0), "customViewFullScreenDialog.onDismiss" +
                "()");
        if (!(com.flurry.sdk.ads.id.v(this.client.this$0) == null || com.flurry.sdk.ads.id.w(this.client.this$0) == null)) {
            com.flurry.sdk.ads.id.w(this.client.this$0).onHideCustomView();
        }
    }
}
