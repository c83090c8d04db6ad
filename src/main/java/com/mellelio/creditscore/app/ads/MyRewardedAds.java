/*
 * Loads one ad from the chosen network when the object is built, and shows it on request through
 * showAds or automatically one second after loading. The one-argument constructor picks only
 * between AdMob and GreedyGame by Const.isAdmob, while the two-argument one picks among four
 * networks by SessionManager.adsType. The AdMob path loads an interstitial under getAdmobInt,
 * while GreedyGame, Max and Facebook load rewarded ads under rewarded ids. Callbacks report to a
 * single AdsListener through onClose after a reward or completion and after load or show failures.
 * An auto-shown ad is followed by one reload that is not shown.
 */
package com.mellelio.creditscore.app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.greedygame.core.models.general.AdErrors;
import com.greedygame.core.rewarded_ad.general.GGRewardedAd;
import com.greedygame.core.rewarded_ad.general.GGRewardedAdsEventListener;
import com.velsarix.creditscore.app.R;

public class MyRewardedAds {
    /**
     * The AdMob ad held here is an interstitial; it is non-null only between its onAdLoaded and
     * its dismissal, so showAds treats non-null as ready.
     */
    public InterstitialAd mInterstitialAd;
    GGRewardedAd ggRewardedAd;
    MaxRewardedAd maxRewardedAd;
    RewardedVideoAd fbRewardedVideoAd;
    SessionManager sessionManager;
    /**
     * Set only by the two-argument constructor; when true, the load callbacks schedule a show, and
     * the flag is cleared once the first auto-shown ad finishes.
     */
    private boolean isAutoShow = false;

    private Context context;

    public MyRewardedAds(Context context) {
        this.context = context;
        sessionManager = new SessionManager(context);
        // Unlike the two-argument constructor, this one ignores adsType, so Max and Facebook are
        // never loaded through it and isAutoShow stays false.
        if (Const.isAdmob) {
            initAds();
        } else {
            initGG();
        }
    }

    public MyRewardedAds(Context context, boolean isAutoShow) {
        this.context = context;
        sessionManager = new SessionManager(context);
        this.isAutoShow = isAutoShow;
        // adsType must not be null; an unmatched value loads nothing, and showAds then reaches the
        // Facebook branch, finds no ad and returns false.
        if (SessionManager.adsType.equals("admob")) {
            initAds();
        } else if (SessionManager.adsType.equals("gg")) {
            initGG();
        } else if (SessionManager.adsType.equals("max")) {
            initMax();
        } else if (SessionManager.adsType.equals("fb")) {
            initFB();
        }

    }

    private void initFB() {
        // Facebook and GreedyGame take their placement id from getAdmobReward, while Max reads
        // max_rewarded from resources.
        fbRewardedVideoAd = new RewardedVideoAd(context, sessionManager.getAdmobReward());
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                if (adsListener != null) {
                    // A load error is reported as onClose, so the caller is not left waiting.
                    adsListener.onClose();
                }
                Log.e("rewarded", "Rewarded video ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed!
                if (isAutoShow) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After the one-second delay, show is called only if the Activity is
                            // still alive and the ad object still exists.
                            if (!((Activity) context).isDestroyed())  {
                                if (fbRewardedVideoAd != null) {
                                    fbRewardedVideoAd.show();
                                }
                            }
                        }
                    }, 1000);
                }
                Log.d("rewarded", "Rewarded video ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
                Log.d("rewarded", "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("rewarded", "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.d("rewarded", "Rewarded video completed!");
                // Completion of the video, not its close, notifies the listener and triggers the
                // one reload without auto-show; onRewardedVideoClosed below only logs.
                if (adsListener != null) {
                    adsListener.onClose();
                }
                if (isAutoShow) {
                    isAutoShow = false;
                    initFB();
                }
            }

            @Override
            public void onRewardedVideoClosed() {
                Log.d("rewarded", "Rewarded video ad closed!");
            }
        };
        fbRewardedVideoAd.loadAd(
                fbRewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }

    private void initMax() {
        // getInstance receives the rewarded unit id and the Activity, so a context that is not an
        // Activity throws ClassCastException at the cast.
        maxRewardedAd = MaxRewardedAd.getInstance(context.getResources().getString(R.string.max_rewarded), (Activity) context);
        maxRewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (isAutoShow) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            maxRewardedAd.showAd();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            // Hiding does nothing here: the listener hears from a Max rewarded ad only through
            // onUserRewarded or a failure, so closing before the reward sends no onClose.
            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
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

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                // The reward is the close signal: the listener is told, and an auto-shown ad is
                // followed by one reload that is not shown automatically.
                if (adsListener != null) {
                    adsListener.onClose();
                }
                if (isAutoShow) {
                    isAutoShow = false;
                    initMax();
                }
            }
        });
        maxRewardedAd.loadAd();
    }

    private void initGG() {
        ggRewardedAd = new GGRewardedAd(context, sessionManager.getAdmobReward());
        ggRewardedAd.setListener(new GGRewardedAdsEventListener() {
            @Override
            public void onAdLoaded() {
                if (isAutoShow) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ggRewardedAd.show();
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

            // As with Max, closing the GreedyGame ad sends nothing; the listener call comes from
            // onReward below.
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onReward() {
                if (adsListener != null) {
                    adsListener.onClose();
                }

                if (isAutoShow) {
                    isAutoShow = false;
                    initGG();
                }
            }
        });
        ggRewardedAd.loadAd();
    }

    /**
     * A failure is reported through onClose, as on the other networks; mInterstitialAd stays null,
     * and showAds falls through. The ad's dismissal reaches the listener as onClose and lets the
     * spent ad go.
     */
    private void initAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                context,
                sessionManager.getAdmobInt(),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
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
                                    // wait may have shown and dismissed it, setting the field back
                                    // to null.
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
     * Read by each callback at the time it fires, so setting the listener after the constructor
     * still catches a load that is in progress.
     */
    AdsListener adsListener;

    public void setAdsListener(AdsListener adsListener) {
        this.adsListener = adsListener;
    }


    /**
     * Tries AdMob (only when Const.isAdmob holds and an ad is loaded), then GreedyGame, Max and
     * finally Facebook, and returns true once a show call is made. The last branch tests the
     * Activity before the ad, so a destroyed Activity and an absent Facebook ad both give false.
     * Example: with adsType "gg", the first branch fails on the null AdMob ad, and the GreedyGame
     * branch calls show and returns true whether or not its load has finished.
     */
    public boolean showAds() {
        boolean check = false;
        if (Const.isAdmob && mInterstitialAd != null) {
            mInterstitialAd.show((Activity) context);
            check = true;
        } else if (ggRewardedAd != null) {
            ggRewardedAd.show();
            check = true;
        } else if (maxRewardedAd != null) {
            maxRewardedAd.showAd();
            check = true;
        } else if (!((Activity) context).isDestroyed()) {
            if (fbRewardedVideoAd != null) {
                fbRewardedVideoAd.show();
                check = true;
            }
        }
        return check;

    }

    /**
     * onClose covers reward, completion and failure alike, so the caller learns only that it may
     * continue.
     */
    public interface AdsListener {
        void onFailed();

        void onClose();
    }

}
