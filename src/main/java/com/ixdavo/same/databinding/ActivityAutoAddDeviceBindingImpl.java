/*
 * Keeps the automatic device-add screen in step with five observables on AutoAddDeviceViewModel: a
 * state code, three scan counts and a has-result flag. A bit in a dirty-flag word records which
 * input changed, and executeBindings recomputes only the visibilities and text that depend on
 * those bits. The has-result flag and the state code together choose which of four panels is
 * shown: rescan button, small radar, search tip or empty notice. The wifi and gateway counts hide
 * their lists when they are zero, and the device count fills a formatted tip. Observers are
 * re-registered on every pass, so swapping the view model moves listening onto the new
 * observables.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityAutoAddDeviceBindingImpl extends ActivityAutoAddDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots 10–27 of the bindings array for views reached only by id; slots 0–9
   * hold the views carrying bound expressions, which the mapping finds by their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_select_gw, 10);
    sViewsWithIds.put(R.id.tv_select_gw_tip, 11);
    sViewsWithIds.put(R.id.tv_gw_name, 12);
    sViewsWithIds.put(R.id.view_line, 13);
    sViewsWithIds.put(R.id.cl_scan, 14);
    sViewsWithIds.put(R.id.iv_radar, 15);
    sViewsWithIds.put(R.id.iv_radar_pointer, 16);
    sViewsWithIds.put(R.id.iv_radar_center, 17);
    sViewsWithIds.put(R.id.tv_search_tip1, 18);
    sViewsWithIds.put(R.id.tv_search_tip3, 19);
    sViewsWithIds.put(R.id.tv_empty_tip1, 20);
    sViewsWithIds.put(R.id.tv_empty_tip2, 21);
    sViewsWithIds.put(R.id.tv_look_helper, 22);
    sViewsWithIds.put(R.id.tv_rescan1, 23);
    sViewsWithIds.put(R.id.tv_add_manual, 24);
    sViewsWithIds.put(R.id.tv_add_scan, 25);
    sViewsWithIds.put(R.id.ll_result, 26);
    sViewsWithIds.put(R.id.tv_save, 27);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * The two unnamed TextViews are the headers above the wifi list and the gateway list; they share
   * visibility with their lists below.
   */
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView8;
  // Dirty Flag
  private  long mDirtyFlags = -1L;

  public ActivityAutoAddDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 28 slots, one per indexed view, matching the highest index 27 in sViewsWithIds
    // plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityAutoAddDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five local observable fields are declared, one per updateRegistration id 0–4 used in
    // executeBindings. The indexes here must match the order of the base constructor's parameters.
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.ixdavo.widget.RateImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (com.ixdavo.widget.RateImageView) bindings[16]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[26]
        , (com.ixdavo.widget.list.RecycleView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (com.ixdavo.widget.list.RecycleView) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[13]
        );
    // Clears the tags used to locate bound views during mapping, so they do not linger on the
    // views afterwards.
    this.clEmpty.setTag(null);
    this.clSearchTip.setTag(null);
    this.ivSmallRadar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.rvResult.setTag(null);
    this.rvResultTip.setTag(null);
    this.rvResultWifi.setTag(null);
    this.tvRescan2.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills every bound view even before a view model is
    // set.
    invalidateAll();
  }

  /**
   * Bits: 0x1 state, 0x2 wifi count, 0x4 device count, 0x8 gateway count, 0x10 hasResult, 0x20
   * view model, 0x40 full refresh. Setting 0x40 alone reaches every branch, because 0x40 is in
   * each of the masks 0x62, 0x64, 0x68 and 0x71.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, including bits set between passes, means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; returning false for any other id tells generic callers the
    // variable is not part of this layout, and a wrong object type fails at the cast.
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
          setViewModel((com.ixdavo.same.ui.device.add.vm.AutoAddDeviceViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixdavo.same.ui.device.add.vm.AutoAddDeviceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 is in every recompute mask, so a new model causes every observable to be
        // re-read and re-registered on the next pass.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers match the ids given to updateRegistration, so 0 is state, 1 wifi count, 2
    // device count, 3 gateway count and 4 hasResult.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelState((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewModelScanWifiCountInt((androidx.databinding.ObservableInt) object, fieldId);
        case 2 :
            return onChangeViewModelScanCountInt((androidx.databinding.ObservableInt) object, fieldId);
        case 3 :
            return onChangeViewModelScanGwCountInt((androidx.databinding.ObservableInt) object, fieldId);
        case 4 :
            return onChangeViewModelHasResult((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.databinding.ObservableInt ViewModelState, int fieldId) {
    // Reacts only to a whole-value change (BR._all), which is what ObservableInt and
    // ObservableBoolean report on set; any other field id leaves the flags alone and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelScanWifiCountInt(androidx.databinding.ObservableInt ViewModelScanWifiCountInt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelScanCountInt(androidx.databinding.ObservableInt ViewModelScanCountInt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelScanGwCountInt(androidx.databinding.ObservableInt ViewModelScanGwCountInt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelHasResult(androidx.databinding.ObservableBoolean ViewModelHasResult, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.ixdavo.same.ui.device.add.vm.AutoAddDeviceViewModel viewModel = mViewModel;
    int wifiResultVisibility = 0;
    java.lang.String searchDeviceCountText = null;
    int gwResultVisibility = 0;
    int gwResultTitleVisibility = 0;
    boolean hasResult = false;
    boolean noResult = false;
    boolean stateSearching = false;
    boolean stateEmpty = false;
    int rescanVisibility = 0;
    int smallRadarVisibility = 0;
    int searchTipVisibility = 0;
    int emptyVisibility = 0;

    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x62L) != 0) {
            // With a null model or a null observable, the count is read as 0, so the wifi list and
            // its header are hidden.
            ObservableInt scanWifiCountInt = viewModel != null ? viewModel.scanWifiCountInt : null;
            updateRegistration(1, scanWifiCountInt);
            boolean noWifiResult = (scanWifiCountInt != null ? scanWifiCountInt.get() : 0) == 0;
            dirtyFlags |= noWifiResult ? 0x100L : 0x80L;
            wifiResultVisibility = noWifiResult ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableInt scanCountInt = viewModel != null ? viewModel.scanCountInt : null;
            updateRegistration(2, scanCountInt);
            int scanCount = scanCountInt != null ? scanCountInt.get() : 0;
            // The text is built from the device count through a format resource; with no model it
            // shows the format with 0.
            searchDeviceCountText = rvResultTip.getResources()
                    .getString(com.ixdavo.base.R.string.format_search_device_count, Integer.valueOf(scanCount));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableInt scanGwCountInt = viewModel != null ? viewModel.scanGwCountInt : null;
            updateRegistration(3, scanGwCountInt);
            boolean noGwResult = (scanGwCountInt != null ? scanGwCountInt.get() : 0) == 0;
            dirtyFlags |= noGwResult ? 0x10010000L : 0x8008000L;
            // An empty gateway list becomes INVISIBLE, keeping its layout space, while its header
            // title becomes GONE and collapses.
            gwResultVisibility = noGwResult ? View.INVISIBLE : View.VISIBLE;
            gwResultTitleVisibility = noGwResult ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // hasResult stays false when the observable is null, so a missing model counts as "no
            // result".
            ObservableBoolean viewModelHasResult = viewModel != null ? viewModel.hasResult : null;
            updateRegistration(4, viewModelHasResult);
            if (viewModelHasResult != null) {
                hasResult = viewModelHasResult.get();
            }
            // Exactly one of each pair is ORed in, and both pairs include bits from the mask
            // 0x1045000, so the state block below runs whenever this block ran.
            dirtyFlags |= hasResult ? 0x5000L : 0x2800L;
            noResult = !hasResult;
            dirtyFlags |= noResult ? 0x1040000L : 0x820000L;
        }
    }
    if ((dirtyFlags & 0x1045000L) != 0) {
        // Because one bit of 0x44000 and one bit of 0x1001000 are always set whenever this block
        // runs, stateSearching reduces to state == 1 and stateEmpty to state == 2; any other
        // state, such as 0 with no model, makes both false.
        ObservableInt viewModelState = viewModel != null ? viewModel.state : null;
        updateRegistration(0, viewModelState);
        int state = viewModelState != null ? viewModelState.get() : 0;
        // state 1: still searching, state 2: search finished without devices
        stateSearching = (dirtyFlags & 0x44000L) != 0 && state == 1;
        stateEmpty = (dirtyFlags & 0x1001000L) != 0 && state == 2;
    }
    if ((dirtyFlags & 0x71L) != 0) {
        // At most one of the four is true, and none is true when state is neither 1 nor 2.
        // Example: hasResult false and state 1 shows only the search tip, while hasResult true and
        // state 2 shows only the rescan button.
        boolean showRescan = hasResult && stateEmpty;
        boolean showSmallRadar = hasResult && stateSearching;
        boolean showSearchTip = noResult && stateSearching;
        boolean showEmpty = noResult && stateEmpty;
        dirtyFlags |= showRescan ? 0x400000L : 0x200000L;
        dirtyFlags |= showSmallRadar ? 0x100000L : 0x80000L;
        dirtyFlags |= showSearchTip ? 0x400L : 0x200L;
        dirtyFlags |= showEmpty ? 0x4000000L : 0x2000000L;
        rescanVisibility = showRescan ? View.VISIBLE : View.GONE;
        smallRadarVisibility = showSmallRadar ? View.VISIBLE : View.GONE;
        searchTipVisibility = showSearchTip ? View.VISIBLE : View.GONE;
        emptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
    }
        // Views are written only when their inputs were dirty, using the values computed above; a
        // skipped branch leaves the earlier visibility in place.
        if ((dirtyFlags & 0x71L) != 0) {
            this.clEmpty.setVisibility(emptyVisibility);
            this.clSearchTip.setVisibility(searchTipVisibility);
            this.ivSmallRadar.setVisibility(smallRadarVisibility);
            this.tvRescan2.setVisibility(rescanVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView6.setVisibility(wifiResultVisibility);
            this.rvResultWifi.setVisibility(wifiResultVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView8.setVisibility(gwResultTitleVisibility);
            this.rvResult.setVisibility(gwResultVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The binding adapter is used here to set the device-count text on rvResultTip.
            TextViewBindingAdapter.setText(this.rvResultTip, searchDeviceCountText);
        }
    }

}
