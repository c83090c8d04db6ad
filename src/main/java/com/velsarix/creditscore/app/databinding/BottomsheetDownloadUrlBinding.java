/*
 * Gives callers typed access to five views of the bottomsheet_download_url layout: two text
 * buttons, an edit field, a close image and a loading row. Callers get an instance only through
 * the static inflate or bind methods, which hand the layout id to the data binding library. That
 * library builds the concrete subclass and passes the located views into the protected
 * constructor, where the final fields are set once. Overloads without a component argument forward
 * to the deprecated ones using DataBindingUtil's default component.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

/**
 * Typed handle on the views of R.layout.bottomsheet_download_url, the sheet where an address is typed for download.
 */
public abstract class BottomsheetDownloadUrlBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNormalDownload;

  @NonNull
  public final TextView btnWatchAd;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lnrLoading;

  /**
   * Called by the subclass once the views are located; _localFieldCount is how many observables
   * that subclass may watch for changes.
   */
  protected BottomsheetDownloadUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNormalDownload,
      TextView btnWatchAd,
      EditText etUrl,
      ImageView ivClose,
      LinearLayout lnrLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNormalDownload = btnNormalDownload;
    this.btnWatchAd = btnWatchAd;
    this.etUrl = etUrl;
    this.ivClose = ivClose;
    this.lnrLoading = lnrLoading;
  }

  @NonNull
  public static BottomsheetDownloadUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated sheet is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDownloadUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDownloadUrlBinding>inflateInternal(inflater, R.layout.bottomsheet_download_url, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDownloadUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDownloadUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no layout parameters from
    // a parent until the caller adds it somewhere.
    return ViewDataBinding.<BottomsheetDownloadUrlBinding>inflateInternal(inflater, R.layout.bottomsheet_download_url, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from bottomsheet_download_url.
   */
  public static BottomsheetDownloadUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDownloadUrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetDownloadUrlBinding)bind(component, view, R.layout.bottomsheet_download_url);
  }
}
