/*
 * Keeps the light control layout in step with its LightViewModel. Three ObservableBoolean fields
 * drive the visibility of the level, colour temperature and mode sections, and two ObservableInt
 * fields drive the two ColorProgressBar views. A change arrives through setViewModel,
 * invalidateAll or a registered observable calling onFieldChange; each sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes the collected bits, re-reads only the
 * matching model fields, re-registers listeners on them and pushes the values to the views. Bits
 * 0x1 to 0x10 are the five observables in slot order, 0x20 is the model itself and 0x40 is a full
 * refresh.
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

public class LayoutHoDevControlLightBindingImpl extends LayoutHoDevControlLightBinding {

  /**
   * No included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view that has an id but no binding expression to its index, 6 to 17; indices 0 to
    // 5 are the root and the five views whose tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_level, 6);
    sViewsWithIds.put(R.id.iv_level_color, 7);
    sViewsWithIds.put(R.id.tv_level_value, 8);
    sViewsWithIds.put(R.id.tv_color_temp, 9);
    sViewsWithIds.put(R.id.iv_color_temp, 10);
    sViewsWithIds.put(R.id.iv_warm_color, 11);
    sViewsWithIds.put(R.id.iv_clod_color, 12);
    sViewsWithIds.put(R.id.tv_mode, 13);
    sViewsWithIds.put(R.id.tab_reception, 14);
    sViewsWithIds.put(R.id.tab_read, 15);
    sViewsWithIds.put(R.id.tab_warm, 16);
    sViewsWithIds.put(R.id.tab_rest, 17);
  }

  public LayoutHoDevControlLightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the size of the bindings array, one slot per mapped view, indices 0 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LayoutHoDevControlLightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of observable slots, matching the cases in onFieldChange; each cast picks a
    // view by index, for example clLevel from slot 1 and tvLevel from slot 6.
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.ixdavo.same.ui.device.light.view.ColorProgressBar) bindings[4]
        , (com.ixdavo.same.ui.device.light.view.ColorProgressBar) bindings[2]
        , (com.talnevik.same.widget.CircleColorView) bindings[12]
        , (com.talnevik.same.widget.CircleColorView) bindings[10]
        , (com.talnevik.same.widget.CircleColorView) bindings[7]
        , (com.talnevik.same.widget.CircleColorView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.ixdavo.widget.StateImageView) bindings[15]
        , (com.ixdavo.widget.StateImageView) bindings[14]
        , (com.ixdavo.widget.StateImageView) bindings[17]
        , (com.ixdavo.widget.StateImageView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        );
    // Resets the tags on the views that were located by tag during mapping, so those tags do not
    // stay on the views.
    this.clColorTemp.setTag(null);
    this.clLevel.setTag(null);
    this.clMode.setTag(null);
    this.cpbProgressColorTemp.setTag(null);
    this.cpbProgressLevel.setTag(null);
    this.mlControl.setTag(null);
    // Attaches this binding to the root view so a later lookup on that view can find it.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings reads every model field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit is set; 0x40 is part of every mask in executeBindings (0x61,
        // 0x62, 0x64, 0x68, 0x70), so all five fields are read again.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones start value of the field.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false, and a variable that is not a
    // LightViewModel throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.light.vm.LightViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ixdavo.same.ui.device.light.vm.LightViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is also in every mask, so a new or null model makes all five fields be read and their
      // listeners move to the new model's observables.
      mDirtyFlags |= 0x20L;
    }
    // Notifies listeners of this binding before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers are those passed to updateRegistration: 0 hasLevel, 1 progressLevel, 2
    // progressColorTemp, 3 hasColorTemp, 4 hasColor; an unknown slot returns false and causes no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHasLevel((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelProgressLevel((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelProgressColorTemp((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelHasColorTemp((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelHasColor((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Reacts only to BR._all, the id an observable primitive reports on set; returning true tells
   * the base class a rebind is needed. The four handlers below follow the same pattern, each with
   * its own bit.
   */
  private boolean onChangeViewModelHasLevel(androidx.databinding.ObservableBoolean ViewModelHasLevel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressLevel(androidx.databinding.ObservableInt ViewModelProgressLevel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressColorTemp(androidx.databinding.ObservableInt ViewModelProgressColorTemp, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasColorTemp(androidx.databinding.ObservableBoolean ViewModelHasColorTemp, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasColor(androidx.databinding.ObservableBoolean ViewModelHasColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared under the lock, so a change that lands while views are updated
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when the model or a field is null: each section ends up GONE and both
    // progress bars get 0.
    int viewModelHasLevelViewVISIBLEViewGONE = 0;
    int viewModelProgressLevel = 0;
    int viewModelProgressColorTemp = 0;
    boolean viewModelHasLevel = false;
    androidx.databinding.ObservableBoolean viewModelHasLevel1 = null;
    int viewModelHasColorTempViewVISIBLEViewGONE = 0;
    boolean viewModelHasColorTemp = false;
    boolean viewModelHasColor = false;
    androidx.databinding.ObservableInt viewModelProgressLevel1 = null;
    androidx.databinding.ObservableInt viewModelProgressColorTemp1 = null;
    com.ixdavo.same.ui.device.light.vm.LightViewModel ViewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelHasColorTemp1 = null;
    int viewModelHasColorViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean viewModelHasColor1 = null;

    // 0x7f covers all seven input bits; with none set, no field is read and no view below is
    // written.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 is hasLevel's bit plus the model and refresh bits. Example: hasLevel.set(false)
        // sets 0x1; 0x1 & 0x61 is nonzero, so clLevel becomes GONE, while 0x1 & 0x62 is zero, so
        // progressLevel is not read.
        if ((dirtyFlags & 0x61L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.hasLevel
                    viewModelHasLevel1 = ViewModel.hasLevel;
                }
                // Puts the listener for slot 0 on the current field and replaces any earlier one;
                // with a null model it passes null, which drops the old listener.
                updateRegistration(0, viewModelHasLevel1);


                if (viewModelHasLevel1 != null) {
                    // read viewModel.hasLevel.get()
                    viewModelHasLevel = viewModelHasLevel1.get();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelHasLevel) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.hasLevel ? View.VISIBLE : View.GONE
                viewModelHasLevelViewVISIBLEViewGONE = ((viewModelHasLevel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same steps for progressLevel under 0x62, with no visibility mapping; the raw int goes to
        // the level bar.
        if ((dirtyFlags & 0x62L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.progressLevel
                    viewModelProgressLevel1 = ViewModel.progressLevel;
                }
                updateRegistration(1, viewModelProgressLevel1);


                if (viewModelProgressLevel1 != null) {
                    // read viewModel.progressLevel.get()
                    viewModelProgressLevel = viewModelProgressLevel1.get();
                }
        }
        // progressColorTemp uses bit 0x4 and slot 2 and feeds the colour temperature bar.
        if ((dirtyFlags & 0x64L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.progressColorTemp
                    viewModelProgressColorTemp1 = ViewModel.progressColorTemp;
                }
                updateRegistration(2, viewModelProgressColorTemp1);


                if (viewModelProgressColorTemp1 != null) {
                    // read viewModel.progressColorTemp.get()
                    viewModelProgressColorTemp = viewModelProgressColorTemp1.get();
                }
        }
        // hasColorTemp uses bit 0x8 and slot 3 and decides whether clColorTemp is shown.
        if ((dirtyFlags & 0x68L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.hasColorTemp
                    viewModelHasColorTemp1 = ViewModel.hasColorTemp;
                }
                updateRegistration(3, viewModelHasColorTemp1);


                if (viewModelHasColorTemp1 != null) {
                    // read viewModel.hasColorTemp.get()
                    viewModelHasColorTemp = viewModelHasColorTemp1.get();
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelHasColorTemp) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.hasColorTemp ? View.VISIBLE : View.GONE
                viewModelHasColorTempViewVISIBLEViewGONE = ((viewModelHasColorTemp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // hasColor uses bit 0x10 and slot 4 and decides whether clMode is shown.
        if ((dirtyFlags & 0x70L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.hasColor
                    viewModelHasColor1 = ViewModel.hasColor;
                }
                updateRegistration(4, viewModelHasColor1);


                if (viewModelHasColor1 != null) {
                    // read viewModel.hasColor.get()
                    viewModelHasColor = viewModelHasColor1.get();
                }
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelHasColor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.hasColor ? View.VISIBLE : View.GONE
                viewModelHasColorViewVISIBLEViewGONE = ((viewModelHasColor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Each view is written only when a bit in its field's mask is set, so views tied to unchanged
    // fields keep their state.
    if ((dirtyFlags & 0x68L) != 0) {

        this.clColorTemp.setVisibility(viewModelHasColorTempViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        this.clLevel.setVisibility(viewModelHasLevelViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        this.clMode.setVisibility(viewModelHasColorViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // Passes the view and the value to ColorProgressBar's static setProgress, not to an
        // instance method.
        com.ixdavo.same.ui.device.light.view.ColorProgressBar.setProgress(this.cpbProgressColorTemp, viewModelProgressColorTemp);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        com.ixdavo.same.ui.device.light.view.ColorProgressBar.setProgress(this.cpbProgressLevel, viewModelProgressLevel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
