/*
 * Drives the activity_envi_sys_term_unit views from an EnviSysTermUnitViewModel: the deviceZone
 * and mRealTempField strings fill tvZone and tvTemp, and the isOpen boolean sets sbSwitch. A long
 * bitmask, mDirtyFlags, records what changed. setViewModel and the listener callbacks set bits
 * under the object lock. executeBindings then takes the mask, zeroes it, re-reads and re-registers
 * only the observables whose bits are set, and pushes their values to the views. Slots 0 to 2 in
 * onFieldChange are the same indexes passed to updateRegistration.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.vm.EnviSysTermUnitViewModel;

public class ActivityEnviSysTermUnitBindingImpl extends ActivityEnviSysTermUnitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views without binding expressions need id entries and take slots 4 to 7. The bound
    // views tvZone, sbSwitch and tvTemp fill slots 1 to 3, as the constructor's casts show.
    sViewsWithIds.put(R.id.view_line_scene, 4);
    sViewsWithIds.put(R.id.rv_air_info, 5);
    sViewsWithIds.put(R.id.iv_temp_reduce, 6);
    sViewsWithIds.put(R.id.iv_temp_add, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityEnviSysTermUnitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root, three bound views and four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityEnviSysTermUnitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 local fields: deviceZone, mRealTempField and isOpen, the listener slots 0, 1 and 2.
    super(bindingComponent, root, 3
        , (com.ixdavo.widget.StateImageView) bindings[7]
        , (com.ixdavo.widget.StateImageView) bindings[6]
        , (com.ixdavo.widget.list.RecycleView) bindings[5]
        , (com.ixdavo.widget.SwitchButton) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags on the bound views are cleared once mapBindings has used them to fill the array.
    this.sbSwitch.setTag(null);
    this.tvTemp.setTag(null);
    this.tvZone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is flag 4, which every mask (0x19, 0x1a, 0x1c) contains, so a full invalidate
        // re-reads all three properties and updates all three views.
        mDirtyFlags = 0x10L;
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
    // Only BR.viewModel is accepted. Any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((EnviSysTermUnitViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x8 is in all three masks, so a new model, or null, refreshes every view; with null, the
   * texts become null and the switch false. notifyPropertyChanged informs observers of this
   * binding, and requestRebind schedules executeBindings.
   */
  public void setViewModel(@Nullable EnviSysTermUnitViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true asks for a rebind,
    // while an unknown slot returns false and nothing is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDeviceZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelMRealTempField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDeviceZone(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceZone, int fieldId) {
    // ObservableField.set notifies with BR._all, so each new value sets bit 0x1; other field ids
    // are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMRealTempField(androidx.databinding.ObservableField<java.lang.String> ViewModelMRealTempField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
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
    // Copying and clearing under the lock means a change arriving during this pass sets fresh bits
    // and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDeviceZoneGet = null;
    boolean viewModelIsOpenGet = false;
    java.lang.String viewModelMRealTempFieldGet = null;
    com.ixdavo.same.ui.device.energy.vm.EnviSysTermUnitViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelDeviceZone = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMRealTempField = null;
    androidx.databinding.ObservableBoolean viewModelIsOpen = null;

    // 0x1f is the union of all five flags.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 is deviceZone (0x1), viewModel (0x8) and invalidate (0x10). Example: a new zone
        // string sets only 0x1, so this block runs but 0x1a and 0x1c do not match, and only tvZone
        // is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceZone
                    viewModelDeviceZone = viewModel.deviceZone;
                }
                // Registering even when the field is null drops the listener on a previous model's
                // field and attaches slot 0 to the current one.
                updateRegistration(0, viewModelDeviceZone);

                if (viewModelDeviceZone != null) {
                    // read viewModel.deviceZone.get()
                    viewModelDeviceZoneGet = viewModelDeviceZone.get();
                }
        }
        // 0x1a is mRealTempField (0x2) with 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRealTempField
                    viewModelMRealTempField = viewModel.mRealTempField;
                }
                updateRegistration(1, viewModelMRealTempField);

                if (viewModelMRealTempField != null) {
                    // read viewModel.mRealTempField.get()
                    viewModelMRealTempFieldGet = viewModelMRealTempField.get();
                }
        }
        // 0x1c is isOpen (0x4) with 0x8 and 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen;
                }
                updateRegistration(2, viewModelIsOpen);

                if (viewModelIsOpen != null) {
                    // read viewModel.isOpen.get()
                    viewModelIsOpenGet = viewModelIsOpen.get();
                }
        }
    }
    // If the model or its isOpen field is null, viewModelIsOpenGet stays false and the switch is
    // set to false.
    if ((dirtyFlags & 0x1cL) != 0) {

        com.ixdavo.widget.SwitchButton.setSwitchAnimChecked(this.sbSwitch, viewModelIsOpenGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, viewModelMRealTempFieldGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZone, viewModelDeviceZoneGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.deviceZone
      flag 1 (0x2L): viewModel.mRealTempField
      flag 2 (0x4L): viewModel.isOpen
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
