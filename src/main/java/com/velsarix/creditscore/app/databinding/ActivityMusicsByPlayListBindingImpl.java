/*
 * Binds the playlist track screen by caching the views of its layout and keeping a dirty bit mask.
 * On each binding pass it writes the playlist name into the title and hands the view model's
 * adapter to the list. Changing the view model sets bit 0x1, while a full invalidate sets bit 0x2.
 * executeBindings takes and clears the mask under the object's lock, refreshes the title and list
 * when either bit is set, and turns on title auto scroll only on a full rebind.
 */
package com.velsarix.creditscore.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

public class ActivityMusicsByPlayListBindingImpl extends ActivityMusicsByPlayListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 7 (toolbar, back, add song, delete, footer); slots 0 to 2 hold
        // the root, the title and the list.
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_add_song, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.footer_container, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityMusicsByPlayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching indices 0 through 7 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMusicsByPlayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes footer, add song, back, delete, toolbar and title in that order, so
        // the indices 7, 5, 4, 6, 3 and 1 must stay paired with those positions.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // The mapping tags on the root, list and title are cleared once each view is held in a
        // field.
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass is forced to a full rebind, so the list and auto scroll are set up before
        // any view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, but 0x2 alone still satisfies the 0x3
                // check, so nothing is skipped.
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
        // 9 is the variable id of viewModel
        if (9 == variableId) {
            setViewModel((com.mellelio.creditscore.app.viewmodel.MusicsByPlaylistViewModel) variable);
        }
        else {
            // Any id other than 9 is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellelio.creditscore.app.viewmodel.MusicsByPlaylistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view model bit is set, so auto scroll, which belongs to bit 0x2, is not
            // reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and zeroed atomically, so a setter that runs during this
            // pass schedules another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellelio.creditscore.app.viewmodel.MusicsByPlaylistViewModel viewModel = mViewModel;
        java.lang.String name = null;
        com.mellelio.creditscore.app.adapters.LocalMusicAdapter localMusicAdapter = null;
        com.mellelio.creditscore.app.modal.offline.PlayList playList = null;

        // Example: the first pass sees 0x3, runs both branches and sets up auto scroll; a later
        // view model swap gives 0x1 and refreshes only the title and list.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or a null playlist leaves name and adapter null, and both are
                // applied as null.
                if (viewModel != null) {
                    // read viewModel.playList
                    playList = viewModel.playList;
                    // read viewModel.localMusicAdapter
                    localMusicAdapter = viewModel.localMusicAdapter;
                }


                if (playList != null) {
                    // read viewModel.playList.name
                    name = playList.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each refresh installs a fresh LinearLayoutManager before attaching the current
            // adapter.
            this.mboundView2.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView2.getContext()));
            this.mboundView2.setAdapter(localMusicAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Guarded by 0x2 alone, so this runs on the first pass and after invalidateAll, but
            // not on a plain view model change.
            com.mellelio.creditscore.app.utils.BindingAdapters.autoScrollText(this.tvTitle, true);
        }
    }
    // bit 0x1: viewModel changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
