/*
 * Gives typed access to the five speed choice text views of the dilog_speed layout, with no
 * bindable variables. The static inflate and bind methods pass R.layout.dilog_speed to the data
 * binding library, which builds the subclass. It hands the located views to the protected
 * constructor in the order normal, tv025x, tv05x, tv15x, tv2x, and the final fields are set only
 * there. Overloads without a component argument use the default component.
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
 * Typed handle on the speed choices of R.layout.dilog_speed.
 */
public abstract class DilogSpeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView normal;

  @NonNull
  public final TextView tv025x;

  @NonNull
  public final TextView tv05x;

  @NonNull
  public final TextView tv15x;

  @NonNull
  public final TextView tv2x;

  protected DilogSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView normal,
      TextView tv025x,
      TextView tv05x,
      TextView tv15x,
      TextView tv2x) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normal = normal;
    this.tv025x = tv025x;
    this.tv05x = tv05x;
    this.tv15x = tv15x;
    this.tv2x = tv2x;
  }

  @NonNull
  public static DilogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog view to root; false returns it detached, with root only
    // giving layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DilogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DilogSpeedBinding>inflateInternal(inflater, R.layout.dilog_speed, root, attachToRoot, component);
  }

  @NonNull
  public static DilogSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DilogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and has no parent layout parameters
    // until added.
    return ViewDataBinding.<DilogSpeedBinding>inflateInternal(inflater, R.layout.dilog_speed, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from dilog_speed.
   */
  public static DilogSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilogSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DilogSpeedBinding)bind(component, view, R.layout.dilog_speed);
  }
}
