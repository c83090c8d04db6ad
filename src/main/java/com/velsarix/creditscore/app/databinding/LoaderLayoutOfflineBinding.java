/*
 * Creates the binding for loader_layout_offline, either by inflating that layout or by wrapping a
 * view already inflated from it, with the root as the only reachable view. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. All paths therefore reach inflateInternal or bind with
 * R.layout.loader_layout_offline.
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
 * Base binding for the loading state included by the music lists.
 */
public abstract class LoaderLayoutOfflineBinding extends ViewDataBinding {
    /**
     * The subclass passes 0 as the local field count because nothing in the layout is observed.
     */
    protected LoaderLayoutOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LoaderLayoutOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoaderLayoutOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root right away; false leaves
        // adding it to the caller.
        return ViewDataBinding.<LoaderLayoutOfflineBinding>inflateInternal(inflater, R.layout.loader_layout_offline, root, attachToRoot, component);
    }
    @NonNull
    public static LoaderLayoutOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoaderLayoutOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root gets no layout params until it is added somewhere.
        return ViewDataBinding.<LoaderLayoutOfflineBinding>inflateInternal(inflater, R.layout.loader_layout_offline, null, false, component);
    }
    public static LoaderLayoutOfflineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoaderLayoutOfflineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a loader_layout_offline layout.
        return (LoaderLayoutOfflineBinding)bind(component, view, R.layout.loader_layout_offline);
    }
}
