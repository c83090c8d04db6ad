/*
 * Keeps the bottom bar's views in step with three variables through a bitmask of dirty flags. The
 * bits are 0x1 for isPlay, 0x2 for playerVisibility, 0x4 for offlinePlayerData and 0x8 for a full
 * refresh. Setters and observable callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the mask under the lock, then updates just the views whose own bit or the
 * full-refresh bit is set. The two observables are registered as local fields 0 and 1, so set()
 * calls on them flow through onFieldChange into the same mask.
 */
package com.velsarix.creditscore.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.BR;
import com.velsarix.creditscore.app.R;

/**
 * Binds the bottom player bar: shown per playerVisibility, with the playing song's art, title
 * and artist, and a play or pause icon per isPlay.
 */
public class BottomPlayerBindingImpl extends BottomPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only lnr_play is found by id, into slot 5. Slots 0 to 4 hold the views with bound
        // expressions, which are found through their binding tags.
        sViewsWithIds.put(R.id.lnr_play, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public BottomPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 for the tagged views and 5 for lnr_play.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per observable variable. Slot 4 becomes ivPlay, slot 1 ivThumbOff
        // and slot 5 lnrPlay.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's tag is cleared once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ivPlay.setTag(null);
        this.ivThumbOff.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mask with only the full-refresh bit. The first pass
        // therefore updates every view and also runs the one-time autoScrollText step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because each test in executeBindings includes 0x8
                // in its mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts to the setter's parameter type, so a value of the wrong type throws
        // ClassCastException. An unknown id returns false and changes nothing.
        if (BR.isPlay == variableId) {
            setIsPlay((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.playerVisibility == variableId) {
            setPlayerVisibility((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.offlinePlayerData == variableId) {
            setOfflinePlayerData((com.mellelio.creditscore.app.modal.offline.AudioModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPlay(@Nullable androidx.databinding.ObservableBoolean IsPlay) {
        // Moves the listener at local field 0 from the old observable to the new one, so the old
        // one stops dirtying this binding.
        updateRegistration(0, IsPlay);
        this.mIsPlay = IsPlay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding itself that the variable changed. The views change only
        // later, in executeBindings.
        notifyPropertyChanged(BR.isPlay);
        super.requestRebind();
    }

    @Override
    public void setPlayerVisibility(@Nullable androidx.databinding.ObservableInt PlayerVisibility) {
        updateRegistration(1, PlayerVisibility);
        this.mPlayerVisibility = PlayerVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playerVisibility);
        super.requestRebind();
    }

    @Override
    public void setOfflinePlayerData(@Nullable com.mellelio.creditscore.app.modal.offline.AudioModel OfflinePlayerData) {
        // There is no updateRegistration call here because AudioModel is not watched. Only another
        // call to this setter refreshes the art, title and artist.
        this.mOfflinePlayerData = OfflinePlayerData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.offlinePlayerData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 for isPlay and 1 for
        // playerVisibility.
        switch (localFieldId) {
            case 0 :
                // isPlay
                return onChangeObservable(fieldId, 0x1L);
            case 1 :
                // playerVisibility
                return onChangeObservable(fieldId, 0x2L);
        }
        return false;
    }
    /**
     * Any other field id returns false and sets no bit.
     */
    private boolean onChangeObservable(int fieldId, long flag) {
        // Field id 0 (BR._all) is a change of the observable's value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            // Returning true lets the base class request the rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a setter that runs during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isPlay = mIsPlay;
        androidx.databinding.ObservableInt playerVisibility = mPlayerVisibility;
        com.mellelio.creditscore.app.modal.offline.AudioModel offlinePlayerData = mOfflinePlayerData;
        java.lang.String offlinePlayerDataImgUri = null;
        java.lang.String offlinePlayerDataName = null;
        java.lang.String offlinePlayerDataArtistName = null;

        // 0x9 is isPlay's bit or the full-refresh bit. For example, after only setPlayerVisibility
        // the mask is 0x2, and 0x2 & 0x9 is 0, so the icon is left alone and only the 0xa test
        // passes.
        if ((dirtyFlags & 0x9L) != 0) {
            // read isPlay.get() ? @drawable/ic_pause__ : @drawable/ic_play
            boolean isPlayGet = isPlay != null && isPlay.get();
            // A null isPlay counts as false and shows ic_play.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlay,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPlay.getContext(), isPlayGet ? R.drawable.ic_pause__ : R.drawable.ic_play));
        }
        // A null playerVisibility yields 0, View.VISIBLE, so the bar stays shown until a
        // visibility is bound.
        if ((dirtyFlags & 0xaL) != 0) {
            // read playerVisibility.get()
            this.mboundView0.setVisibility(playerVisibility != null ? playerVisibility.get() : 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model the three strings stay null but are still passed to the image and
            // text adapters below.
            if (offlinePlayerData != null) {
                // read offlinePlayerData.imgUri, offlinePlayerData.name and offlinePlayerData.artistName
                offlinePlayerDataImgUri = offlinePlayerData.getImgUri();
                offlinePlayerDataName = offlinePlayerData.getName();
                offlinePlayerDataArtistName = offlinePlayerData.getArtistName();
            }
            com.mellelio.creditscore.app.utils.BindingAdapters.loadBitmapImage(this.ivThumbOff, offlinePlayerDataImgUri, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, offlinePlayerDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, offlinePlayerDataArtistName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the full-refresh bit, so scrolling is switched on once per
            // invalidateAll, not on every change of song.
            com.mellelio.creditscore.app.utils.BindingAdapters.autoScrollText(this.mboundView2, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
