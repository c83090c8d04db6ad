/*
 * Gives typed access to the fragment_artist layout. It holds a public handle to the sort spinner
 * and a @Bindable slot for a LocalArtistViewModel, which a subclass fills through setViewModel.
 * The static inflate methods build the view tree from R.layout.fragment_artist, either under a
 * parent or detached. The bind methods wrap a view that already holds that layout. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the overload that takes one,
 * so every path ends in inflateInternal or the base bind.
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

import com.mellelio.creditscore.app.viewmodel.LocalArtistViewModel;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for the artists page: the sort spinner and the artist list.
 */
public abstract class FragmentArtistBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and not reassigned, so callers can keep it for the binding's
     * lifetime.
     */
    @NonNull
    public final AppCompatSpinner spSorting;

    /**
     * getViewModel returns this as stored; only a subclass writes it.
     */
    @Bindable
    protected LocalArtistViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass may register for change tracking.
     */
    protected FragmentArtistBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSpinner spSorting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spSorting = spSorting;
    }

    public abstract void setViewModel(@Nullable LocalArtistViewModel viewModel);
    @Nullable
    public LocalArtistViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentArtistBinding>inflateInternal(inflater, R.layout.fragment_artist, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentArtistBinding>inflateInternal(inflater, R.layout.fragment_artist, null, false, component);
    }
    public static FragmentArtistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentArtistBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_artist layout.
        return (FragmentArtistBinding)bind(component, view, R.layout.fragment_artist);
    }
}
