/*
 * Exposes the cancel and done buttons and the name field of the dailog_rename_play_list layout,
 * plus one bindable PlayList variable. The static inflate and bind overloads ask the data binding
 * library for an instance built from that layout id. The subclass it returns implements
 * setPlayList and writes the list into mPlayList, which getPlayList reads back. Overloads without
 * a component argument forward to the deprecated ones with the default component.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelio.creditscore.app.modal.offline.PlayList;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for the rename dialog of a playlist; the name field starts with the playlist's name.
 */
public abstract class DailogRenamePlayListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnDone;

    @NonNull
    public final EditText etPlayListName;

    /**
     * Holds the last value passed to setPlayList; it is null until one is set, and the subclass
     * reads it on each rebind.
     */
    @Bindable
    protected PlayList mPlayList;

    protected DailogRenamePlayListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnDone, EditText etPlayListName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.etPlayListName = etPlayListName;
    }

    /**
     * The implementation stores the list, marks it changed and requests a rebind, so callers
     * should set it through here after inflating rather than writing the field.
     */
    public abstract void setPlayList(@Nullable PlayList playList);
    @Nullable
    public PlayList getPlayList() {
        return mPlayList;
    }

    @NonNull
    public static DailogRenamePlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the dialog's view to root; false leaves it detached, with root
        // used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DailogRenamePlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DailogRenamePlayListBinding>inflateInternal(inflater, R.layout.dailog_rename_play_list, root, attachToRoot, component);
    }
    @NonNull
    public static DailogRenamePlayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DailogRenamePlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DailogRenamePlayListBinding>inflateInternal(inflater, R.layout.dailog_rename_play_list, null, false, component);
    }
    public static DailogRenamePlayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DailogRenamePlayListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dailog_rename_play_list layout.
        return (DailogRenamePlayListBinding)bind(component, view, R.layout.dailog_rename_play_list);
    }
}
