/*
 * Stand-in for the GreedyGame ads SDK, which no registry here serves: a network that cannot be
 * reached. Only the members the app calls; every result is a failure, delivered on the main thread.
 */
package com.greedygame.core.interstitial.general;

import com.greedygame.core.models.general.AdErrors;

public interface GGInterstitialEventsListener {
    void onAdLoaded();

    void onAdLoadFailed(AdErrors error);

    void onAdOpened();

    void onAdShowFailed();

    void onAdClosed();
}
