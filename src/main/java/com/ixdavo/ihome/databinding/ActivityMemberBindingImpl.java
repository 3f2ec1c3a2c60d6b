/*
 * Concrete binding for activity_member. It maps a FrameLayout root, one included footer layout and
 * a RecycleView into a three-slot array, and treats the footer binding as its one observed local
 * field. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each
 * forwarded to the footer as well, so the parent and footer rebind together. A change reported by
 * the footer sets a dirty bit on this binding. executeBindings clears its own flags and then runs
 * the footer's pass.
 */
package com.ixdavo.ihome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.ihome.R;

public class ActivityMemberBindingImpl extends ActivityMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots cover the whole layout; setIncludes on slot 0 says the root contains
    // include_member_footer, which takes slot 1 and is inflated from
    // R.layout.include_member_footer.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"include_member_footer"},
        new int[] {1},
        new int[] {R.layout.include_member_footer});
    sViewsWithIds = new SparseIntArray();
    // The RecycleView takes slot 2, after the include.
    sViewsWithIds.put(R.id.rv_member, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 matches the IncludedLayouts size: root at 0, footer binding at 1, RecycleView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 registers one observed local field, id 0, which onFieldChange maps to includeAdd.
    super(bindingComponent, root, 1
        , (com.ixdavo.ihome.databinding.IncludeMemberFooterBinding) bindings[1]
        , (com.ixdavo.widget.list.RecycleView) bindings[2]
        );
    // Registers the footer as a child binding, so the base class treats it as part of this one.
    setContainedBinding(this.includeAdd);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Forwarded so the footer also rebinds on the next pass; without it, only this binding's own
    // flags would be reset.
    includeAdd.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the footer counts as pending here, even when this binding's own flags are
    // zero.
    if (includeAdd.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setViewModel((com.ixdavo.ihome.ui.mine.vm.MemberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixdavo.ihome.ui.mine.vm.MemberViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the footer observes with the same owner as this binding.
    includeAdd.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the footer binding registered by the constructor's field count of
            // 1.
            return onChangeIncludeAdd((com.ixdavo.ihome.databinding.IncludeMemberFooterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeAdd(IncludeMemberFooterBinding IncludeAdd, int fieldId) {
    switch (fieldId) {
      // Only field id 0 from the footer marks this binding dirty, by setting bit 0x1; any other id
      // returns false and leaves the flags as they are.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the footer's pending bindings after this binding's flags are cleared, so the footer is
    // brought up to date in the same pass.
    executeBindingsOn(includeAdd);
  }
}
