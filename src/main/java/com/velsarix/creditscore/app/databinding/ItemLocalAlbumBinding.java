/*
 * Declares the binding for one item_local_album cell: a typed handle on the thumbnail image and a
 * MusicAlbum slot that the layout reads. Subclasses store the album through setModel; until it is
 * called getModel returns null and the cell shows no album. Every inflate and bind overload
 * resolves to inflateInternal or bind with R.layout.item_local_album. DataBindingUtil's default
 * component is used when none is passed.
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

import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for one album of the album grid.
 */
public abstract class ItemLocalAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivThumb;

    /**
     * The subclass writes this field in setModel and announces the change under BR.model.
     */
    @Bindable
    protected AudioModel.MusicAlbum mModel;

    protected ItemLocalAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
    }

    /**
     * Abstract so the subclass can store the album and mark its bindings dirty in one call.
     */
    public abstract void setModel(@Nullable AudioModel.MusicAlbum model);
    @Nullable
    public AudioModel.MusicAlbum getModel() {
        return mModel;
    }

    @NonNull
    public static ItemLocalAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocalAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLocalAlbumBinding>inflateInternal(inflater, R.layout.item_local_album, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLocalAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocalAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the cell root comes back detached, without parent
        // layout params.
        return ViewDataBinding.<ItemLocalAlbumBinding>inflateInternal(inflater, R.layout.item_local_album, null, false, component);
    }
    public static ItemLocalAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLocalAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_local_album layout.
        return (ItemLocalAlbumBinding)bind(component, view, R.layout.item_local_album);
    }
}
