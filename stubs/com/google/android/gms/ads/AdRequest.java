package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: one ad request. Error code 3 is no fill. */
public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
