/*
 * Turns touches on the video player view into player controls: single taps toggle the controller
 * and system bars, a double tap toggles play/pause, vertical swipes change music volume on the
 * right half or window brightness on the left half, and horizontal drags seek. onTouch is the
 * entry point. It passes each event to the GestureDetector from setGestureDetector, which calls
 * back onSingleTapConfirmed, onDoubleTap and onScroll, and then to dispatchSeekTouchEvent, which
 * tracks raw coordinates for seeking. The pbVolume and pbBrightness bars hold the swipe level, and
 * their max equals maxGestureLength, so progress / maxGestureLength gives a 0..1 fraction.
 * isMoving ties a volume/brightness scroll to its ACTION_UP, where the overlays are hidden.
 */
package com.mellelio.creditscore.app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ActivityVideoPlayerBinding;

import java.util.Formatter;
import java.util.Locale;

/**
 * setGestureDetector must be called before the first onTouch, because onTouch uses gestureDetector
 * without a null check.
 */
class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    /**
     * mTouchAction is reset to ACTION_NONE on each ACTION_DOWN, and doSeekTouch switches it to
     * ACTION_SEEK. Once it is set, every later move in the same gesture keeps seeking.
     */
    private static final int ACTION_NONE = 0;
    private static final int ACTION_SEEK = 3;

    /**
     * Static, so each new listener overwrites it with the application context's AudioManager; all
     * volume work uses STREAM_MUSIC.
     */
    public static AudioManager audioManager;
    private final StringBuilder formatBuilder;
    private final Formatter formatter;
    private ActivityVideoPlayerBinding binding;
    private int mTouchAction;
    private float mVol;
    /**
     * Raw Y at ACTION_DOWN. Vertical drift away from it slows seeking in dispatchSeekTouchEvent.
     */
    private float mInitTouchY;
    /**
     * 75% of the shorter side of the video surface in pixels, and the max of both bars. It stays 0
     * until the surface's first layout.
     */
    private int maxGestureLength;
    private int widthScreen;
    private boolean swipeVB;
    private boolean isMoving;
    Context context;
    /**
     * Scratch objects that Timeline.getWindow fills in canSeek; they are reused rather than kept
     * as results.
     */
    private Timeline.Window window;
    private Timeline.Window currentWindow;
    private ImageView controlAnimationView;
    private ValueAnimator controlViewAnimator;

    GestureDetector gestureDetector;

    /**
     * Most gesture state is set up only in the layout listener below, so it runs again each time
     * the video surface changes size.
     */
    public PlayerGestureListener(Context context, ActivityVideoPlayerBinding binding) {
        this.context = context;
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.binding = binding;
        this.controlAnimationView = binding.controlAnimationView;
        mTouchAction = ACTION_NONE;
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        window = new Timeline.Window();
        binding.exoplayerView.getVideoSurfaceView().addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
                -> {
            // Example: a 1080x1920 surface gives min(1080, 1920) * 0.75 = 810.
            maxGestureLength = (int) (Math.min(right - left, bottom - top) * 0.75f);
            binding.pbVolume.setMax(maxGestureLength);
            binding.pbBrightness.setMax(maxGestureLength);
            // Runs after the new max is set, so the bars are scaled to the current volume and
            // brightness against it.
            setInitialGestureValues();
            // widthScreen is only set here, when not in popup mode and the context is an Activity.
            // Until then it stays 0, and onVolumeBrightnessScroll treats almost every swipe as a volume swipe.
            if (!isPopup) {
                DisplayMetrics outMetrics = new DisplayMetrics();
                // This returns from the layout callback only, leaving widthScreen unchanged.
                if (!(context instanceof Activity)) return;
                WindowManager windowManager = ((Activity) context).getWindowManager();
                windowManager.getDefaultDisplay().getMetrics(outMetrics);
                widthScreen = outMetrics.widthPixels;
            }
        });
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    private float mAudioMax;
    private boolean swipe = false;
    /**
     * While true, taps toggle only the controller and leave the system bars as they are.
     */
    private boolean isPopup = false;

    /**
     * Shorter display side in pixels, set lazily on the first dispatchSeekTouchEvent. A vertical
     * move must exceed 5% of it to re-anchor.
     */
    private int mSurfaceYDisplayRange = 0;
    private boolean mIsFirstBrightnessGesture = false;

    /**
     * Example: volume 7 of 15 with a bar max of 810 gives progress (int)(810 * 7/15) = 378.
     */
    private void setInitialGestureValues() {
        if (audioManager != null) {
            final float currentVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            final float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            final float volumeValue = currentVolume / maxVolume;
            binding.pbVolume.setProgress((int) (binding.pbVolume.getMax() * volumeValue));
            // The window's own brightness (0..1), or the system's (0..255) while the window sets none.
            float brightnessValue = ((Activity) context).getWindow().getAttributes().screenBrightness;
            // A negative value means the window overrides nothing. The system setting is then
            // scaled to 0..1, and 255 is used if it cannot be read, so 128 gives about 0.50.
            if (brightnessValue < 0)
                brightnessValue = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
            binding.pbBrightness.setProgress((int) (binding.pbBrightness.getMax() * brightnessValue));
        }
    }

    /**
     * -1 means no gesture is being tracked. ACTION_DOWN sets them and ACTION_UP resets them.
     */
    float touchX = -1, touchY = -1;

    /**
     * This fires only when no second tap follows, so a double tap toggles playback without also
     * toggling the controller. The event passed is the tap's down event, which is the only kind
     * onTouchEvent acts on.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        onTouchEvent(e);
        return super.onSingleTapConfirmed(e);
    }

    private void hideSystemUI() {
        if (!(context instanceof Activity)) return;
        View decorView = ((Activity) context).getWindow().getDecorView();
        // Clears the low-profile bit and adds fullscreen, hidden navigation and sticky immersive,
        // keeping all other flags already set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                & ~View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void showSystemUI() {
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        View decorView = activity.getWindow().getDecorView();
        // Replaces every flag, so the bars reappear while the layout still extends under the
        // status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Returns false and changes nothing if the controller is disabled, there is no player, or the
     * event is not ACTION_DOWN. Otherwise it flips the controller's visibility.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (!binding.exoplayerView.getUseController() || binding.exoplayerView.getPlayer() == null
                || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (binding.exoplayerView.isControllerFullyVisible()) {
            binding.exoplayerView.hideController();
            if (!isPopup) {
                hideSystemUI();
            }
        } else {
            maybeShowController(true);
            if (!isPopup) {
                binding.exoplayerView.showController();
                showSystemUI();
            }
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Flips play/pause by toggling playWhenReady.
        if (binding.exoplayerView.getPlayer() != null) {
            binding.exoplayerView.getPlayer().setPlayWhenReady(!binding.exoplayerView.getPlayer().getPlayWhenReady());
        }
        return true;
    }

    /**
     * iconId -1 fades out whatever icon is showing. Any other id shows that icon and either fades
     * it in (alpha 0→1, scale 1→1.4, 500 ms) or flashes it out when goneOnEnd is true (alpha 1→0,
     * scale 1→1.8, 1000 ms).
     */
    public void showAndAnimateControl(final int iconId, final boolean goneOnEnd) {
        // end() jumps the previous animation to its final values and runs its end listener, so its
        // visibility change lands before the new animation starts.
        if (controlViewAnimator != null && controlViewAnimator.isRunning()) {
            controlViewAnimator.end();
        }
        if (iconId == -1) {
            if (binding.exoplayerView.findViewById(R.id.controlAnimationView).getVisibility() != View.VISIBLE)
                return;
            //hide
            controlViewAnimator = ObjectAnimator.ofPropertyValuesHolder(controlAnimationView, PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1.4f, 1f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.4f, 1f)).setDuration(300);
            controlViewAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    controlAnimationView.setVisibility(View.GONE);
                }
            });
            controlViewAnimator.start();
            return;
        }
        final float scaleFrom = 1f, scaleTo = goneOnEnd ? 1.8f : 1.4f;
        final float alphaFrom = goneOnEnd ? 1f : 0f, alphaTo = goneOnEnd ? 0f : 1f;
        controlViewAnimator = ObjectAnimator.ofPropertyValuesHolder(controlAnimationView, PropertyValuesHolder.ofFloat(View.ALPHA,
                alphaFrom, alphaTo), PropertyValuesHolder.ofFloat(View.SCALE_X, scaleFrom, scaleTo),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleFrom, scaleTo)).setDuration(goneOnEnd ? 1000 : 500);
        controlViewAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (goneOnEnd) {
                    controlAnimationView.setVisibility(View.GONE);
                } else {
                    controlAnimationView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Made visible before start, because a GONE view would not show the alpha animation.
        controlAnimationView.setVisibility(View.VISIBLE);
        controlAnimationView.setImageDrawable(ContextCompat.getDrawable(context, iconId));
        controlViewAnimator.start();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // onVolumeBrightnessScroll returns "false" or "true,true". Anything longer than 5 chars is
        // split at the comma: the first part is the return value and the second sets isMoving,
        // which makes onTouch call onScrollEnd on ACTION_UP.
        String result = onVolumeBrightnessScroll(e1, e2, distanceX, distanceY);
        if (result.length() > 5) {
            int commaIndex = result.indexOf(",");
            // For "true,true" commaIndex is 4, so isMoving becomes true and onScroll returns true.
            isMoving = Boolean.valueOf(result.substring(commaIndex + 1, result.length()));
            return Boolean.valueOf(result.substring(0, result.indexOf(",")));
        } else {
            return Boolean.valueOf(result);
        }
    }

    private void onScrollEnd() {
        endVolumeBrightnessScroll();
    }

    /**
     * Animates out whichever overlay is visible and hides the controller. onTouch calls this on
     * the ACTION_UP that ends a scroll.
     */
    public void endVolumeBrightnessScroll() {
        swipe = false;
        if (binding.lnrVolume.getVisibility() == View.VISIBLE)
            AnimationUtils.animateView(binding.lnrVolume, AnimationUtils.Type.SCALE_AND_ALPHA, false, 200L, 200L);
        if (binding.lnrBrightness.getVisibility() == View.VISIBLE)
            AnimationUtils.animateView(binding.lnrBrightness, AnimationUtils.Type.SCALE_AND_ALPHA, false, 200L, 200L);
        binding.exoplayerView.hideController();
    }

    /**
     * distanceY is the previous Y minus the current Y, so swiping up gives a positive value and
     * raises the level.
     */
    public String onVolumeBrightnessScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Only vertical swipes longer than 40px adjust volume or brightness
        if (Math.abs(e2.getY() - e1.getY()) <= 40 || Math.abs(distanceX) > Math.abs(distanceY)
                || binding.exoplayerView.getPlayer().getPlaybackState() == Player.STATE_ENDED)
            return "false";
        binding.pbVolume.setVisibility(View.VISIBLE);
        swipe = true;
        // Integer half width: with widthScreen 1080, a swipe starting at x > 540 changes volume.
        if (e1.getX() > widthScreen / 2) {
            // The bar clamps progress to 0..max. The int cast drops fractions, so moves of under 1
            // px per callback change nothing.
            binding.pbVolume.incrementProgressBy((int) distanceY);
            final float progress = (float) binding.pbVolume.getProgress() / maxGestureLength;
            // Example: progress 405 of 810 = 0.5, and with 15 steps (int)(15 * 0.5) = 7.
            final int newVolume = (int) (maxVolume * progress);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
            // The first call sets the volume silently. Only if the stream does not then report
            // newVolume is it set again with FLAG_SHOW_UI, which shows the system volume panel.
            if (newVolume != audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_SHOW_UI);
            }
            int resId;
            if (progress <= 0f) resId = R.drawable.ic_volume_off_white_72dp;
            else if (progress < 0.25) resId = R.drawable.ic_volume_mute_white_72dp;
            else if (progress < 0.75) resId = R.drawable.ic_volume_down_white_72dp;
            else resId = R.drawable.ic_volume_up_white_72dp;
            binding.ivVolume.setImageResource(resId);
            if (binding.lnrVolume.getVisibility() != View.VISIBLE)
                AnimationUtils.animateView(binding.lnrVolume, AnimationUtils.Type.SCALE_AND_ALPHA, true, 200L);
            // Only one overlay stays visible, so switching sides hides the other one.
            if (binding.lnrBrightness.getVisibility() == View.VISIBLE) binding.lnrBrightness.setVisibility(View.GONE);
        } else {
            binding.pbBrightness.incrementProgressBy((int) distanceY);
            final float progress = (float) binding.pbBrightness.getProgress() / maxGestureLength;
            final Activity activity = (Activity) context;
            final WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            // The 0..1 fraction becomes this window's own brightness, overriding the system level
            // while the window is shown.
            layoutParams.screenBrightness = progress;
            activity.getWindow().setAttributes(layoutParams);
            int resId;
            if (progress < 0.25) resId = R.drawable.ic_brightness_low_white_72dp;
            else if (progress < 0.75) resId = R.drawable.ic_brightness_medium_white_72dp;
            else resId = R.drawable.ic_brightness_high_white_72dp;
            binding.ivBrightness.setImageResource(resId);
            if (binding.lnrBrightness.getVisibility() != View.VISIBLE)
                AnimationUtils.animateView(binding.lnrBrightness, AnimationUtils.Type.SCALE_AND_ALPHA, true, 200L);
            if (binding.lnrVolume.getVisibility() == View.VISIBLE) binding.lnrVolume.setVisibility(View.GONE);
        }
        return "true,true";
    }

    /**
     * Consumes every event. The detector runs first so that onScroll can set isMoving before the
     * ACTION_UP check below.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        dispatchSeekTouchEvent(event, 0);
        if (event.getAction() == MotionEvent.ACTION_UP && isMoving) {
            isMoving = false;
            onScrollEnd();
        }
        return true;
    }

    /**
     * Tracks one gesture from ACTION_DOWN to ACTION_UP and turns horizontal drags into seek
     * previews and a final seek. It returns true once the gesture has become a seek.
     */
    public boolean dispatchSeekTouchEvent(MotionEvent rawEvent, float seekTime) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        if (mSurfaceYDisplayRange == 0)
            mSurfaceYDisplayRange = Math.min(dm.widthPixels, dm.heightPixels);
        float touchRegionRatio;
        float yChangeBrightness = 0, xChangeBrightness = 0;
        if (touchX != -1 && touchY != -1) {
            yChangeBrightness = rawEvent.getRawY() - touchY;
            xChangeBrightness = rawEvent.getRawX() - touchX;
        }
        // Vertical-to-horizontal movement since the anchor. With no horizontal change it is
        // Infinity, or NaN when both are 0; NaN fails the > 2 test, so that move is treated as a
        // seek.
        final float ratio = Math.abs(yChangeBrightness / xChangeBrightness);
        // touchX is re-anchored only on large vertical moves, so for a horizontal drag this is the
        // whole distance since ACTION_DOWN.
        float xChangeSeek = rawEvent.getRawX() - touchX;
        final float pixelsPerInch = dm.xdpi;
        final float inchesForSeek = xChangeSeek / pixelsPerInch;
        // Example: 400 px at 400 xdpi is 1 inch, or 2.54 cm.
        final float cmForSeek = inchesForSeek * 2.54f;
        // Vertical drift from the down point, measured in inches.
        final float cmTouchY = Math.abs(mInitTouchY - rawEvent.getRawY()) / pixelsPerInch;
        final float scrollFovYRatio = (cmTouchY + 0.5f) * 2;
        // This is the seek divisor: no drift gives (0 + 0.5) * 2 = 1, and 1 inch of drift gives 3.
        // Drifting up or down therefore makes seeking finer.
        final float ratioChangeSlideToSkip = Math.max(1.0f, scrollFovYRatio);
        switch (rawEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchAction = ACTION_NONE;
                touchX = rawEvent.getRawX();
                mVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                touchY = mInitTouchY = rawEvent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves more than twice as vertical as horizontal, in a gesture that is not
                // already seeking, only re-anchor once they pass 5% of the short side (54 px on a
                // 1080 px side). Smaller ones return false.
                if (mTouchAction != ACTION_SEEK && ratio > 2.0f) {
                    touchRegionRatio = Math.abs(yChangeBrightness / mSurfaceYDisplayRange);
                    if (touchRegionRatio >= 0.05) {
                        touchX = rawEvent.getRawX();
                        touchY = rawEvent.getRawY();
                    } else {
                        return false;
                    }
                } else {
                    // Preview only: seek false updates the on-screen target time without moving
                    // the player.
                    doSeekTouch(Math.round(ratioChangeSlideToSkip), cmForSeek, false);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTouchAction == ACTION_SEEK) {
                    // On release the same drag is applied for real with seek true.
                    doSeekTouch(Math.round(ratioChangeSlideToSkip), cmForSeek, true);
                }
                if (mTouchAction != ACTION_NONE) {
                    binding.lnrVolume.setVisibility(View.GONE);
                    binding.lnrBrightness.setVisibility(View.GONE);
                    binding.centerInfo.setVisibility(View.GONE);
                    swipeVB = false;
                }
                // Clears the anchor so the next gesture's deltas start fresh.
                touchX = -1;
                touchY = -1;
                break;
        }
        return mTouchAction != ACTION_NONE;
    }

    /**
     * True only for a seekable current window in a non-live timeline. An empty timeline, or a
     * dynamic last window, counts as live.
     */
    private boolean canSeek() {
        currentWindow = new Timeline.Window();
        Player player = binding.exoplayerView.getPlayer();
        Timeline timeline = null;
        if (player != null) timeline = binding.exoplayerView.getPlayer().getCurrentTimeline();
        boolean canSeek = timeline != null && !timeline.isEmpty()
                && timeline.getWindow(binding.exoplayerView.getPlayer().getCurrentMediaItemIndex(), currentWindow).isSeekable;
        boolean isLive = binding.exoplayerView.getPlayer().getCurrentTimeline().isEmpty() || binding.exoplayerView.getPlayer().getCurrentTimeline().getWindow(binding.exoplayerView.getPlayer().getCurrentTimeline().getWindowCount() - 1, window).isDynamic;
        return canSeek && !isLive;
    }

    /**
     * gestureSize is the horizontal drag in cm (negative when leftward) and coef is the divisor
     * from dispatchSeekTouchEvent.
     */
    public void doSeekTouch(int coef, float gestureSize, boolean seek) {
        binding.exoplayerView.hideController();
        // Gives way while a volume or brightness overlay is showing.
        if (binding.lnrVolume.getVisibility() == View.VISIBLE
                || binding.lnrBrightness.getVisibility() == View.VISIBLE)
            return;
        if (coef == 0)
            coef = 1;
        // Drags under 1 cm do nothing, and the negated test also rejects NaN.
        if (!(Math.abs(gestureSize) >= 1) || !canSeek())
            return;
        if (mTouchAction == ACTION_NONE || mTouchAction == ACTION_SEEK) {
            mTouchAction = ACTION_SEEK;
            final long length = binding.exoplayerView.getPlayer().getDuration();
            long time = binding.exoplayerView.getPlayer().getCurrentPosition();

            // Example: 2 cm with coef 1 gives (2/8)^4 * 600000 + 3000 = 5343 ms, and 4 cm gives
            // 40500 ms (13500 with coef 3). The sign follows the direction of the drag.
            int gesturePosDiff = (int) (Math.signum(gestureSize) * ((Math.pow(gestureSize / 8f, 4) * 600000) + 3000) / coef);
            // Both clamps keep the target within 0..length.
            if (gesturePosDiff > 0 && gesturePosDiff + time > length)
                gesturePosDiff = (int) (length - time);
            if (gesturePosDiff < 0 && gesturePosDiff + time < 0)
                gesturePosDiff = (int) -time;
            // Duration must be known and positive; C.TIME_UNSET is negative, so unknown lengths
            // never seek.
            if (seek && length > 0) {
                seek(gesturePosDiff + time);
                swipeVB = false;
            }
            if (length > 0)
                setFastForwardOrRewind(time + gesturePosDiff, gesturePosDiff > 0 ? R.drawable.ic_action_av_fast_forward : R.drawable.ic_action_av_fast_rewind);
        }
    }

    private void seek(long newPos) {
        if (binding.exoplayerView.getPlayer() != null)
            binding.exoplayerView.getPlayer().seekTo(newPos);
    }

    private void maybeShowController(boolean isForced) {
    }

    private void setFastForwardOrRewind(long progress,int icon) {
        binding.centerInfo.setVisibility(View.VISIBLE);
        binding.centerInfo.setText(generateFastForwardOrRewindTxt(progress));
        binding.centerInfo.setTextColor(ContextCompat.getColor(context, R.color.app_color));
        binding.centerInfo.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, icon), null, null);
    }

    /**
     * Builds "target / duration", for example "01:02 / 10:00", and colours the target part with
     * the theme accent.
     */
    private CharSequence generateFastForwardOrRewindTxt(long progress) {
        long duration = binding.exoplayerView.getPlayer() == null ? 0 : binding.exoplayerView.getPlayer().getDuration();
        String progressTime = stringForTime(progress);
        String durationTime = stringForTime(duration);
        String text = progressTime + " / " + durationTime;
        // The span ends at the slash, so it covers the target time and its trailing space.
        int indexOfSpace = text.indexOf("/");
        SpannableString spannable = new SpannableString(text);
        // Reads colorAccent through the context's theme. getColor falls back to 0, which is
        // transparent, if the attribute is unset.
        TypedArray typedArray = context.obtainStyledAttributes(new TypedValue().data, new int[]{R.attr.colorAccent});
        int color = typedArray.getColor(0, 0);
        typedArray.recycle();
        spannable.setSpan(new ForegroundColorSpan(color), 0, indexOfSpace, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Rounds to the nearest second, and TIME_UNSET shows as 0. For example, 61500 ms gives "01:02"
     * and 3725000 ms gives "1:02:05"; hours appear only when they are non-zero.
     */
    public String stringForTime(long timeMs) {
        if (timeMs == C.TIME_UNSET) {
            timeMs = 0;
        }
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        // formatter appends into formatBuilder, so clearing it keeps earlier results out of the
        // string returned.
        formatBuilder.setLength(0);
        return hours > 0
                ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }
}
