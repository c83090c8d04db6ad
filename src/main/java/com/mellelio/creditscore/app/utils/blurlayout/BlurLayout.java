package com.mellelio.creditscore.app.utils.blurlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Full-window root of the playlist dialogs. It dims what lies behind the dialog panel, unless the
 * layout gives it a background of its own.
 */
public class BlurLayout extends FrameLayout {

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(0x99000000);
        }
    }
}
