/*
 * Stand-in for the dots loader view of a library no registry here serves: a plain view in its
 * place on the splash screen.
 */
package com.agrawalsuneet.dotsloader.loaders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TashieLoader extends View {
    public TashieLoader(Context context) {
        super(context);
    }

    public TashieLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
