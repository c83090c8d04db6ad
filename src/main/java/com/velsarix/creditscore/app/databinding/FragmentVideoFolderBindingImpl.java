/*
 * Builds the concrete binding for fragment_video_folder. A static table maps each view id to an
 * array slot, mapBindings walks the root into an array of that size, and the constructor casts the
 * slots into the parent's fields. One long of dirty flags tracks a pending rebind, and it is only
 * read or written under the instance lock. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. No variables or observed fields are
 * bound.
 */
package com.velsarix.creditscore.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.ads.GGNativeAdView;

public class FragmentVideoFolderBindingImpl extends FragmentVideoFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root view, so the ids here take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tv_noItems, 3);
        sViewsWithIds.put(R.id.gg_native, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentVideoFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the highest slot in sViewsWithIds plus one; a smaller count would make
        // bindings[4] fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVideoFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set for that id: gg_native is slot 4 and rv is slot 2. Moving
        // an id to another slot without changing its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (GGNativeAdView) bindings[4]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root so it can be
        // found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this call replaces the all-ones
        // start value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so both the all-ones start value and 1 report
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here. After this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
