/*
 * Concrete binding for the air-conditioner body layout. It maps the view tree once, then hides or
 * shows ivAuto and ivSwing according to the view model's isIrAirCtrl485 flag. Pending work is
 * tracked as bits in mDirtyFlags: setViewModel and invalidateAll set bits and request a rebind,
 * and a change in the observed ObservableBoolean sets bit 0x1 through onFieldChange.
 * executeBindings takes and clears the bits under the lock before it touches any view. Only those
 * two visibility calls depend on data; every other view is bound by id alone.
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
import com.ixdavo.same.ui.device.ir.vm.IrAirViewModel;

public class LayoutDevBodyIrAirBindingImpl extends LayoutDevBodyIrAirBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 (the root,
    // ivSwing and ivAuto) are absent because they are found through their tags, which the
    // constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ir_air_screen, 3);
    sViewsWithIds.put(R.id.iv_wind, 4);
    sViewsWithIds.put(R.id.iv_clod, 5);
    sViewsWithIds.put(R.id.iv_hot, 6);
    sViewsWithIds.put(R.id.iv_wet, 7);
    sViewsWithIds.put(R.id.iv_temp_reduce, 8);
    sViewsWithIds.put(R.id.iv_temp_add, 9);
    sViewsWithIds.put(R.id.iv_speed, 10);
    sViewsWithIds.put(R.id.iv_switch, 11);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutDevBodyIrAirBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots, numbered 0 to 11; slot 0 is the root FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutDevBodyIrAirBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observable field, isIrAirCtrl485 at local id 0. Each cast relies on
    // sViewsWithIds: for example, ivSpeed comes from bindings[10] because R.id.iv_speed maps to
    // 10.
    super(bindingComponent, root, 1
        , (com.ixdavo.same.ui.device.ir.view.IrAirScreenView) bindings[3]
        , (com.ixdavo.widget.StateImageView) bindings[2]
        , (com.ixdavo.widget.StateImageView) bindings[5]
        , (com.ixdavo.widget.StateImageView) bindings[6]
        , (com.ixdavo.widget.StateImageView) bindings[10]
        , (com.ixdavo.widget.StateImageView) bindings[1]
        , (com.ixdavo.widget.StateImageView) bindings[11]
        , (com.ixdavo.widget.StateImageView) bindings[9]
        , (com.ixdavo.widget.StateImageView) bindings[8]
        , (com.ixdavo.widget.StateImageView) bindings[7]
        , (com.ixdavo.widget.StateImageView) bindings[4]
        );
    // Clears the tags that let mapBindings locate these views and the root; setRootTag then marks
    // root with this binding.
    this.ivAuto.setTag(null);
    this.ivSwing.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings applies visibility even before a view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x4 alone passes the 0x7 test in executeBindings, which
        // forces a full pass.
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
    // Only BR.viewModel is accepted; any other id returns false. A value that is not an
    // IrAirViewModel throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((IrAirViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IrAirViewModel ViewModel) {
    // Bit 0x2 makes the next pass re-read isIrAirCtrl485 from the new model. Passing null is
    // allowed, and both icons then become visible.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the isIrAirCtrl485 registration made in executeBindings; returning true asks
    // the base class to rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsIrAirCtrl485((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsIrAirCtrl485(androidx.databinding.ObservableBoolean ViewModelIsIrAirCtrl485, int fieldId) {
    // Only a whole-object change notification dirties the flag; any other field id is ignored and
    // returns false.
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
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
      // and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsIrAirCtrl485Get = false;
    com.ixdavo.same.ui.device.ir.vm.IrAirViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsIrAirCtrl485 = null;
    int viewModelIsIrAirCtrl485Ivv4FalseVViewVISIBLE = 0;

    if ((dirtyFlags & 0x7L) != 0) {



          if (viewModel != null) {
            // read viewModel.isIrAirCtrl485
            viewModelIsIrAirCtrl485 = viewModel.isIrAirCtrl485;
          }
          // Moves the local field 0 listener to the current ObservableBoolean, or drops it when
          // that is null, so swapping view models stops updates from the old one.
          updateRegistration(0, viewModelIsIrAirCtrl485);


          if (viewModelIsIrAirCtrl485 != null) {
            // read viewModel.isIrAirCtrl485.get()
            viewModelIsIrAirCtrl485Get = viewModelIsIrAirCtrl485.get();
          }
        if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsIrAirCtrl485Get) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }


        // read viewModel.isIrAirCtrl485.get() ? View.INVISIBLE : View.VISIBLE
        viewModelIsIrAirCtrl485Ivv4FalseVViewVISIBLE = ((viewModelIsIrAirCtrl485Get) ? (View.INVISIBLE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With no model or no flag, the value stays false and both icons show. If isIrAirCtrl485 is
      // true they get View.INVISIBLE, which hides them but keeps their space in the layout.
      this.ivAuto.setVisibility(viewModelIsIrAirCtrl485Ivv4FalseVViewVISIBLE);
      this.ivSwing.setVisibility(viewModelIsIrAirCtrl485Ivv4FalseVViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isIrAirCtrl485
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.isIrAirCtrl485.get() ? View.INVISIBLE : View.VISIBLE
      flag 4 (0x10L): viewModel.isIrAirCtrl485.get() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
