/*
 * Declares the typed binding for the fragment_local_favourite layout, holding a bindable
 * LocalFavouriteViewModel that is set through an abstract setViewModel and read back with
 * getViewModel. Static inflate and bind methods build an instance. The overloads without a
 * component forward DataBindingUtil's default component to deprecated variants, which pass the
 * layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.viewmodel.LocalFavouriteViewModel;

public abstract class FragmentLocalFavouriteBinding extends ViewDataBinding {
    /**
     * Set only by subclasses via setViewModel; null until a model is supplied.
     */
    @Bindable
    protected LocalFavouriteViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected FragmentLocalFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable LocalFavouriteViewModel viewModel);
    @Nullable
    public LocalFavouriteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root may be null; the view joins it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentLocalFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocalFavouriteBinding>inflateInternal(inflater, R.layout.fragment_local_favourite, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent: the counterpart passes a null root and false for attachment.
     */
    @NonNull
    public static FragmentLocalFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocalFavouriteBinding>inflateInternal(inflater, R.layout.fragment_local_favourite, null, false, component);
    }
    public static FragmentLocalFavouriteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocalFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class result to this type for fragment_local_favourite.
        return (FragmentLocalFavouriteBinding)bind(component, view, R.layout.fragment_local_favourite);
    }
}
