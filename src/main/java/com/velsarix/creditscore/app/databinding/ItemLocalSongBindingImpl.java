/*
 * Fills a song row: art, title and artist come from the AudioModel, and the CheckBox's visibility
 * comes from the MusicType. Each setter stores its value, sets its own dirty bit under the lock
 * and requests a rebind. executeBindings takes the bits and updates only the views whose inputs
 * changed. Three bits are used (0x1 model, 0x2 type, 0x4 full pass), so setting model and type
 * together still costs one pass.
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
 * Binds one song row: art, title and artist, and a check box shown only for the CHECKED_LIST
 * type.
 */
public class ItemLocalSongBindingImpl extends ItemLocalSongBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLocalSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the ImageView, two TextViews, and at index 4 the CheckBox, which
        // goes up to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLocalSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The CheckBox is a base-class field, so its tag is cleared here along with the private
        // views.
        this.checkbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit. It sits above both variable bits, so masks 0x5 and 0x6
                // both include it.
                mDirtyFlags = 0x4L;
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
        // Model and type are the only ids accepted; any other id returns false. A value of the
        // wrong class fails the cast.
        if (BR.model == variableId) {
            setModel((com.mellelio.creditscore.app.modal.offline.AudioModel) variable);
        }
        else if (BR.type == variableId) {
            setType((com.mellelio.creditscore.app.player.CallBack.MusicType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mellelio.creditscore.app.modal.offline.AudioModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable com.mellelio.creditscore.app.player.CallBack.MusicType Type) {
        this.mType = Type;
        synchronized(this) {
            // The type has its own bit, kept apart from the model bit, so a type change skips
            // reloading the art.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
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
        com.mellelio.creditscore.app.modal.offline.AudioModel model = mModel;
        java.lang.String modelImgUri = null;
        java.lang.String modelName = null;
        java.lang.String modelArtistName = null;

        // 0x5 means the model changed or a full pass is due. Example: setType alone leaves 0x2,
        // and 0x2 & 0x5 is 0, so the art and texts are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model.imgUri, model.name and model.artistName
                modelImgUri = model.getImgUri();
                modelName = model.getName();
                modelArtistName = model.getArtistName();
            }
            com.mellelio.creditscore.app.utils.BindingAdapters.loadBitmapImage(this.mboundView1, modelImgUri, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelArtistName);
        }
        // 0x6 means the type changed or a full pass is due. Continuing the example, 0x2 & 0x6 is
        // 2, so only the visibility is recomputed; a null type gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read type == MusicType.CHECKED_LIST ? View.VISIBLE : View.GONE
            this.checkbox.setVisibility(mType == com.mellelio.creditscore.app.player.CallBack.MusicType.CHECKED_LIST ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
