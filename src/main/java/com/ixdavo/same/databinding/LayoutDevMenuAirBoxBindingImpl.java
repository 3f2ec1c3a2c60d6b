package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel;
import com.ixdavo.widget.AutoSizeTextView;

/**
 * Concrete binding that turns three observables of AirBoxViewModel into view state. isTempHumBool
 * hides the menu row, a bodyTypeIndex of 0 hides the time row, and timeTypeInt picks which of the
 * date, week, month and year labels is black. Bits in mDirtyFlags record what changed: 0x1 to 0x4
 * for each observable, 0x8 for a new model and 0x10 for invalidateAll. setViewModel and the
 * onChange handlers set these bits, and executeBindings takes them, rereads only the affected
 * observables, reregisters listeners and applies the results.
 */
public class LayoutDevMenuAirBoxBindingImpl extends LayoutDevMenuAirBoxBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tv_menu is the only view found by id, in slot 7; mapBindings fills slots 0 to 6 with the
    // root and the views the layout binds.
    sViewsWithIds.put(R.id.tv_menu, 7);
  }
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1 so that a pending bind is reported before the first executeBindings;
   * invalidateAll in the constructor then narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;
  public LayoutDevMenuAirBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutDevMenuAirBoxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local field slots are used: 0 for isTempHumBool, 1 for bodyTypeIndex and 2 for
    // timeTypeInt, matching onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (AutoSizeTextView) bindings[2]
        , (AutoSizeTextView) bindings[7]
        , (AutoSizeTextView) bindings[4]
        , (AutoSizeTextView) bindings[3]
        , (AutoSizeTextView) bindings[5]
        );
    // Tags are cleared only on the root and the views that executeBindings writes; tvMenu is not
    // touched.
    this.llMenu.setTag(null);
    this.llTime.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvDate.setTag(null);
    this.tvMonth.setTag(null);
    this.tvWeek.setTag(null);
    this.tvYear.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of all three masks in executeBindings, so the next pass recomputes every
      // view.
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
    // Only the viewModel variable is accepted; any other id returns false, and a value of another
    // type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((AirBoxViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AirBoxViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in all three masks, so a new or null model refreshes every view and moves each
      // listener to the new model's observables.
      mDirtyFlags |= 0x8L;
    }
    // Tells listeners of the bindable viewModel property about the change before queuing the
    // rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by slot; an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsTempHumBool((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelBodyTypeIndex((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelTimeTypeInt((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsTempHumBool(ObservableBoolean ViewModelIsTempHumBool,
      int fieldId) {
    // Only a change of the observable's own value, reported as BR._all, marks a bit; any other
    // field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBodyTypeIndex(ObservableInt ViewModelBodyTypeIndex,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTimeTypeInt(ObservableInt ViewModelTimeTypeInt, int fieldId) {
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
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits for a later pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null model every observable stays null and the defaults apply: llMenu visible, llTime
    // gone, tvDate black and the other labels gray.
    AirBoxViewModel viewModel = mViewModel;
    ObservableBoolean viewModelIsTempHumBool = null;
    boolean viewModelIsTempHumBoolGet = false;
    ObservableInt viewModelBodyTypeIndex = null;
    int viewModelBodyTypeIndexGet = 0;
    boolean viewModelBodyTypeIndexGetZero = false;
    ObservableInt viewModelTimeTypeInt = null;
    int viewModelTimeTypeIntGet = 0;
    boolean viewModelTimeTypeIntGet0 = false;
    boolean viewModelTimeTypeIntGet1 = false;
    boolean viewModelTimeTypeIntGet2 = false;
    boolean viewModelTimeTypeIntGet3 = false;
    int viewModelTimeTypeIntGet0Color = 0;
    int viewModelTimeTypeIntGet1Color = 0;
    int viewModelTimeTypeIntGet2Color = 0;
    int viewModelTimeTypeIntGet3Color = 0;
    int viewModelBodyTypeIndexGetViewGONEViewVISIBLE = 0;
    int viewModelIsTempHumBoolGetViewGONEViewVISIBLE = 0;

    // 0x1f is the union of the three masks below; when no bit is set, this pass changes nothing.
    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x19 is 0x10, 0x8 and 0x1 together: a full refresh, a new model or a change to
      // isTempHumBool.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.isTempHumBool
          viewModelIsTempHumBool = viewModel.isTempHumBool;
        }
        // Moves slot 0's listener to the current observable, or drops it when the model or the
        // field is null.
        updateRegistration(0, viewModelIsTempHumBool);
        if (viewModelIsTempHumBool != null) {
          viewModelIsTempHumBoolGet = viewModelIsTempHumBool.get();
        }
        // The bits from 0x20 up are set on the local copy only, recording which branch of each
        // condition was taken; mDirtyFlags never receives them.
        if(viewModelIsTempHumBoolGet) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
        // read viewModel.isTempHumBool.get() ? View.GONE : View.VISIBLE
        viewModelIsTempHumBoolGetViewGONEViewVISIBLE = ((viewModelIsTempHumBoolGet) ? (View.GONE) : (View.VISIBLE));
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.bodyTypeIndex
          viewModelBodyTypeIndex = viewModel.bodyTypeIndex;
        }
        updateRegistration(1, viewModelBodyTypeIndex);
        if (viewModelBodyTypeIndex != null) {
          viewModelBodyTypeIndexGet = viewModelBodyTypeIndex.get();
        }
        // A bodyTypeIndex of 0 hides llTime; any other value, negative ones included, shows it.
        viewModelBodyTypeIndexGetZero = (viewModelBodyTypeIndexGet == 0);
        if(viewModelBodyTypeIndexGetZero) {
          dirtyFlags |= 0x1000L;
        }
        else {
          dirtyFlags |= 0x800L;
        }
        // read viewModel.bodyTypeIndex.get() == 0 ? View.GONE : View.VISIBLE
        viewModelBodyTypeIndexGetViewGONEViewVISIBLE = ((viewModelBodyTypeIndexGetZero) ? (View.GONE) : (View.VISIBLE));
      }
      // Example: setting timeTypeInt to 2 marks only 0x4, which meets 0x1c but not 0x19 or 0x1a,
      // so only the label colors are recomputed.
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.timeTypeInt
          viewModelTimeTypeInt = viewModel.timeTypeInt;
        }
        updateRegistration(2, viewModelTimeTypeInt);
        if (viewModelTimeTypeInt != null) {
          viewModelTimeTypeIntGet = viewModelTimeTypeInt.get();
        }
        // Each value from 0 to 3 selects one label (0 date, 1 week, 2 month, 3 year); any other
        // value leaves all four labels gray.
        viewModelTimeTypeIntGet3 = (viewModelTimeTypeIntGet == 3);
        viewModelTimeTypeIntGet1 = (viewModelTimeTypeIntGet == 1);
        viewModelTimeTypeIntGet0 = (viewModelTimeTypeIntGet == 0);
        viewModelTimeTypeIntGet2 = (viewModelTimeTypeIntGet == 2);
        if(viewModelTimeTypeIntGet3) {
          dirtyFlags |= 0x10000L;
        }
        else {
          dirtyFlags |= 0x8000L;
        }
        if(viewModelTimeTypeIntGet1) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
        if(viewModelTimeTypeIntGet0) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
        if(viewModelTimeTypeIntGet2) {
          dirtyFlags |= 0x4000L;
        }
        else {
          dirtyFlags |= 0x2000L;
        }

        // the selected time type is shown in black, the others in gray
        viewModelTimeTypeIntGet3Color = ((viewModelTimeTypeIntGet3) ? (getColorFromResource(tvYear, R.color.black)) : (getColorFromResource(tvYear, R.color.gray)));
        viewModelTimeTypeIntGet1Color = ((viewModelTimeTypeIntGet1) ? (getColorFromResource(tvWeek, R.color.black)) : (getColorFromResource(tvWeek, R.color.gray)));
        viewModelTimeTypeIntGet0Color = ((viewModelTimeTypeIntGet0) ? (getColorFromResource(tvDate, R.color.black)) : (getColorFromResource(tvDate, R.color.gray)));
        viewModelTimeTypeIntGet2Color = ((viewModelTimeTypeIntGet2) ? (getColorFromResource(tvMonth, R.color.black)) : (getColorFromResource(tvMonth, R.color.gray)));
      }
    }

    // A view is written only when its mask matched, so views left untouched keep their current
    // state.
    if ((dirtyFlags & 0x19L) != 0) {
      this.llMenu.setVisibility(viewModelIsTempHumBoolGetViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.llTime.setVisibility(viewModelBodyTypeIndexGetViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.tvDate.setTextColor(viewModelTimeTypeIntGet0Color);
      this.tvMonth.setTextColor(viewModelTimeTypeIntGet2Color);
      this.tvWeek.setTextColor(viewModelTimeTypeIntGet1Color);
      this.tvYear.setTextColor(viewModelTimeTypeIntGet3Color);
    }
  }
}
