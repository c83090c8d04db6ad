/*
 * Gives typed access to the fragment_offline_sound_list layout through its title TextView, with no
 * view model variable. The inflate methods build R.layout.fragment_offline_sound_list under a
 * parent or detached, and the bind methods wrap a view that already holds it. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

/**
 * Base binding for a pager page that shows a single title.
 */
public abstract class FragmentOfflineSoundListBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is how many observables the subclass may register.
     */
    protected FragmentOfflineSoundListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentOfflineSoundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineSoundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOfflineSoundListBinding>inflateInternal(inflater, R.layout.fragment_offline_sound_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOfflineSoundListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineSoundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOfflineSoundListBinding>inflateInternal(inflater, R.layout.fragment_offline_sound_list, null, false, component);
    }
    /**
     * Wraps an existing view using the default component.
     */
    public static FragmentOfflineSoundListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOfflineSoundListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_offline_sound_list layout.
        return (FragmentOfflineSoundListBinding)bind(component, view, R.layout.fragment_offline_sound_list);
    }
}
