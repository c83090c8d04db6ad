/*
 * Gives typed access to the fragment_offline layout. It holds public handles to the TabLayout and
 * ViewPager2 and a @Bindable slot for a LocalMusicViewModel, which a subclass fills through
 * setViewModel. The inflate methods build R.layout.fragment_offline under a parent or detached,
 * and the bind methods wrap a view that already holds it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on, so creation ends in inflateInternal or the base bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mellelio.creditscore.app.viewmodel.LocalMusicViewModel;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for the offline music pager and its tabs.
 */
public abstract class FragmentOfflineBinding extends ViewDataBinding {
    /**
     * Both view fields are final and are set only in the constructor.
     */
    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final ViewPager2 viewPagerOffline;

    /**
     * getViewModel returns this as stored; the subclass's setViewModel writes it.
     */
    @Bindable
    protected LocalMusicViewModel mViewModel;

    /**
     * The two views arrive already found in the layout, tablayout first and then viewPagerOffline.
     */
    protected FragmentOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tablayout, ViewPager2 viewPagerOffline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayout = tablayout;
        this.viewPagerOffline = viewPagerOffline;
    }

    public abstract void setViewModel(@Nullable LocalMusicViewModel viewModel);
    @Nullable
    public LocalMusicViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, null, false, component);
    }
    public static FragmentOfflineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOfflineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_offline layout.
        return (FragmentOfflineBinding)bind(component, view, R.layout.fragment_offline);
    }
}
