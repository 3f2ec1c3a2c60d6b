/*
 * Concrete binding for activity_save_scene that also drives the nested header binding. The
 * constructor maps six slots, one holding the included header's binding, registers the header as
 * observed field 0 and schedules the first rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the header, so the two rebind
 * together. A header change reported with BR._all sets bit 0x1 of the dirty mask.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivitySaveSceneBindingImpl extends ActivitySaveSceneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots. The entry says that inside slot 0, the root, the include named
    // include_scene_add_group_header is bound into slot 1 using that layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"include_scene_add_group_header"},
        new int[] {1},
        new int[] {R.layout.include_scene_add_group_header});
    sViewsWithIds = new SparseIntArray();
    // The ids start at slot 2 because the include takes slot 1.
    sViewsWithIds.put(R.id.rv_device, 2);
    sViewsWithIds.put(R.id.ll_quick, 3);
    sViewsWithIds.put(R.id.iv_home, 4);
    sViewsWithIds.put(R.id.tv_home, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySaveSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySaveSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the header binding, observed as field 0.
    super(bindingComponent, root, 1
        , (com.ixdavo.same.databinding.IncludeSceneAddGroupHeaderBinding) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (com.ixdavo.widget.list.RecycleView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the header as a contained binding, so its changes reach onFieldChange with local
    // id 0.
    setContainedBinding(this.includeHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2, the catch-all bit in the mapping below.
        mDirtyFlags = 0x4L;
    }
    // The header is invalidated too, so both bind on the next pass.
    includeHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, even when this mask is zero.
    if (includeHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.smart.vm.SaveSceneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ixdavo.same.ui.smart.vm.SaveSceneViewModel ViewModel) {
    // Only stores the reference; the viewModel bit 0x2 is not set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that observables in the header follow the same lifecycle owner.
    includeHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0, the header, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeHeader((IncludeSceneAddGroupHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeHeader(IncludeSceneAddGroupHeaderBinding IncludeHeader, int fieldId) {
    // Only a whole-binding change marks flag 0 and returns true, which lets ViewDataBinding
    // schedule a rebind; other property ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clears this mask, then runs the header's pending bindings so the header stays in step with
    // this binding.
    executeBindingsOn(includeHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeHeader
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
