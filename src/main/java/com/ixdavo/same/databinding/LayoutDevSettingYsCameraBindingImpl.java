/*
 * Keeps the camera settings views in step with a YsCameraViewModel through a bit set of dirty
 * flags. Setting the model, invalidating, or a change in one of four observed model fields ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and clears the bits
 * and touches only the views whose bits are set. The bits are 0x1 included routine, 0x2
 * isDefenceOn, 0x4 isSupportMirrorCenter, 0x8 isCatEyeBool, 0x10 videoLevelField, 0x20 viewModel
 * and 0x40 full invalidate. The nested routine binding receives the same model, lifecycle owner
 * and invalidation.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevSettingYsCameraBindingImpl extends LayoutDevSettingYsCameraBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten binding slots are used. The included routine layout sits at index 8 inside root index 0,
    // and item_formatting_sdcard is located by its id and stored at index 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_routine"},
            new int[] {8},
            new int[] {R.layout.include_device_setting_routine});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_formatting_sdcard, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x40.
   */
  private long mDirtyFlags = -1L;

  public LayoutDevSettingYsCameraBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the ten slots that the private
    // constructor then casts to their view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutDevSettingYsCameraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 5 matches slots 0 to 4, which onFieldChange dispatches on.
    super(bindingComponent, root, 5
      , (com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) bindings[8]
      , (com.ixdavo.same.widget.FormItemView) bindings[5]
      , (com.ixdavo.same.widget.FormItemView) bindings[1]
      , (com.ixdavo.same.widget.FormItemView) bindings[9]
      , (com.ixdavo.same.widget.FormItemView) bindings[6]
      , (com.ixdavo.same.widget.FormItemView) bindings[7]
      , (com.ixdavo.same.widget.FormItemView) bindings[4]
      , (com.ixdavo.same.widget.FormItemView) bindings[2]
      , (com.ixdavo.same.widget.FormItemView) bindings[3]
      );
    // Registers the include as a child of this binding, so its rebinds are driven through this
    // binding.
    setContainedBinding(this.includeRoutine);
    // Clears the tags that were used to find views during mapping. item_formatting_sdcard is left
    // alone because it was found by id.
    this.itemCheckNotify.setTag(null);
    this.itemCheckSwitch.setTag(null);
    this.itemScreenLight.setTag(null);
    this.itemScreenTimeout.setTag(null);
    this.itemSetDoorbell.setTag(null);
    this.itemSetFlip.setTag(null);
    this.itemSetVideoLevel.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so a later bind or getBinding on the same view can return
    // it.
    setRootTag(root);
    // Schedules the first full bind; until it runs, views keep the values from the layout file.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 falls inside every mask tested in executeBindings, so the next pass rereads all
        // model fields and rebinds every view.
        mDirtyFlags = 0x40L;
    }
    // The nested binding keeps its own flags and must be invalidated separately.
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
    // Pending work in the include counts as pending here, because executeBindings runs it through
    // executeBindingsOn.
    if (includeRoutine.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      // The cast throws ClassCastException if an object of another type is passed under this id.
      setViewModel((com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is inside every model mask. A new model, or null, therefore re-reads and re-registers
      // all four observables and passes the model to the include.
      mDirtyFlags |= 0x20L;
    }
    // Lets observers of this binding's @Bindable viewModel property see the new model.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include observes with the same lifecycle owner as this binding.
    includeRoutine.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration, and each handler maps a change
    // in that slot to one dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) object, fieldId);
      case 1 :
        return onChangeViewModelIsDefenceOn((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelIsSupportMirrorCenter((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelIsCatEyeBool((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelVideoLevelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeRoutine(
      com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding IncludeRoutine, int fieldId) {
    // Only whole-object notifications (BR._all) set the bit. Any other field id returns false and
    // requests no rebind, and the same rule holds in all five handlers.
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsDefenceOn(androidx.databinding.ObservableBoolean ViewModelIsDefenceOn,
      int fieldId) {
    // ObservableBoolean.set notifies with BR._all, so toggling the model's isDefenceOn sets 0x2
    // here.
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsSupportMirrorCenter(
      androidx.databinding.ObservableBoolean ViewModelIsSupportMirrorCenter, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsCatEyeBool(
      androidx.databinding.ObservableBoolean ViewModelIsCatEyeBool, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelVideoLevelField(
      androidx.databinding.ObservableField<java.lang.String> ViewModelVideoLevelField,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then clearing under the lock means a change that arrives while views are being
    // updated sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These are the fallbacks when the model or an observable is null. Booleans stay false and
    // text stays null, which the blocks below turn into GONE items, an unchecked switch and null
    // sub-item text.
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCatEyeBoo = false;
    java.lang.String viewModelVideoLevelFieldGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSupportM = false;
    androidx.databinding.ObservableBoolean viewModelIsDefenceOn = null;
    androidx.databinding.ObservableBoolean viewModelIsSupportMirrorCenter = null;
    int viewModelIsCatEyeBooleanInt = 0;
    int viewModelIsSupportMirrorCenterInt = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelVideoLevelField = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDefenceOn = false;
    com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsCatEyeBool = null;

    // 0x7e is the union of bits 0x2 through 0x40, so a change only in the include (0x1) skips all
    // model reads.
    if ((dirtyFlags & 0x7eL) != 0) {

        // 0x62 covers an isDefenceOn change, a new model or a full invalidate.
        if ((dirtyFlags & 0x62L) != 0) {

            if (viewModel != null) {
                // read viewModel.isDefenceOn
                viewModelIsDefenceOn = viewModel.isDefenceOn;
            }
            // Moves slot 1 to the model's current observable and drops the listener on the
            // previous one; passing null only unregisters.
            updateRegistration(1, viewModelIsDefenceOn);


            if (viewModelIsDefenceOn != null) {
                // read viewModel.isDefenceOn.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDefenceOn = viewModelIsDefenceOn.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel != null) {
                // read viewModel.isSupportMirrorCenter
                viewModelIsSupportMirrorCenter = viewModel.isSupportMirrorCenter;
            }
            updateRegistration(2, viewModelIsSupportMirrorCenter);


            if (viewModelIsSupportMirrorCenter != null) {
                // read viewModel.isSupportMirrorCenter.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSupportM = viewModelIsSupportMirrorCenter.get();
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSupportM) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // visibility of the flip item follows viewModel.isSupportMirrorCenter
                viewModelIsSupportMirrorCenterInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSupportM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, isCatEyeBool.set(true) sets 0x8. 0x8 & 0x68 is nonzero while 0x62, 0x64 and
        // 0x70 miss it, so only this block and the four visibility calls below run, and they use
        // VISIBLE.
        if ((dirtyFlags & 0x68L) != 0) {

            if (viewModel != null) {
                // read viewModel.isCatEyeBool
                viewModelIsCatEyeBool = viewModel.isCatEyeBool;
            }
            updateRegistration(3, viewModelIsCatEyeBool);


            if (viewModelIsCatEyeBool != null) {
                // read viewModel.isCatEyeBool.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCatEyeBoo = viewModelIsCatEyeBool.get();
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCatEyeBoo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // visibility of the cat-eye items follows viewModel.isCatEyeBool
                viewModelIsCatEyeBooleanInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCatEyeBoo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The video level text comes from an ObservableField<String>, so the value handed to the
        // row may be null.
        if ((dirtyFlags & 0x70L) != 0) {

            if (viewModel != null) {
                // read viewModel.videoLevelField
                viewModelVideoLevelField = viewModel.videoLevelField;
            }
            updateRegistration(4, viewModelVideoLevelField);


            if (viewModelVideoLevelField != null) {
                // read viewModel.videoLevelField.get()
                viewModelVideoLevelFieldGet = viewModelVideoLevelField.get();
            }
        }
    }
    // The include only needs the model when the model is new or on a full invalidate; its own
    // observable changes are handled inside it.
    if ((dirtyFlags & 0x60L) != 0) {

        this.includeRoutine.setViewModel(viewModel);
    }
    // A single cat-eye flag shows or hides four rows together.
    if ((dirtyFlags & 0x68L) != 0) {

        this.itemCheckNotify.setVisibility(viewModelIsCatEyeBooleanInt);
        this.itemScreenLight.setVisibility(viewModelIsCatEyeBooleanInt);
        this.itemScreenTimeout.setVisibility(viewModelIsCatEyeBooleanInt);
        this.itemSetDoorbell.setVisibility(viewModelIsCatEyeBooleanInt);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // Static FormItemView helpers apply the value to the row, here the checked state and below
        // the sub-item text.
        com.ixdavo.same.widget.FormItemView.setChecked(this.itemCheckSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelIsDefenceOn);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        this.itemSetFlip.setVisibility(viewModelIsSupportMirrorCenterInt);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        com.ixdavo.same.widget.FormItemView.setSubItemText(this.itemSetVideoLevel, viewModelVideoLevelFieldGet);
    }
    // Runs any pending bindings of the include after this binding's own views, whether or not this
    // pass changed its model.
    executeBindingsOn(includeRoutine);
  }
}
