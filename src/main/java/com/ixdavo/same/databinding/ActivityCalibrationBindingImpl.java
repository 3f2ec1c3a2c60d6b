/*
 * Keeps the two ColorProgressBar views in step with a CalibrationViewModel's minProgress and
 * maxProgress ObservableInt fields. setViewModel and each field change set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the bars whose bits are set. Observer slot 0 follows minProgress and slot 1 follows
 * maxProgress, and executeBindings re-points them each time it reads the fields.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityCalibrationBindingImpl extends ActivityCalibrationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only tvCalibration needs an id lookup, at index 3; indexes 0 to 2 hold the root, cpbMin and
    // cpbMax, as the constructor's casts show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_calibration, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCalibrationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCalibrationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: the minProgress and maxProgress observers used by updateRegistration.
    super(bindingComponent, root, 2
        , (com.ixdavo.same.ui.device.light.view.ColorProgressBar) bindings[2]
        , (com.ixdavo.same.ui.device.light.view.ColorProgressBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.cpbMax.setTag(null);
    this.cpbMin.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both masks used by executeBindings (0x8 & 0xd = 0x8, 0x8 & 0xe = 0x8),
        // so both bars refresh.
        mDirtyFlags = 0x8L;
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
    // Any other id leaves the binding untouched and returns false; a non-null value of another
    // class makes the cast throw ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.light.vm.CalibrationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixdavo.same.ui.device.light.vm.CalibrationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 also hits both masks, so a new view model re-reads both fields and re-registers both
      // observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 is minProgress, 1 is maxProgress.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMinProgress((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelMaxProgress((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMinProgress(androidx.databinding.ObservableInt ViewModelMinProgress, int fieldId) {
    // Only BR._all counts as a change; any other field id returns false and marks nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x1 lies only in mask 0xd, so only cpbMin updates.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMaxProgress(androidx.databinding.ObservableInt ViewModelMaxProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x2 lies only in mask 0xe, so only cpbMax updates.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together means a change that arrives during this pass marks
      // a fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixdavo.same.ui.device.light.vm.CalibrationViewModel viewModel = mViewModel;
    int viewModelMaxProgressGet = 0;
    androidx.databinding.ObservableInt viewModelMinProgress = null;
    int viewModelMinProgressGet = 0;
    androidx.databinding.ObservableInt viewModelMaxProgress = null;

    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.minProgress
                    viewModelMinProgress = viewModel.minProgress;
                }
                // Re-points slot 0 at the current field object; with no view model it passes null
                // and the old observer is dropped.
                updateRegistration(0, viewModelMinProgress);

                if (viewModelMinProgress != null) {
                    // read viewModel.minProgress.get()
                    viewModelMinProgressGet = viewModelMinProgress.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxProgress
                    viewModelMaxProgress = viewModel.maxProgress;
                }
                updateRegistration(1, viewModelMaxProgress);

                if (viewModelMaxProgress != null) {
                    // read viewModel.maxProgress.get()
                    viewModelMaxProgressGet = viewModelMaxProgress.get();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // With no view model or a null field the bar receives 0, the initial value of the local.
        com.ixdavo.same.ui.device.light.view.ColorProgressBar.setProgress(this.cpbMax, viewModelMaxProgressGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        com.ixdavo.same.ui.device.light.view.ColorProgressBar.setProgress(this.cpbMin, viewModelMinProgressGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.minProgress
      flag 1 (0x2L): viewModel.maxProgress
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
