/*
 * Keeps the light control layout in step with a LightViewModel. The model's progress ObservableInt
 * drives the ColorProgressBar, and its hasLevel ObservableBoolean switches the MotionLayout
 * between VISIBLE and GONE. A long of dirty bits records what changed: setViewModel, invalidateAll
 * and the two change callbacks set bits, and executeBindings takes a snapshot of them, clears
 * them, re-reads only the affected values and writes those values to the views. Each rebind also
 * renews observation of both observables through updateRegistration with local field ids 0 and 1.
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

public class LayoutDevControlLightBindingImpl extends LayoutDevControlLightBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_level, 2);
    sViewsWithIds.put(R.id.tv_color_temp, 3);
    sViewsWithIds.put(R.id.tv_color_mode, 4);
    sViewsWithIds.put(R.id.view_indicator, 5);
    sViewsWithIds.put(R.id.iv_warm_color, 6);
    sViewsWithIds.put(R.id.iv_clod_color, 7);
    sViewsWithIds.put(R.id.ll_light_mode, 8);
    sViewsWithIds.put(R.id.tab_reception, 9);
    sViewsWithIds.put(R.id.tab_read, 10);
    sViewsWithIds.put(R.id.tab_warm, 11);
    sViewsWithIds.put(R.id.tab_rest, 12);
  }

  public LayoutDevControlLightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutDevControlLightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the local field count, one for each observable watched through updateRegistration.
    // Slots are cast in parameter order, so tabRead takes slot 10 and tabReception takes slot 9.
    super(bindingComponent, root, 2
        , (com.ixdavo.same.ui.device.light.view.ColorProgressBar) bindings[1]
        , (com.ixdavo.widget.RadiusImageView) bindings[7]
        , (com.ixdavo.widget.RadiusImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (com.ixdavo.widget.TabView) bindings[10]
        , (com.ixdavo.widget.TabView) bindings[9]
        , (com.ixdavo.widget.TabView) bindings[12]
        , (com.ixdavo.widget.TabView) bindings[11]
        , (com.ixdavo.widget.AutoSizeTextView) bindings[4]
        , (com.ixdavo.widget.AutoSizeTextView) bindings[3]
        , (com.ixdavo.widget.AutoSizeTextView) bindings[2]
        , (android.view.View) bindings[5]
        );
    this.cpbProgress.setTag(null);
    this.mlControl.setTag(null);
    // Stores this binding on the root view so that a later bind call on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x8, the full-refresh bit; masks 0xd and 0xe both include it, so the next
        // executeBindings re-reads progress and hasLevel.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.light.vm.LightViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixdavo.same.ui.device.light.vm.LightViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks the model as replaced and falls inside both masks, so setting a new model, or
      // null, refreshes both views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 and 1 match the updateRegistration calls for progress and hasLevel in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelHasLevel((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress,
      int fieldId) {
    // Only a BR._all notification sets the bit and returns true, which lets the base class
    // schedule a rebind; any other fieldId is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasLevel(
      androidx.databinding.ObservableBoolean ViewModelHasLevel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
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
      // Takes the snapshot and clears the flags under the lock, so a change that arrives while the
      // views update sets fresh bits for another pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelProgressGet = 0;
    com.ixdavo.same.ui.device.light.vm.LightViewModel viewModel = mViewModel;
    int viewModelHasLevelGetViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableInt viewModelProgress = null;
    androidx.databinding.ObservableBoolean viewModelHasLevel = null;
    boolean viewModelHasLevelGet = false;

    // Example: a progress change alone leaves dirtyFlags at 0x1. Since 0x1 & 0xd is non-zero and
    // 0x1 & 0xe is zero, only the progress branch and setProgress run.
    if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                  // read viewModel.progress
                  viewModelProgress = viewModel.progress;
                }
                // Registers observation on whatever observable the current model holds, so the
                // listener follows a replaced model. With a null model, null is registered and the
                // progress value stays 0.
                updateRegistration(0, viewModelProgress);

                if (viewModelProgress != null) {
                    // read viewModel.progress.get()
                    viewModelProgressGet = viewModelProgress.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                  // read viewModel.hasLevel
                  viewModelHasLevel = viewModel.hasLevel;
                }
                // With no model or no hasLevel observable, the read value stays false and the
                // MotionLayout is set to GONE.
                updateRegistration(1, viewModelHasLevel);

                if (viewModelHasLevel != null) {
                    // read viewModel.hasLevel.get()
                    viewModelHasLevelGet = viewModelHasLevel.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasLevelGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.hasLevel.get() ? View.VISIBLE : View.GONE
                viewModelHasLevelGetViewVISIBLEViewGONE = ((viewModelHasLevelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Skipped unless a progress change, a new model or a full refresh is pending;
            // otherwise it calls the static ColorProgressBar.setProgress with the view and the
            // read value.
            com.ixdavo.same.ui.device.light.view.ColorProgressBar.setProgress(this.cpbProgress, viewModelProgressGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mlControl.setVisibility(viewModelHasLevelGetViewVISIBLEViewGONE);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.progress
      flag 1 (0x2L): viewModel.hasLevel
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.hasLevel.get() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewModel.hasLevel.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
