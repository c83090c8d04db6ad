/*
 * Declares the typed binding for a folder row. It keeps the bound AudioModel.MusicFolder and
 * offers factories that inflate R.layout.item_local_folder or attach to a view already built from
 * it. Every inflate overload reaches inflateInternal with that layout id, and those without a
 * component pass DataBindingUtil's default. The subclass supplies setModel, which writes the field
 * that getModel returns.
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

import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for one row of the folder list.
 */
public abstract class ItemLocalFolderBinding extends ViewDataBinding {
    @Bindable
    protected AudioModel.MusicFolder mModel;

    protected ItemLocalFolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable AudioModel.MusicFolder model);
    @Nullable
    public AudioModel.MusicFolder getModel() {
        return mModel;
    }

    @NonNull
    public static ItemLocalFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocalFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the caller must add
        // the view; with true, the inflater attaches it.
        return ViewDataBinding.<ItemLocalFolderBinding>inflateInternal(inflater, R.layout.item_local_folder, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLocalFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocalFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout params are not resolved against a
        // container.
        return ViewDataBinding.<ItemLocalFolderBinding>inflateInternal(inflater, R.layout.item_local_folder, null, false, component);
    }
    public static ItemLocalFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLocalFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_local_folder layout.
        return (ItemLocalFolderBinding)bind(component, view, R.layout.item_local_folder);
    }
}
