package com.flurry.sdk.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an outside ad SDK's ad view (its rendering is not rebuilt): it records each call
 * made on it, in order, in calls.
 */
public class ie {

    public final List<String> calls = new ArrayList<>();

    public static String d() {
        return "AdView";
    }

    public void g() {
        calls.add("g");
    }

    public void x() {
        calls.add("x");
    }

    public void w() {
        calls.add("w");
    }
}
