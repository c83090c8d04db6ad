/*
 * Creates the binding for no_data_found_layout, either by inflating the layout or by wrapping a
 * view already built from it, with no child view fields exposed. Overloads missing a component
 * argument pass DataBindingUtil.getDefaultComponent() to their component-taking counterparts.
 * Those call the ViewDataBinding helpers with R.layout.no_data_found_layout, which construct
 * NoDataFoundLayoutBindingImpl.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

/**
 * Base binding for the empty state included by the music lists.
 */
public abstract class NoDataFoundLayoutBinding extends ViewDataBinding {
    /**
     * Receives 0 as the local field count from the subclass, matching a layout with nothing to
     * observe.
     */
    protected NoDataFoundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the view is added to root; false leaves that
        // to the caller.
        return ViewDataBinding.<NoDataFoundLayoutBinding>inflateInternal(inflater, R.layout.no_data_found_layout, root, attachToRoot, component);
    }
    @NonNull
    public static NoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout params.
        return ViewDataBinding.<NoDataFoundLayoutBinding>inflateInternal(inflater, R.layout.no_data_found_layout, null, false, component);
    }
    public static NoDataFoundLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoDataFoundLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a no_data_found_layout layout.
        return (NoDataFoundLayoutBinding)bind(component, view, R.layout.no_data_found_layout);
    }
}
