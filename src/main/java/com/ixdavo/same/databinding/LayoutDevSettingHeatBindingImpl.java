/*
 * Binds layout_dev_setting_heat to a HeatViewModel. A root LinearLayout holds a FormItemView
 * linkage row and an included routine panel. The row's visibility follows supportValueLinkage and
 * its sub-item text follows hasBindOneKeySwitch. Both are ObservableBoolean fields registered in
 * executeBindings, so their changes return through onFieldChange as dirty bits. executeBindings
 * consumes the bits, updates only the parts whose inputs changed, hands the view model to the
 * panel and then flushes the panel.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.heat.vm.HeatViewModel;
import com.ixdavo.same.widget.FormItemView;

public class LayoutDevSettingHeatBindingImpl extends LayoutDevSettingHeatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 the linkage row and 2 the included panel, declared inside slot
    // 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
                new String[] {"include_device_setting_panel_routine"},
                new int[] {2},
                new int[] {R.layout.include_device_setting_panel_routine});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  public LayoutDevSettingHeatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutDevSettingHeatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Observable slots: 0 is supportValueLinkage, 1 the panel and 2 hasBindOneKeySwitch.
    super(bindingComponent, root, 3
        , (FormItemView) bindings[1]
        , (com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) bindings[2]
        );
    this.formLinkage.setTag(null);
    setContainedBinding(this.includeRoutine);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit, and every mask tested in executeBindings contains it.
        mDirtyFlags = 0x10L;
    }
    includeRoutine.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeRoutine.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.heat.vm.HeatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HeatViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 marks a replaced view model; listeners of the bindable property are told before the
      // pass is scheduled.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeRoutine.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The indexes match the updateRegistration calls; other ids return false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSupportValueLinkage((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) object, fieldId);
      case 2 :
        return onChangeViewModelHasBindOneKeySwitch((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSupportValueLinkage(
      ObservableBoolean ViewModelSupportValueLinkage, int fieldId) {
    // Only BR._all, the whole-value change of an ObservableBoolean, sets bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludeRoutine(
      com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding IncludeRoutine,
      int fieldId) {
    // Bit 0x2 is in no mask of executeBindings, so a panel change only leads to the final
    // executeBindingsOn.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHasBindOneKeySwitch(
      ObservableBoolean ViewModelHasBindOneKeySwitch, int fieldId) {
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
    // Snapshot and clear under the lock.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelSupportValueLinkageViewVISIBLEViewGONE = 0;
    ObservableBoolean viewModelSupportValueLinkage = null;
    boolean viewModelSupportValueLinkageGet = false;
    com.ixdavo.same.ui.device.heat.vm.HeatViewModel viewModel = mViewModel;
    java.lang.String viewModelHasBindOneKeySwitchGet2BoundUnbound = null;
    boolean viewModelHasBindOneKeySwitchGet = false;
    ObservableBoolean viewModelHasBindOneKeySwitch = null;

    // Mask 0x1d covers linkage, switch, a replaced view model and a full refresh; a panel-only
    // change (0x2) skips all reads.
    if ((dirtyFlags & 0x1dL) != 0) {


            // Mask 0x19 re-reads supportValueLinkage and re-registers it in slot 0. A null view
            // model or field counts as false, so the row becomes GONE.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.supportValueLinkage
                    viewModelSupportValueLinkage = viewModel.supportValueLinkage;
                }
                updateRegistration(0, viewModelSupportValueLinkage);


                if (viewModelSupportValueLinkage != null) {
                    // read viewModel.supportValueLinkage.get()
                    viewModelSupportValueLinkageGet = viewModelSupportValueLinkage.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                // Bits 0x100/0x80 here and 0x40/0x20 below mark the chosen branch only in the
                // local copy; nothing tests them again.
                if(viewModelSupportValueLinkageGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.supportValueLinkage.get() ? View.VISIBLE : View.GONE
                viewModelSupportValueLinkageViewVISIBLEViewGONE = ((viewModelSupportValueLinkageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1c re-reads hasBindOneKeySwitch in slot 2. Example: true selects has_bound,
            // while false or null selects unbound, resolved through the row's resources from the
            // base module's strings.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasBindOneKeySwitch
                    viewModelHasBindOneKeySwitch = viewModel.hasBindOneKeySwitch;
                }
                updateRegistration(2, viewModelHasBindOneKeySwitch);


                if (viewModelHasBindOneKeySwitch != null) {
                    // read viewModel.hasBindOneKeySwitch.get()
                    viewModelHasBindOneKeySwitchGet = viewModelHasBindOneKeySwitch.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelHasBindOneKeySwitchGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.hasBindOneKeySwitch.get() ? has_bound : unbound
                viewModelHasBindOneKeySwitchGet2BoundUnbound = this.formLinkage.getResources().getString((viewModelHasBindOneKeySwitchGet) ? (com.ixdavo.base.R.string.has_bound) : (com.ixdavo.base.R.string.unbound));
            }
        }
        // Each view property is set only when its own inputs changed, so a switch change leaves
        // the visibility alone.
        if ((dirtyFlags & 0x19L) != 0) {

            this.formLinkage.setVisibility(viewModelSupportValueLinkageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            FormItemView.setSubItemText(this.formLinkage, viewModelHasBindOneKeySwitchGet2BoundUnbound);
        }
        // Mask 0x18: the panel gets the view model only on replacement or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeRoutine.setViewModel(viewModel);
        }
        // Flushes the panel's pending bindings on every pass.
        executeBindingsOn(includeRoutine);
    }

    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x10; the bits are 0x1
     * linkage, 0x2 panel, 0x4 switch and 0x8 view model.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
  }
