/*
 * Declares the binding for the playlist track screen: typed final references to the views of
 * activity_musics_by_play_list, a bindable view model slot, and static factories that either
 * inflate that layout or bind an existing view. Setting the view model is left to the concrete
 * subclass, which also decides how the value reaches the views.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.viewmodel.MusicsByPlaylistViewModel;

public abstract class ActivityMusicsByPlayListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageView ivAddSong;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns whatever was last stored,
   * which may be null.
   */
  @Bindable
  protected MusicsByPlaylistViewModel mViewModel;

  protected ActivityMusicsByPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerContainer, ImageView ivAddSong, ImageView ivBack, ImageView ivDelete,
      LinearLayout toolBar, TextView tvTitle) {
    // The count tells the base class how many observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
    this.ivAddSong = ivAddSong;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MusicsByPlaylistViewModel viewModel);

  @Nullable
  public MusicsByPlaylistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMusicsByPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicsByPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent; when attachToRoot is false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMusicsByPlayListBinding>inflateInternal(inflater, R.layout.activity_musics_by_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicsByPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicsByPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityMusicsByPlayListBinding>inflateInternal(inflater, R.layout.activity_musics_by_play_list, null, false, component);
  }

  public static ActivityMusicsByPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicsByPlayListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the matching binding, and the cast assumes the view was inflated from
    // activity_musics_by_play_list.
    return (ActivityMusicsByPlayListBinding)bind(component, view, R.layout.activity_musics_by_play_list);
  }
}
