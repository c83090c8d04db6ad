/*
 * Declares the binding for the offline player screen, with final references to fifteen views of
 * activity_offline_player: playback buttons, thumbnail, seek bar, time labels and action rows. It
 * also holds two bindable inputs, a view model and a track list adapter. Subclasses implement both
 * setters, and the getters here return the last stored value, which may be null. The static
 * inflate and bind methods follow the same pattern as the other screen bindings and differ only in
 * the layout id.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.adapters.LocalMusicAdapter;
import com.mellelio.creditscore.app.viewmodel.OfflinePlayerViewModel;

public abstract class ActivityOfflinePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivShuffle;

  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final LinearLayout lnrAddToPlayList;

  @NonNull
  public final LinearLayout lnrFav;

  @NonNull
  public final LinearLayout lnrShare;

  @NonNull
  public final RelativeLayout rltRepeat;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurSec;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSec;

  /**
   * Stored only through setViewModel in a subclass; it stays null until a caller supplies it.
   */
  @Bindable
  protected OfflinePlayerViewModel mViewModel;

  /**
   * A separate bindable input from the view model, set only through setLocalAdapter and null until
   * then.
   */
  @Bindable
  protected LocalMusicAdapter mLocalAdapter;

  /**
   * Several parameters share a type, so a subclass passing views in the wrong order would still
   * compile; the order must match the field assignments below.
   */
  protected ActivityOfflinePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMenu, ImageView ivNext, ImageView ivPlayPause,
      ImageView ivPrev, ImageView ivShuffle, ImageFilterView ivThumb, LinearLayout lnrAddToPlayList,
      LinearLayout lnrFav, LinearLayout lnrShare, RelativeLayout rltRepeat, SeekBar seekBar,
      TextView tvCurSec, TextView tvTitle, TextView tvTotalSec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrev = ivPrev;
    this.ivShuffle = ivShuffle;
    this.ivThumb = ivThumb;
    this.lnrAddToPlayList = lnrAddToPlayList;
    this.lnrFav = lnrFav;
    this.lnrShare = lnrShare;
    this.rltRepeat = rltRepeat;
    this.seekBar = seekBar;
    this.tvCurSec = tvCurSec;
    this.tvTitle = tvTitle;
    this.tvTotalSec = tvTotalSec;
  }

  public abstract void setViewModel(@Nullable OfflinePlayerViewModel viewModel);

  @Nullable
  public OfflinePlayerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLocalAdapter(@Nullable LocalMusicAdapter localAdapter);

  @Nullable
  public LocalMusicAdapter getLocalAdapter() {
    return mLocalAdapter;
  }

  @NonNull
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityOfflinePlayerBinding>inflateInternal(inflater, R.layout.activity_offline_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityOfflinePlayerBinding>inflateInternal(inflater, R.layout.activity_offline_player, null, false, component);
  }

  public static ActivityOfflinePlayerBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflinePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, and the cast assumes the view came from
    // activity_offline_player.
    return (ActivityOfflinePlayerBinding)bind(component, view, R.layout.activity_offline_player);
  }
}
