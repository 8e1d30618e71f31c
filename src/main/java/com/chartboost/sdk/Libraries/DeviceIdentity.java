/*
 * Reads ANDROID_ID once at construction and keeps it in id, turning a null result into an empty
 * string so id is never null.
 */
package com.chartboost.sdk.Libraries;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's identifier, sent with each request: the Android id, or "" where there is none.
 */
public class DeviceIdentity {

    public final String id;

    public DeviceIdentity(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.id = androidId == null ? "" : androidId;
    }
}
