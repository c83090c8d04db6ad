package com.mellelio.creditscore.app.activity;

import android.view.View;

/**
 * Shows or hides a view with an animation: entering makes it visible and grows it in, exiting
 * shrinks it out and leaves it GONE.
 */
public class AnimationUtils {

    public enum Type {
        SCALE_AND_ALPHA
    }

    public static void animateView(View view, Type type, boolean enterOrExit, long duration) {
        animateView(view, type, enterOrExit, duration, 0);
    }

    public static void animateView(View view, Type type, boolean enterOrExit, long duration, long delay) {
        view.animate().cancel();
        if (enterOrExit) {
            view.setAlpha(0f);
            view.setScaleX(.8f);
            view.setScaleY(.8f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration).setStartDelay(delay)
                    .withEndAction(null).start();
        } else {
            view.animate().alpha(0f).scaleX(.8f).scaleY(.8f).setDuration(duration).setStartDelay(delay)
                    .withEndAction(() -> view.setVisibility(View.GONE)).start();
        }
    }
}
