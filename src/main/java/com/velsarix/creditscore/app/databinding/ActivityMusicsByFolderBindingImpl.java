/*
 * Binds the folder track list screen by holding the views found in the inflated layout and
 * recording which inputs changed in a bit mask. On the next binding pass, it pushes the view
 * model's folder name into the title and the view model's adapter into the list. The constructor
 * maps the views and marks a full rebind. setViewModel sets bit 0x1 and asks for a rebind.
 * executeBindings then reads and clears the mask under the object's lock and updates only the
 * views whose bits are set, so each read or write of the mask in the methods below is
 * synchronized.
 */
package com.velsarix.creditscore.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

public class ActivityMusicsByFolderBindingImpl extends ActivityMusicsByFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 of the binding array are filled by looking up these view ids; slots 0 to 2
        // are the root, the title and the list, which the constructor casts directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.footer_container, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityMusicsByFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5, which is every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMusicsByFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The layout tags used to locate these views are cleared once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Requests a full rebind, so the first pass sets up the list and turns on title auto
        // scroll even if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR still works, because 0x2 alone passes the 0x3
                // test in executeBindings, so a pending view model change is still applied.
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
        // Returns false for any id other than 9, so callers can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 9 is the variable id of viewModel
        if (9 == variableId) {
            setViewModel((com.mellelio.creditscore.app.viewmodel.LocalMusicByFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellelio.creditscore.app.viewmodel.LocalMusicByFolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass redoes the title and list but skips the auto
            // scroll setup that belongs to bit 0x2.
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellelio.creditscore.app.viewmodel.LocalMusicByFolderViewModel viewModel = mViewModel;
        java.lang.String name = null;
        com.mellelio.creditscore.app.adapters.LocalMusicAdapter localMusicAdapter = null;
        com.mellelio.creditscore.app.modal.offline.AudioModel.MusicFolder musicFolder = null;

        // Example: after construction and setViewModel the mask is 0x2 | 0x1 = 0x3, so every
        // branch runs; a later setViewModel leaves only 0x1, so the auto scroll branch is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model or a null folder, name and adapter stay null and are
                // passed on as null.
                if (viewModel != null) {
                    // read viewModel.musicFolder
                    musicFolder = viewModel.musicFolder;
                    // read viewModel.localMusicAdapter
                    localMusicAdapter = viewModel.localMusicAdapter;
                }


                if (musicFolder != null) {
                    // read viewModel.musicFolder.name
                    name = musicFolder.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A new LinearLayoutManager, vertical by default, is installed each time this branch
            // runs, together with the current adapter.
            this.mboundView2.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView2.getContext()));
            this.mboundView2.setAdapter(localMusicAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full rebind, so title auto scroll is set up once rather than on every
            // view model change.
            com.mellelio.creditscore.app.utils.BindingAdapters.autoScrollText(this.tvTitle, true);
        }
    }
    // bit 0x1: viewModel changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
