/*
 * Exposes the TabLayout and ViewPager2 of the fragment_videos layout as final fields. Inflate
 * overloads build the tree, and bind overloads wrap an existing one. The subclass fills both
 * fields through the protected constructor.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velsarix.creditscore.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentVideosBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the tab bar and pager from the subclass in this order. _localFieldCount is passed to
   * ViewDataBinding as is.
   */
  protected FragmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLout = tabLout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root; if false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_videos and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, null, false, component);
  }

  public static FragmentVideosBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_videos, the layout id used for the lookup.
    return (FragmentVideosBinding)bind(component, view, R.layout.fragment_videos);
  }
}
