/*
 * Stand-in for the Google Mobile Ads classes the app calls, whose API no served version has: a
 * network that cannot be reached. Every load fails through its callback on the main thread.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
