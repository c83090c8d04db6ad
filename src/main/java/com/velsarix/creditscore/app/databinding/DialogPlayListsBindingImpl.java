/*
 * Concrete binding for the playlist picker dialog; it maps the layout's views and runs a binding
 * pass that has nothing to bind. The constructor fills a five-slot array through mapBindings and
 * passes the four named views to the parent in the parent's argument order. It then keeps the root
 * BlurLayout and schedules a rebind. Because the layout has no variables, executeBindings only
 * resets the dirty flags that invalidateAll set.
 */
package com.velsarix.creditscore.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.R;

public class DialogPlayListsBindingImpl extends DialogPlayListsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_add_play_list, 1);
    sViewsWithIds.put(R.id.et_search_play_list, 2);
    sViewsWithIds.put(R.id.rv_play_list, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
  }
  // views
  @NonNull
  private final com.mellelio.creditscore.app.utils.blurlayout.BlurLayout mboundView0;

  public DialogPlayListsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogPlayListsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array slots follow sViewsWithIds, not the parameter order: slot 4 is the cancel button,
    // slot 2 the search field, slot 1 the add icon and slot 3 the list.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (com.mellelio.creditscore.app.utils.blurlayout.BlurLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Returns true from construction until the first executeBindings, because invalidateAll sets
      // a flag that only executeBindings clears.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
