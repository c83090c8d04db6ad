/*
 * Gives callers typed access to fifteen views of the player layout through final fields that a
 * subclass fills once. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_video_player, and both bind overloads wrap a view tree that already exists.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.velsarix.creditscore.app.R;

/**
 * Typed handle on the views of R.layout.activity_video_player: the player view, the gesture overlays, the audio-only panel and the ad panel.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final TextView centerInfo;

  @NonNull
  public final ImageView controlAnimationView;

  /**
   * Only the media3 PlayerView reference is held here; this class sets no player on it.
   */
  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final ImageView ivBrightness;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout lnrBrightness;

  @NonNull
  public final LinearLayout lnrVolume;

  @NonNull
  public final LinearLayout loutAudio;

  @NonNull
  public final RelativeLayout lytAds;

  @NonNull
  public final LinearLayout myBanner;

  /**
   * pbBrightness and pbVolume are plain ProgressBar views here; this class sets no range or level
   * on them.
   */
  @NonNull
  public final ProgressBar pbBrightness;

  @NonNull
  public final ProgressBar pbVolume;

  /**
   * A third ProgressBar, separate from the brightness and volume bars above.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass reorders the views
   * it found to match, so adding a view means changing both lists.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVideo,
      TextView centerInfo,
      ImageView controlAnimationView,
      PlayerView exoplayerView,
      ImageView ivBrightness,
      ImageView ivClose,
      ImageView ivVolume,
      LinearLayout lnrBrightness,
      LinearLayout lnrVolume,
      LinearLayout loutAudio,
      RelativeLayout lytAds,
      LinearLayout myBanner,
      ProgressBar pbBrightness,
      ProgressBar pbVolume,
      ProgressBar progress) {
    // The local field count goes to the base class, which sizes its table of observable listeners
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVideo = btnVideo;
    this.centerInfo = centerInfo;
    this.controlAnimationView = controlAnimationView;
    this.exoplayerView = exoplayerView;
    this.ivBrightness = ivBrightness;
    this.ivClose = ivClose;
    this.ivVolume = ivVolume;
    this.lnrBrightness = lnrBrightness;
    this.lnrVolume = lnrVolume;
    this.loutAudio = loutAudio;
    this.lytAds = lytAds;
    this.myBanner = myBanner;
    this.pbBrightness = pbBrightness;
    this.pbVolume = pbVolume;
    this.progress = progress;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated
    // player tree is also added to root.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is detached and gets no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from activity_video_player.
   */
  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_video_player.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
