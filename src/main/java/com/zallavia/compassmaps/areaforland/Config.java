package com.zallavia.compassmaps.areaforland;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measuring settings: the chosen units, stored by index under their keys.
 */
public class Config {

    private final SharedPreferences storage;

    private Config(SharedPreferences storage) {
        this.storage = storage;
    }

    public static Config getInstance(Context context) {
        return new Config(getConfigStorage(context));
    }

    public static SharedPreferences getConfigStorage(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * The unit stored under the key; m² when none is.
     */
    public Unit getDefaultUnit(String key) {
        return Unit.values()[storage.getInt(key, 0)];
    }
}
