/*
 * Gives typed access to six views of the download sheet through final fields that a subclass fills
 * from the inflated layout. The inflate overloads create the tree from
 * R.layout.bottomsheet_download, and the bind overloads wrap a tree that already exists. Only the
 * deprecated forms take an explicit binding component.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

/**
 * Typed handle on the views of R.layout.bottomsheet_download, the sheet that offers a linked file for download.
 */
public abstract class BottomsheetDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNormalDownload;

  @NonNull
  public final TextView btnWatchAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lnrLoading;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in alphabetical field order. The subclass passes slot 6 as btnNormalDownload
   * and slot 1 as tvTitle, so both lists must change together.
   */
  protected BottomsheetDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNormalDownload,
      TextView btnWatchAd,
      ImageView ivClose,
      LinearLayout lnrLoading,
      TextView tvSize,
      TextView tvTitle) {
    // The local field count only sizes the base class's listener table, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNormalDownload = btnNormalDownload;
    this.btnWatchAd = btnWatchAd;
    this.ivClose = ivClose;
    this.lnrLoading = lnrLoading;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomsheetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the sheet's tree
    // is also added to root.
    return ViewDataBinding.<BottomsheetDownloadBinding>inflateInternal(inflater, R.layout.bottomsheet_download, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the caller adds the returned root.
    return ViewDataBinding.<BottomsheetDownloadBinding>inflateInternal(inflater, R.layout.bottomsheet_download, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from bottomsheet_download.
   */
  public static BottomsheetDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottomsheet_download.
    return (BottomsheetDownloadBinding)bind(component, view, R.layout.bottomsheet_download);
  }
}
