/*
 * Gives typed access to the six toolbar and navigation views of the main screen layout, along with
 * static ways to obtain it. The inflate overloads build the layout and its binding together, while
 * the bind overloads wrap a view tree that is already inflated. Every overload ends in the
 * ViewDataBinding library, which creates the concrete subclass and fills the fields through the
 * protected constructor.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

/**
 * Typed handle on the views of R.layout.activity_main: the toolbar actions and the navigation items. The page container and footer_container are found by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddPlayList;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView navMusic;

  @NonNull
  public final TextView navSetting;

  @NonNull
  public final TextView navVideos;

  /**
   * The concrete subclass passes each view it found in the inflated tree, and the final fields
   * keep pointing at those views for the life of the binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddPlayList,
      ImageView ivDownload,
      ImageView ivSearch,
      TextView navMusic,
      TextView navSetting,
      TextView navVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddPlayList = ivAddPlayList;
    this.ivDownload = ivDownload;
    this.ivSearch = ivSearch;
    this.navMusic = navMusic;
    this.navSetting = navSetting;
    this.navVideos = navVideos;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root is not
    // added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes in the XML are ignored until it is added to a
    // container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is activity_main, because bind picks the binding
    // class by that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
