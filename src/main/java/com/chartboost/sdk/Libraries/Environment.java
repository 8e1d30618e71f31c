/*
 * Plain holder, filled once by its constructor, of the config manager, the app context and a
 * shared reference to the current SdkConfig.
 */
package com.chartboost.sdk.Libraries;

import android.content.Context;

import com.chartboost.sdk.Model.SdkConfig;
import com.chartboost.sdk.impl.ConfigManager;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What the impressions need of the running SDK: its settings, the app context and the config.
 */
public class Environment {

    public final ConfigManager configManager;
    public final Context context;
    /**
     * Holds the AtomicReference itself, not its value, so a config set through the same reference
     * elsewhere is seen here without rebuilding this object.
     */
    public final AtomicReference<SdkConfig> config;

    public Environment(ConfigManager configManager, Context context, AtomicReference<SdkConfig> config) {
        this.configManager = configManager;
        this.context = context;
        this.config = config;
    }
}
