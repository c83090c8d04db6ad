/*
 * Gives typed access to the fragment_play_list layout. It holds the add-playlist ImageView, the
 * included NoPlaylistLayoutBinding and a @Bindable slot for a LocalMusicViewModel, which a
 * subclass fills through setViewModel. The inflate methods build R.layout.fragment_play_list under
 * a parent or detached, and the bind methods wrap a view that already holds it. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() on to the overload that takes
 * one.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelio.creditscore.app.viewmodel.LocalMusicViewModel;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.NoPlaylistLayoutBinding;

/**
 * Base binding for the playlists page: the add button, the list, and the included empty state whose
 * button also creates a playlist.
 */
public abstract class FragmentPlayListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddPlaylist;

    /**
     * A binding rather than a view, so its root is reached with getRoot(); the subclass shows or
     * hides that root.
     */
    @NonNull
    public final NoPlaylistLayoutBinding layoutPlayList;

    /**
     * getViewModel returns this as stored; the subclass's setViewModel writes it.
     */
    @Bindable
    protected LocalMusicViewModel mViewModel;

    /**
     * Both handles arrive already found in the layout and are set once here.
     */
    protected FragmentPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddPlaylist, NoPlaylistLayoutBinding layoutPlayList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddPlaylist = ivAddPlaylist;
        this.layoutPlayList = layoutPlayList;
    }

    public abstract void setViewModel(@Nullable LocalMusicViewModel viewModel);
    @Nullable
    public LocalMusicViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayListBinding>inflateInternal(inflater, R.layout.fragment_play_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayListBinding>inflateInternal(inflater, R.layout.fragment_play_list, null, false, component);
    }
    public static FragmentPlayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_play_list layout.
        return (FragmentPlayListBinding)bind(component, view, R.layout.fragment_play_list);
    }
}
