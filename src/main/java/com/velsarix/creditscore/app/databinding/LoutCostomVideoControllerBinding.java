/*
 * Produces the binding for lout_costom_video_controller by inflating it or by wrapping an existing
 * view of that layout; only the root is exposed, as no child view fields are declared. Each
 * overload lacking a component argument supplies DataBindingUtil.getDefaultComponent() to its
 * component-taking counterpart. That counterpart passes the layout id to the ViewDataBinding
 * helpers, which construct LoutCostomVideoControllerBindingImpl.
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
 * Binding of R.layout.lout_costom_video_controller. VideoPlayerActivity finds the controls by id inside the player view, so no view field is kept.
 */
public abstract class LoutCostomVideoControllerBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected LoutCostomVideoControllerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoutCostomVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoutCostomVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is set and attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<LoutCostomVideoControllerBinding>inflateInternal(inflater, R.layout.lout_costom_video_controller, root, attachToRoot, component);
  }

  @NonNull
  public static LoutCostomVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoutCostomVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<LoutCostomVideoControllerBinding>inflateInternal(inflater, R.layout.lout_costom_video_controller, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from lout_costom_video_controller.
   */
  public static LoutCostomVideoControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, since the layout id chooses which binding class is
   * built.
   */
  @Deprecated
  public static LoutCostomVideoControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoutCostomVideoControllerBinding)bind(component, view, R.layout.lout_costom_video_controller);
  }
}
