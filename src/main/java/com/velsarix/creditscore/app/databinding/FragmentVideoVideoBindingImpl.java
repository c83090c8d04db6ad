/*
 * Provides the concrete binding for fragment_video_video. A static id-to-slot table drives
 * mapBindings, which fills an array of six from the root, and the constructor casts those slots
 * into the parent's fields. A long of dirty flags, guarded by the instance lock, records whether a
 * rebind is pending. It is set by the constructor and invalidateAll, cleared by executeBindings,
 * and read by hasPendingBindings. No variables or observed fields are bound.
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

public class FragmentVideoVideoBindingImpl extends FragmentVideoVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the ids here take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.btn_layout, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tv_noItems, 4);
        sViewsWithIds.put(R.id.gg_native, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentVideoVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the top slot, 5, plus one, so bindings[5] stays inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVideoVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its id's slot: btn_layout is 2, rv is 3 and gg_native is 5. A
        // mismatch throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (GGNativeAdView) bindings[5]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayoutCompat) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared, then setRootTag ties this binding to the root view so it can be
        // found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers ran before this, so the all-ones start value becomes 1 and a rebind
        // is requested.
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
            // Both the all-ones start value and 1 are non-zero and report a pending rebind.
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
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a rebind does is clearing the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
