/*
 * Declares three looked-up views of the bottom player bar and three bound variables: a play flag,
 * a visibility value and the current AudioModel. The setters are abstract so the subclass can
 * register observers and mark views dirty whenever a variable is replaced. The getters only return
 * the last value set, or null before any set. inflate and bind build the binding from
 * R.layout.bottom_player.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.velsarix.creditscore.app.R;

/**
 * Base binding for the bottom player bar that BasicActivity adds to each screen's footer. Its play state
 * and visibility are observables shared by all screens.
 */
public abstract class BottomPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivThumbOff;

    @NonNull
    public final LinearLayout lnrPlay;

    /**
     * An ObservableBoolean, so the subclass can refresh the play icon on set() calls to the same
     * object without a new setter call.
     */
    @Bindable
    protected ObservableBoolean mIsPlay;

    /**
     * An ObservableInt holding a View visibility value. The subclass treats null as 0, which is
     * View.VISIBLE.
     */
    @Bindable
    protected ObservableInt mPlayerVisibility;

    /**
     * A plain model, not an observable. Changes to its fields reach the views only when this
     * variable is set again.
     */
    @Bindable
    protected AudioModel mOfflinePlayerData;

    /**
     * Only these three views are public. The subclass keeps the root and the two bound text views
     * private.
     */
    protected BottomPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, ImageView ivThumbOff, LinearLayout lnrPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivThumbOff = ivThumbOff;
        this.lnrPlay = lnrPlay;
    }

    /**
     * The implementation marks the play icon dirty even when the same object is passed again.
     */
    public abstract void setIsPlay(@Nullable ObservableBoolean isPlay);
    @Nullable
    public ObservableBoolean getIsPlay() {
        return mIsPlay;
    }

    public abstract void setPlayerVisibility(@Nullable ObservableInt playerVisibility);
    @Nullable
    public ObservableInt getPlayerVisibility() {
        return mPlayerVisibility;
    }

    public abstract void setOfflinePlayerData(@Nullable AudioModel offlinePlayerData);
    @Nullable
    public AudioModel getOfflinePlayerData() {
        return mOfflinePlayerData;
    }

    @NonNull
    public static BottomPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the bar is added to root as it is inflated. The returned binding
        // is the same either way.
        return ViewDataBinding.<BottomPlayerBinding>inflateInternal(inflater, R.layout.bottom_player, root, attachToRoot, component);
    }
    @NonNull
    public static BottomPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a view tree itself.
        return ViewDataBinding.<BottomPlayerBinding>inflateInternal(inflater, R.layout.bottom_player, null, false, component);
    }
    public static BottomPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a bottom_player layout.
        return (BottomPlayerBinding)bind(component, view, R.layout.bottom_player);
    }
}
