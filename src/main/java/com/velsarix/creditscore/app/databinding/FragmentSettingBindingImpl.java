/*
 * Binds the settings screen's four text rows to typed fields: privacy policy, terms of use,
 * contact and more apps. Construction maps the tree into five slots by id, passes the cast rows to
 * the base class, stores the binding on the root and requests one pass. Nothing is bound by
 * expression, so that pass only clears the dirty flag.
 */
package com.velsarix.creditscore.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: the fragment layout includes no other binding layouts.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_privacy_policy, 1);
        sViewsWithIds.put(R.id.tv_terms_of_use, 2);
        sViewsWithIds.put(R.id.tv_contact_us, 3);
        sViewsWithIds.put(R.id.tv_more_apps, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-constructor order: slot 3 (tv_contact_us), then slots 4, 1 and 2, all TextViews.
        // The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the initializer has set every bit of mDirtyFlags; it sets the flag to bit 0
        // and schedules the first pass.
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
            // True from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, as no field is registered to report a change.
        return false;
    }

    /**
     * There are no expressions to apply, so clearing the dirty bits is the whole pass.
     */
    @Override
    protected void executeBindings() {
        // Uses the same lock that invalidateAll and hasPendingBindings hold when they touch the
        // flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
