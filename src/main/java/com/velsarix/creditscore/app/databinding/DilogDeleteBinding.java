/*
 * Gives typed access to the no and yes text views of the dilog_delete layout; no bindable
 * variables are declared. Instances come only from the static inflate and bind methods, which pass
 * R.layout.dilog_delete to the data binding library. It builds the subclass and passes the located
 * views to the protected constructor. Overloads without a component argument use DataBindingUtil's
 * default component.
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
 * Typed handle on the buttons of R.layout.dilog_delete, the dialog that clears the recent videos.
 */
public abstract class DilogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  protected DilogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNo,
      TextView btnYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @NonNull
  public static DilogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog view to root; false returns it detached, with root only
    // giving layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DilogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DilogDeleteBinding>inflateInternal(inflater, R.layout.dilog_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DilogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DilogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and has no parent layout parameters
    // until added.
    return ViewDataBinding.<DilogDeleteBinding>inflateInternal(inflater, R.layout.dilog_delete, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from dilog_delete.
   */
  public static DilogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DilogDeleteBinding)bind(component, view, R.layout.dilog_delete);
  }
}
