/*
 * Loads one full-screen interstitial from the ad network named by SessionManager.adsType ("admob",
 * "gg", "max" or "fb") as soon as the object is built. The caller can then show it through
 * showAds, or have it shown automatically. Each init method creates the network's ad object,
 * registers callbacks and starts a load, and the callbacks report every close and every load or
 * show failure to the single AdsListener as onClose. With isAutoShow set, the ad is shown one
 * second after it loads. After that ad is dismissed, the flag is cleared and a fresh ad is loaded
 * for a later manual showAds call. The context must be an Activity wherever it is cast for showing
 * or for the Max constructor.
 */
package com.mellelio.creditscore.app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;
import com.greedygame.core.models.general.AdErrors;
import com.velsarix.creditscore.app.R;

public class MyInterstitialAds {
    /**
     * Holds the loaded AdMob ad: it is null until onAdLoaded and set back to null on dismissal, so
     * a non-null value means an unshown ad is ready.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Only the field for the network matching adsType is ever assigned and the others stay null,
     * which is what lets showAds reach the branch for the active network.
     */
    GGInterstitialAd gginterstitialAd;
    MaxInterstitialAd maxInterstitialAd;
    InterstitialAd fbInterstitialAd;
    SessionManager sessionManager;

    private Context context;
    /**
     * When true, each network's load callback schedules a show one second later; it is cleared
     * after the first auto-shown ad closes, so the reload that follows is not shown on its own.
     */
    private boolean isAutoShow = false;

    public MyInterstitialAds(Context context) {
        this.context = context;
        sessionManager = new SessionManager(context);
        // adsType is compared with equals, so it must not be null; a value matching none of the
        // four strings loads nothing, and showAds then returns false.
        if (SessionManager.adsType.equals("admob")) {
            initAds();
        } else if (SessionManager.adsType.equals("gg")) {
            initGG();
        } else if (SessionManager.adsType.equals("max")) {
            initMax();
        } else if (SessionManager.adsType.equals("fb")) {
            initFb();
        }
    }

    public MyInterstitialAds(Context context, boolean isAutoShow) {
        this.context = context;
        sessionManager = new SessionManager(context);
        // The flag is stored before the init call because the load callbacks read it when they
        // fire.
        this.isAutoShow = isAutoShow;
        if (SessionManager.adsType.equals("admob")) {
            initAds();
        } else if (SessionManager.adsType.equals("gg")) {
            initGG();
        } else if (SessionManager.adsType.equals("max")) {
            initMax();
        } else if (SessionManager.adsType.equals("fb")) {
            initFb();
        }
    }

