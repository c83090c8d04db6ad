/*
 * Concrete binding that fills the artist screen from MusicByArtistIdViewModel. executeBindings
 * reads the model's artist and localMusicAdapter, then puts the artist name into the title and a
 * fresh LinearLayoutManager plus the adapter into the recycler view. Two dirty bits drive this:
 * bit 1 means the view model was set and bit 2 means a full invalidation. setVariable routes id 9
 * to setViewModel, which sets bit 1 and requests a rebind, while invalidateAll sets bit 2. Because
 * executeBindings tests the mask 3, either bit reapplies the model values, but only bit 2 turns on
 * title auto-scroll.
 */
package com.velsarix.creditscore.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.adapters.LocalMusicAdapter;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.utils.BindingAdapters;
import com.mellelio.creditscore.app.viewmodel.MusicByArtistIdViewModel;

public class ActivityLocalMusicByArtistBindingImpl extends ActivityLocalMusicByArtistBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 and 2 are not listed here; they are the title and the recycler view, whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 comes from setViewModel and bit 2 from invalidateAll; the initial -1 is replaced by 2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final RecyclerView mboundView2;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.footer_container, 5);
    }

    public ActivityLocalMusicByArtistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root, the title, the recycler view and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLocalMusicByArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4, 3 and 1 fill footerContainer, ivBack, toolBar and tvTitle in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (ImageView) bindings[4], (RelativeLayout) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the root, the list and the title once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 1 is dropped; the model is still
            // rebound because mask 3 includes bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 9 is the viewModel id; any other id returns false so the caller knows this binding did
        // not take it.
        if (9 != variableId) {
            return false;
        }
        setViewModel((MusicByArtistIdViewModel) variable);
        return true;
    }

    @Override // com.velsarix.creditscore.app.databinding.ActivityLocalMusicByArtistBinding
    public void setViewModel(MusicByArtistIdViewModel viewModel) {
        // The field is written outside the lock; the lock only guards the dirty flags.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of the viewModel property, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String stringAlbumName;
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock, so changes made during this pass set new bits
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MusicByArtistIdViewModel viewModel = this.mViewModel;
        LocalMusicAdapter localMusicAdapter = null;
        // Non-zero if the model was set (1) or everything was invalidated (2); for example, after
        // invalidateAll the flags are 2, and 2 & 3 = 2.
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0) {
            AudioModel.MusicArtist artist = null;
            // A null model or a null artist leaves the adapter and title null, and both are then
            // set to null below.
            if (viewModel != null) {
                artist = viewModel.artist;
                localMusicAdapter = viewModel.localMusicAdapter;
            }
            if (artist != null) {
                stringAlbumName = artist.getName();
            } else {
                stringAlbumName = null;
            }
        } else {
            stringAlbumName = null;
        }
        if (dirtyFlags2 != 0) {
            // A new LinearLayoutManager is created on every model pass and replaces any earlier
            // one.
            this.mboundView2.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView2.getContext()));
            this.mboundView2.setAdapter(localMusicAdapter);
            TextViewBindingAdapter.setText(this.tvTitle, stringAlbumName);
        }
        // Auto-scroll is applied only on full invalidation, which means once from the constructor
        // unless invalidateAll is called again.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.autoScrollText(this.tvTitle, true);
        }
    }
}
