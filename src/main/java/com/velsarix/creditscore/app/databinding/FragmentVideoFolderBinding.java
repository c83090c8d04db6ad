/*
 * Exposes the four id-tagged views of the fragment_video_folder layout as final fields, so callers
 * can reach them without findViewById. Callers get an instance in one of two ways: an inflate
 * overload builds a new view tree from the layout, and bind wraps a tree that already exists. In
 * both cases the concrete subclass hands the views to the protected constructor.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.ads.GGNativeAdView;

@SuppressWarnings("unchecked")
public abstract class FragmentVideoFolderBinding extends ViewDataBinding {
  @NonNull
  public final GGNativeAdView ggNative;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final LinearLayoutCompat tvNoItems;

  /**
   * The subclass passes the views in this parameter order, and each is stored once.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentVideoFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGNativeAdView ggNative, RecyclerView rv, LinearLayout topbar,
      LinearLayoutCompat tvNoItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ggNative = ggNative;
    this.rv = rv;
    this.topbar = topbar;
    this.tvNoItems = tvNoItems;
  }

  @NonNull
  public static FragmentVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload. With
    // attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoFolderBinding>inflateInternal(inflater, R.layout.fragment_video_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the inflated root gets no parent layout parameters until some
    // container adds it.
    return ViewDataBinding.<FragmentVideoFolderBinding>inflateInternal(inflater, R.layout.fragment_video_folder, null, false, component);
  }

  public static FragmentVideoFolderBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentVideoFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_video_folder, since that layout id is what
    // the lookup is keyed on.
    return (FragmentVideoFolderBinding)bind(component, view, R.layout.fragment_video_folder);
  }
}
