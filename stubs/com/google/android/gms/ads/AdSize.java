package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: banner sizes in dp. */
public enum AdSize {
    BANNER(320, 50);

    public final int width;
    public final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
