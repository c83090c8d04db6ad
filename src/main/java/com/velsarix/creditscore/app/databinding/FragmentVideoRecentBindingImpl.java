/*
 * Supplies the concrete binding for fragment_video_recent. A static table gives each view id an
 * array slot, mapBindings fills an array of seven from the root, and the constructor casts those
 * slots into the parent's fields. A single long of dirty flags, read and written only under the
 * instance lock, records whether a rebind is pending. The constructor and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings tests it. No variables or observed fields are
 * bound.
 */
package com.velsarix.creditscore.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class FragmentVideoRecentBindingImpl extends FragmentVideoRecentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the six ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.btn_delete, 2);
        sViewsWithIds.put(R.id.btn_layout, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.tv_noItems, 5);
        sViewsWithIds.put(R.id.gg_native, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentVideoRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot, 6, plus one; any smaller count would put bindings[6]
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVideoRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slots in the table. btn_delete is slot 2 and btn_layout is slot 3, and
        // both are ImageView, so swapping those two ids would not throw but would quietly swap
        // which field gets which button.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (GGNativeAdView) bindings[6]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayoutCompat) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root view for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so mDirtyFlags goes from all ones to 1 and one rebind is
        // requested.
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
            // Any non-zero value, including the all-ones start value, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
