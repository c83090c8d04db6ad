/*
 * Declares the typed binding for a playlist row. It keeps the bound PlayList and offers factories
 * that inflate R.layout.item_play_list or wrap a view already built from it. Every inflate
 * overload reaches inflateInternal with that layout id, and those without a component use
 * DataBindingUtil's default. The subclass implements setModel, which writes the field getModel
 * returns.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelio.creditscore.app.modal.offline.PlayList;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for one row of the playlist list.
 */
public abstract class ItemPlayListBinding extends ViewDataBinding {
    @Bindable
    protected PlayList mModel;

    protected ItemPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable PlayList model);
    @Nullable
    public PlayList getModel() {
        return mModel;
    }

    @NonNull
    public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only lends layout params and the caller adds the
        // view; with true, the inflater attaches it.
        return ViewDataBinding.<ItemPlayListBinding>inflateInternal(inflater, R.layout.item_play_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout params are not resolved against a
        // container.
        return ViewDataBinding.<ItemPlayListBinding>inflateInternal(inflater, R.layout.item_play_list, null, false, component);
    }
    public static ItemPlayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlayListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_play_list layout.
        return (ItemPlayListBinding)bind(component, view, R.layout.item_play_list);
    }
}
