/*
 * Concrete binding for the simple dialog; it copies four resource ids from SimpleDialogData into
 * the title, message and two button views. No view is found by id: with sViewsWithIds null,
 * mapBindings fills all five slots from the views' binding tags. setSimpleData sets dirty bit 0x1,
 * and invalidateAll resets the flags to 0x2. executeBindings clears the flags under the lock. When
 * either bit was set, it reads the four getters and applies each value through the setText
 * overload that takes a string resource id.
 */
package com.velsarix.creditscore.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSimpleBindingImpl extends DialogSimpleBinding {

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
  private final com.mellelio.creditscore.app.utils.blurlayout.BlurLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public DialogSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots, as the constructor below casts them: 0 is the root BlurLayout, 1 the title, 2 the
    // message, 3 the negative button and 4 the positive button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogSimpleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        );
    // The buttons are bound views too, so their tags are cleared as for the other mapped views.
    this.btnNegative.setTag(null);
    this.btnPositive.setTag(null);
    this.mboundView0 = (com.mellelio.creditscore.app.utils.blurlayout.BlurLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    // Any other id returns false, so the caller learns that this binding has no such variable.
    if (7 == variableId) {
      setSimpleData((com.mellelio.creditscore.app.modal.base.SimpleDialogData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSimpleData(@Nullable com.mellelio.creditscore.app.modal.base.SimpleDialogData SimpleData) {
    this.mSimpleData = SimpleData;
    // Set under the lock that executeBindings takes, so a change made during a pass keeps its bit
    // for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    com.mellelio.creditscore.app.modal.base.SimpleDialogData simpleData = mSimpleData;
    int simpleDataNegativeId = 0;
    int simpleDataMsg = 0;
    int simpleDataPositiveId = 0;
    int simpleDataTitle = 0;

    // Example: construction leaves the flags at 0x2, and setSimpleData adds 0x1 for 0x3. Either
    // bit passes the 0x3 mask, so all four getters run.
    if ((dirtyFlags & 0x3L) != 0) {
        if (simpleData != null) {
          // read simpleData.negativeId
          simpleDataNegativeId = simpleData.getNegativeId();
          // read simpleData.msg
          simpleDataMsg = simpleData.getMsg();
          // read simpleData.positiveId
          simpleDataPositiveId = simpleData.getPositiveId();
          // read simpleData.title
          simpleDataTitle = simpleData.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All four views are updated together, because one dirty bit covers every field of
      // SimpleDialogData.
      this.btnNegative.setText(simpleDataNegativeId);
      this.btnPositive.setText(simpleDataPositiveId);
      this.mboundView1.setText(simpleDataTitle);
      this.mboundView2.setText(simpleDataMsg);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
