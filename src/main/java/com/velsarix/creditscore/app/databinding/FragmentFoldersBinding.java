/*
 * Declares the typed binding for the fragment_folders layout: a bindable LocalMusicViewModel that
 * subclasses push into views through setViewModel, plus static factories that inflate the layout
 * or bind an existing view. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart, which hands the layout id to
 * ViewDataBinding.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellelio.creditscore.app.viewmodel.LocalMusicViewModel;

public abstract class FragmentFoldersBinding extends ViewDataBinding {
    /**
     * Read by getViewModel; only subclasses write it, through their setViewModel.
     */
    @Bindable
    protected LocalMusicViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected FragmentFoldersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable LocalMusicViewModel viewModel);
    @Nullable
    public LocalMusicViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root may be null; the inflated view is attached to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFoldersBinding>inflateInternal(inflater, com.velsarix.creditscore.app.R.layout.fragment_folders, root, attachToRoot, component);
    }
    /**
     * Parentless variant: the counterpart passes a null root and false for attachment.
     */
    @NonNull
    public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFoldersBinding>inflateInternal(inflater, com.velsarix.creditscore.app.R.layout.fragment_folders, null, false, component);
    }
    public static FragmentFoldersBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFoldersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base-class result to this type for the fragment_folders layout.
        return (FragmentFoldersBinding)bind(component, view, com.velsarix.creditscore.app.R.layout.fragment_folders);
    }
}
