/*
 * Declares the folder screen's binding, with final fields for the footer, back button, tool bar
 * and title, and the view model variable that a concrete subclass reads. Callers obtain it with
 * inflate or bind and then pass the view model through setViewModel. The library picks the
 * concrete class from the activity_musics_by_folder layout id.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelio.creditscore.app.viewmodel.LocalMusicByFolderViewModel;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for the folder screen: a tool bar titled with the folder name, its tracks and the footer
 * that holds the bottom player.
 */
public abstract class ActivityMusicsByFolderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout toolBar;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected LocalMusicByFolderViewModel mViewModel;

    /**
     * The subclass passes each view it located, and the final fields keep them for the life of the
     * binding.
     */
    protected ActivityMusicsByFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout footerContainer, ImageView ivBack, RelativeLayout toolBar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerContainer = footerContainer;
        this.ivBack = ivBack;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
    }

    /**
     * Left to the subclass, which decides which views the view model feeds and when they are
     * refilled.
     */
    public abstract void setViewModel(@Nullable LocalMusicByFolderViewModel viewModel);
    @Nullable
    public LocalMusicByFolderViewModel getViewModel() {
        // Returns the last value set, or null before any setViewModel call.
        return mViewModel;
    }

    @NonNull
    public static ActivityMusicsByFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMusicsByFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent supplies layout parameters only and the root is not
        // added to it.
        return ViewDataBinding.<ActivityMusicsByFolderBinding>inflateInternal(inflater, R.layout.activity_musics_by_folder, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMusicsByFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMusicsByFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes in the XML are ignored until it is added
        // to a container.
        return ViewDataBinding.<ActivityMusicsByFolderBinding>inflateInternal(inflater, R.layout.activity_musics_by_folder, null, false, component);
    }
    public static ActivityMusicsByFolderBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless the app installs one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMusicsByFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_musics_by_folder layout.
        return (ActivityMusicsByFolderBinding)bind(component, view, R.layout.activity_musics_by_folder);
    }
}
