package ads.cache;

import android.content.DialogInterface;

/**
 * When a dialog is shown, calls hide on whatever id.z returns for the client's this$0, if that is
 * non-null; z is called twice.
 */
public final class CustomDialogShowListener implements DialogInterface.OnShowListener {
    public final com.flurry.sdk.ads.id.a_2 client;

    public CustomDialogShowListener(com.flurry.sdk.ads.id.a_2 client) {
        this.client = client;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (com.flurry.sdk.ads.id.z(this.client.this$0) != null) {
            com.flurry.sdk.ads.id.z(this.client.this$0).hide();
        }
    }
}
