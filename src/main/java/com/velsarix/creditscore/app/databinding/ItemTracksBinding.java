/*
 * Base type for item_tracks that holds a bindable AudioModel and leaves all view work to its
 * subclass, exposing no view fields. A caller sets the model with setModel, or through
 * setVariable, and the subclass writes the image and title at the next rebind; getModel returns
 * the stored value. The inflate overloads, which end in inflateInternal with this layout id, and
 * the bind pair on an existing view are the ways to obtain an instance.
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
 * Base binding for one tile of the compact track list.
 */
public abstract class ItemTracksBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setModel; null until a model is set, and a null model leaves
     * the tile's image uri and title null.
     */
    @Bindable
    protected AudioModel mModel;

    protected ItemTracksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable AudioModel model);
    @Nullable
    public AudioModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTracksBinding>inflateInternal(inflater, R.layout.item_tracks, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTracksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTracksBinding>inflateInternal(inflater, R.layout.item_tracks, null, false, component);
    }
    public static ItemTracksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTracksBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_tracks layout.
        return (ItemTracksBinding)bind(component, view, R.layout.item_tracks);
    }
}
