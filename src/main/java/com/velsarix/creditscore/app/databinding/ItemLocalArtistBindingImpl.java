/*
 * Fills an artist row from an AudioModel.MusicArtist. setModel stores the artist, sets a dirty bit
 * and asks for a rebind; executeBindings later reads the image uri and name and pushes them into
 * the row's ImageView and TextView. The views are fetched once in the constructor from the array
 * that mapBindings builds. One long of dirty bits is guarded by synchronized(this) and shared
 * between the setter and the binding pass, so each change is applied by exactly one pass.
 */
package com.velsarix.creditscore.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.BR;

/**
 * Binds one artist: a picture from its albums' art, and its name.
 */
public class ItemLocalArtistBindingImpl extends ItemLocalArtistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLocalArtistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, placed by binding index: the LinearLayout root, the ImageView and the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocalArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are needed only while mapBindings finds the views, so each tag is
        // cleared once its view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the row is filled from the current model (still null here)
        // even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full pass. Plain assignment drops other pending bits, which is
                // harmless because a full pass covers them.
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
        if (BR.model == variableId) {
            setModel((com.mellelio.creditscore.app.modal.offline.AudioModel.MusicArtist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mellelio.creditscore.app.modal.offline.AudioModel.MusicArtist Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 means the model changed, and OR keeps any pending full-pass bit. Example:
            // right after construction the flags are 0x2, so this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            mDirtyFlags = 0;
        }
        com.mellelio.creditscore.app.modal.offline.AudioModel.MusicArtist model = mModel;
        java.lang.String modelImageUri = null;
        java.lang.String modelName = null;

        // Mask 0x3 accepts either the model bit or the full-pass bit. With a null model, both
        // values stay null and are still handed to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.imageUri and model.name
                modelImageUri = model.getImageUri();
                modelName = model.getName();
            }
            com.mellelio.creditscore.app.utils.BindingAdapters.loadBitmapImage(this.mboundView1, modelImageUri, 2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
