/*
 * Base type for item_video_tracks that exposes the row's select image ivSelect and its language
 * text tvLang as final fields. The subclass finds both views by id during mapping and passes them
 * to the constructor. The binding has no bindable variable and its rebind applies nothing, so
 * showing a track's label and its selected mark is left to the caller through these fields.
 * Instances come from the inflate overloads, which end in inflateInternal with this layout id, or
 * from bind.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

/**
 * Typed handle on the views of R.layout.item_video_tracks, one audio or subtitle track.
 */
public abstract class ItemVideoTracksBinding extends ViewDataBinding {
  /**
   * Not written by the binding; whatever marks the selected track must set this view's state
   * itself.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvLang;

  /**
   * The image view comes first; the subclass passes binding slot 2 (iv_select) and then slot 1
   * (tv_lang) to match.
   */
  protected ItemVideoTracksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect,
      TextView tvLang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvLang = tvLang;
  }

  @NonNull
  public static ItemVideoTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTracksBinding>inflateInternal(inflater, R.layout.item_video_tracks, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTracksBinding>inflateInternal(inflater, R.layout.item_video_tracks, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from item_video_tracks.
   */
  public static ItemVideoTracksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoTracksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoTracksBinding)bind(component, view, R.layout.item_video_tracks);
  }
}
