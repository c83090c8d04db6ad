/*
 * Declares the track picker's binding, with final fields for the back and Done views and the view
 * model variable that the concrete subclass reads to fill the title and list. Callers create it
 * with inflate or bind, then pass the view model through setViewModel, which schedules the refill.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelio.creditscore.app.viewmodel.LocalTracksViewModel;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for the track picker of a playlist: back, the playlist name, Done and the tracks to check.
 */
public abstract class ActivityTracksBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvDone;

    /**
     * The subclass's setViewModel writes it and its binding pass reads it; it is null until set.
     */
    @Bindable
    protected LocalTracksViewModel mViewModel;

    protected ActivityTracksBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvDone = tvDone;
    }

    /**
     * Implemented so that a new view model marks the binding dirty and schedules a rebind. Null is
     * accepted and clears the title and list.
     */
    public abstract void setViewModel(@Nullable LocalTracksViewModel viewModel);
    @Nullable
    public LocalTracksViewModel getViewModel() {
        // Returns the last value set, or null before any setViewModel call.
        return mViewModel;
    }

    @NonNull
    public static ActivityTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return ViewDataBinding.<ActivityTracksBinding>inflateInternal(inflater, R.layout.activity_tracks, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTracksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTracksBinding>inflateInternal(inflater, R.layout.activity_tracks, null, false, component);
    }
    public static ActivityTracksBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless the app installs one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTracksBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_tracks layout.
        return (ActivityTracksBinding)bind(component, view, R.layout.activity_tracks);
    }
}
