/*
 * Fills the album screen from a MusicsByAlbumViewModel in one pass. setViewModel and invalidateAll
 * only set bits in mDirtyFlags and ask for a rebind. Later, executeBindings takes and clears those
 * bits under the lock, and if either known bit is set, it copies the album's art, name, details
 * and track adapter into the views. The dirty flags are shared between callers and the pass, so
 * each read or write of them is synchronized. A missing view model or album leaves every text and
 * the adapter null.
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
 * Binds the album screen: art, name and details in the collapsing header, the name again in
 * the collapsed bar, and the album's tracks.
 */
public class ActivityMusicsByAlbumBindingImpl extends ActivityMusicsByAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id. Slots 1 through 5 come from the tags
        // the layout compiler put on the bound views, and slot 0 is the root.
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    public ActivityMusicsByAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot in an array of 9
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMusicsByAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags used for mapping frees each view's tag for other use; setRootTag later
        // links the root back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.ivThumb.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass runs even before a view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and replaces the all-ones start value; bit 0x1
                // marks a new view model.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.mellelio.creditscore.app.viewmodel.MusicsByAlbumViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellelio.creditscore.app.viewmodel.MusicsByAlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an invalidate bit that is still waiting for a pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new view model at once, while the views are
        // refilled later by the scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so changes inside the view model never dirty the
        // binding; call setViewModel or invalidateAll after changing musicAlbum or musicAdapter.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock means a setViewModel call during the pass sets
            // a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.mellelio.creditscore.app.viewmodel.MusicsByAlbumViewModel viewModel = mViewModel;
        com.mellelio.creditscore.app.modal.offline.AudioModel.MusicAlbum viewModelMusicAlbum = null;
        com.mellelio.creditscore.app.adapters.LocalMusicAdapter viewModelMusicAdapter = null;
        java.lang.String albumImageUri = null;
        java.lang.String albumName = null;
        java.lang.String albumDetails = null;

        // Both bits lead to the same work. For example, a setViewModel call leaves 0x1, and 0x1 &
        // 0x3 = 0x1, so every view is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.musicAlbum and viewModel.musicAdapter
                viewModelMusicAlbum = viewModel.musicAlbum;
                viewModelMusicAdapter = viewModel.musicAdapter;
            }
            // When the view model or its album is missing, the URI, name and details stay null, so
            // the header and bar show no text.
            if (viewModelMusicAlbum != null) {
                albumImageUri = viewModelMusicAlbum.getImageUri();
                albumName = viewModelMusicAlbum.getName();
                // read @string/album_details(artist, numbersOfTracks, totalTime ?? "")
                albumDetails = this.mboundView3.getResources().getString(R.string.album_details, viewModelMusicAlbum.getArtist(),
                        viewModelMusicAlbum.getNumbersOfTracks(), viewModelMusicAlbum.getTotalTime() != null ? viewModelMusicAlbum.getTotalTime() : "");
            }
            // Called on every pass with the final argument 1, even when the URI is null.
            com.mellelio.creditscore.app.utils.BindingAdapters.loadBitmapImage(this.ivThumb, albumImageUri, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, albumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, albumDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, albumName);
            // Set with the adapter, since app:layoutManager in the layout is not read.
            this.mboundView5.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView5.getContext()));
            // A null adapter leaves the track list empty.
            this.mboundView5.setAdapter(viewModelMusicAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
