/*
 * Inflates or wraps loader_layout and returns a binding whose only handle is its root view, since
 * no child fields are declared. The no-component overloads fill in
 * DataBindingUtil.getDefaultComponent() and defer to the component-taking ones. Those pass the
 * layout id to the ViewDataBinding helpers, which construct LoaderLayoutBindingImpl.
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
 * Binding of R.layout.loader_layout, a plain loading indicator. No view field is used.
 */
public abstract class LoaderLayoutBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the subclass gives 0, as there are no
   * observable fields to watch.
   */
  protected LoaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root set and attachToRoot false, the loader is sized by root's layout params without
    // being added to it.
    return ViewDataBinding.<LoaderLayoutBinding>inflateInternal(inflater, R.layout.loader_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LoaderLayoutBinding>inflateInternal(inflater, R.layout.loader_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from loader_layout.
   */
  public static LoaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoaderLayoutBinding)bind(component, view, R.layout.loader_layout);
  }
}
