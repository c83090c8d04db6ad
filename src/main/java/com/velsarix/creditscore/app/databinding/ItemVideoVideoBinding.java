/*
 * Gives callers typed access to the six child views of one video row, built either by inflating
 * item_video_video or by wrapping an existing view. Each inflate and bind overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its component-taking twin.
 * That twin hands the layout id to the ViewDataBinding helpers, which construct
 * ItemVideoVideoBindingImpl, and that subclass fills the view fields once through the protected
 * constructor.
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
 * Typed handle on the views of R.layout.item_video_video, one row of a video list.
 */
public abstract class ItemVideoVideoBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so each field points at the same view for the life
   * of the binding.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Parameter order, not layout order, decides which view lands in which field: the subclass
   * passes img from slot 1 and imgDetail from slot 6.
   */
  protected ItemVideoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      ImageView imgDetail,
      TextView tvDuration,
      TextView tvFolderName,
      TextView tvName,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgDetail = imgDetail;
    this.tvDuration = tvDuration;
    this.tvFolderName = tvFolderName;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only supplies layout
   * params, as a list adapter needs.
   */
  @NonNull
  public static ItemVideoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoVideoBinding>inflateInternal(inflater, R.layout.item_video_video, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the row's root gets no layout params from a container.
   */
  @NonNull
  public static ItemVideoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoVideoBinding>inflateInternal(inflater, R.layout.item_video_video, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from item_video_video.
   */
  public static ItemVideoVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoVideoBinding)bind(component, view, R.layout.item_video_video);
  }
}
