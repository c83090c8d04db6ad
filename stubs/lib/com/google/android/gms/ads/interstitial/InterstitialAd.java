/*
 * Stand-in for the Google Mobile Ads classes the app calls, whose API no served version has: a
 * network that cannot be reached. Every load fails through its callback on the main thread.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError("Network unreachable: " + adUnitId)));
    }

    /** No ad is ever loaded, so there is never one to show or dismiss. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    /** No ad is ever loaded, so there is never one to show. */
    public void show(Activity activity) {
    }
}
