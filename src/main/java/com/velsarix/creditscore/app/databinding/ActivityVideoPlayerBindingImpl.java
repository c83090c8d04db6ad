/*
 * Finds the player screen's views once, at construction, and hands them to the parent's final
 * fields. mapBindings walks the root tree and puts each view whose id appears in sViewsWithIds
 * into the slot given there. The private constructor then casts each slot to its field type. With
 * no variables and no observables, the cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears one bit.
 */
package com.velsarix.creditscore.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.velsarix.creditscore.app.R;

/**
 * Only locates views. The layout has no bound expressions, so a rebind changes nothing on screen.
 */
public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay in step with the indexes read in the private constructor. For
        // example, exoplayer_view goes to slot 1 and is read back as the PlayerView argument.
        sViewsWithIds.put(R.id.exoplayer_view, 1);
        sViewsWithIds.put(R.id.controlAnimationView, 2);
        sViewsWithIds.put(R.id.lnr_volume, 3);
        sViewsWithIds.put(R.id.iv_volume, 4);
        sViewsWithIds.put(R.id.pb_volume, 5);
        sViewsWithIds.put(R.id.lnr_brightness, 6);
        sViewsWithIds.put(R.id.iv_brightness, 7);
        sViewsWithIds.put(R.id.pb_brightness, 8);
        sViewsWithIds.put(R.id.center_info, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.lout_audio, 11);
        sViewsWithIds.put(R.id.btn_video, 12);
        sViewsWithIds.put(R.id.lyt_ads, 13);
        sViewsWithIds.put(R.id.my_banner, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no observables are registered. Each later argument is a slot read
        // back in field order: slot 12 (btn_video) becomes btnVideo, and slot 9 (center_info)
        // becomes centerInfo.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (PlayerView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (ProgressBar) bindings[8]
            , (ProgressBar) bindings[5]
            , (ProgressBar) bindings[10]
            );
        // Slot 0 is the layout's root. The cast throws ClassCastException if that root is ever
        // changed to something other than a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view back to this binding, so DataBindingUtil can find the
        // binding from the view later.
        setRootTag(root);
        // This replaces the all-ones initial mask with one bit. hasPendingBindings then reads true
        // until the first executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any bits already set. Since this binding uses a single bit,
                // nothing is lost.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writers, so a caller sees either the bit
            // set by invalidateAll or the zero left by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, since no variable setters exist
        // here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never has to react, because with a local field count of 0 no observable is ever
        // registered.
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
