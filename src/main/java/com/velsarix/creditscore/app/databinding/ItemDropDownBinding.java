/*
 * Wraps an item_drop_down view in a binding that exposes no typed view fields and no variables, so
 * callers reach its views through the root view. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.item_drop_down. DataBindingUtil's default component is
 * filled in when none is given.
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
 * Binding of R.layout.item_drop_down. SortTypeAdapter finds its tv_title by id, so no view field is kept.
 */
public abstract class ItemDropDownBinding extends ViewDataBinding {
  /**
   * Takes only the root and the local field count, because there are no view fields to fill.
   */
  protected ItemDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params size the root without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownBinding>inflateInternal(inflater, R.layout.item_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is detached and has no parent-supplied layout params.
    return ViewDataBinding.<ItemDropDownBinding>inflateInternal(inflater, R.layout.item_drop_down, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from item_drop_down.
   */
  public static ItemDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDropDownBinding)bind(component, view, R.layout.item_drop_down);
  }
}
