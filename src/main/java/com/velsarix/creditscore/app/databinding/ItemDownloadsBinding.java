/*
 * Gives row code typed access to the nine views of one item_downloads entry: three text views,
 * four image views, a progress bar and a frame layout. It declares no bindable variables, so all
 * row content is set by code through these fields. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.item_downloads. DataBindingUtil's default component is
 * filled in when none is passed.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

/**
 * Typed handle on the views of R.layout.item_downloads, one row of the download list.
 */
public abstract class ItemDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnPauseResume;

  @NonNull
  public final ImageView ivDownloadPause;

  @NonNull
  public final ImageView ivOptionMenu;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView selectedItem;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the nine views in this parameter order, which differs from their slot
   * order in the inflated tree. Several parameters share a type, so a swapped argument would still
   * compile yet point a field at the wrong view.
   */
  protected ItemDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnPauseResume,
      ImageView ivDownloadPause,
      ImageView ivOptionMenu,
      ImageView ivThumb,
      ProgressBar progressBar,
      ImageView selectedItem,
      TextView tvNetwork,
      TextView tvSize,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPauseResume = btnPauseResume;
    this.ivDownloadPause = ivDownloadPause;
    this.ivOptionMenu = ivOptionMenu;
    this.ivThumb = ivThumb;
    this.progressBar = progressBar;
    this.selectedItem = selectedItem;
    this.tvNetwork = tvNetwork;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false sizes the row by the parent's layout params
    // without adding it; the caller adds the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadsBinding>inflateInternal(inflater, R.layout.item_downloads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's own width and height attributes have no parent to resolve
    // against and are dropped.
    return ViewDataBinding.<ItemDownloadsBinding>inflateInternal(inflater, R.layout.item_downloads, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from item_downloads.
   */
  public static ItemDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDownloadsBinding)bind(component, view, R.layout.item_downloads);
  }
}
