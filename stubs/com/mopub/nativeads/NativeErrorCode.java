package com.mopub.nativeads;

/** Stand-in for the MoPub SDK: why a native load failed. */
public enum NativeErrorCode {
    /**
     * The MoPub SDK has many more codes than this stub.
     */
    NETWORK_NO_FILL
}
