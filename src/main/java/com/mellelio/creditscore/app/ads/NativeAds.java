/*
 * A vertical, centred LinearLayout that, when inflated from XML, reads a layout choice from its
 * Ads styleable attribute and hands itself to a CustomNativeAds helper with the matching layout
 * resource. The helper is kept so it can be switched off when the view leaves the window. Built
 * from code with only a Context, the view reads no attributes and creates no helper.
 */
package com.mellelio.creditscore.app.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.velsarix.creditscore.app.R;

public class NativeAds extends LinearLayout {

    private Context context;
    CustomNativeAds customNativeAds;

    public NativeAds(Context context) {
        super(context);
        this.context = context;
    }

    public NativeAds(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        showAds(attrs);
    }

    public NativeAds(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        showAds(attrs);
    }

    public NativeAds(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        showAds(attrs);
    }

    private void showAds(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.Ads, 0, 0);
        // Index 0 is the first attribute of the Ads styleable. It must be set in XML, since a
        // missing attribute gives null and equals would then throw, and it is read before recycle
        // because the TypedArray must not be used afterwards.
        String layout = typedArray.getString(0);
        typedArray.recycle();
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        setMinimumWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // Only "big", "small" and "0" are recognised; any other value leaves customNativeAds null,
        // so no helper is created.
        if (layout.equals("big")) {
            customNativeAds = new CustomNativeAds(context, this, R.layout.admob_cat_cateroies);
        } else if (layout.equals("small")) {
            customNativeAds = new CustomNativeAds(context, this, R.layout.admob_native_new);
        } else if (layout.equals("0")) {
            customNativeAds = new CustomNativeAds(context, this, R.layout.admob_native_small);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers the code-only constructor and unrecognised layout values;
        // otherwise the helper's isEnabledAds flag is cleared on detach.
        if (customNativeAds != null) {
            customNativeAds.isEnabledAds = false;
        }
    }
}
