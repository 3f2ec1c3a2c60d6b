/*
 * Mirrors one observable boolean, isAll, from BindLightViewModel onto the select-all icon. A bit
 * in a dirty-flag word records whether the flag, the model or everything changed. executeBindings
 * reads the current value, re-registers the observer and passes the value to ViewAdapter.isSelect.
 * Setting a new model or firing the observable both lead to a rebind.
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

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.viewadapter.view.ViewAdapter;

public class ActivityBindLightBindingImpl extends ActivityBindLightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the tab, the "all" row and the list are looked up by id, at slots 2–4; slots 0 and 1,
    // the root and the select-all icon, are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_device, 2);
    sViewsWithIds.put(R.id.ll_all, 3);
    sViewsWithIds.put(R.id.rv_device, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // Dirty Flag
  private  long mDirtyFlags = -1L;

  public ActivityBindLightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover indexes 0–4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityBindLightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local observable field is tracked, registered under id 0 for isAll.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (com.ixdavo.widget.list.RecycleView) bindings[4]
        , (com.ixdavo.same.widget.LinkageDeviceTabView) bindings[2]
        );
    this.ivSelectAll.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits: 0x1 isAll changed, 0x2 model replaced, 0x4 full refresh; the constructor's call
        // leaves 0x4 set so the first pass draws the icon.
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
      if (BR.viewModel == variableId) {
          setViewModel((com.ixdavo.same.ui.device.sensor.vm.BindLightViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixdavo.same.ui.device.sensor.vm.BindLightViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Setting the model marks bit 0x2, which is inside the 0x7 mask, so the next pass re-reads
        // isAll from the new model.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsAll((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsAll(androidx.databinding.ObservableBoolean ViewModelIsAll, int fieldId) {
    // Only whole-value changes (BR._all) mark the flag; other field ids are ignored and return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    boolean viewModelIsAllValue = false;
    com.ixdavo.same.ui.device.sensor.vm.BindLightViewModel viewModel = mViewModel;
    ObservableBoolean ViewModelIsAll = null;

    // Copying and clearing the flags under the lock lets changes made during the pass schedule a
    // fresh pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    // Every defined bit is inside 0x7, so any pending change re-reads isAll; a null model or
    // observable leaves the value false and registers nothing.
    if ((dirtyFlags & 0x7L) != 0) {
                ViewModelIsAll = ((viewModel != null) ? viewModel.isAll : null);
                updateRegistration(0, ViewModelIsAll);

                if (ViewModelIsAll != null) {
                    viewModelIsAllValue = ViewModelIsAll.get();
                }
    }
        if ((dirtyFlags & 0x7L) != 0) {
            // Called with false when no model is present, so the icon gets an explicit value even
            // before binding.
            ViewAdapter.isSelect(this.ivSelectAll, viewModelIsAllValue);
        }
    }

}
