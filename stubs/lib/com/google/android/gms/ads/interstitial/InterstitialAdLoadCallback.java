/*
 * Stand-in for the Google Mobile Ads classes the app calls, whose API no served version has: a
 * network that cannot be reached. Every load fails through its callback on the main thread.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
