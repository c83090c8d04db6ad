/*
 * Exposes the sorting spinner of the fragment_albums layout and a bindable LocalAlbumViewModel.
 * The static inflate and bind methods ask the data binding library for an instance built from that
 * layout id. The subclass it returns implements setViewModel, stores the model in mViewModel and
 * reads its loading, empty and adapter state when rebinding. Overloads without a component
 * argument forward to the deprecated ones with the default component.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelio.creditscore.app.viewmodel.LocalAlbumViewModel;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for the albums page: the sort spinner and the album grid.
 */
public abstract class FragmentAlbumsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatSpinner spSorting;

    /**
     * Null until setViewModel is called; getViewModel returns it as stored.
     */
    @Bindable
    protected LocalAlbumViewModel mViewModel;

    protected FragmentAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSpinner spSorting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spSorting = spSorting;
    }

    /**
     * Set it after inflating, since the album list and the loader and empty visibility all come
     * from this model.
     */
    public abstract void setViewModel(@Nullable LocalAlbumViewModel viewModel);
    @Nullable
    public LocalAlbumViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the page view to root; false returns it detached, with root only
        // giving layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlbumsBinding>inflateInternal(inflater, R.layout.fragment_albums, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlbumsBinding>inflateInternal(inflater, R.layout.fragment_albums, null, false, component);
    }
    public static FragmentAlbumsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlbumsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_albums layout.
        return (FragmentAlbumsBinding)bind(component, view, R.layout.fragment_albums);
    }
}
