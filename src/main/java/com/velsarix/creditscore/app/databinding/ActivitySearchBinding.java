/*
 * Holds typed references to the search screen's back and search buttons, text field, result list
 * and search bar. It also provides static inflate and bind factories for the activity_search
 * layout. Each factory either inflates that layout or binds an existing view, and hands the work
 * to ViewDataBinding, which returns the concrete binding for the layout.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsarix.creditscore.app.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Subclasses pass in views already found in the layout. The fields are final, so each reference
   * is fixed for the binding's lifetime.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnSearch, EditText etSearch, RecyclerView rv,
      LinearLayout searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.rv = rv;
    this.searchBar = searchBar;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; root and attachToRoot behave as in
   * LayoutInflater.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the view.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
