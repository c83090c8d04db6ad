/*
 * Declares the tracks page binding: the sorting spinner as a typed field, and a TracksViewModel
 * slot that subclasses fill through setViewModel and the layout reads. Every inflate and bind
 * overload ends in inflateInternal or bind with R.layout.fragment_tracks. The ones without a
 * component argument supply DataBindingUtil's default component. Creating the binding sets no view
 * model, so getViewModel returns null until setViewModel is called.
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

import com.mellelio.creditscore.app.viewmodel.TracksViewModel;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for the tracks page: the sort spinner and the track list.
 */
public abstract class FragmentTracksBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatSpinner spSorting;

    /**
     * The subclass's setViewModel writes this field and then announces the change under
     * BR.viewModel.
     */
    @Bindable
    protected TracksViewModel mViewModel;

    protected FragmentTracksBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSpinner spSorting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spSorting = spSorting;
    }

    /**
     * Abstract so the subclass can store the model, mark its bindings dirty and schedule a rebind
     * in one step.
     */
    public abstract void setViewModel(@Nullable TracksViewModel viewModel);
    @Nullable
    public TracksViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTracksBinding>inflateInternal(inflater, R.layout.fragment_tracks, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root is detached and gets no layout params
        // from a parent.
        return ViewDataBinding.<FragmentTracksBinding>inflateInternal(inflater, R.layout.fragment_tracks, null, false, component);
    }
    public static FragmentTracksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTracksBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_tracks layout.
        return (FragmentTracksBinding)bind(component, view, R.layout.fragment_tracks);
    }
}
