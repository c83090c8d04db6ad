/*
 * Base type for the item_video_folder layout that exposes its two text views, tvName and tvCount,
 * as final fields set once by the constructor. The subclass finds both views by id while mapping
 * the layout and hands them in; no bindable variable exists, so callers set their text directly.
 * Instances come from the inflate overloads, which all end in inflateInternal with this layout id,
 * or from bind on an existing view.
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
 * Typed handle on the views of R.layout.item_video_folder, one row of the folder list.
 */
public abstract class ItemVideoFolderBinding extends ViewDataBinding {
  /**
   * Nothing in the binding writes to it, so its text stays as the caller last set it.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Takes tvCount before tvName; the subclass passes the views from binding slots 2 and 1 in that
   * order, so swapping them would put the count view in the name field.
   */
  protected ItemVideoFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoFolderBinding>inflateInternal(inflater, R.layout.item_video_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoFolderBinding>inflateInternal(inflater, R.layout.item_video_folder, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from item_video_folder.
   */
  public static ItemVideoFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoFolderBinding)bind(component, view, R.layout.item_video_folder);
  }
}
