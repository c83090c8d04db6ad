/*
 * Holds the five id-tagged views of the fragment_video_video layout as final fields: a layout
 * ImageView, the ad view, the RecyclerView, the top bar and the empty-state container. Instances
 * come from the inflate overloads, which create the tree, or from bind, which wraps an existing
 * tree. The overloads that take no component delegate to the deprecated ones with the default
 * component, and the subclass fills the fields through the protected constructor.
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
public abstract class FragmentVideoVideoBinding extends ViewDataBinding {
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
   * The subclass passes the views in this order after casting them from its mapped array.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentVideoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLayout, GGNativeAdView ggNative, RecyclerView rv, LinearLayout topbar,
      LinearLayoutCompat tvNoItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.ggNative = ggNative;
    this.rv = rv;
    this.topbar = topbar;
    this.tvNoItems = tvNoItems;
  }

  @NonNull
  public static FragmentVideoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root (true) or only takes its layout
    // parameters (false).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_video_video and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentVideoVideoBinding>inflateInternal(inflater, R.layout.fragment_video_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is detached and carries no parent layout parameters.
    return ViewDataBinding.<FragmentVideoVideoBinding>inflateInternal(inflater, R.layout.fragment_video_video, null, false, component);
  }

  public static FragmentVideoVideoBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentVideoVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_video_video, the layout id used for
    // the lookup.
    return (FragmentVideoVideoBinding)bind(component, view, R.layout.fragment_video_video);
  }
}
