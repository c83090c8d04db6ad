/*
 * Abstract data-binding base for activity_local_search that keeps final references to the search
 * field, footer container, back button, toolbar and title, and holds a bindable
 * LocalSearchViewModel. A subclass must implement setViewModel and passes the looked-up views
 * through the protected constructor. Each inflate or bind overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls into
 * ViewDataBinding with R.layout.activity_local_search and casts the result to this type.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.viewmodel.LocalSearchViewModel;

public abstract class ActivityLocalSearchBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final LinearLayout footerContainer;
    public final ImageView ivBack;
    /**
     * Protected so that a subclass's setViewModel can store the model; getViewModel returns it as
     * is, or null if none was set.
     */
    @Bindable
    protected LocalSearchViewModel mViewModel;
    public final RelativeLayout toolBar;
    public final TextView tvTitle;

    public abstract void setViewModel(LocalSearchViewModel localSearchViewModel);

    /**
     * Views arrive in this parameter order from the subclass; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ActivityLocalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, LinearLayout footerContainer, ImageView ivBack, RelativeLayout toolBar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.footerContainer = footerContainer;
        this.ivBack = ivBack;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
    }

    public LocalSearchViewModel getViewModel() {
        return this.mViewModel;
    }

    public static ActivityLocalSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocalSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return (ActivityLocalSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_search, root, attachToRoot, component);
    }

    public static ActivityLocalSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocalSearchBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the returned view is detached.
        return (ActivityLocalSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_search, null, false, component);
    }

    public static ActivityLocalSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocalSearchBinding bind(View view, Object component) {
        // Binds a view that was already inflated from this layout instead of inflating one.
        return (ActivityLocalSearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_local_search);
    }
}
