/*
 * Binds the download bottom sheet's views to typed fields: the title, the size, the close icon,
 * the loading row and the two download buttons. Construction maps the inflated tree into seven
 * slots by view id, casts them into the base class, tags the root with this binding and requests
 * one pass. The sheet binds nothing by expression, so that pass only clears the dirty flag.
 */
package com.velsarix.creditscore.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

public class BottomsheetDownloadBindingImpl extends BottomsheetDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the sheet includes no other binding layouts.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
        sViewsWithIds.put(R.id.lnr_loading, 4);
        sViewsWithIds.put(R.id.btn_watch_ad, 5);
        sViewsWithIds.put(R.id.btn_normal_download, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public BottomsheetDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomsheetDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive in the base constructor's order: TextViews from slots 6 and 5
        // (btn_normal_download, btn_watch_ad) first, then the ImageView from 2 and the
        // LinearLayout from 4 (lnr_loading), then TextViews from 3 and 1. Both buttons must be
        // TextViews in the layout, or the cast throws.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it, so repeated calls before it runs give
        // one pass.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the 0 passed to the base class means no field is registered to report
        // changes.
        return false;
    }

    /**
     * There are no expressions to apply, so clearing the dirty bits is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
