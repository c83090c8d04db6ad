/*
 * Gives typed access to the four views of the playlist picker dialog layout: a cancel button, a
 * search field, an add icon and a list. The static inflate and bind methods pass the layout
 * resource to the data binding library. The library creates the concrete subclass and assigns the
 * public final fields once, in the protected constructor. The layout declares no bound variables,
 * so these fields are the whole of this type's state.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsarix.creditscore.app.R;

public abstract class DialogPlayListsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final EditText etSearchPlayList;

  @NonNull
  public final ImageView ivAddPlayList;

  /**
   * The caller supplies its adapter and layout manager; nothing in this binding sets them.
   */
  @NonNull
  public final RecyclerView rvPlayList;

  protected DialogPlayListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, EditText etSearchPlayList, ImageView ivAddPlayList,
      RecyclerView rvPlayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etSearchPlayList = etSearchPlayList;
    this.ivAddPlayList = ivAddPlayList;
    this.rvPlayList = rvPlayList;
  }

  @NonNull
  public static DialogPlayListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the playlist dialog layout; when attachToRoot is true the view is added to root and
    // takes root's layout parameters.
    return ViewDataBinding.<DialogPlayListsBinding>inflateInternal(inflater, R.layout.dialog_play_lists, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlayListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogPlayListsBinding>inflateInternal(inflater, R.layout.dialog_play_lists, null, false, component);
  }

  public static DialogPlayListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayListsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPlayListsBinding)bind(component, view, R.layout.dialog_play_lists);
  }
}
