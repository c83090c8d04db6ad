/*
 * Stand-in for the GreedyGame ads SDK, which no registry here serves: a network that cannot be
 * reached. Only the members the app calls; every result is a failure, delivered on the main thread.
 */
package com.greedygame.core;

import android.os.Handler;
import android.os.Looper;

import com.greedygame.core.interfaces.GreedyGameAdsEventsListener;
import com.greedygame.core.models.general.InitErrors;

public class GreedyGameAds {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void initWith(AppConfig config, GreedyGameAdsEventsListener listener) {
        MAIN.post(() -> listener.onInitFailed(InitErrors.NETWORK_UNREACHABLE));
    }
}
