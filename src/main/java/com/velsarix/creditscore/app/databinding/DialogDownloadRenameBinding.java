/*
 * Gives typed access to the views of the rename dialog layout and holds the PlayList bound to it.
 * Callers get an instance from one of the static inflate overloads or from bind on a view that is
 * already inflated. Each path passes the layout resource to the data binding library, which builds
 * the concrete subclass and fills the public view fields through the protected constructor. The
 * PlayList is written only through the abstract setter, so the subclass decides whether a new
 * value starts a rebind.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.modal.offline.PlayList;

public abstract class DialogDownloadRenameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final EditText etPlayListName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getPlayList; it stays null until setPlayList or setVariable assigns it.
   */
  @Bindable
  protected PlayList mPlayList;

  protected DialogDownloadRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnDone, EditText etPlayListName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.etPlayListName = etPlayListName;
    this.tvTitle = tvTitle;
  }

  public abstract void setPlayList(@Nullable PlayList playList);

  @Nullable
  public PlayList getPlayList() {
    return mPlayList;
  }

  /**
   * Uses the library's default binding component, so callers need not supply one.
   */
  @NonNull
  public static DialogDownloadRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadRenameBinding>inflateInternal(inflater, R.layout.dialog_download_rename, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogDownloadRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadRenameBinding>inflateInternal(inflater, R.layout.dialog_download_rename, null, false, component);
  }

  /**
   * Wraps a view already inflated from the rename dialog layout instead of inflating a new one.
   */
  public static DialogDownloadRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadRenameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDownloadRenameBinding)bind(component, view, R.layout.dialog_download_rename);
  }
}
