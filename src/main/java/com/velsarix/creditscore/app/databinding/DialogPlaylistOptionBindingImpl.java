/*
 * Concrete binding for the playlist options dialog; it shows the bound PlayList's name in a title
 * TextView. Setting the PlayList marks bit 0x1 dirty, notifies listeners and requests a rebind,
 * while invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags under
 * the lock. If either bit was set, it then reads the name and pushes it to the TextView. The three
 * buttons are found through the id table.
 */
package com.velsarix.creditscore.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

public class DialogPlaylistOptionBindingImpl extends DialogPlaylistOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1, the title TextView, is not in this table; mapBindings fills it from the view's
    // binding tag.
    sViewsWithIds.put(R.id.btn_rename, 2);
    sViewsWithIds.put(R.id.btn_delete, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
  }
  // views
  @NonNull
  private final com.mellelio.creditscore.app.utils.blurlayout.BlurLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public DialogPlaylistOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogPlaylistOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        );
    this.mboundView0 = (com.mellelio.creditscore.app.utils.blurlayout.BlurLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (7 == variableId) {
      setSimpleData((com.mellelio.creditscore.app.modal.offline.PlayList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSimpleData(@Nullable com.mellelio.creditscore.app.modal.offline.PlayList SimpleData) {
    this.mSimpleData = SimpleData;
    // The flag is set under the same lock that executeBindings uses. A pass already running
    // therefore either sees this change or leaves it for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable routes here, so observers of that property hear about the
    // new PlayList.
    notifyPropertyChanged(7);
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
    com.mellelio.creditscore.app.modal.offline.PlayList simpleData = mSimpleData;
    java.lang.String simpleDataName = null;

    // Worked case: right after construction the flags are 0x2, and setSimpleData makes them 0x3.
    // Since 0x3 & 0x3 is non-zero, the name is read and written.
    if ((dirtyFlags & 0x3L) != 0) {
        if (simpleData != null) {
          // read simpleData.name
          simpleDataName = simpleData.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, simpleDataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
