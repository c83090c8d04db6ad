/*
 * Binds the fragment_folders layout to a LocalMusicViewModel. The root LinearLayoutCompat holds a
 * RecyclerView and two included layouts, a loader and a no-data panel. Setting the model, or a
 * change in its isEmptyFolder or isLoading ObservableBoolean, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits and updates only the
 * affected views: the loader shows while isLoading is true, the no-data panel when isEmptyFolder
 * is true and isLoading false, and the list receives localFolderAdapter. Lifecycle owner,
 * invalidation and pending-work checks are forwarded to both includes.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.viewmodel.LocalMusicViewModel;

public class FragmentFoldersBindingImpl extends FragmentFoldersBinding {

    /**
     * Include map: the loader and no-data layouts fill slots 2 and 3 of four; with sViewsWithIds
     * null, no view is looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loader_layout_offline", "no_data_found_layout"},
            new int[] {2, 3},
            new int[] {R.layout.loader_layout_offline,
                R.layout.no_data_found_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.velsarix.creditscore.app.databinding.LoaderLayoutOfflineBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
    @NonNull
    private final com.velsarix.creditscore.app.databinding.NoDataFoundLayoutBinding mboundView02;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    /**
     * mapBindings fills four slots: 0 the root LinearLayoutCompat, 1 the RecyclerView, 2 and 3 the
     * includes.
     */
    public FragmentFoldersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFoldersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for isEmptyFolder and 1 for isLoading.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.velsarix.creditscore.app.databinding.LoaderLayoutOfflineBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.velsarix.creditscore.app.databinding.NoDataFoundLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits mean 0x1 isEmptyFolder, 0x2 isLoading, 0x4 view model, 0x8 everything; 0x8 alone
     * satisfies every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if own bits remain or either include is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 9 is the only variable; any other id returns false and sets nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((LocalMusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 sits inside masks 0xc, 0xe and 0xf, so a new model rebinds the adapter and both
     * panels; a null model gives a null adapter and GONE panels.
     */
    @Override
    public void setViewModel(@Nullable LocalMusicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by registration slot; any fieldId other than 0 is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyFolder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyFolder(androidx.databinding.ObservableBoolean ViewModelIsEmptyFolder, int fieldId) {
        // 0x1 lies only in mask 0xf, so an empty-state change recomputes just the no-data panel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // 0x2 lies in 0xe and 0xf, so the loader and no-data panels are recomputed but not the
        // adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * In the local copy, 0x200/0x100 record isEmptyFolder true/false, 0x80/0x40 isLoading
     * true/false, and 0x20/0x10 the combined empty-state result.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change arriving mid-pass sets new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyFolderGetValue = false;
        boolean viewModelIsLoadingGetValue = false;
        com.mellelio.creditscore.app.viewmodel.LocalMusicViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;
        androidx.databinding.ObservableBoolean viewModelIsEmptyFolder2 = null;
        com.mellelio.creditscore.app.adapters.LocalFolderAdapter viewModelLocalFolderAdapter = null;
        int viewModelIsEmptyFolderViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEmptyFolder
                    viewModelIsEmptyFolder2 = viewModel.isEmptyFolder;
                }
            // Moves the slot-0 listener to the current isEmptyFolder object, or removes it when
            // the model is null.
            updateRegistration(0, viewModelIsEmptyFolder2);


            if (viewModelIsEmptyFolder2 != null) {
                // read viewModel.isEmptyFolder.get()
                viewModelIsEmptyFolderGetValue = viewModelIsEmptyFolder2.get();
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsEmptyFolderGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // The adapter is read only on a model change or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.localFolderAdapter
                    viewModelLocalFolderAdapter = viewModel.localFolderAdapter;
                }
            }
            // isLoading is read when its bit, the model or a full invalidation is dirty, and it
            // drives the loader's visibility.
            if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading1 = viewModel.isLoading;
                        }
                updateRegistration(1, viewModelIsLoading1);


                        if (viewModelIsLoading1 != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGetValue = viewModelIsLoading1.get();
                        }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // With isEmptyFolder true, the no-data panel needs isLoading; it is read again because the
        // block above is skipped when only 0x1 is dirty, and the value is then negated.
        if ((dirtyFlags & 0x200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading;
                }
            updateRegistration(1, viewModelIsLoading1);


                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGetValue = viewModelIsLoading1.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !viewModel.isLoading.get()
                viewModelIsLoadingGetValue = !viewModelIsLoadingGetValue;
        }
        if ((dirtyFlags & 0xfL) != 0) {



                // Empty true and loading false sets 0x200 and copies the negated loading value
                // true, so the panel is VISIBLE; loading true gives GONE; empty false leaves 0x200
                // clear and the value false, so GONE.
                if ((dirtyFlags & 0x200L) != 0) {
                    viewModelIsEmptyFolderGetValue = viewModelIsLoadingGetValue;
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelIsEmptyFolderGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.isEmptyFolder.get() && !viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsEmptyFolderViewGONEViewVISIBLE = ((viewModelIsEmptyFolderGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only when a bit under its own mask is set.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView02.getRoot().setVisibility(viewModelIsEmptyFolderViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A fresh LinearLayoutManager is installed each time the adapter is rebound.
            this.mboundView1.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView1.getContext()));
            this.mboundView1.setAdapter(viewModelLocalFolderAdapter);
        }
        // The included bindings then flush their own pending work.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
