/*
 * Exposes five views of the video folder layout as final fields, so callers reach them without
 * findViewById. Every inflate and bind overload ends in the data binding library, which creates
 * the subclass that fills the fields. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsarix.creditscore.app.R;

/**
 * Typed handle on the views of R.layout.activity_video_folder, the list of the videos of one folder.
 */
public abstract class ActivityVideoFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses call this, passing the views they found in the inflated layout. The fields are
   * final, so each binding stays tied to one view tree.
   */
  protected ActivityVideoFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      ImageView btnLayout,
      ProgressBar progressBar,
      RecyclerView rv,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLayout = btnLayout;
    this.progressBar = progressBar;
    this.rv = rv;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which stays null unless the app has set one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater. With
    // true, the tree is also added to root.
    return ViewDataBinding.<ActivityVideoFolderBinding>inflateInternal(inflater, R.layout.activity_video_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated tree is detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityVideoFolderBinding>inflateInternal(inflater, R.layout.activity_video_folder, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from activity_video_folder.
   */
  public static ActivityVideoFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_video_folder.
    return (ActivityVideoFolderBinding)bind(component, view, R.layout.activity_video_folder);
  }
}
