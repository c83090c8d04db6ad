/*
 * Provides the concrete binding for item_add_to_play_list. A static table gives the text field
 * slot 1 and the buttons slots 2 and 3, mapBindings fills a four-entry array from the root, and
 * the constructor casts the slots into the parent's fields. A dirty-flag long under the instance
 * lock marks a pending rebind: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.velsarix.creditscore.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.utils.blurlayout.BlurLayout;

public class ItemAddToPlayListBindingImpl extends ItemAddToPlayListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, which this layout declares as BlurLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_play_list_name, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_create, 3);
    }
    // views
    @NonNull
    private final BlurLayout rootLayout;

    public ItemAddToPlayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the top slot, 3, plus one, so bindings[3] stays inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddToPlayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. btnCancel is read
        // from slot 2 and etPlayListName from slot 1, even though the text field is listed last.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (EditText) bindings[1]
            );
        // The cast requires the layout root to be a BlurLayout; any other root type throws
        // ClassCastException here.
        this.rootLayout = (BlurLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag is cleared, then setRootTag ties this binding to the root so it can be found
        // from the view.
        setRootTag(root);
        // Field initializers have already run, so the all-ones start value becomes 1 and a rebind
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
            // Any non-zero value, including the all-ones start value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
