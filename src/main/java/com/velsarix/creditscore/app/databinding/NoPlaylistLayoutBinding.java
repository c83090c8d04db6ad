/*
 * Exposes the lnrAddToPlayList row of no_playlist_layout and builds the binding either by
 * inflating that layout or by wrapping a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their component-taking twins.
 * Those twins call the ViewDataBinding helpers with R.layout.no_playlist_layout.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

/**
 * Base binding for the empty state of the playlists page.
 */
public abstract class NoPlaylistLayoutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor, so the same LinearLayout is returned for the life of the
     * binding.
     */
    @NonNull
    public final LinearLayout lnrAddToPlayList;

    /**
     * The subclass supplies the view found for lnrAddToPlayList together with the local field
     * count.
     */
    protected NoPlaylistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lnrAddToPlayList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnrAddToPlayList = lnrAddToPlayList;
    }

    @NonNull
    public static NoPlaylistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoPlaylistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root at once; false only borrows
        // root's layout params.
        return ViewDataBinding.<NoPlaylistLayoutBinding>inflateInternal(inflater, R.layout.no_playlist_layout, root, attachToRoot, component);
    }
    @NonNull
    public static NoPlaylistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoPlaylistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, the same as a null root with attachToRoot false.
        return ViewDataBinding.<NoPlaylistLayoutBinding>inflateInternal(inflater, R.layout.no_playlist_layout, null, false, component);
    }
    public static NoPlaylistLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoPlaylistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a no_playlist_layout layout.
        return (NoPlaylistLayoutBinding)bind(component, view, R.layout.no_playlist_layout);
    }
}
