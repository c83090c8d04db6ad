/*
 * Stand-in for the GreedyGame ads SDK, which no registry here serves: a network that cannot be
 * reached. Only the members the app calls; every result is a failure, delivered on the main thread.
 */
package com.greedygame.core;

import android.content.Context;

public class AppConfig {
    final Context context;
    final String appId;

    private AppConfig(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public static class Builder {
        private final Context context;
        private String appId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(context, appId);
        }
    }
}
