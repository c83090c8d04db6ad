/*
 * Drives the albums page from a LocalAlbumViewModel: a two-column grid gets the model's adapter,
 * and two included layouts, a loader and an empty state, are shown or hidden from the model's
 * isLoading and isEmptyAlbum observables. Dirty bits record what changed: 0x1 isEmptyAlbum, 0x2
 * isLoading, 0x4 the model, 0x8 a full refresh. setViewModel, invalidateAll and observable
 * callbacks set bits and request a rebind; executeBindings takes and clears them, updates only
 * what they cover, then runs the included bindings.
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
 * Binds the albums page: the album grid, a loader while loading, and the empty state when
 * loading found no album.
 */
public class FragmentAlbumsBindingImpl extends FragmentAlbumsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; both includes sit in the root view at index 0, with the loader in
        // slot 2 and the empty state in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loader_layout_offline", "no_data_found_layout"},
            new int[] {2, 3},
            new int[] {R.layout.loader_layout_offline,
                R.layout.no_data_found_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_sorting, 4);
    }
    // views
    @NonNull
    private final com.velsarix.creditscore.app.databinding.LoaderLayoutOfflineBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.velsarix.creditscore.app.databinding.NoDataFoundLayoutBinding mboundView02;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentAlbumsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 watches isEmptyAlbum and id 1 watches isLoading, both registered
        // in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            );
        // This field holds the loader include from slot 2; the root LinearLayout is mboundView01,
        // and the grid, found by tag at slot 1, is mboundView1.
        this.mboundView0 = (com.velsarix.creditscore.app.databinding.LoaderLayoutOfflineBinding) bindings[2];
        // Marking it as contained routes a rebind requested by the include through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.velsarix.creditscore.app.databinding.NoDataFoundLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so a full refresh also redraws the loader and empty
        // layouts.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since executeBindings runs them as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellelio.creditscore.app.viewmodel.LocalAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellelio.creditscore.app.viewmodel.LocalAlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the includes observe lifecycle-aware data with the same owner as this page.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // viewModel.isEmptyAlbum
                return onChangeObservable(fieldId, 0x1L);
            case 1 :
                // viewModel.isLoading
                return onChangeObservable(fieldId, 0x2L);
        }
        return false;
    }
    private boolean onChangeObservable(int fieldId, long flag) {
        // Field id 0 (BR._all) is a change of the observable's value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            // Returning true makes the base class request a rebind; any other field id returns
            // false and changes nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellelio.creditscore.app.viewmodel.LocalAlbumViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.mellelio.creditscore.app.adapters.LocalAlbumAdapter viewModelAdapter = null;
        boolean isEmpty = false;
        boolean isLoading = false;

        // 0xf covers every bit, so any change re-reads the model; for example an isLoading change
        // sets 0x2, refreshes visibility here, but fails the 0xc test below and leaves the adapter
        // alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.isEmptyAlbum, viewModel.isLoading and viewModel.localAlbumAdapter
                viewModelIsEmpty = viewModel.isEmptyAlbum;
                viewModelIsLoading = viewModel.isLoading;
                viewModelAdapter = viewModel.localAlbumAdapter;
            }
            // Registering at ids 0 and 1 replaces the listener on any previous observable; with a
            // null model null is passed, which drops the registration.
            updateRegistration(0, viewModelIsEmpty);
            updateRegistration(1, viewModelIsLoading);
            if (viewModelIsEmpty != null) {
                isEmpty = viewModelIsEmpty.get();
            }
            if (viewModelIsLoading != null) {
                isLoading = viewModelIsLoading.get();
            }
            // The loader shows while loading, and the empty state once loading has found nothing.
            this.mboundView0.getRoot().setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
            // Loading wins: with isLoading true the empty state stays hidden even if isEmptyAlbum
            // is true, and with both false both are hidden, leaving only the grid.
            this.mboundView02.getRoot().setVisibility(isEmpty && !isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only a model change or a full refresh reaches here; 0xc lies within 0xf, so
        // viewModelAdapter was read above whenever this runs.
        if ((dirtyFlags & 0xcL) != 0) {
            // Set with the adapter, since app:layoutManager in the layout is not read.
            this.mboundView1.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this.mboundView1.getContext(), 2));
            // Each pass here installs a new two-column manager, and a null model sets a null
            // adapter, emptying the grid.
            this.mboundView1.setAdapter(viewModelAdapter);
        }
        // The included bindings run after this one, in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
