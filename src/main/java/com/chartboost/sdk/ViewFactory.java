/*
 * A process-wide singleton that keeps every registered component in one list and returns arguments
 * unchanged so calls can be chained inline.
 */
package com.chartboost.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the SDK's components: register keeps each one the start builds, create hands out
 * the views the impressions need.
 */
public final class ViewFactory {

    private static final ViewFactory instance = new ViewFactory();
    public final List<Object> registered = new ArrayList<>();

    public static ViewFactory getInstance() {
        return instance;
    }

    /**
     * Returns its argument so a caller can register and assign in one expression; registering the
     * same object twice adds it twice.
     */
    public synchronized <T> T register(T component) {
        registered.add(component);
        return component;
    }

    public <T> T create(T view) {
        return view;
    }
}
