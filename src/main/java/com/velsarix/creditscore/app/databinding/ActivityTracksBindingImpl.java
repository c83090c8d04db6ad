/*
 * Fills the track picker from a LocalTracksViewModel, sending the playlist name to the header text
 * and the adapter to the list. setViewModel and invalidateAll set bits in mDirtyFlags and schedule
 * a pass. executeBindings then takes and clears those bits under the lock and reads both values
 * afresh. A null view model clears the title and leaves the list without an adapter.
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
 * Binds the track picker: the playlist name as title, and the tracks to check.
 */
public class ActivityTracksBindingImpl extends ActivityTracksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold views found by id. Slots 1 and 2 come from the bound views' tags, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_done, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityTracksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root, the two bound views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTracksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used for mapping are cleared so the views' tags are free, and setRootTag then links
        // the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the title and list are set even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and 0x1 marks a new view model.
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
            setViewModel((com.mellelio.creditscore.app.viewmodel.LocalTracksViewModel) variable);
        }
        else {
            // Any other variable id is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellelio.creditscore.app.viewmodel.LocalTracksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits that are still waiting for a pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the views are refilled by the scheduled
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changing playListName or the adapter inside the view model does
        // not refresh the views until setViewModel or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock means a setViewModel call during the pass sets
            // a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.mellelio.creditscore.app.viewmodel.LocalTracksViewModel viewModel = mViewModel;
        java.lang.String viewModelPlayListName = null;
        com.mellelio.creditscore.app.adapters.LocalMusicAdapter viewModelLocalMusicAdapter = null;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so both views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.playListName and viewModel.localMusicAdapter
                viewModelPlayListName = viewModel.playListName;
                viewModelLocalMusicAdapter = viewModel.localMusicAdapter;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPlayListName);
            // Set with the adapter, since app:layoutManager in the layout is not read.
            this.mboundView2.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView2.getContext()));
            // A null adapter leaves the list empty.
            this.mboundView2.setAdapter(viewModelLocalMusicAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
