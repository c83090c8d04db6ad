/*
 * Abstract data-binding base for activity_local_music_by_artist that exposes the footer container,
 * back button, toolbar and title views and holds the bindable MusicByArtistIdViewModel.
 * setViewModel is abstract, so the subclass decides how a new model marks its dirty state and
 * schedules a rebind. getViewModel only returns the stored field. The inflate and bind factories
 * come in pairs: those without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding with R.layout.activity_local_music_by_artist
 * and cast the result to this type.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.viewmodel.MusicByArtistIdViewModel;

public abstract class ActivityLocalMusicByArtistBinding extends ViewDataBinding {
    public final LinearLayout footerContainer;
    public final ImageView ivBack;
    @Bindable
    protected MusicByArtistIdViewModel mViewModel;
    public final RelativeLayout toolBar;
    public final TextView tvTitle;

    public abstract void setViewModel(MusicByArtistIdViewModel musicByArtistIdViewModel);

    protected ActivityLocalMusicByArtistBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout footerContainer, ImageView ivBack, RelativeLayout toolBar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerContainer = footerContainer;
        this.ivBack = ivBack;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns whatever was last stored, or null before any model is set.
     */
    public MusicByArtistIdViewModel getViewModel() {
        return this.mViewModel;
    }

    public static ActivityLocalMusicByArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocalMusicByArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates with root as parent and attaches only when attachToRoot is true.
        return (ActivityLocalMusicByArtistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_music_by_artist, root, attachToRoot, component);
    }

    public static ActivityLocalMusicByArtistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocalMusicByArtistBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is passed, so the root view comes back unattached.
        return (ActivityLocalMusicByArtistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_music_by_artist, null, false, component);
    }

    public static ActivityLocalMusicByArtistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocalMusicByArtistBinding bind(View view, Object component) {
        // Binds a view that was already inflated from this layout rather than creating a new one.
        return (ActivityLocalMusicByArtistBinding) ViewDataBinding.bind(component, view, R.layout.activity_local_music_by_artist);
    }
}
