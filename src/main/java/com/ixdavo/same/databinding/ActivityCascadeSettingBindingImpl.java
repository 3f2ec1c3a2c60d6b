/*
 * Fills seven TextViews from a CascadeSettingViewModel: one with the main gateway name from
 * mMainGatewayName, and six with format strings built from the GwSdkInfo held in mGwInfo.
 * setViewModel and change callbacks from those two observable fields OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock, re-reads only
 * the affected field, re-points its observer slot and sets the matching texts. Slot 0 tracks
 * mGwInfo and slot 1 tracks mMainGatewayName, so the two groups of views update independently.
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
import com.ixdavo.same.ui.setting.vm.CascadeSettingViewModel;

public class ActivityCascadeSettingBindingImpl extends ActivityCascadeSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_main_gateway, 8);
    sViewsWithIds.put(R.id.iv_edit_name, 9);
    sViewsWithIds.put(R.id.ll_sub_gateway, 10);
    sViewsWithIds.put(R.id.rv_sub_gateway, 11);
    // Indexes 8 to 12 are views reached only by id; 0 to 7 are the root and the seven TextViews
    // with bound text, which is why mapBindings gets 13 slots.
    sViewsWithIds.put(R.id.ll_gateway_info, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;

  public ActivityCascadeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityCascadeSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields, the observer slots for mGwInfo and mMainGatewayName.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (com.ixdavo.widget.list.RecycleView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Starts with every binding dirty so the first pass fills all seven texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 matches both masks, 0xd and 0xe, so both view groups refresh.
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
    // Any id other than BR.viewModel returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((CascadeSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CascadeSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 matches both masks, so a new view model re-reads both fields and moves both observer
      // slots to the new field objects.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration: 0 for mGwInfo, 1 for
    // mMainGatewayName. The casts are unchecked, so this slot order must stay in step with
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMGwInfo((androidx.databinding.ObservableField<com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo>) object, fieldId);
      case 1 :
        return onChangeViewModelMMainGatewayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMGwInfo(androidx.databinding.ObservableField<com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo> ViewModelMGwInfo, int fieldId) {
    // Only BR._all is treated as a change; other ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x1 is inside mask 0xd only, so a new GwSdkInfo refreshes the six formatted texts and
        // leaves the name text alone.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMMainGatewayName(androidx.databinding.ObservableField<java.lang.String> ViewModelMMainGatewayName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x2 is inside mask 0xe only, so only mboundView1 is set again.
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
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared in one locked step; a change posted while this method runs
      // sets new bits for the next pass.
      mDirtyFlags = 0;
    }
    com.ixdavo.same.ui.setting.vm.CascadeSettingViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo> viewModelMGwInfo = null;
    com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo viewModelMGwInfoGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMainGatewayName = null;
    java.lang.String viewModelMMainGatewayNameGet = null;
    java.lang.String viewModelMGwInfoGetGwIotName = null;
    java.lang.String viewModelMGwInfoGetDevIotName = null;
    java.lang.String viewModelMGwInfoGetIp = null;
    java.lang.String viewModelMGwInfoGetCoorVersion = null;
    java.lang.String viewModelMGwInfoGetSdkVersion = null;
    java.lang.String viewModelMGwInfoGetUdid = null;
    java.lang.String mboundView2AndroidStringFormatDevIpAddress = null;
    java.lang.String mboundView3AndroidStringFormatGatewayVersion = null;
    java.lang.String mboundView4AndroidStringFormatCoordinatorVersion = null;
    java.lang.String mboundView5AndroidStringFormatDeviceSerialNo = null;
    java.lang.String mboundView6AndroidStringFormatGatewayIot = null;
    java.lang.String mboundView7AndroidStringFormatUserIot = null;

    // 0xf is the union of all four bits, and the inner masks split them: 0xd = 0x8|0x4|0x1 for the
    // info texts, 0xe = 0x8|0x4|0x2 for the name.
    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mGwInfo
                    viewModelMGwInfo = viewModel.mGwInfo;
                }
                // Re-points slot 0 at the current mGwInfo object, or passes null when there is no
                // view model, so callbacks stop coming from an old field.
                updateRegistration(0, viewModelMGwInfo);

                if (viewModelMGwInfo != null) {
                    // read viewModel.mGwInfo.get()
                    viewModelMGwInfoGet = viewModelMGwInfo.get();
                }

                // When there is no view model, no field or no GwSdkInfo, all six parts stay null.
                if (viewModelMGwInfoGet != null) {
                    viewModelMGwInfoGetGwIotName = viewModelMGwInfoGet.getGwIotName();
                    viewModelMGwInfoGetDevIotName = viewModelMGwInfoGet.getDevIotName();
                    viewModelMGwInfoGetIp = viewModelMGwInfoGet.getIp();
                    viewModelMGwInfoGetCoorVersion = viewModelMGwInfoGet.getCoorVersion();
                    viewModelMGwInfoGetSdkVersion = viewModelMGwInfoGet.getSdkVersion();
                    viewModelMGwInfoGetUdid = viewModelMGwInfoGet.getUdid();
                }

                // Each format is still applied when its argument is null, so the texts are rebuilt
                // even with no GwSdkInfo; each string is read through the resources of the
                // TextView it goes into.
                mboundView6AndroidStringFormatGatewayIot = mboundView6.getResources().getString(com.ixdavo.base.R.string.format_gateway_iot, viewModelMGwInfoGetGwIotName);
                mboundView7AndroidStringFormatUserIot = mboundView7.getResources().getString(com.ixdavo.base.R.string.format_user_iot, viewModelMGwInfoGetDevIotName);
                mboundView2AndroidStringFormatDevIpAddress = mboundView2.getResources().getString(com.ixdavo.base.R.string.format_dev_ip_address, viewModelMGwInfoGetIp);
                mboundView4AndroidStringFormatCoordinatorVersion = mboundView4.getResources().getString(com.ixdavo.base.R.string.format_coordinator_version, viewModelMGwInfoGetCoorVersion);
                mboundView3AndroidStringFormatGatewayVersion = mboundView3.getResources().getString(com.ixdavo.base.R.string.format_gateway_version, viewModelMGwInfoGetSdkVersion);
                mboundView5AndroidStringFormatDeviceSerialNo = mboundView5.getResources().getString(com.ixdavo.base.R.string.format_device_serial_no, viewModelMGwInfoGetUdid);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mMainGatewayName
                    viewModelMainGatewayName = viewModel.mMainGatewayName;
                }
                // Re-points slot 1 the same way for the name field.
                updateRegistration(1, viewModelMainGatewayName);

                if (viewModelMainGatewayName != null) {
                    // read viewModel.mMainGatewayName.get()
                    viewModelMMainGatewayNameGet = viewModelMainGatewayName.get();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Receives null when the view model, the field or its value is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMMainGatewayNameGet);
    }
    // Set together because all six strings come from the same GwSdkInfo read.
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringFormatDevIpAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringFormatGatewayVersion);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringFormatCoordinatorVersion);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringFormatDeviceSerialNo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringFormatGatewayIot);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringFormatUserIot);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mGwInfo
      flag 1 (0x2L): viewModel.mMainGatewayName
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
