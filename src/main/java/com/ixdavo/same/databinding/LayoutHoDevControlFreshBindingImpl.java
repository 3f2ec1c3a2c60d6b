/*
 * Keeps three views in step with a FreshViewModel: each is shown or gone according to its
 * supportSpeed flag, and isSelect receives true only for the view whose number equals mSpeed. Four
 * observables are watched under local ids 0 to 3, each with its own dirty bit, while 0x10 marks a
 * new viewModel and 0x20 a full refresh. setViewModel and the onChange handlers set bits and
 * request a rebind. executeBindings takes the bits, recomputes only the groups whose mask they
 * touch and applies each result to its view; invalidateAll in the constructor schedules the first
 * pass.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;

public class LayoutHoDevControlFreshBindingImpl extends LayoutHoDevControlFreshBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // All four mapped views carry bindings, so no id-to-slot table is needed.
    sViewsWithIds = null;
  }

  public LayoutHoDevControlFreshBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root mlControl, and 1 to 3 are ivSpeed1 to ivSpeed3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutHoDevControlFreshBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
      , (com.ixdavo.widget.StateImageView) bindings[1]
      , (com.ixdavo.widget.StateImageView) bindings[2]
      , (com.ixdavo.widget.StateImageView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    this.ivSpeed1.setTag(null);
    this.ivSpeed2.setTag(null);
    this.ivSpeed3.setTag(null);
    // Clearing these tags removes the markers that were used to locate the views during mapping.
    this.mlControl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone suffices because it lies inside every group mask (0x31, 0x32, 0x34, 0x38), so
        // all groups are recomputed.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is still set, meaning executeBindings has not yet consumed it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.fresh.vm.FreshViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixdavo.same.ui.device.fresh.vm.FreshViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 lies in all four group masks, so a new model re-reads all four observables and moves
      // each listener onto it.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the updateRegistration calls in executeBindings: 0 mSpeed, 1 supportSpeed3, 2
    // supportSpeed2, 3 supportSpeed1; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMSpeed((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelSupportSpeed3((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelSupportSpeed2((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelSupportSpeed1((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMSpeed(androidx.databinding.ObservableInt ViewModelMSpeed, int fieldId) {
    // Only fieldId equal to BR._all marks the bit; bit 0x1 reaches only mask 0x31, so a speed
    // change redoes selection but not visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSupportSpeed3(androidx.databinding.ObservableBoolean ViewModelSupportSpeed3, int fieldId) {
    // Bit 0x2 reaches only mask 0x32, so this change re-reads supportSpeed3 alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSupportSpeed2(androidx.databinding.ObservableBoolean ViewModelSupportSpeed2, int fieldId) {
    // Bit 0x4 reaches only mask 0x34, the ivSpeed2 visibility group.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSupportSpeed1(androidx.databinding.ObservableBoolean ViewModelSupportSpeed1, int fieldId) {
    // Bit 0x8 reaches only mask 0x38, the ivSpeed1 visibility group.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving mid-bind sets bits for the next pass
    // rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelSupportSpeed3 = null;
    androidx.databinding.ObservableBoolean viewModelSupportSpeed2 = null;
    boolean viewModelSupportSpeed2Get = false;
    androidx.databinding.ObservableInt viewModelMSpeed = null;
    boolean viewModelMSpeedInt3 = false;
    boolean viewModelMSpeedInt1 = false;
    boolean viewModelMSpeedInt2 = false;
    boolean viewModelSupportSpeed1Get = false;
    boolean viewModelSupportSpeed3Get = false;
    androidx.databinding.ObservableBoolean viewModelSupportSpeed1 = null;
    // These defaults stand when a group is skipped, and such results are never written, because
    // each apply block tests the same mask as its group.
    int viewModelSupportSpeed3IvSpeed3AndroidIntGone = 0;
    com.ixdavo.same.ui.device.fresh.vm.FreshViewModel viewModel = mViewModel;
    int viewModelSpeed = 0;
    int viewModelSupportSpeed1IvSpeed1AndroidIntGone = 0;
    int viewModelSupportSpeed2IvSpeed2AndroidIntGone = 0;

    // 0x3f covers input bits 0 to 5; the bits OR-ed in later within the groups lie above it.
    if ((dirtyFlags & 0x3fL) != 0) {


        // Runs for 0x1, 0x10 or 0x20: a speed change, a new model or a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mSpeed
                        viewModelMSpeed = viewModel.mSpeed;
                    }
                    // Moves the id 0 listener to the current mSpeed; a null, as when viewModel is
                    // null, leaves nothing watched under that id.
                    updateRegistration(0, viewModelMSpeed);


                    // Example: mSpeed 2 sets only viewModelMSpeedInt2; 0, from a null model or
                    // field, or any value outside 1 to 3, leaves all three false.
                    if (viewModelMSpeed != null) {
                        // read viewModel.mSpeed.get()
                        viewModelSpeed = viewModelMSpeed.get();
                    }


                    // read viewModel.mSpeed == 3
                    viewModelMSpeedInt3 = (viewModelSpeed) == (3);
                    // read viewModel.mSpeed == 1
                    viewModelMSpeedInt1 = (viewModelSpeed) == (1);
                    // read viewModel.mSpeed == 2
                    viewModelMSpeedInt2 = (viewModelSpeed) == (2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportSpeed3
                        viewModelSupportSpeed3 = viewModel.supportSpeed3;
                    }
                    // Same steps for id 1; a null model or field leaves viewModelSupportSpeed3Get
                    // false, so ivSpeed3 becomes GONE.
                    updateRegistration(1, viewModelSupportSpeed3);


                    if (viewModelSupportSpeed3 != null) {
                        // read viewModel.supportSpeed3.get()
                        viewModelSupportSpeed3Get = viewModelSupportSpeed3.get();
                    }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelSupportSpeed3Get) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.supportSpeed3.get() ? View.VISIBLE : View.GONE
                viewModelSupportSpeed3IvSpeed3AndroidIntGone = ((viewModelSupportSpeed3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportSpeed2
                        viewModelSupportSpeed2 = viewModel.supportSpeed2;
                    }
                    // Id 2 follows the same steps for supportSpeed2 and ivSpeed2.
                    updateRegistration(2, viewModelSupportSpeed2);


                    if (viewModelSupportSpeed2 != null) {
                        // read viewModel.supportSpeed2.get()
                        viewModelSupportSpeed2Get = viewModelSupportSpeed2.get();
                    }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelSupportSpeed2Get) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.supportSpeed2.get() ? View.VISIBLE : View.GONE
                viewModelSupportSpeed2IvSpeed2AndroidIntGone = ((viewModelSupportSpeed2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportSpeed1
                        viewModelSupportSpeed1 = viewModel.supportSpeed1;
                    }
                    // Id 3 does the same for supportSpeed1 and ivSpeed1.
                    updateRegistration(3, viewModelSupportSpeed1);


                    if (viewModelSupportSpeed1 != null) {
                        // read viewModel.supportSpeed1.get()
                        viewModelSupportSpeed1Get = viewModelSupportSpeed1.get();
                    }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelSupportSpeed1Get) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.supportSpeed1.get() ? View.VISIBLE : View.GONE
                viewModelSupportSpeed1IvSpeed1AndroidIntGone = ((viewModelSupportSpeed1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Each apply block tests the mask of the group that computed its value, so a view is written
    // only when its inputs were re-read.
    if ((dirtyFlags & 0x38L) != 0) {

            this.ivSpeed1.setVisibility(viewModelSupportSpeed1IvSpeed1AndroidIntGone);
    }
    if ((dirtyFlags & 0x31L) != 0) {

            // At most one of the three calls passes true; for example, mSpeed going from 1 to 3
            // passes false to ivSpeed1 and true to ivSpeed3.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed1, viewModelMSpeedInt1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed2, viewModelMSpeedInt2);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed3, viewModelMSpeedInt3);
    }
    if ((dirtyFlags & 0x34L) != 0) {

            this.ivSpeed2.setVisibility(viewModelSupportSpeed2IvSpeed2AndroidIntGone);
    }
    if ((dirtyFlags & 0x32L) != 0) {

            this.ivSpeed3.setVisibility(viewModelSupportSpeed3IvSpeed3AndroidIntGone);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mSpeed
      flag 1 (0x2L): viewModel.supportSpeed3
      flag 2 (0x4L): viewModel.supportSpeed2
      flag 3 (0x8L): viewModel.supportSpeed1
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.supportSpeed3.get() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.supportSpeed3.get() ? View.VISIBLE : View.GONE
      flag 8 (0x100L): viewModel.supportSpeed2.get() ? View.VISIBLE : View.GONE
      flag 9 (0x200L): viewModel.supportSpeed2.get() ? View.VISIBLE : View.GONE
      flag 10 (0x400L): viewModel.supportSpeed1.get() ? View.VISIBLE : View.GONE
      flag 11 (0x800L): viewModel.supportSpeed1.get() ? View.VISIBLE : View.GONE
  flag mapping end*/
}
