/*
 * Holds the six id-tagged views of the fragment_video_recent layout as final fields: two
 * ImageViews, the ad view, the RecyclerView, the top bar and the empty-state container. Static
 * inflate overloads create a new tree from the layout, and bind overloads wrap a tree already
 * inflated from it. The subclass supplies the views through the protected constructor, and the
 * overloads without a component argument delegate to the deprecated ones using the default
 * component.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public abstract class FragmentVideoRecentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnLayout;

  @NonNull
  public final GGNativeAdView ggNative;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final LinearLayoutCompat tvNoItems;

  /**
   * The views arrive in this parameter order from the subclass, which picks each one out of its
   * mapped array. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentVideoRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, ImageView btnLayout, GGNativeAdView ggNative, RecyclerView rv,
      LinearLayout topbar, LinearLayoutCompat tvNoItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnLayout = btnLayout;
    this.ggNative = ggNative;
    this.rv = rv;
    this.topbar = topbar;
    this.tvNoItems = tvNoItems;
  }

  @NonNull
  public static FragmentVideoRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree becomes a child of root; with false, root only lends its
    // layout parameters to the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_video_recent and returns the binding typed as
    // this class.
    return ViewDataBinding.<FragmentVideoRecentBinding>inflateInternal(inflater, R.layout.fragment_video_recent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout
    // parameters until added somewhere.
    return ViewDataBinding.<FragmentVideoRecentBinding>inflateInternal(inflater, R.layout.fragment_video_recent, null, false, component);
  }

  public static FragmentVideoRecentBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentVideoRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from fragment_video_recent, since that layout id keys the
    // lookup.
    return (FragmentVideoRecentBinding)bind(component, view, R.layout.fragment_video_recent);
  }
}
