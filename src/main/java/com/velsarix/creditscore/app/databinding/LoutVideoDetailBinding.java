/*
 * Gives typed access to the eight text views of lout_video_detail, including btnOk, and builds the
 * binding by inflating that layout or by wrapping a view already inflated from it. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to their
 * component-taking twins. Those call the ViewDataBinding helpers with the layout id, which
 * construct LoutVideoDetailBindingImpl, and that subclass fills every field once through the
 * protected constructor.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

/**
 * Typed handle on the views of R.layout.lout_video_detail, the details dialog of a video.
 */
public abstract class LoutVideoDetailBinding extends ViewDataBinding {
  /**
   * btnOk is typed TextView, so any click handling is set on a plain text view.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFolder;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvWidth;

  /**
   * Arguments follow field-name order, not the slot order of the layout mapping, so the subclass
   * must cast each slot into the matching position.
   */
  protected LoutVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk,
      TextView tvDate,
      TextView tvDuration,
      TextView tvFolder,
      TextView tvHeight,
      TextView tvPath,
      TextView tvSize,
      TextView tvWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvFolder = tvFolder;
    this.tvHeight = tvHeight;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
    this.tvWidth = tvWidth;
  }

  /**
   * With attachToRoot true the inflated view is added to root; false lets the caller add it later.
   */
  @NonNull
  public static LoutVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoutVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoutVideoDetailBinding>inflateInternal(inflater, R.layout.lout_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LoutVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoutVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root has no layout params until it is placed.
    return ViewDataBinding.<LoutVideoDetailBinding>inflateInternal(inflater, R.layout.lout_video_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from lout_video_detail.
   */
  public static LoutVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoutVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoutVideoDetailBinding)bind(component, view, R.layout.lout_video_detail);
  }
}
