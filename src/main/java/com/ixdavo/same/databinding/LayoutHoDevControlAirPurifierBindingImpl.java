/*
 * Binds the text of tvPrimaryValue to viewModel.primaryValue; no other view is updated here. The
 * constructor maps fourteen views and calls invalidateAll, which schedules a first
 * executeBindings. After that, setViewModel and changes on the watched ObservableField set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, moves the
 * listener to the current primaryValue field and writes its string to the view; bit 0x1 marks the
 * field, 0x2 the model and 0x4 a full refresh.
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

public class LayoutHoDevControlAirPurifierBindingImpl extends LayoutHoDevControlAirPurifierBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without a binding expression are found by id: each view id maps to its slot in the
    // bindings array, slots 2 to 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_mode, 2);
    sViewsWithIds.put(R.id.tv_mode, 3);
    sViewsWithIds.put(R.id.tab_sleep, 4);
    sViewsWithIds.put(R.id.tab_auto, 5);
    sViewsWithIds.put(R.id.tab_turbo, 6);
    sViewsWithIds.put(R.id.tab_quiet, 7);
    sViewsWithIds.put(R.id.cl_filter, 8);
    sViewsWithIds.put(R.id.iv_filter, 9);
    sViewsWithIds.put(R.id.tv_filter_title, 10);
    sViewsWithIds.put(R.id.tv_filter_name, 11);
    sViewsWithIds.put(R.id.iv_shopping_card, 12);
    sViewsWithIds.put(R.id.tv_filter_leave, 13);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutHoDevControlAirPurifierBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots: 0 is the root ConstraintLayout, 1 is tvPrimaryValue, and 2 to 13 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private LayoutHoDevControlAirPurifierBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 means only primaryValue, under id 0, is observed.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[12]
      , (com.ixdavo.widget.StateImageView) bindings[5]
      , (com.ixdavo.widget.StateImageView) bindings[7]
      , (com.ixdavo.widget.StateImageView) bindings[4]
      , (com.ixdavo.widget.StateImageView) bindings[6]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags on the two bound views removes the markers that were used to locate them
    // during mapping.
    this.mboundView0.setTag(null);
    this.tvPrimaryValue.setTag(null);
    // Stores this binding on root so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone suffices because executeBindings treats any bit
        // within 0x7 as a full refresh.
        mDirtyFlags = 0x4L;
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
    // Any other id returns false, telling the caller this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.talnevik.same.ui.device.tuya.vm.AirPurifierViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.talnevik.same.ui.device.tuya.vm.AirPurifierViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies within the 0x7 mask; notifyPropertyChanged informs listeners on this binding,
      // and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0 is ever registered; any other id returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPrimaryValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPrimaryValue(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryValue, int fieldId) {
    // Only a fieldId equal to BR._all marks the bit; returning true makes the base class request a
    // rebind.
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
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change arriving mid-bind sets new bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPrimaryValueGet = null;
    com.talnevik.same.ui.device.tuya.vm.AirPurifierViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.primaryValue
                    viewModelPrimaryValue = viewModel.primaryValue;
                }
                // Moves the id 0 listener to the current field; when viewModel is null this passes
                // null, so the previous field stops being watched.
                updateRegistration(0, viewModelPrimaryValue);


                // Example: a null viewModel or a null primaryValue leaves viewModelPrimaryValueGet
                // null, so the view is given null text.
                if (viewModelPrimaryValue != null) {
                    // read viewModel.primaryValue.get()
                    viewModelPrimaryValueGet = viewModelPrimaryValue.get();
                }
    }
    // Same 0x7 mask as the read step, so whenever any bit is dirty the text is rewritten.
    if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimaryValue, viewModelPrimaryValueGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.primaryValue
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
