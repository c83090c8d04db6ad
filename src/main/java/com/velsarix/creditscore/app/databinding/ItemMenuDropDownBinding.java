/*
 * Declares the typed binding for the drop-down menu item layout, which has no variables and no
 * named view fields. Its static methods either inflate R.layout.item_menu_drop_down through
 * inflateInternal or wrap a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding of R.layout.item_menu_drop_down. MenuAdapter finds its tv_title by id, so no view field is kept.
 */
public abstract class ItemMenuDropDownBinding extends ViewDataBinding {
  protected ItemMenuDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMenuDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the
    // view; with true, the inflater attaches it.
    return ViewDataBinding.<ItemMenuDropDownBinding>inflateInternal(inflater, R.layout.item_menu_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root element's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ItemMenuDropDownBinding>inflateInternal(inflater, R.layout.item_menu_drop_down, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from item_menu_drop_down.
   */
  public static ItemMenuDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuDropDownBinding)bind(component, view, R.layout.item_menu_drop_down);
  }
}
