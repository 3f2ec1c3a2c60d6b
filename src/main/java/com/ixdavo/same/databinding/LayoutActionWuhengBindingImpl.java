/*
 * Binds a WuHengActionView to the layout. Its three ObservableBoolean flags set the checked state
 * of three switches, its ObservableInt temperature is formatted into tvTemp, and one shared click
 * listener forwards clicks from four rows to the view. setView, invalidateAll and the onChange
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the widgets whose bits are set. Bits 0 to 3 follow the
 * observables in slots 0 to 3, bit 4 the view variable and bit 5 a full refresh.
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
import com.ixdavo.same.ui.smart.view.WuHengActionView;

public class LayoutActionWuhengBindingImpl extends LayoutActionWuhengBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no expressions get fixed slots 9 to 13 in the 14-slot bindings
    // array; slots 0 to 8 hold the nine views that carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_open, 9);
    sViewsWithIds.put(R.id.ll_auto_mode, 10);
    sViewsWithIds.put(R.id.tv_air_speed, 11);
    sViewsWithIds.put(R.id.tv_air_mode, 12);
    sViewsWithIds.put(R.id.tv_fresh_speed, 13);
  }

  // variables
  @Nullable
  private OnClickListenerImpl viewClickListener;

  public LayoutActionWuhengBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings walks the roots and fills a 14-slot array, which the private constructor casts
    // into the fields.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
  }
  private LayoutActionWuhengBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
    super(bindingComponent, roots[0]
      , 4
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[2]
      , (com.ixdavo.widget.SwitchButton) bindings[4]
      , (com.ixdavo.widget.SwitchButton) bindings[1]
      , (com.ixdavo.widget.SwitchButton) bindings[7]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the tags mapBindings used to find the nine bound views.
    this.llAirMode.setTag(null);
    this.llAirWind.setTag(null);
    this.llAll.setTag(null);
    this.llFreshSpeed.setTag(null);
    this.llTemp.setTag(null);
    this.sbAirSwitch.setTag(null);
    this.sbAutoSwitch.setTag(null);
    this.sbFreshSwitch.setTag(null);
    this.tvTemp.setTag(null);
    setRootTag(roots);
    // With no view set yet, the first pass gives every switch false and formats tvTemp with 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 5 alone falls inside every mask tested in
        // executeBindings (0x3f, 0x31, 0x32, 0x30, 0x34, 0x38).
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones start value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.view is accepted; any other id leaves the state unchanged and returns false.
    if (BR.view == variableId) {
      setView((WuHengActionView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable WuHengActionView View) {
    this.mView = View;
    synchronized(this) {
      // Bit 4 lies in every section mask, so a new view re-reads all four observables and rebuilds
      // the click listener.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
    // returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewIsAuto((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewIsFreshOpen((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewIsAirOpen((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewMTemp((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewIsAuto(androidx.databinding.ObservableBoolean ViewIsAuto, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0; returning true tells the base class to
    // request a rebind, while false ignores the change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewIsFreshOpen(androidx.databinding.ObservableBoolean ViewIsFreshOpen, int fieldId) {
    // Same rule as onChangeViewIsAuto, marking bit 1, so only the fresh-air switch is refreshed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewIsAirOpen(androidx.databinding.ObservableBoolean ViewIsAirOpen, int fieldId) {
    // Same rule, marking bit 2 for the air switch.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewMTemp(androidx.databinding.ObservableInt ViewMTemp, int fieldId) {
    // Marks bit 3, which reruns only the temperature text.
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
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewIsAuto = null;
    boolean viewIsAutoGet = false;
    androidx.databinding.ObservableBoolean viewIsFreshOpen = null;
    boolean viewIsFreshOpenGet = false;
    com.ixdavo.same.ui.smart.view.WuHengActionView view = mView;
    androidx.databinding.ObservableBoolean viewIsAirOpen = null;
    boolean viewIsAirOpenGet = false;
    androidx.databinding.ObservableInt viewMTemp = null;
    int viewMTempGet = 0;
    java.lang.String tvTempAndroidStringFormatTemperatureViewMTemp = null;
    android.view.View.OnClickListener viewViewClickAndroidViewViewOnClickListener = null;

    // 0x3f covers all six bits; when none is set, nothing is read or written.
    if ((dirtyFlags & 0x3fL) != 0) {



        // 0x31 is bit 0 plus bits 4 and 5: a change to isFreshOpen alone (0x2) skips this block,
        // while setView (0x10) runs it.
        if ((dirtyFlags & 0x31L) != 0) {

                // read View.isAuto
                viewIsAuto = view != null ? view.isAuto : null;
                // Moves slot 0's listener to the current isAuto, so its later changes reach
                // onChangeViewIsAuto; with a null view nothing is registered and the switch reads
                // false.
                updateRegistration(0, viewIsAuto);


                // read View.isAuto.get()
                viewIsAutoGet = viewIsAuto != null ? viewIsAuto.get() : false;
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // read View.isFreshOpen
                viewIsFreshOpen = view != null ? view.isFreshOpen : null;
                updateRegistration(1, viewIsFreshOpen);


                // read View.isFreshOpen.get()
                viewIsFreshOpenGet = viewIsFreshOpen != null ? viewIsFreshOpen.get() : false;
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null view the listener stays null, so the four rows below lose their
                // click handling.
                if (view != null) {
                    // read View::onClick
                    viewViewClickAndroidViewViewOnClickListener = (((viewClickListener == null) ? (viewClickListener = new OnClickListenerImpl()) : viewClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // read View.isAirOpen
                viewIsAirOpen = view != null ? view.isAirOpen : null;
                updateRegistration(2, viewIsAirOpen);


                // read View.isAirOpen.get()
                viewIsAirOpenGet = viewIsAirOpen != null ? viewIsAirOpen.get() : false;
        }
        // Example: mTemp holding 26 yields format_temperature with the argument 26; with no view
        // the argument is 0.
        if ((dirtyFlags & 0x38L) != 0) {



                // read View.mTemp
                viewMTemp = view != null ? view.mTemp : null;
                updateRegistration(3, viewMTemp);


                // read View.mTemp.get()
                viewMTempGet = viewMTemp != null ? viewMTemp.get() : 0;



                // read @string/format_temperature
                tvTempAndroidStringFormatTemperatureViewMTemp = tvTemp.getResources().getString(com.ixdavo.base.R.string.format_temperature, Integer.valueOf(viewMTempGet));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x30L) != 0) {

        // The same listener instance serves all four rows, and the clicked row is passed through
        // to WuHengActionView.onClick.
        this.llAirMode.setOnClickListener(viewViewClickAndroidViewViewOnClickListener);
        this.llAirWind.setOnClickListener(viewViewClickAndroidViewViewOnClickListener);
        this.llFreshSpeed.setOnClickListener(viewViewClickAndroidViewViewOnClickListener);
        this.llTemp.setOnClickListener(viewViewClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sbAirSwitch, viewIsAirOpenGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sbAutoSwitch, viewIsAutoGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sbFreshSwitch, viewIsFreshOpenGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, tvTempAndroidStringFormatTemperatureViewMTemp);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private WuHengActionView value;
    public OnClickListenerImpl setValue(WuHengActionView value) {
      this.value = value;
      // Returning null for a null value makes the caller set a null listener instead of one whose
      // onClick would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): View.isAuto
      flag 1 (0x2L): View.isFreshOpen
      flag 2 (0x4L): View.isAirOpen
      flag 3 (0x8L): View.mTemp
      flag 4 (0x10L): view
      flag 5 (0x20L): null
    flag mapping end*/
}
