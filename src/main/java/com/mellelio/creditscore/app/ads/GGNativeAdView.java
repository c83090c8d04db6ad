package com.mellelio.creditscore.app.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velsarix.creditscore.app.R;

/**
 * The native ad slot of the video pages and of the paused player. initAds loads one ad into it
 * through CustomNativeAds; while nothing is served it stays empty.
 */
public class GGNativeAdView extends FrameLayout {

    private CustomNativeAds customNativeAds;

    /**
     * Made from code (the paused player's ad panel), the view loads its ad at once.
     */
    public GGNativeAdView(Context context) {
        super(context);
        initAds();
    }

    /**
     * From a layout, the view waits for its page to call initAds.
     */
    public GGNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads once; later calls keep the ad already asked for.
     */
    public void initAds() {
        if (customNativeAds != null) {
            return;
        }
        NativeAds nativeAds = new NativeAds(getContext());
        addView(nativeAds);
        customNativeAds = new CustomNativeAds(getContext(), nativeAds, R.layout.admob_native_new);
        // NativeAds clears isEnabledAds when it leaves the window, as it does for its own ads.
        nativeAds.customNativeAds = customNativeAds;
    }
}
