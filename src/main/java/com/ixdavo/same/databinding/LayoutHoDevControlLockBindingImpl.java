/*
 * Keeps the lock control layout in step with its LockViewModel by showing or hiding llMonitor,
 * clUnlockRecord and lockUnlock from three ObservableBoolean fields. setViewModel, invalidateAll
 * and the observables' callbacks each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then re-reads only the fields whose bits are set and applies View.VISIBLE or
 * View.GONE. Bits 0x1, 0x2 and 0x4 are the three observables in slot order, 0x8 the model and 0x10
 * a full refresh.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutHoDevControlLockBindingImpl extends LayoutHoDevControlLockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-only views take indices 4 to 6; 0 to 3 are the root and the three views whose visibility
    // is bound.
    sViewsWithIds.put(R.id.ll_unlock_record, 4);
    sViewsWithIds.put(R.id.v_divider, 5);
    sViewsWithIds.put(R.id.rv_unlock_record, 6);
  }
  /**
   * Root of the layout from slot 0; the base class has no field for it, so it is kept here to
   * clear its tag.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  public LayoutHoDevControlLockBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the bindings array, indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutHoDevControlLockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observable slots, matching onFieldChange's cases; lockUnlock comes from slot 1, llMonitor
    // from 2, clUnlockRecord from 3.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (com.talnevik.same.widget.LockUnlockView) bindings[1]
        , (com.ixdavo.widget.list.RecycleView) bindings[6]
        , (android.view.View) bindings[5]
        );
    // Clears the tags left on the views found during mapping, the root's included below.
    this.clUnlockRecord.setTag(null);
    this.llMonitor.setTag(null);
    this.lockUnlock.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in each of the masks 0x19, 0x1a and 0x1c, so all three fields are read on the
        // next pass.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including the all-ones start value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than BR.viewModel; a variable of the wrong type throws
    // ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.lock.vm.LockViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ixdavo.same.ui.device.lock.vm.LockViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is also in every mask, so a new or null model re-reads all three fields and moves
      // their listeners.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls: 0 supportMonitorBool, 1 supportUnlockRecordBool, 2
    // supportUnlockBool; other slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSupportMonitorBool((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelSupportUnlockRecordBool((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelSupportUnlockBool((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all, which an ObservableBoolean reports on a change, sets the bit; true asks the base
   * class for a rebind. The next two handlers do the same with 0x2 and 0x4.
   */
  private boolean onChangeViewModelSupportMonitorBool(androidx.databinding.ObservableBoolean ViewModelSupportMonitorBool, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSupportUnlockRecordBool(androidx.databinding.ObservableBoolean ViewModelSupportUnlockRecordBool, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSupportUnlockBool(androidx.databinding.ObservableBoolean ViewModelSupportUnlockBool, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps changes made during this pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null model or field the booleans stay false, so all three views end up GONE.
    int viewModelSupportMonitorBoolViewVISIBLEViewGONE = 0;
    int viewModelSupportUnlockRecordBoolViewVISIBLEViewGONE = 0;
    com.ixdavo.same.ui.device.lock.vm.LockViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelSupportUnlockRecordBool = null;
    int viewModelSupportUnlockBoolViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean viewModelSupportMonitorBool = null;
    androidx.databinding.ObservableBoolean viewModelSupportUnlockBool = null;
    boolean viewModelSupportUnlockRecordBool1 = false;
    boolean viewModelSupportMonitorBool1 = false;
    boolean viewModelSupportUnlockBool1 = false;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is supportMonitorBool's bit with the model and refresh bits. Example:
        // supportUnlockBool.set(true) sets 0x4; 0x4 & 0x1c is nonzero, so lockUnlock turns
        // VISIBLE, while 0x4 & 0x19 and 0x4 & 0x1a are zero and the other two views are left
        // alone.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.supportMonitorBool
                    viewModelSupportMonitorBool = viewModel.supportMonitorBool;
                }
                // A null argument drops the previous listener for slot 0.
                updateRegistration(0, viewModelSupportMonitorBool);


                if (viewModelSupportMonitorBool != null) {
                    // read viewModel.supportMonitorBool.get()
                    viewModelSupportMonitorBool1 = viewModelSupportMonitorBool.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelSupportMonitorBool1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.supportMonitorBool ? View.VISIBLE : View.GONE
                viewModelSupportMonitorBoolViewVISIBLEViewGONE = ((viewModelSupportMonitorBool1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.supportUnlockRecordBool
                    viewModelSupportUnlockRecordBool = viewModel.supportUnlockRecordBool;
                }
                updateRegistration(1, viewModelSupportUnlockRecordBool);


                if (viewModelSupportUnlockRecordBool != null) {
                    // read viewModel.supportUnlockRecordBool.get()
                    viewModelSupportUnlockRecordBool1 = viewModelSupportUnlockRecordBool.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelSupportUnlockRecordBool1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.supportUnlockRecordBool ? View.VISIBLE : View.GONE
                viewModelSupportUnlockRecordBoolViewVISIBLEViewGONE = ((viewModelSupportUnlockRecordBool1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.supportUnlockBool
                    viewModelSupportUnlockBool = viewModel.supportUnlockBool;
                }
                updateRegistration(2, viewModelSupportUnlockBool);


                if (viewModelSupportUnlockBool != null) {
                    // read viewModel.supportUnlockBool.get()
                    viewModelSupportUnlockBool1 = viewModelSupportUnlockBool.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelSupportUnlockBool1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.supportUnlockBool ? View.VISIBLE : View.GONE
                viewModelSupportUnlockBoolViewVISIBLEViewGONE = ((viewModelSupportUnlockBool1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // A view is written only when a bit in its field's mask is set.
    if ((dirtyFlags & 0x1aL) != 0) {

        this.clUnlockRecord.setVisibility(viewModelSupportUnlockRecordBoolViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.llMonitor.setVisibility(viewModelSupportMonitorBoolViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        this.lockUnlock.setVisibility(viewModelSupportUnlockBoolViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
