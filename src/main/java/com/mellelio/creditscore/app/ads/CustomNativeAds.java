/*
 * Starts one native ad request through the Facebook ads SDK when SessionManager.adsType is "fb",
 * using the placement id that SessionManager returns. The load is asynchronous, so the constructor
 * returns before any ad exists. The listener fills the NativeAds container only if isEnabledAds is
 * still true when the ad arrives.
 */
package com.mellelio.creditscore.app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.velsarix.creditscore.app.R;

import java.util.Collections;

/**
 * Loads one native ad from the network SessionManager.adsType names and, only when an ad arrives
 * while isEnabledAds is still set, shows it in the given NativeAds view with the given layout.
 * A failed load leaves the view empty.
 */
public class CustomNativeAds {
    /**
     * Package-visible so NativeAds can clear it. Once it is false, a late ad is dropped instead of
     * being inflated into the container.
     */
    boolean isEnabledAds = true;

    public CustomNativeAds(Context context, NativeAds nativeAds, int layoutRes) {
        // Any other ad type leaves the container empty and starts no request.
        if (!SessionManager.adsType.equals("fb")) {
            return;
        }
        NativeAd nativeAd = new NativeAd(context, new SessionManager(context).getAdmobNative());
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (!isEnabledAds) {
                    return;
                }
                // Inflated against nativeAds for its layout params but not attached.
                // removeAllViews then swaps out anything already shown, so only this ad stays.
                View adView = LayoutInflater.from(context).inflate(layoutRes, nativeAds, false);
                ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getAdHeadline());
                ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getAdBodyText());
                Button callToAction = adView.findViewById(R.id.ad_call_to_action);
                callToAction.setText(nativeAd.getAdCallToAction());
                nativeAds.removeAllViews();
                nativeAds.addView(adView);
                // The media view and only the call-to-action button are registered as the ad's
                // interactive parts.
                nativeAd.registerViewForInteraction(adView, (MediaView) adView.findViewById(R.id.ad_media),
                        Collections.singletonList(callToAction));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }
}
