/*
 * Declares the album screen's binding, with final fields for the app bar, back button, album art
 * and title, and the view model variable that the concrete subclass reads when it fills the views.
 * Callers get an instance through inflate or bind and then hand it a view model through
 * setViewModel. The subclass implements setViewModel so that the change triggers a rebind. The
 * track list and header texts have no public field here, and only the subclass holds them.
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

import com.google.android.material.appbar.AppBarLayout;
import com.mellelio.creditscore.app.viewmodel.MusicsByAlbumViewModel;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for the album screen: a collapsing header with the album art, and the album's tracks.
 */
public abstract class ActivityMusicsByAlbumBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected MusicsByAlbumViewModel mViewModel;

    protected ActivityMusicsByAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView ivBack, ImageView ivThumb, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ivBack = ivBack;
        this.ivThumb = ivThumb;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so each layout's binding can mark its own dirty bit and schedule a rebind. A null
     * view model is accepted and leaves the bound texts and track list empty.
     */
    public abstract void setViewModel(@Nullable MusicsByAlbumViewModel viewModel);
    @Nullable
    public MusicsByAlbumViewModel getViewModel() {
        // Returns the last value set, or null before any setViewModel call.
        return mViewModel;
    }

    @NonNull
    public static ActivityMusicsByAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMusicsByAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate routes end here with the album layout id, so the library creates the
        // matching concrete binding.
        return ViewDataBinding.<ActivityMusicsByAlbumBinding>inflateInternal(inflater, R.layout.activity_musics_by_album, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMusicsByAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMusicsByAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMusicsByAlbumBinding>inflateInternal(inflater, R.layout.activity_musics_by_album, null, false, component);
    }
    public static ActivityMusicsByAlbumBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless the app has installed one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMusicsByAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_musics_by_album layout.
        return (ActivityMusicsByAlbumBinding)bind(component, view, R.layout.activity_musics_by_album);
    }
}