    private void initFb() {
        // The same getAdmobInt value is the placement id for the Facebook, GreedyGame and AdMob
        // loads; only Max reads its id from a string resource.
        fbInterstitialAd = new InterstitialAd(context, sessionManager.getAdmobInt());
        fbInterstitialAd.loadAd(
                fbInterstitialAd.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                if (adsListener != null) {
                                    adsListener.onClose();
                                }
                                // Clearing the flag before initFb makes the replacement ad load
                                // without showing; otherwise every dismissal would load and show
                                // another ad in a loop.
                                if (isAutoShow) {
                                    isAutoShow = false;
                                    initFb();
                                }
                            }

                            @Override
                            public void onError(Ad ad, AdError error) {
                                // A load error is also reported as onClose, so a waiting caller
                                // carries on instead of waiting for an ad that will not appear.
                                Log.e("TAG", "onError: " + error.getErrorMessage());
                                if (adsListener != null) {
                                    adsListener.onClose();
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                if (isAutoShow) {
                                    // The show waits one second on a Handler, and the isDestroyed
                                    // check keeps show from being called on an Activity that
                                    // finished during the wait.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!((Activity) context).isDestroyed()) {
                                                fbInterstitialAd.show();
                                            }
                                        }
                                    }, 1000);

                                }

                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        })
                        .build());
    }

    private void initMax() {
        // The ad unit id comes from the max_interstitial resource and the constructor needs the
        // Activity itself, so a context that is not an Activity fails here with
        // ClassCastException.
        maxInterstitialAd = new MaxInterstitialAd(context.getResources().getString(R.string.max_interstitial), (Activity) context);
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (isAutoShow) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            maxInterstitialAd.showAd();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // onAdHidden is the Max dismissal callback: it notifies the listener, then reloads
                // once without showing if the ad was auto-shown.
                if (adsListener != null) {
                    adsListener.onClose();
                }
                if (isAutoShow) {
                    isAutoShow = false;
                    initMax();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Load and display failures both become onClose so the caller's flow continues.
                if (adsListener != null) {
                    adsListener.onClose();
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (adsListener != null) {
                    adsListener.onClose();
                }
            }
        });
        maxInterstitialAd.loadAd();
    }

    private void initGG() {
        // The GreedyGame ad is created with the interstitial id from getAdmobInt and loaded right
        // after its listener is set, so no callback is missed.
        gginterstitialAd = new GGInterstitialAd(context, sessionManager.getAdmobInt());
        gginterstitialAd.setListener(new GGInterstitialEventsListener() {
            @Override
            public void onAdLoaded() {
                if (isAutoShow) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gginterstitialAd.show();
                        }
                    }, 1000);

                }
            }

            @Override
            public void onAdLoadFailed(AdErrors error) {
                if (adsListener != null) {
                    adsListener.onClose();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdShowFailed() {
                if (adsListener != null) {
                    adsListener.onClose();
                }
            }

            @Override
            public void onAdClosed() {
                // Closing, load failure and show failure all end in onClose; only closing also
                // triggers the single reload after an auto-show.
                if (adsListener != null) {
                    adsListener.onClose();
                }
                if (isAutoShow) {
                    isAutoShow = false;
                    initGG();
                }
            }
        });
        gginterstitialAd.loadAd();
    }

    /**
     * The AdMob ad only arrives in onAdLoaded. Until then mInterstitialAd is null and showAds
     * falls through to the other branches. Its dismissal reaches the listener as onClose and lets
     * the spent ad go.
     */
    private void initAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                context,
                sessionManager.getAdmobInt(),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd = null;
                                if (adsListener != null) {
                                    adsListener.onClose();
                                }
                            }
                        });
                        if (isAutoShow) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The ad is checked again because a showAds call during the
                                    // one-second wait may already have shown and dismissed it,
                                    // leaving the field null.
                                    if (mInterstitialAd != null && !((Activity) context).isDestroyed()) {
                                        mInterstitialAd.show((Activity) context);
                                    }
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if (adsListener != null) {
                            adsListener.onClose();
                        }
                    }
                }
        );
    }

    /**
     * The callbacks read this field when they fire, not when they are registered, so a listener
     * set right after the constructor still receives onClose for a load in progress.
     */
    AdsListener adsListener;

    public void setAdsListener(AdsListener adsListener) {
        this.adsListener = adsListener;
    }

    /**
     * Shows the first available ad in the fixed order AdMob, GreedyGame, Max, Facebook, and
     * returns whether a show call was made. AdMob needs both Const.isAdmob and a loaded ad, but
     * the other three branches test only that the ad object exists, not that its load finished.
     * Example: with adsType "max", mInterstitialAd and gginterstitialAd are null, so the Max
     * branch calls showAd and the method returns true.
     */
    public boolean showAds() {
        boolean check = false;
        if (Const.isAdmob && mInterstitialAd != null) {
            mInterstitialAd.show((Activity) context);
            check = true;
        } else if (gginterstitialAd != null) {
            gginterstitialAd.show();
            check = true;
        } else if (maxInterstitialAd != null) {
            maxInterstitialAd.showAd();
            check = true;
        } else if (fbInterstitialAd != null) {
            // Facebook is the one branch that can return false with its ad object present: if the
            // Activity is destroyed, nothing is shown.
            if (!((Activity) context).isDestroyed()) {
                fbInterstitialAd.show();
                check = true;
            }
        }
        return check;

    }

    /**
     * Every callback in this class reports through onClose, whether the ad closed, failed to load
     * or failed to show.
     */
    public interface AdsListener {
        void onFailed();

        void onClose();
    }

}
