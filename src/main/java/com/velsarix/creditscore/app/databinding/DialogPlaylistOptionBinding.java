/*
 * Gives typed access to the rename, delete and cancel buttons of the playlist options dialog and
 * holds the PlayList whose name the layout shows. Instances come from the static inflate or bind
 * methods, which pass the layout resource to the data binding library. The library builds the
 * concrete subclass and fills the button fields through the protected constructor. The PlayList is
 * stored in mSimpleData and changed only through the abstract setSimpleData, whose subclass
 * schedules the view update.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.modal.offline.PlayList;

public abstract class DialogPlaylistOptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnRename;

  /**
   * Null until setSimpleData or setVariable assigns it; while it is null, the title text is bound
   * to null.
   */
  @Bindable
  protected PlayList mSimpleData;

  protected DialogPlaylistOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, AppCompatButton btnDelete, AppCompatButton btnRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnRename = btnRename;
  }

  public abstract void setSimpleData(@Nullable PlayList simpleData);

  @Nullable
  public PlayList getSimpleData() {
    return mSimpleData;
  }

  @NonNull
  public static DialogPlaylistOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaylistOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the options dialog layout to the library; attachToRoot decides whether the inflated
    // view is added to root.
    return ViewDataBinding.<DialogPlaylistOptionBinding>inflateInternal(inflater, R.layout.dialog_playlist_option, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlaylistOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaylistOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPlaylistOptionBinding>inflateInternal(inflater, R.layout.dialog_playlist_option, null, false, component);
  }

  public static DialogPlaylistOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type; the layout id lets the library choose the matching
   * concrete binding.
   */
  @Deprecated
  public static DialogPlaylistOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPlaylistOptionBinding)bind(component, view, R.layout.dialog_playlist_option);
  }
}
