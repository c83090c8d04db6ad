/*
 * Stand-in for the GreedyGame ads SDK, which no registry here serves: a network that cannot be
 * reached. Only the members the app calls; every result is a failure, delivered on the main thread.
 */
package com.greedygame.core.interstitial.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.greedygame.core.models.general.AdErrors;

public class GGInterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private GGInterstitialEventsListener listener;

    public GGInterstitialAd(Context context, String unitId) {
    }

    public void setListener(GGInterstitialEventsListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            if (listener != null) listener.onAdLoadFailed(AdErrors.NETWORK_UNREACHABLE);
        });
    }

    /** Nothing was loaded, so nothing shows. */
    public void show() {
        main.post(() -> {
            if (listener != null) listener.onAdShowFailed();
        });
    }
}
