/*
 * Declares the typed binding for a song row. It carries two bindable variables: the AudioModel to
 * show, and a CallBack.MusicType that decides the check box's visibility. The row's CheckBox is
 * exposed as a public field so callers can read or toggle it directly. Factory methods inflate
 * R.layout.item_local_song or bind an existing view, using DataBindingUtil's default component
 * unless one is passed.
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

import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.player.CallBack;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for one song row. The check box shows only in the CHECKED_LIST type.
 */
public abstract class ItemLocalSongBinding extends ViewDataBinding {
    /**
     * Handed in by the subclass constructor from the mapped views and final, so it stays the same
     * view for the binding's whole life.
     */
    @NonNull
    public final CheckBox checkbox;

    @Bindable
    protected AudioModel mModel;

    /**
     * Announced under BR.type. Null hides the check box, just like any type other than
     * CHECKED_LIST.
     */
    @Bindable
    protected CallBack.MusicType mType;

    protected ItemLocalSongBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    public abstract void setModel(@Nullable AudioModel model);
    @Nullable
    public AudioModel getModel() {
        return mModel;
    }

    /**
     * Setting only the type updates the check box's visibility and leaves the art and texts
     * untouched.
     */
    public abstract void setType(@Nullable CallBack.MusicType type);
    @Nullable
    public CallBack.MusicType getType() {
        return mType;
    }

    @NonNull
    public static ItemLocalSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocalSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only lends layout params and the caller adds the
        // view; with true, the inflater attaches it.
        return ViewDataBinding.<ItemLocalSongBinding>inflateInternal(inflater, R.layout.item_local_song, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLocalSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocalSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root element's layout params are not resolved against a
        // container.
        return ViewDataBinding.<ItemLocalSongBinding>inflateInternal(inflater, R.layout.item_local_song, null, false, component);
    }
    public static ItemLocalSongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLocalSongBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_local_song layout.
        return (ItemLocalSongBinding)bind(component, view, R.layout.item_local_song);
    }
}
