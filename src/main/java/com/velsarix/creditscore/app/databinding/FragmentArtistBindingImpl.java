/*
 * Binds a screen layout to a LocalArtistViewModel. The root LinearLayout holds a RecyclerView, a
 * sorting spinner and two included layouts, a loader and a no-data panel. Setting the view model,
 * or a change in its isEmptyArtist or isLoading ObservableBoolean, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings later snapshots and clears those bits, reads the view model,
 * and writes only the views whose inputs changed. The loader shows while isLoading is true, the
 * no-data panel only when isEmptyArtist is true and isLoading is false, and the list gets the view
 * model's adapter.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

public class FragmentArtistBindingImpl extends FragmentArtistBinding {

    /**
     * Include map for the root at index 0: the loader and no-data layouts fill binding slots 2 and
     * 3 of the five slots mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the spinner is found by id and lands in slot 4; the root takes slot 0 and the list slot
     * 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loader_layout_offline", "no_data_found_layout"},
            new int[] {2, 3},
            new int[] {R.layout.loader_layout_offline,
                R.layout.no_data_found_layout});
        sViewsWithIds = new android.util.SparseIntArray();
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

    /**
     * mapBindings walks the inflated tree once into a five-element array, which the private
     * constructor unpacks by index.
     */
    public FragmentArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable slots, 0 for isEmptyArtist and 1 for isLoading (see
        // onFieldChange), and hands the spinner from slot 4 to the superclass.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            );
        this.mboundView0 = (com.velsarix.creditscore.app.databinding.LoaderLayoutOfflineBinding) bindings[2];
        // Registers the included binding as a child so its bindings run with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag from the view once it has been resolved.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.velsarix.creditscore.app.databinding.NoDataFoundLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Writes 0x8 rather than OR-ing it in, because 0x8 falls inside every mask executeBindings
     * tests (0xf, 0xe, 0xc) and alone forces a full pass; the bits mean 0x1 isEmptyArtist, 0x2
     * isLoading, 0x4 view model, 0x8 everything.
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
     * True if this binding still has dirty bits or either included binding has pending work.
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
     * Only variable id 9 is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.mellelio.creditscore.app.viewmodel.LocalArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in the adapter (0xc), loader (0xe) and no-data (0xf) masks. A null model leaves
     * the adapter null and both panels GONE on the next pass, since every read falls back to null
     * or false.
     */
    @Override
    public void setViewModel(@Nullable com.mellelio.creditscore.app.viewmodel.LocalArtistViewModel ViewModel) {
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
     * localFieldId is the slot given to updateRegistration; returning true marks the change as
     * needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyArtist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyArtist(androidx.databinding.ObservableBoolean ViewModelIsEmptyArtist, int fieldId) {
        // Only fieldId 0 is acted on; bit 0x1 lies only in mask 0xf, so the no-data panel is
        // recomputed and the adapter is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Bit 0x2 lies in 0xe and 0xf, so the loader and no-data panels are recomputed but not the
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
     * Bits above 0xf set in the local copy only record which branch of a conditional was taken and
     * never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyArtistGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.mellelio.creditscore.app.viewmodel.LocalArtistViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetValue = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableBoolean viewModelIsEmptyArtist1 = null;
        com.mellelio.creditscore.app.adapters.LocalArtistAdapter viewModelLocalArtistAdapter = null;
        int viewModelIsEmptyArtistViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // The adapter is re-read only when the model changed or everything was invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.localArtistAdapter
                    viewModelLocalArtistAdapter = viewModel.localArtistAdapter;
                }
            }


                if (viewModel != null) {
                    // read viewModel.isEmptyArtist
                    viewModelIsEmptyArtist1 = viewModel.isEmptyArtist;
                }
            // Moves the slot-0 listener to the current isEmptyArtist object; passing null when
            // there is no model drops the old registration.
            updateRegistration(0, viewModelIsEmptyArtist1);


            if (viewModelIsEmptyArtist1 != null) {
                // read viewModel.isEmptyArtist.get()
                viewModelIsEmptyArtistGetValue = viewModelIsEmptyArtist1.get();
            }
            // 0x20 records that isEmptyArtist is true, 0x10 that it is false.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsEmptyArtistGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // isLoading is read here only when its own bit, the model or a full invalidation is
            // dirty.
            if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading;
                        }
                updateRegistration(1, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGetValue = viewModelIsLoading.get();
                        }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // With isEmptyArtist true, the no-data panel also needs isLoading; it is read again here
        // because the block above is skipped when only bit 0x1 is dirty, and the value is then
        // negated.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
            updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGetValue = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !viewModel.isLoading.get()
                viewModelIsLoadingGetValue = !viewModelIsLoadingGetValue;
        }
        if ((dirtyFlags & 0xfL) != 0) {



                // Yields isEmptyArtist && !isLoading: empty true and loading false sets 0x20,
                // copies the negated loading value true, and the panel becomes VISIBLE; loading
                // true makes it GONE; empty false leaves 0x20 unset and the value false, so GONE.
                if ((dirtyFlags & 0x20L) != 0) {
                    viewModelIsEmptyArtistGetValue = viewModelIsLoadingGetValue;
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelIsEmptyArtistGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.isEmptyArtist.get() && !viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsEmptyArtistViewGONEViewVISIBLE = ((viewModelIsEmptyArtistGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only when a bit under its mask is set, so an isEmptyArtist-only
        // change leaves the loader untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView02.getRoot().setVisibility(viewModelIsEmptyArtistViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A new LinearLayoutManager is installed each time the adapter is rebound.
            this.mboundView1.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView1.getContext()));
            this.mboundView1.setAdapter(viewModelLocalArtistAdapter);
        }
        // Included bindings run after this one's views are set, flushing their own pending work.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
