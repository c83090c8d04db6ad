/*
 * Typed access to one row built from item_play_list_small: a check box field plus a bindable
 * PlayList model that a subclass turns into screen content. Every inflate overload ends in
 * inflateInternal with this layout id, and the bind pair wraps a view that is already inflated, so
 * both paths yield a binding whose views are already looked up. getModel hands back whatever
 * setModel last stored.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelio.creditscore.app.modal.offline.PlayList;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for one playlist row of the add-to-playlist dialog, checked when the song is in it.
 */
public abstract class ItemPlayListSmallBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass finds by its id; the binding never
     * writes to it from the model, so callers set and read its checked state themselves.
     */
    @NonNull
    public final CheckBox checkbox;

    /**
     * Holds the last value passed to setModel; getModel returns it, which is null before any model
     * is set.
     */
    @Bindable
    protected PlayList mModel;

    protected ItemPlayListSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    /**
     * Implemented by the subclass, which stores the model, marks the row dirty and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable PlayList model);
    @Nullable
    public PlayList getModel() {
        return mModel;
    }

    @NonNull
    public static ItemPlayListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlayListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPlayListSmallBinding>inflateInternal(inflater, R.layout.item_play_list_small, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlayListSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlayListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPlayListSmallBinding>inflateInternal(inflater, R.layout.item_play_list_small, null, false, component);
    }
    public static ItemPlayListSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlayListSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_play_list_small layout.
        return (ItemPlayListSmallBinding)bind(component, view, R.layout.item_play_list_small);
    }
}
