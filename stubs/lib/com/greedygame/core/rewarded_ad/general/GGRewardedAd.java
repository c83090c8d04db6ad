/*
 * Stand-in for the GreedyGame ads SDK, which no registry here serves: a network that cannot be
 * reached. Only the members the app calls; every result is a failure, delivered on the main thread.
 */
package com.greedygame.core.rewarded_ad.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.greedygame.core.models.general.AdErrors;

public class GGRewardedAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private GGRewardedAdsEventListener listener;

    public GGRewardedAd(Context context, String unitId) {
    }

    public void setListener(GGRewardedAdsEventListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            if (listener != null) listener.onAdLoadFailed(AdErrors.NETWORK_UNREACHABLE);
        });
    }

    /** Nothing was loaded, so nothing shows and no reward is given. */
    public void show() {
        main.post(() -> {
            if (listener != null) listener.onAdShowFailed();
        });
    }
}
