/*
 * Base type for the item_small_native layout; it declares no fields or bindable variables, so it
 * offers only the ways to create or wrap that layout. The four inflate overloads differ only in
 * whether a parent with an attach flag or a binding component is given; those without a component
 * pass DataBindingUtil's default one, and all end in inflateInternal with this layout id. The bind
 * pair instead wraps an existing view.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

/**
 * Binding of R.layout.item_small_native, the ad row of the video lists. No view field is used.
 */
public abstract class ItemSmallNativeBinding extends ViewDataBinding {
  protected ItemSmallNativeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallNativeBinding>inflateInternal(inflater, R.layout.item_small_native, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<ItemSmallNativeBinding>inflateInternal(inflater, R.layout.item_small_native, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from item_small_native.
   */
  public static ItemSmallNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the lookup can map the view to this binding type.
    return (ItemSmallNativeBinding)bind(component, view, R.layout.item_small_native);
  }
}
