/*
 * Fills the playlist name field from a PlayList and tracks when that needs redoing with dirty
 * bits. setPlayList and invalidateAll set bits under the object's lock and request a rebind;
 * executeBindings later takes and clears the bits in one locked step, then writes the name. Bit
 * 0x1 means the playlist changed and 0x2 means a full refresh. The initial all-ones value makes
 * the first pass run regardless, and the buttons are located but never bound.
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
 * Binds the rename dialog: the name field starts with the playlist's current name.
 */
public class DailogRenamePlayListBindingImpl extends DailogRenamePlayListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_done, 3);
    }
    // views
    @NonNull
    private final com.mellelio.creditscore.app.utils.blurlayout.BlurLayout mboundView0;

    public DailogRenamePlayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the name field at 1, the buttons at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DailogRenamePlayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (com.mellelio.creditscore.app.utils.blurlayout.BlurLayout) bindings[0];
        // Slot 1 is not in the id table, so the name field is found through a tag on the view; the
        // tags on the root and the field are cleared once both are held.
        this.mboundView0.setTag(null);
        this.etPlayListName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, replacing any others; 0x2 & 0x3 is non-zero, so the
                // next pass rewrites the name.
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
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable was not taken.
        if (BR.playList == variableId) {
            setPlayList((com.mellelio.creditscore.app.modal.offline.PlayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayList(@Nullable com.mellelio.creditscore.app.modal.offline.PlayList PlayList) {
        this.mPlayList = PlayList;
        synchronized(this) {
            // OR keeps a pending refresh bit: 0x2 | 0x1 gives 0x3, and both are still handled in
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playList);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means a setPlayList arriving during this pass sets a
            // fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.mellelio.creditscore.app.modal.offline.PlayList playList = mPlayList;
        java.lang.String playListName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null playlist leaves playListName null, so the field is given null text and ends
            // up empty.
            if (playList != null) {
                // read playList.name
                playListName = playList.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPlayListName, playListName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
