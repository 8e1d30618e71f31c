package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK: any loaded ad. */
public interface Ad {
}
