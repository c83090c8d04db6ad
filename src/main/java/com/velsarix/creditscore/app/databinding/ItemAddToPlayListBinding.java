/*
 * Exposes the cancel button, the create button and the name EditText of the item_add_to_play_list
 * layout as final fields. An instance comes from an inflate overload, which builds the tree, or
 * from bind, which wraps a tree that already exists. The subclass fills the fields through the
 * protected constructor.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

@SuppressWarnings("unchecked")
public abstract class ItemAddToPlayListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final EditText etPlayListName;

  /**
   * The subclass passes the two buttons and the text field in this order. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ItemAddToPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnCreate, EditText etPlayListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.etPlayListName = etPlayListName;
  }

  @NonNull
  public static ItemAddToPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root (true) and only taking its layout
    // parameters (false).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddToPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_add_to_play_list and returns the binding typed as
    // this class.
    return ViewDataBinding.<ItemAddToPlayListBinding>inflateInternal(inflater, R.layout.item_add_to_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddToPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddToPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached, with no parent layout parameters.
    return ViewDataBinding.<ItemAddToPlayListBinding>inflateInternal(inflater, R.layout.item_add_to_play_list, null, false, component);
  }

  public static ItemAddToPlayListBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAddToPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_add_to_play_list, the layout id passed for the
    // lookup.
    return (ItemAddToPlayListBinding)bind(component, view, R.layout.item_add_to_play_list);
  }
}
