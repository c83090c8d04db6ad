/*
 * Declares the typed binding for an artist row layout. It holds the bound AudioModel.MusicArtist
 * and offers static factories that either inflate R.layout.item_local_artist or wrap a view
 * already built from it. Every inflate overload ends in inflateInternal with that layout id, and
 * the overloads without a component fill in DataBindingUtil's default one. Subclasses implement
 * setModel, which writes the field that getModel reads back unchanged.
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

import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for one row of the artist list.
 */
public abstract class ItemLocalArtistBinding extends ViewDataBinding {
    @Bindable
    protected AudioModel.MusicArtist mModel;

    protected ItemLocalArtistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable AudioModel.MusicArtist model);
    @Nullable
    public AudioModel.MusicArtist getModel() {
        return mModel;
    }

    @NonNull
    public static ItemLocalArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocalArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only lends layout params and the caller adds the
        // view itself; with true, the inflater attaches it to root.
        return ViewDataBinding.<ItemLocalArtistBinding>inflateInternal(inflater, R.layout.item_local_artist, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLocalArtistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocalArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container.
        return ViewDataBinding.<ItemLocalArtistBinding>inflateInternal(inflater, R.layout.item_local_artist, null, false, component);
    }
    public static ItemLocalArtistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLocalArtistBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_local_artist layout.
        return (ItemLocalArtistBinding)bind(component, view, R.layout.item_local_artist);
    }
}
