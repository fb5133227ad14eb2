package com.galdano.Setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Process-wide preferences, opened once by Builder.build().
 */
public final class Prefs {
    public static SharedPreferences prefs;

    public static final class Builder {
        private Context context;
        private int mode;
        private String prefsName;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        public void build() {
            prefs = useDefault ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(prefsName, mode);
        }
    }
}
