/*
 * Records each call by adding a tag to calls, in order. The static c, d and e return its three
 * views, f returns resumable, and j makes a new Player.
 */
package com.flurry.sdk.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ads.cache.VideoController;

/**
 * Stand-in for an outside ad SDK's video view (its player is not rebuilt): a frame with three
 * control views that records each call made on it, in order, in calls.
 */
public class hi extends FrameLayout {

    public VideoController k;
    public final List<String> calls = new ArrayList<>();
    public final View playButton;
    public final View pauseButton;
    public final View thumbnail;
    public int videoPosition;
    public boolean resumable;

    /** The player behind the view. */
    public class Player {
        public Player k() {
            calls.add("k");
            return this;
        }

        public void b(boolean value) {
            calls.add("b(" + value + ")");
        }
    }

    public hi(Context context) {
        super(context);
        playButton = new View(context);
        pauseButton = new View(context);
        thumbnail = new View(context);
        View controls = new View(context);
        k = new VideoController(controls);
    }

    public static void a(hi view) {
        view.calls.add("a");
    }

    public static void b(hi view) {
        view.calls.add("static b");
    }

    public static View c(hi view) {
        return view.playButton;
    }

    public static View d(hi view) {
        return view.pauseButton;
    }

    public static View e(hi view) {
        return view.thumbnail;
    }

    public static boolean f(hi view) {
        return view.resumable;
    }

    public static void g(hi view) {
        view.calls.add("g");
    }

    public static void h(hi view) {
        view.calls.add("h");
    }

    public static void i(hi view) {
        view.calls.add("static i");
    }

    public static Player j(hi view) {
        return view.new Player();
    }

    public void i() {
        calls.add("i");
    }

    public void b() {
        calls.add("b");
    }

    public void c(int position) {
        calls.add("c(" + position + ")");
    }

    public void R() {
        calls.add("R");
    }

    public int getVideoPosition() {
        return videoPosition;
    }
}
