/*
 * Builds Android data binding objects for this module's layouts by turning a layout resource id
 * into a binding implementation instance. A static SparseIntArray first maps each R.layout id to
 * an internal number from 1 to 247. getDataBinder splits that number into blocks of fifty and
 * hands it to one of five private switch methods, each of which checks the root view's tag string
 * before constructing the binding class. A second overload does the same for layouts given as an
 * array of root views. Two nested lookup classes turn tag strings back into layout ids and small
 * BR integers into property names, and collectDependencies returns the mappers of three libraries
 * alongside this one.
 */
package com.ixdavo.same;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.databinding.ActivityAddChildDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivityAddDevBindingImpl;
import com.ixdavo.same.databinding.ActivityAddDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivityAddDeviceListBindingImpl;
import com.ixdavo.same.databinding.ActivityAddFloorBindingImpl;
import com.ixdavo.same.databinding.ActivityAddGatewayBindingImpl;
import com.ixdavo.same.databinding.ActivityAddGatewayGuideBindingImpl;
import com.ixdavo.same.databinding.ActivityAddGroupBindingImpl;
import com.ixdavo.same.databinding.ActivityAddHouseBindingImpl;
import com.ixdavo.same.databinding.ActivityAddSubGatewayBindingImpl;
import com.ixdavo.same.databinding.ActivityAddWifiDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivityAddZoneBindingImpl;
import com.ixdavo.same.databinding.ActivityAirSwitchListBindingImpl;
import com.ixdavo.same.databinding.ActivityAirSwitchTimeBindingImpl;
import com.ixdavo.same.databinding.ActivityAlarmBindingImpl;
import com.ixdavo.same.databinding.ActivityAutoAddDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivityBindLightBindingImpl;
import com.ixdavo.same.databinding.ActivityCalibrationBindingImpl;
import com.ixdavo.same.databinding.ActivityCascadeSettingBindingImpl;
import com.ixdavo.same.databinding.ActivityCentralPadConfigShowBindingImpl;
import com.ixdavo.same.databinding.ActivityConditionTypeBindingImpl;
import com.ixdavo.same.databinding.ActivityConfigCode485BindingImpl;
import com.ixdavo.same.databinding.ActivityCrashManagerBindingImpl;
import com.ixdavo.same.databinding.ActivityCurtainMeasureBindingImpl;
import com.ixdavo.same.databinding.ActivityDeveloperBindingImpl;
import com.ixdavo.same.databinding.ActivityDevice485ConfigBindingImpl;
import com.ixdavo.same.databinding.ActivityDeviceAddHelperBindingImpl;
import com.ixdavo.same.databinding.ActivityDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivityDeviceCategoryBindingImpl;
import com.ixdavo.same.databinding.ActivityElectricQuantityBindingImpl;
import com.ixdavo.same.databinding.ActivityEngineerBindingImpl;
import com.ixdavo.same.databinding.ActivityEnviSysTermUnitBindingImpl;
import com.ixdavo.same.databinding.ActivityGatewaySettingBindingImpl;
import com.ixdavo.same.databinding.ActivityGroupManageBindingImpl;
import com.ixdavo.same.databinding.ActivityGwSettingDetailBindingImpl;
import com.ixdavo.same.databinding.ActivityHeatLinkageBindingImpl;
import com.ixdavo.same.databinding.ActivityHelperAndSettingBindingImpl;
import com.ixdavo.same.databinding.ActivityHoBaseDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivityHoBaseDeviceSettingBindingImpl;
import com.ixdavo.same.databinding.ActivityIotManagerBindingImpl;
import com.ixdavo.same.databinding.ActivityIrBindingImpl;
import com.ixdavo.same.databinding.ActivityIrBrandBindingImpl;
import com.ixdavo.same.databinding.ActivityIrKeyBindingImpl;
import com.ixdavo.same.databinding.ActivityIrMatchBindingImpl;
import com.ixdavo.same.databinding.ActivityIrMoreKeyBindingImpl;
import com.ixdavo.same.databinding.ActivityIrSaveBindingImpl;
import com.ixdavo.same.databinding.ActivityIrStudyBindingImpl;
import com.ixdavo.same.databinding.ActivityIrStudyKeyBindingImpl;
import com.ixdavo.same.databinding.ActivityIrTypeBindingImpl;
import com.ixdavo.same.databinding.ActivityLanguageBindingImpl;
import com.ixdavo.same.databinding.ActivityLightModeBindingImpl;
import com.ixdavo.same.databinding.ActivityLinkageDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivityLinkageEnvironmentBindingImpl;
import com.ixdavo.same.databinding.ActivityLockMonitorBindingImpl;
import com.ixdavo.same.databinding.ActivityLockRecordBindingImpl;
import com.ixdavo.same.databinding.ActivityLockTimeLimitBindingImpl;
import com.ixdavo.same.databinding.ActivityLockUserInfoBindingImpl;
import com.ixdavo.same.databinding.ActivityLockUserManagerBindingImpl;
import com.ixdavo.same.databinding.ActivityLogManagerBindingImpl;
import com.ixdavo.same.databinding.ActivityLoginBindingImpl;
import com.ixdavo.same.databinding.ActivityMessageBindingImpl;
import com.ixdavo.same.databinding.ActivityMessageSettingBindingImpl;
import com.ixdavo.same.databinding.ActivityNotDisturbListBindingImpl;
import com.ixdavo.same.databinding.ActivityNotDisturbTimeBindingImpl;
import com.ixdavo.same.databinding.ActivityOccupancyRecordBindingImpl;
import com.ixdavo.same.databinding.ActivityPanelSetBindingImpl;
import com.ixdavo.same.databinding.ActivityPasswordBindingImpl;
import com.ixdavo.same.databinding.ActivityPlugTimeBindingImpl;
import com.ixdavo.same.databinding.ActivityPrivacyAgreementBindingImpl;
import com.ixdavo.same.databinding.ActivityRgbModeBindingImpl;
import com.ixdavo.same.databinding.ActivityRtuListBindingImpl;
import com.ixdavo.same.databinding.ActivityRtuParamSetBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveAirSwitchTimeBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveCompleteBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveGatewayBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveGroupBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveLinkageBindingImpl;
import com.ixdavo.same.databinding.ActivitySavePlugTimeBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveSceneBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveSecuritySceneBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveWifiDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivitySearchGatewayBindingImpl;
import com.ixdavo.same.databinding.ActivitySecuritySettingBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectBindDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectBindSceneBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectChannelBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectGwBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectIconBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectRtuBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectSceneBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectSceneImageBindingImpl;
import com.ixdavo.same.databinding.ActivityServerManagerBindingImpl;
import com.ixdavo.same.databinding.ActivitySetActionBindingImpl;
import com.ixdavo.same.databinding.ActivitySetEnvironmentBindingImpl;
import com.ixdavo.same.databinding.ActivitySetGatewayWifiBindingImpl;
import com.ixdavo.same.databinding.ActivitySetHouseLocBindingImpl;
import com.ixdavo.same.databinding.ActivitySetTriggerBindingImpl;
import com.ixdavo.same.databinding.ActivitySmartPadBindingImpl;
import com.ixdavo.same.databinding.ActivitySmartPadListBindingImpl;
import com.ixdavo.same.databinding.ActivityTaskTypeBindingImpl;
import com.ixdavo.same.databinding.ActivityTempControllerBindingImpl;
import com.ixdavo.same.databinding.ActivityTestBindingImpl;
import com.ixdavo.same.databinding.ActivityThirdPartyManageBindingImpl;
import com.ixdavo.same.databinding.ActivityTimeConditionBindingImpl;
import com.ixdavo.same.databinding.ActivityUnlockRecordBindingImpl;
import com.ixdavo.same.databinding.ActivityUpgradeBindingImpl;
import com.ixdavo.same.databinding.ActivityUpgradeListBindingImpl;
import com.ixdavo.same.databinding.ActivityUpgradeProgressBindingImpl;
import com.ixdavo.same.databinding.ActivityValveInfoBindingImpl;
import com.ixdavo.same.databinding.ActivityWifiConfigBindingImpl;
import com.ixdavo.same.databinding.ActivityWifiHelpBindingImpl;
import com.ixdavo.same.databinding.ActivityWifiLockScanBindingImpl;
import com.ixdavo.same.databinding.ActivityYsAddBindingImpl;
import com.ixdavo.same.databinding.ActivityYsAddGuideBindingImpl;
import com.ixdavo.same.databinding.ActivityYsHistoryBindingImpl;
import com.ixdavo.same.databinding.ActivityYsWifiConfigBindingImpl;
import com.ixdavo.same.databinding.ActivityYsWifiHelpBindingImpl;
import com.ixdavo.same.databinding.ActivityZoneManagerBindingImpl;
import com.ixdavo.same.databinding.DialogRemoteSearchBindingImpl;
import com.ixdavo.same.databinding.DialogRepeatBindingImpl;
import com.ixdavo.same.databinding.FragmentLinkageBindingImpl;
import com.ixdavo.same.databinding.FragmentLockRecordBindingImpl;
import com.ixdavo.same.databinding.FragmentMessageBindingImpl;
import com.ixdavo.same.databinding.FragmentSceneBindingImpl;
import com.ixdavo.same.databinding.IncludeAirSwitchControlFooterBindingImpl;
import com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBindingImpl;
import com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBindingImpl;
import com.ixdavo.same.databinding.IncludeSceneAddFooterBindingImpl;
import com.ixdavo.same.databinding.IncludeSceneAddGroupHeaderBindingImpl;
import com.ixdavo.same.databinding.IncludeSceneAddHeaderBindingImpl;
import com.ixdavo.same.databinding.LayoutActionAirBindingImpl;
import com.ixdavo.same.databinding.LayoutActionClotheshorseBindingImpl;
import com.ixdavo.same.databinding.LayoutActionCurtainBindingImpl;
import com.ixdavo.same.databinding.LayoutActionFreshBindingImpl;
import com.ixdavo.same.databinding.LayoutActionHeatBindingImpl;
import com.ixdavo.same.databinding.LayoutActionIrBindingImpl;
import com.ixdavo.same.databinding.LayoutActionLightBindingImpl;
import com.ixdavo.same.databinding.LayoutActionMusicBindingImpl;
import com.ixdavo.same.databinding.LayoutActionWuhengBindingImpl;
import com.ixdavo.same.databinding.LayoutAirCodeConfigBindingImpl;
import com.ixdavo.same.databinding.LayoutChannelInputBindingImpl;
import com.ixdavo.same.databinding.LayoutChannelItemBindingImpl;
import com.ixdavo.same.databinding.LayoutChannelParamBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyAirBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyAirBoxBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyAirSwitchBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyClotheshorseBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyCurtainBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyEnviSysBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyFreshBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyGasManipulatorBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyHeatBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyIrAirBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyIrAirNoStateBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyIrBoxBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyIrDvdBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyIrLightSensorBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyIrStudyDeviceBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyIrTvBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyLightBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyLiuHengBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyLockBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyMusicBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyOccupancySensorBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyOneKeyBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyPlugBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodySanHengBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodySecurityBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyWuHengBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyYsCameraBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlAirBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlAirSwitchBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlClotheshorseBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlCurtainBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlEnviSysBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlIrLightSensorBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlLightBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlLiuHengBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlLockBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlMusicBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlOccupancySensorBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlPlugBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlSanHengBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlWuHengBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlYsCameraBindingImpl;
import com.ixdavo.same.databinding.LayoutDevElectricityViewBindingImpl;
import com.ixdavo.same.databinding.LayoutDevMenuAirBoxBindingImpl;
import com.ixdavo.same.databinding.LayoutDevMenuIrBindingImpl;
import com.ixdavo.same.databinding.LayoutDevMenuLockBindingImpl;
import com.ixdavo.same.databinding.LayoutDevMenuMusicBindingImpl;
import com.ixdavo.same.databinding.LayoutDevMenuYsCameraBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingCurtainBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingEnviSysBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingHeatBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingIrBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingLightBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingLockBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingOccupancySensorBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingPlugBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingRtuBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingSanHengBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingSoundLightBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingWuHengBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingYsCameraBindingImpl;
import com.ixdavo.same.databinding.LayoutDeviceSortBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyAirBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyAirPurifierBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyAirboxBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyClotheshorseBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyCommonBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyCurtainBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyFreshBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyHeatBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyIrBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyLightBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyLockBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyMusicBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyOccupancySensorBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyOneKeyBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyPlugBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodySoundLightBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevBodyTuyaLockBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevControlAirBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevControlAirPurifierBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevControlFreshBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevControlLightBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevControlLockBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevControlPlugBindingImpl;
import com.ixdavo.same.databinding.LayoutHoDevControlTuyaLockBindingImpl;
import com.ixdavo.same.databinding.LayoutIrAirScreenBindingImpl;
import com.ixdavo.same.databinding.LayoutParamDeviceBindingImpl;
import com.ixdavo.same.databinding.LayoutParamDeviceEditBindingImpl;
import com.ixdavo.same.databinding.LayoutParamGatewayBindingImpl;
import com.ixdavo.same.databinding.LayoutParamLinkageBindingImpl;
import com.ixdavo.same.databinding.LayoutParamRealDeviceBindingImpl;
import com.ixdavo.same.databinding.LayoutParamSceneBindingImpl;
import com.ixdavo.same.databinding.LayoutSortTabBindingImpl;
import com.ixdavo.same.databinding.LayoutTriggerAirQualityBindingImpl;
import com.ixdavo.same.databinding.LayoutTriggerLockBindingImpl;
import com.ixdavo.same.databinding.LayoutTriggerSecurityBindingImpl;
import com.ixdavo.same.databinding.LayoutTriggerSensorBindingImpl;
import com.ixdavo.same.databinding.LayoutValveValueBindingImpl;
import com.ixdavo.same.databinding.LayoutYsCloudOperateDialogBindingImpl;
import com.ixdavo.same.databinding.ListItemEnviSysRoomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same and all lookups live in static
 * tables. The internal number is what ties the class together. For each layout, its R.layout
 * value, its internal number in INTERNAL_LAYOUT_ID_LOOKUP, the case label in the switch method
 * chosen by (id - 1) / 50, the tag string checked in that case and the entry in
 * InnerLayoutIdLookup must all name the same layout. If they drift apart, a lookup returns null or
 * throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for the layout ids 1 to 50, checking the layout tag
   * before creating the matching binding implementation. Returns null for
   * any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The parameter named layoutId receives the internal number from INTERNAL_LAYOUT_ID_LOOKUP,
    // not an R.layout value. getDataBinder only calls this method when (id - 1) / 50 is 0, so with
    // the current table every value arriving here lies between 1 and 50. The tag is never null on
    // entry, because the caller rejects a null tag before dispatching.
    switch(layoutId) {
      // Internal numbering starts at 1 rather than 0. SparseIntArray.get returns 0 for a missing
      // key, so 0 has to stay free to mean that the layout is unknown to this mapper.
      case 1: {
        // The literal is the receiver of equals, so a tag of any type other than String simply
        // compares false instead of failing with a cast error. An empty string or a differently
        // spelled name also fails the match and ends in the throw below.
        if ("layout/activity_add_child_device_0".equals(tag)) {
          return new ActivityAddChildDeviceBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, separates a view that belongs to a known
        // layout but carries the wrong tag from a layout this mapper does not know, which
        // getDataBinder answers with null. The message appends the received tag through string
        // concatenation so the bad value shows up in the stack trace.
        throw new IllegalArgumentException("The tag for activity_add_child_device is invalid. Received: " + tag);
      }
      // Case 2 expects "layout/activity_add_dev_0" and case 3 expects
      // "layout/activity_add_device_0". The names differ only by a suffix, so the exact string
      // match is what stops a view inflated from one of these layouts from receiving the other's
      // binding.
      case 2: {
        if ("layout/activity_add_dev_0".equals(tag)) {
          return new ActivityAddDevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_dev is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_add_device_0".equals(tag)) {
          return new ActivityAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_add_device_list_0".equals(tag)) {
          return new ActivityAddDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_list is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_add_floor_0".equals(tag)) {
          return new ActivityAddFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_floor is invalid. Received: " + tag);
      }
      // Internal ids 6 and 7 belong to activity_add_gateway and activity_add_gateway_guide. Both
      // give (id - 1) / 50 = 0 and both live in this block, but each accepts only its own tag.
      case 6: {
        if ("layout/activity_add_gateway_0".equals(tag)) {
          return new ActivityAddGatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_gateway is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_add_gateway_guide_0".equals(tag)) {
          return new ActivityAddGatewayGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_gateway_guide is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_add_group_0".equals(tag)) {
          return new ActivityAddGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_group is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_add_house_0".equals(tag)) {
          return new ActivityAddHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_house is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_add_sub_gateway_0".equals(tag)) {
          return new ActivityAddSubGatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sub_gateway is invalid. Received: " + tag);
      }
      // Internal id 11 is activity_add_wifi_device. It is a separate entry from
      // activity_save_wifi_device at 82, which (82 - 1) / 50 = 1 sends to the second block, so the
      // two layouts never share a case.
      case 11: {
        if ("layout/activity_add_wifi_device_0".equals(tag)) {
          return new ActivityAddWifiDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_wifi_device is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_add_zone_0".equals(tag)) {
          return new ActivityAddZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_zone is invalid. Received: " + tag);
      }
      // Internal id 13 routes here because (13 - 1) / 50 = 0. The matching reverse entry in
      // InnerLayoutIdLookup maps "layout/activity_air_switch_list_0" back to
      // R.layout.activity_air_switch_list.
      case 13: {
        if ("layout/activity_air_switch_list_0".equals(tag)) {
          return new ActivityAirSwitchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_switch_list is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_air_switch_time_0".equals(tag)) {
          return new ActivityAirSwitchTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_switch_time is invalid. Received: " + tag);
      }
      // activity_alarm is internal id 15. Its binding receives the single root view directly; only
      // some layouts in the later blocks wrap the view into an array before construction.
      case 15: {
        if ("layout/activity_alarm_0".equals(tag)) {
          return new ActivityAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_auto_add_device_0".equals(tag)) {
          return new ActivityAutoAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_add_device is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_bind_light_0".equals(tag)) {
          return new ActivityBindLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_light is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_calibration_0".equals(tag)) {
          return new ActivityCalibrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calibration is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_cascade_setting_0".equals(tag)) {
          return new ActivityCascadeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cascade_setting is invalid. Received: " + tag);
      }
      // Internal id 20 expects the tag "layout/activity_central_pad_config_show_0". A view from
      // this layout whose tag was changed at runtime with View.setTag would fail this check and
      // make getDataBinder throw.
      case 20: {
        if ("layout/activity_central_pad_config_show_0".equals(tag)) {
          return new ActivityCentralPadConfigShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_central_pad_config_show is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_condition_type_0".equals(tag)) {
          return new ActivityConditionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_condition_type is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_config_code485_0".equals(tag)) {
          return new ActivityConfigCode485BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_config_code485 is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_crash_manager_0".equals(tag)) {
          return new ActivityCrashManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crash_manager is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_curtain_measure_0".equals(tag)) {
          return new ActivityCurtainMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_curtain_measure is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_developer_0".equals(tag)) {
          return new ActivityDeveloperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
      }
      // Internal ids 26 to 29 cover activity_device and three longer names that begin with it. The
      // exact-match check keeps a view from the plain activity_device layout from matching any of
      // the longer tags.
      case 26: {
        if ("layout/activity_device_0".equals(tag)) {
          return new ActivityDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_device_485_config_0".equals(tag)) {
          return new ActivityDevice485ConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_485_config is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_device_add_helper_0".equals(tag)) {
          return new ActivityDeviceAddHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_add_helper is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_device_category_0".equals(tag)) {
          return new ActivityDeviceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_category is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_electric_quantity_0".equals(tag)) {
          return new ActivityElectricQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_electric_quantity is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_engineer_0".equals(tag)) {
          return new ActivityEngineerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineer is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_envi_sys_term_unit_0".equals(tag)) {
          return new ActivityEnviSysTermUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_envi_sys_term_unit is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_gateway_setting_0".equals(tag)) {
          return new ActivityGatewaySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gateway_setting is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_group_manage_0".equals(tag)) {
          return new ActivityGroupManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_manage is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_gw_setting_detail_0".equals(tag)) {
          return new ActivityGwSettingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gw_setting_detail is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_heat_linkage_0".equals(tag)) {
          return new ActivityHeatLinkageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heat_linkage is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_helper_and_setting_0".equals(tag)) {
          return new ActivityHelperAndSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_helper_and_setting is invalid. Received: " + tag);
      }
      // Internal ids 38 and 39 are activity_ho_base_device and its settings layout. Each checks
      // its own tag, so a settings view handed in with id 38 throws IllegalArgumentException
      // rather than building the wrong binding.
      case 38: {
        if ("layout/activity_ho_base_device_0".equals(tag)) {
          return new ActivityHoBaseDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ho_base_device is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_ho_base_device_setting_0".equals(tag)) {
          return new ActivityHoBaseDeviceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ho_base_device_setting is invalid. Received: " + tag);
      }
      // activity_iot_manager is internal id 40 and sits just before the activity_ir group, which
      // runs from 41 to 49 in this block.
      case 40: {
        if ("layout/activity_iot_manager_0".equals(tag)) {
          return new ActivityIotManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iot_manager is invalid. Received: " + tag);
      }
      // Internal id 41 expects "layout/activity_ir_0". The tags of ids 42 to 49 all start with
      // "layout/activity_ir_" and continue with more text, so none of them is equal to this one.
      case 41: {
        if ("layout/activity_ir_0".equals(tag)) {
          return new ActivityIrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_ir_brand_0".equals(tag)) {
          return new ActivityIrBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_brand is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_ir_key_0".equals(tag)) {
          return new ActivityIrKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_key is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_ir_match_0".equals(tag)) {
          return new ActivityIrMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_match is invalid. Received: " + tag);
      }
      // Internal id 45 routes here since (45 - 1) / 50 = 0. The constructor gets the same
      // DataBindingComponent that the caller of getDataBinder supplied, possibly null, and this
      // method does not inspect it.
      case 45: {
        if ("layout/activity_ir_more_key_0".equals(tag)) {
          return new ActivityIrMoreKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_more_key is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_ir_save_0".equals(tag)) {
          return new ActivityIrSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_save is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_ir_study_0".equals(tag)) {
          return new ActivityIrStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_study is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_ir_study_key_0".equals(tag)) {
          return new ActivityIrStudyKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_study_key is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_ir_type_0".equals(tag)) {
          return new ActivityIrTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_type is invalid. Received: " + tag);
      }
      // Id 50 is the top of this block because (50 - 1) / 50 = 49 / 50 = 0 in integer division. Id
      // 51 gives 50 / 50 = 1 and goes to the second method instead.
      case 50: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      // Reached for any number outside 1 to 50 and answers null. getDataBinder passes that null
      // back to its caller unchanged rather than trying another block.
      default:
        return null;
    }
  }

  // Creates the binding for internal layout ids 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch has no default branch. Numbers outside 51 to 100 leave it and reach the null
    // return at the end, which behaves the same as the default branch of the first block.
    switch(internalId) {
      // Id 51 is the lowest number routed here, because (51 - 1) / 50 = 1. activity_light_mode
      // therefore depends on this method rather than the first one.
      case  51: {
        if ("layout/activity_light_mode_0".equals(tag)) {
          return new ActivityLightModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_light_mode is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_linkage_device_0".equals(tag)) {
          return new ActivityLinkageDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_linkage_device is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_linkage_environment_0".equals(tag)) {
          return new ActivityLinkageEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_linkage_environment is invalid. Received: " + tag);
      }
      // activity_lock_monitor is internal id 54. The lock layouts from 54 to 58 sit together in
      // this block, and each has its own tag check.
      case  54: {
        if ("layout/activity_lock_monitor_0".equals(tag)) {
          return new ActivityLockMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_monitor is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_lock_record_0".equals(tag)) {
          return new ActivityLockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_record is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_lock_time_limit_0".equals(tag)) {
          return new ActivityLockTimeLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_time_limit is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_lock_user_info_0".equals(tag)) {
          return new ActivityLockUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_user_info is invalid. Received: " + tag);
      }
      // Internal id 58 expects "layout/activity_lock_user_manager_0". A view tagged for
      // activity_lock_user_info, id 57, would fail this comparison and cause a throw.
      case  58: {
        if ("layout/activity_lock_user_manager_0".equals(tag)) {
          return new ActivityLockUserManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_user_manager is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_log_manager_0".equals(tag)) {
          return new ActivityLogManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_manager is invalid. Received: " + tag);
      }
      // activity_login is internal id 60, since (60 - 1) / 50 = 1. A view inflated from that
      // layout must carry the tag "layout/activity_login_0", and getLayoutId maps the same string
      // back to R.layout.activity_login.
      case  60: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_not_disturb_list_0".equals(tag)) {
          return new ActivityNotDisturbListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_disturb_list is invalid. Received: " + tag);
      }
      // Ids 63 and 64 both begin with activity_not_disturb, and the exact-match check tells them
      // apart. A list view passed with id 64 throws instead of building the time binding.
      case  64: {
        if ("layout/activity_not_disturb_time_0".equals(tag)) {
          return new ActivityNotDisturbTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_disturb_time is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_occupancy_record_0".equals(tag)) {
          return new ActivityOccupancyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_occupancy_record is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_panel_set_0".equals(tag)) {
          return new ActivityPanelSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_panel_set is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_password_0".equals(tag)) {
          return new ActivityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_plug_time_0".equals(tag)) {
          return new ActivityPlugTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plug_time is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_privacy_agreement_0".equals(tag)) {
          return new ActivityPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_agreement is invalid. Received: " + tag);
      }
      // activity_rgb_mode at 70 and activity_light_mode at 51 are separate layouts with separate
      // bindings. Both route to this block because 69 / 50 and 50 / 50 are both 1.
      case  70: {
        if ("layout/activity_rgb_mode_0".equals(tag)) {
          return new ActivityRgbModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rgb_mode is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_rtu_list_0".equals(tag)) {
          return new ActivityRtuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rtu_list is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_rtu_param_set_0".equals(tag)) {
          return new ActivityRtuParamSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rtu_param_set is invalid. Received: " + tag);
      }
      // activity_save_air_switch_time at 73 and activity_air_switch_time at 14 are different
      // layouts. 72 / 50 = 1 sends the first here, while 13 / 50 = 0 keeps the second in the first
      // block.
      case  73: {
        if ("layout/activity_save_air_switch_time_0".equals(tag)) {
          return new ActivitySaveAirSwitchTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_air_switch_time is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_save_complete_0".equals(tag)) {
          return new ActivitySaveCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_complete is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_save_device_0".equals(tag)) {
          return new ActivitySaveDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_device is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_save_gateway_0".equals(tag)) {
          return new ActivitySaveGatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_gateway is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_save_group_0".equals(tag)) {
          return new ActivitySaveGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_group is invalid. Received: " + tag);
      }
      // activity_save_linkage is internal id 78. The activity_save_ layouts run from 73 to 82 in
      // this block, and each has its own binding class.
      case  78: {
        if ("layout/activity_save_linkage_0".equals(tag)) {
          return new ActivitySaveLinkageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_linkage is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_save_plug_time_0".equals(tag)) {
          return new ActivitySavePlugTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_plug_time is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_save_scene_0".equals(tag)) {
          return new ActivitySaveSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_scene is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_save_security_scene_0".equals(tag)) {
          return new ActivitySaveSecuritySceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_security_scene is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_save_wifi_device_0".equals(tag)) {
          return new ActivitySaveWifiDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_wifi_device is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_search_gateway_0".equals(tag)) {
          return new ActivitySearchGatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_gateway is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_security_setting_0".equals(tag)) {
          return new ActivitySecuritySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_setting is invalid. Received: " + tag);
      }
      // Ids 85 to 93 are the activity_select_ layouts. Ids 85 and 86, activity_select_bind_device
      // and activity_select_bind_scene, share a long prefix, so only the full tag separates them.
      case  85: {
        if ("layout/activity_select_bind_device_0".equals(tag)) {
          return new ActivitySelectBindDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bind_device is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_select_bind_scene_0".equals(tag)) {
          return new ActivitySelectBindSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bind_scene is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_select_channel_0".equals(tag)) {
          return new ActivitySelectChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_channel is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_select_device_0".equals(tag)) {
          return new ActivitySelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_device is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_select_gw_0".equals(tag)) {
          return new ActivitySelectGwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_gw is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_select_icon_0".equals(tag)) {
          return new ActivitySelectIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_icon is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_select_rtu_0".equals(tag)) {
          return new ActivitySelectRtuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_rtu is invalid. Received: " + tag);
      }
      // Internal id 92 expects "layout/activity_select_scene_0". The tag of id 93,
      // "layout/activity_select_scene_image_0", is longer, so it is not equal and cannot be
      // accepted here.
      case  92: {
        if ("layout/activity_select_scene_0".equals(tag)) {
          return new ActivitySelectSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_scene is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_select_scene_image_0".equals(tag)) {
          return new ActivitySelectSceneImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_scene_image is invalid. Received: " + tag);
      }
      // activity_server_manager is internal id 94, because (94 - 1) / 50 = 1. Its binding is
      // constructed from the single root view.
      case  94: {
        if ("layout/activity_server_manager_0".equals(tag)) {
          return new ActivityServerManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_server_manager is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_set_action_0".equals(tag)) {
          return new ActivitySetActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_action is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_set_environment_0".equals(tag)) {
          return new ActivitySetEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_environment is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_set_gateway_wifi_0".equals(tag)) {
          return new ActivitySetGatewayWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_gateway_wifi is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_set_house_loc_0".equals(tag)) {
          return new ActivitySetHouseLocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_house_loc is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_set_trigger_0".equals(tag)) {
          return new ActivitySetTriggerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_trigger is invalid. Received: " + tag);
      }
      // Id 100 is the top of this block because 99 / 50 = 1. Id 101, activity_smart_pad_list,
      // gives 100 / 50 = 2 and is handled by the third method.
      case  100: {
        if ("layout/activity_smart_pad_0".equals(tag)) {
          return new ActivitySmartPadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_pad is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched. A case that matches either returns a binding or throws,
    // so it never falls through to this null.
    return null;
  }
  // Maps layout ids 101 to 150 to their generated binding implementations,
  // checking the layout tag before creating each one.
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles internal numbers 101 to 150. This block is the first where some layouts pass the
    // root view wrapped in a one-element array, because those binding classes are also built from
    // the multi-view overload of getDataBinder.
    switch(internalId) {
      // Id 101 is the lowest number routed here, since (101 - 1) / 50 = 2. The tag must be
      // "layout/activity_smart_pad_list_0" exactly.
      case  101: {
        if ("layout/activity_smart_pad_list_0".equals(tag)) {
          return new ActivitySmartPadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_pad_list is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_task_type_0".equals(tag)) {
          return new ActivityTaskTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_type is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_temp_controller_0".equals(tag)) {
          return new ActivityTempControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temp_controller is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      // activity_third_party_manage is internal id 105. Like every case here, it returns a new
      // binding on each call, and nothing in this class caches bindings between calls.
      case  105: {
        if ("layout/activity_third_party_manage_0".equals(tag)) {
          return new ActivityThirdPartyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_party_manage is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_time_condition_0".equals(tag)) {
          return new ActivityTimeConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_condition is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_unlock_record_0".equals(tag)) {
          return new ActivityUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unlock_record is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_upgrade_0".equals(tag)) {
          return new ActivityUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_upgrade_list_0".equals(tag)) {
          return new ActivityUpgradeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_list is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_upgrade_progress_0".equals(tag)) {
          return new ActivityUpgradeProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_progress is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_valve_info_0".equals(tag)) {
          return new ActivityValveInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_valve_info is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_wifi_config_0".equals(tag)) {
          return new ActivityWifiConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_config is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_wifi_help_0".equals(tag)) {
          return new ActivityWifiHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_help is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_wifi_lock_scan_0".equals(tag)) {
          return new ActivityWifiLockScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_lock_scan is invalid. Received: " + tag);
      }
      // Ids 115 to 119 are the activity_ys_ layouts. Id 115 expects "layout/activity_ys_add_0",
      // which is shorter than the tag of 116 and not equal to it.
      case  115: {
        if ("layout/activity_ys_add_0".equals(tag)) {
          return new ActivityYsAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ys_add is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_ys_add_guide_0".equals(tag)) {
          return new ActivityYsAddGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ys_add_guide is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_ys_history_0".equals(tag)) {
          return new ActivityYsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ys_history is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_ys_wifi_config_0".equals(tag)) {
          return new ActivityYsWifiConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ys_wifi_config is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_ys_wifi_help_0".equals(tag)) {
          return new ActivityYsWifiHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ys_wifi_help is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_zone_manager_0".equals(tag)) {
          return new ActivityZoneManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zone_manager is invalid. Received: " + tag);
      }
      // Internal ids 121 and 122 are the dialog_ layouts. Their tags use the same
      // "layout/<name>_0" pattern as the activities, so the caller tags dialog roots in the same
      // way.
      case  121: {
        if ("layout/dialog_remote_search_0".equals(tag)) {
          return new DialogRemoteSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remote_search is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_repeat_0".equals(tag)) {
          return new DialogRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_repeat is invalid. Received: " + tag);
      }
      // Ids 123 to 126 are the fragment_ layouts. fragment_lock_record at 124 is separate from
      // activity_lock_record at 55, and each expects its own tag.
      case  123: {
        if ("layout/fragment_linkage_0".equals(tag)) {
          return new FragmentLinkageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linkage is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_lock_record_0".equals(tag)) {
          return new FragmentLockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lock_record is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_scene_0".equals(tag)) {
          return new FragmentSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scene is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/include_air_switch_control_footer_0".equals(tag)) {
          return new IncludeAirSwitchControlFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_air_switch_control_footer is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/include_device_setting_panel_routine_0".equals(tag)) {
          return new IncludeDeviceSettingPanelRoutineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_device_setting_panel_routine is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/include_device_setting_routine_0".equals(tag)) {
          return new IncludeDeviceSettingRoutineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_device_setting_routine is invalid. Received: " + tag);
      }
      // Ids 127 to 132 are the include_ layouts. Each still needs its own tag, and a tag meant for
      // one include layout makes another include's case throw.
      case  130: {
        if ("layout/include_scene_add_footer_0".equals(tag)) {
          return new IncludeSceneAddFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_scene_add_footer is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/include_scene_add_group_header_0".equals(tag)) {
          return new IncludeSceneAddGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_scene_add_group_header is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/include_scene_add_header_0".equals(tag)) {
          return new IncludeSceneAddHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_scene_add_header is invalid. Received: " + tag);
      }
      // From here the single-view path wraps the root in new View[]{view}. The layouts at 133 to
      // 141, 143, 144, 208 and 234 to 244 are the ones whose bindings the array overload of
      // getDataBinder builds, so they are constructed from a view array here as well.
      case  133: {
        if ("layout/layout_action_air_0".equals(tag)) {
          return new LayoutActionAirBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_air is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/layout_action_clotheshorse_0".equals(tag)) {
          return new LayoutActionClotheshorseBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_clotheshorse is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/layout_action_curtain_0".equals(tag)) {
          return new LayoutActionCurtainBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_curtain is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/layout_action_fresh_0".equals(tag)) {
          return new LayoutActionFreshBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_fresh is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/layout_action_heat_0".equals(tag)) {
          return new LayoutActionHeatBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_heat is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/layout_action_ir_0".equals(tag)) {
          return new LayoutActionIrBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_ir is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/layout_action_light_0".equals(tag)) {
          return new LayoutActionLightBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_light is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/layout_action_music_0".equals(tag)) {
          return new LayoutActionMusicBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_music is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/layout_action_wuheng_0".equals(tag)) {
          return new LayoutActionWuhengBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_wuheng is invalid. Received: " + tag);
      }
      // Id 142, layout_air_code_config, is constructed from the plain view and has no case in the
      // array overload. Asking that overload for it returns null even with a correct tag.
      case  142: {
        if ("layout/layout_air_code_config_0".equals(tag)) {
          return new LayoutAirCodeConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_air_code_config is invalid. Received: " + tag);
      }
      // Ids 143 and 144 use the array constructor and have matching cases in the multi-view
      // getDataBinder. Id 145 between them and the next block goes back to the plain view form.
      case  143: {
        if ("layout/layout_channel_input_0".equals(tag)) {
          return new LayoutChannelInputBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_channel_input is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/layout_channel_item_0".equals(tag)) {
          return new LayoutChannelItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_channel_item is invalid. Received: " + tag);
      }
      // layout_channel_param at 145 takes the single view, unlike its neighbours at 143 and 144.
      // The two constructor forms differ per layout, not per block.
      case  145: {
        if ("layout/layout_channel_param_0".equals(tag)) {
          return new LayoutChannelParamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channel_param is invalid. Received: " + tag);
      }
      // Ids 146 onward are the layout_dev_body_ layouts. They continue into the next method,
      // because 146 to 150 give (id - 1) / 50 = 2 while 151 gives 150 / 50 = 3.
      case  146: {
        if ("layout/layout_dev_body_air_0".equals(tag)) {
          return new LayoutDevBodyAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_air is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/layout_dev_body_air_box_0".equals(tag)) {
          return new LayoutDevBodyAirBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_air_box is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/layout_dev_body_air_switch_0".equals(tag)) {
          return new LayoutDevBodyAirSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_air_switch is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/layout_dev_body_clotheshorse_0".equals(tag)) {
          return new LayoutDevBodyClotheshorseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_clotheshorse is invalid. Received: " + tag);
      }
      // Id 150 is the top of this block because 149 / 50 = 2. layout_dev_body_envi_sys at 151
      // belongs to the fourth method.
      case  150: {
        if ("layout/layout_dev_body_curtain_0".equals(tag)) {
          return new LayoutDevBodyCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_curtain is invalid. Received: " + tag);
      }
    }
    // The final null covers numbers outside 101 to 150, in the same way as the second block. With
    // the current table getDataBinder never sends such a number here.
    return null;
  }
  /**
   * Builds the binding for a layout id in the range 151 to 200, checking the
   * layout tag first; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case in this block passes the plain root view to its constructor. None of the numbers
    // 151 to 200 appears in the array overload of getDataBinder.
    switch(internalId) {
      // Id 151 is the lowest number routed here, because (151 - 1) / 50 = 3. It continues the
      // layout_dev_body_ run that began at 146 in the previous method.
      case  151: {
        if ("layout/layout_dev_body_envi_sys_0".equals(tag)) {
          return new LayoutDevBodyEnviSysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_envi_sys is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/layout_dev_body_fresh_0".equals(tag)) {
          return new LayoutDevBodyFreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_fresh is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/layout_dev_body_gas_manipulator_0".equals(tag)) {
          return new LayoutDevBodyGasManipulatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_gas_manipulator is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/layout_dev_body_heat_0".equals(tag)) {
          return new LayoutDevBodyHeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_heat is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/layout_dev_body_ir_air_0".equals(tag)) {
          return new LayoutDevBodyIrAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ir_air is invalid. Received: " + tag);
      }
      // Ids 155 and 156 differ only by the "_no_state" suffix in their tags. The exact match keeps
      // the stateful and stateless IR air layouts on their own bindings.
      case  156: {
        if ("layout/layout_dev_body_ir_air_no_state_0".equals(tag)) {
          return new LayoutDevBodyIrAirNoStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ir_air_no_state is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/layout_dev_body_ir_box_0".equals(tag)) {
          return new LayoutDevBodyIrBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ir_box is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/layout_dev_body_ir_dvd_0".equals(tag)) {
          return new LayoutDevBodyIrDvdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ir_dvd is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/layout_dev_body_ir_light_sensor_0".equals(tag)) {
          return new LayoutDevBodyIrLightSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ir_light_sensor is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/layout_dev_body_ir_study_device_0".equals(tag)) {
          return new LayoutDevBodyIrStudyDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ir_study_device is invalid. Received: " + tag);
      }
      // layout_dev_body_ir_tv is internal id 161 and ends the IR body run that started at 155. Id
      // 162 starts a different body layout with its own tag.
      case  161: {
        if ("layout/layout_dev_body_ir_tv_0".equals(tag)) {
          return new LayoutDevBodyIrTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ir_tv is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/layout_dev_body_light_0".equals(tag)) {
          return new LayoutDevBodyLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_light is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/layout_dev_body_liu_heng_0".equals(tag)) {
          return new LayoutDevBodyLiuHengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_liu_heng is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/layout_dev_body_lock_0".equals(tag)) {
          return new LayoutDevBodyLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_lock is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/layout_dev_body_music_0".equals(tag)) {
          return new LayoutDevBodyMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_music is invalid. Received: " + tag);
      }
      // Internal id 166 expects "layout/layout_dev_body_occupancy_sensor_0". The control layout
      // for the same device kind is a different entry at 183, with a different tag and binding
      // class.
      case  166: {
        if ("layout/layout_dev_body_occupancy_sensor_0".equals(tag)) {
          return new LayoutDevBodyOccupancySensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_occupancy_sensor is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/layout_dev_body_one_key_0".equals(tag)) {
          return new LayoutDevBodyOneKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_one_key is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/layout_dev_body_plug_0".equals(tag)) {
          return new LayoutDevBodyPlugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_plug is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/layout_dev_body_san_heng_0".equals(tag)) {
          return new LayoutDevBodySanHengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_san_heng is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/layout_dev_body_security_0".equals(tag)) {
          return new LayoutDevBodySecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_security is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/layout_dev_body_wu_heng_0".equals(tag)) {
          return new LayoutDevBodyWuHengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_wu_heng is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/layout_dev_body_ys_camera_0".equals(tag)) {
          return new LayoutDevBodyYsCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ys_camera is invalid. Received: " + tag);
      }
      // Ids 173 to 187 are the layout_dev_control_ layouts. Each has a body counterpart with
      // another number, so a view from the body layout must not be looked up with the control id.
      case  173: {
        if ("layout/layout_dev_control_air_0".equals(tag)) {
          return new LayoutDevControlAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_air is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/layout_dev_control_air_switch_0".equals(tag)) {
          return new LayoutDevControlAirSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_air_switch is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/layout_dev_control_clotheshorse_0".equals(tag)) {
          return new LayoutDevControlClotheshorseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_clotheshorse is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/layout_dev_control_curtain_0".equals(tag)) {
          return new LayoutDevControlCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_curtain is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/layout_dev_control_envi_sys_0".equals(tag)) {
          return new LayoutDevControlEnviSysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_envi_sys is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/layout_dev_control_ir_light_sensor_0".equals(tag)) {
          return new LayoutDevControlIrLightSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_ir_light_sensor is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/layout_dev_control_light_0".equals(tag)) {
          return new LayoutDevControlLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_light is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/layout_dev_control_liu_heng_0".equals(tag)) {
          return new LayoutDevControlLiuHengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_liu_heng is invalid. Received: " + tag);
      }
      // layout_dev_control_lock is internal id 181. The related body layout is 164, the menu
      // layout 191 and the setting layout 200, and each is checked separately.
      case  181: {
        if ("layout/layout_dev_control_lock_0".equals(tag)) {
          return new LayoutDevControlLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_lock is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/layout_dev_control_music_0".equals(tag)) {
          return new LayoutDevControlMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_music is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/layout_dev_control_occupancy_sensor_0".equals(tag)) {
          return new LayoutDevControlOccupancySensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_occupancy_sensor is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/layout_dev_control_plug_0".equals(tag)) {
          return new LayoutDevControlPlugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_plug is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/layout_dev_control_san_heng_0".equals(tag)) {
          return new LayoutDevControlSanHengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_san_heng is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/layout_dev_control_wu_heng_0".equals(tag)) {
          return new LayoutDevControlWuHengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_wu_heng is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/layout_dev_control_ys_camera_0".equals(tag)) {
          return new LayoutDevControlYsCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_ys_camera is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/layout_dev_electricity_view_0".equals(tag)) {
          return new LayoutDevElectricityViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_electricity_view is invalid. Received: " + tag);
      }
      // Ids 189 to 193 are the layout_dev_menu_ layouts. Internal id 189 routes here since 188 /
      // 50 = 3.
      case  189: {
        if ("layout/layout_dev_menu_air_box_0".equals(tag)) {
          return new LayoutDevMenuAirBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_menu_air_box is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/layout_dev_menu_ir_0".equals(tag)) {
          return new LayoutDevMenuIrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_menu_ir is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/layout_dev_menu_lock_0".equals(tag)) {
          return new LayoutDevMenuLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_menu_lock is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/layout_dev_menu_music_0".equals(tag)) {
          return new LayoutDevMenuMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_menu_music is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/layout_dev_menu_ys_camera_0".equals(tag)) {
          return new LayoutDevMenuYsCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_menu_ys_camera is invalid. Received: " + tag);
      }
      // layout_dev_setting at 194 has a tag that is a prefix of the layout_dev_setting_ tags from
      // 195 to 207. Only its own "layout/layout_dev_setting_0" is accepted here.
      case  194: {
        if ("layout/layout_dev_setting_0".equals(tag)) {
          return new LayoutDevSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/layout_dev_setting_curtain_0".equals(tag)) {
          return new LayoutDevSettingCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_curtain is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/layout_dev_setting_envi_sys_0".equals(tag)) {
          return new LayoutDevSettingEnviSysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_envi_sys is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/layout_dev_setting_heat_0".equals(tag)) {
          return new LayoutDevSettingHeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_heat is invalid. Received: " + tag);
      }
      // Internal id 198 expects "layout/layout_dev_setting_ir_0". The settings run continues past
      // 200 into the fifth method.
      case  198: {
        if ("layout/layout_dev_setting_ir_0".equals(tag)) {
          return new LayoutDevSettingIrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_ir is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/layout_dev_setting_light_0".equals(tag)) {
          return new LayoutDevSettingLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_light is invalid. Received: " + tag);
      }
      // Id 200 is the top of this block because 199 / 50 = 3. The next settings layout, 201, gives
      // 200 / 50 = 4 and is handled in internalGetViewDataBinding4.
      case  200: {
        if ("layout/layout_dev_setting_lock_0".equals(tag)) {
          return new LayoutDevSettingLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_lock is invalid. Received: " + tag);
      }
    }
    // Reached for numbers outside 151 to 200. With the current table that does not happen through
    // getDataBinder, but a caller would still receive null rather than an exception.
    return null;
  }
  /**
   * Maps R.layout values to the internal numbers 1 to 247. SparseIntArray keeps its int keys
   * sorted and searches them without boxing, and its get returns 0 for a missing key, which is why
   * internal numbering starts at 1. The constructor argument 247 matches the number of put calls
   * in the static block, so the arrays are sized for the full table from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(247);

  static {
    // The first entry gives 1. Numbers rise by one per layout with no gaps, which keeps the
    // arithmetic (id - 1) / 50 in getDataBinder valid for every layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_child_device, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_dev, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device_list, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_floor, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_gateway, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_gateway_guide, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_group, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_house, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sub_gateway, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_wifi_device, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_zone, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_switch_list, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_switch_time, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_add_device, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_light, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calibration, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cascade_setting, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_central_pad_config_show, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_condition_type, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config_code485, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crash_manager, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curtain_measure, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_developer, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_485_config, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_add_helper, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_category, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electric_quantity, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_engineer, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_envi_sys_term_unit, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gateway_setting, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_manage, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gw_setting_detail, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heat_linkage, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helper_and_setting, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ho_base_device, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ho_base_device_setting, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iot_manager, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_brand, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_key, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_match, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_more_key, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_save, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_study, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_study_key, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_type, 49);
    // 50 is the last number that (id - 1) / 50 sends to internalGetViewDataBinding0. The next
    // entry, 51, starts the range of the second method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light_mode, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linkage_device, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linkage_environment, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_monitor, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_record, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_time_limit, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_user_info, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_user_manager, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_manager, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_disturb_list, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_disturb_time, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_occupancy_record, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panel_set, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plug_time, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_agreement, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rgb_mode, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rtu_list, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rtu_param_set, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_air_switch_time, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_complete, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_device, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_gateway, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_group, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_linkage, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_plug_time, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_scene, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_security_scene, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_wifi_device, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_gateway, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_setting, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bind_device, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bind_scene, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_channel, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_device, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_gw, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_icon, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_rtu, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_scene, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_scene_image, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server_manager, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_action, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_environment, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_gateway_wifi, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_house_loc, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_trigger, 99);
    // 100 closes the second block, since 99 / 50 = 1. 101 gives 100 / 50 = 2 and opens the third.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_pad, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_pad_list, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_type, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_controller, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_party_manage, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_condition, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlock_record, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_list, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_progress, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_valve_info, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_config, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_help, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_lock_scan, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_add, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_add_guide, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_history, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_wifi_config, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_wifi_help, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zone_manager, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remote_search, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repeat, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linkage, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_record, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_air_switch_control_footer, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_device_setting_panel_routine, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_device_setting_routine, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_scene_add_footer, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_scene_add_group_header, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_scene_add_header, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_air, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_clotheshorse, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_curtain, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_fresh, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_heat, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_ir, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_light, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_music, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_wuheng, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_air_code_config, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_input, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_item, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_param, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_air, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_air_box, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_air_switch, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_clotheshorse, 149);
    // 150 is the last entry handled by internalGetViewDataBinding2, and 151 moves to the fourth
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_curtain, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_envi_sys, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_fresh, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_gas_manipulator, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_heat, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ir_air, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ir_air_no_state, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ir_box, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ir_dvd, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ir_light_sensor, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ir_study_device, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ir_tv, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_light, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_liu_heng, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_lock, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_music, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_occupancy_sensor, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_one_key, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_plug, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_san_heng, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_security, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_wu_heng, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ys_camera, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_air, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_air_switch, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_clotheshorse, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_curtain, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_envi_sys, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_ir_light_sensor, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_light, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_liu_heng, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_lock, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_music, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_occupancy_sensor, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_plug, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_san_heng, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_wu_heng, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_ys_camera, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_electricity_view, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_menu_air_box, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_menu_ir, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_menu_lock, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_menu_music, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_menu_ys_camera, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_curtain, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_envi_sys, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_heat, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_ir, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_light, 199);
    // 200 ends the range of internalGetViewDataBinding3. Adding a layout with a number in a block
    // means adding a matching case to the method that block selects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_lock, 200);
    // 201 is the first number handled by internalGetViewDataBinding4, because 200 / 50 = 4. This
    // is why that method's switch is declared after this static block but starts at 201.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_occupancy_sensor, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_plug, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_rtu, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_san_heng, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_sound_light, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_wu_heng, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_ys_camera, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_sort, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_air, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_air_purifier, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_airbox, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_clotheshorse, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_common, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_curtain, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_fresh, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_heat, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_ir, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_light, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_lock, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_music, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_occupancy_sensor, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_one_key, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_plug, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_sound_light, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_body_tuya_lock, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_control_air, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_control_air_purifier, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_control_fresh, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_control_light, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_control_lock, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_control_plug, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ho_dev_control_tuya_lock, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ir_air_screen, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_param_device, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_param_device_edit, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_param_gateway, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_param_linkage, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_param_real_device, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_param_scene, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sort_tab, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trigger_air_quality, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trigger_lock, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trigger_security, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trigger_sensor, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_valve_value, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ys_cloud_operate_dialog, 246);
    // 247 is the highest entry, and it still gives 246 / 50 = 4. Entries up to 250 would also
    // reach the fifth method, while 251 would give 5, which getDataBinder's switch does not
    // handle, so the lookup would end in null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_envi_sys_room, 247);
  }

  /**
   * The localizedLayoutId parameter is the internal number, not an R.layout value. getDataBinder
   * reaches this method for numbers 201 to 250, which today means 201 to 247.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Unlike the second to fourth blocks, this switch has an explicit default returning null, but
    // the effect for an unmatched number is the same.
    switch(localizedLayoutId) {
      // Id 201 is the lowest number routed here. layout_dev_setting_occupancy_sensor continues the
      // settings run that ended at 200 in the previous method.
      case 201: {
        if ("layout/layout_dev_setting_occupancy_sensor_0".equals(tag)) {
          return new LayoutDevSettingOccupancySensorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_occupancy_sensor is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/layout_dev_setting_plug_0".equals(tag)) {
          return new LayoutDevSettingPlugBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_plug is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/layout_dev_setting_rtu_0".equals(tag)) {
          return new LayoutDevSettingRtuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_rtu is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/layout_dev_setting_san_heng_0".equals(tag)) {
          return new LayoutDevSettingSanHengBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_san_heng is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/layout_dev_setting_sound_light_0".equals(tag)) {
          return new LayoutDevSettingSoundLightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_sound_light is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/layout_dev_setting_wu_heng_0".equals(tag)) {
          return new LayoutDevSettingWuHengBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_wu_heng is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/layout_dev_setting_ys_camera_0".equals(tag)) {
          return new LayoutDevSettingYsCameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_ys_camera is invalid. Received: " + tag);
      }
      // Id 208, layout_device_sort, uses the array constructor, so its binding class is built from
      // a view array in both getDataBinder overloads. The single-view path supplies an array of
      // length one.
      case 208: {
        if ("layout/layout_device_sort_0".equals(tag)) {
          return new LayoutDeviceSortBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_device_sort is invalid. Received: " + tag);
      }
      // Ids 209 to 232 are the layout_ho_dev_ layouts, first the body variants up to 225 and then
      // the control variants. They are separate from the layout_dev_ layouts with similar names.
      case 209: {
        if ("layout/layout_ho_dev_body_air_0".equals(tag)) {
          return new LayoutHoDevBodyAirBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_air is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/layout_ho_dev_body_air_purifier_0".equals(tag)) {
          return new LayoutHoDevBodyAirPurifierBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_air_purifier is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/layout_ho_dev_body_airbox_0".equals(tag)) {
          return new LayoutHoDevBodyAirboxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_airbox is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/layout_ho_dev_body_clotheshorse_0".equals(tag)) {
          return new LayoutHoDevBodyClotheshorseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_clotheshorse is invalid. Received: " + tag);
      }
      // Internal id 213 expects "layout/layout_ho_dev_body_common_0". It is one of the body
      // layouts in the run from 209 to 225, each of which has its own case.
      case 213: {
        if ("layout/layout_ho_dev_body_common_0".equals(tag)) {
          return new LayoutHoDevBodyCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_common is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/layout_ho_dev_body_curtain_0".equals(tag)) {
          return new LayoutHoDevBodyCurtainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_curtain is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/layout_ho_dev_body_fresh_0".equals(tag)) {
          return new LayoutHoDevBodyFreshBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_fresh is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/layout_ho_dev_body_heat_0".equals(tag)) {
          return new LayoutHoDevBodyHeatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_heat is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/layout_ho_dev_body_ir_0".equals(tag)) {
          return new LayoutHoDevBodyIrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_ir is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/layout_ho_dev_body_light_0".equals(tag)) {
          return new LayoutHoDevBodyLightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_light is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/layout_ho_dev_body_lock_0".equals(tag)) {
          return new LayoutHoDevBodyLockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_lock is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/layout_ho_dev_body_music_0".equals(tag)) {
          return new LayoutHoDevBodyMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_music is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/layout_ho_dev_body_occupancy_sensor_0".equals(tag)) {
          return new LayoutHoDevBodyOccupancySensorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_occupancy_sensor is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/layout_ho_dev_body_one_key_0".equals(tag)) {
          return new LayoutHoDevBodyOneKeyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_one_key is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/layout_ho_dev_body_plug_0".equals(tag)) {
          return new LayoutHoDevBodyPlugBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_plug is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/layout_ho_dev_body_sound_light_0".equals(tag)) {
          return new LayoutHoDevBodySoundLightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_sound_light is invalid. Received: " + tag);
      }
      // Ids 225 and 232 are the body and control layouts whose names contain tuya_lock. They are
      // distinct from the plain lock layouts at 219 and 230, and each needs its own tag.
      case 225: {
        if ("layout/layout_ho_dev_body_tuya_lock_0".equals(tag)) {
          return new LayoutHoDevBodyTuyaLockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_body_tuya_lock is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/layout_ho_dev_control_air_0".equals(tag)) {
          return new LayoutHoDevControlAirBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_control_air is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/layout_ho_dev_control_air_purifier_0".equals(tag)) {
          return new LayoutHoDevControlAirPurifierBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_control_air_purifier is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/layout_ho_dev_control_fresh_0".equals(tag)) {
          return new LayoutHoDevControlFreshBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_control_fresh is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/layout_ho_dev_control_light_0".equals(tag)) {
          return new LayoutHoDevControlLightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_control_light is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/layout_ho_dev_control_lock_0".equals(tag)) {
          return new LayoutHoDevControlLockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_control_lock is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/layout_ho_dev_control_plug_0".equals(tag)) {
          return new LayoutHoDevControlPlugBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_control_plug is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/layout_ho_dev_control_tuya_lock_0".equals(tag)) {
          return new LayoutHoDevControlTuyaLockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ho_dev_control_tuya_lock is invalid. Received: " + tag);
      }
      // layout_ir_air_screen at 233 takes the plain view. The array-constructed run resumes at
      // 234.
      case 233: {
        if ("layout/layout_ir_air_screen_0".equals(tag)) {
          return new LayoutIrAirScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ir_air_screen is invalid. Received: " + tag);
      }
      // Ids 234 to 244 use the array constructor and each has a matching case in the array
      // overload of getDataBinder. Here the single root view is wrapped so the same constructor
      // serves both paths.
      case 234: {
        if ("layout/layout_param_device_0".equals(tag)) {
          return new LayoutParamDeviceBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_param_device is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/layout_param_device_edit_0".equals(tag)) {
          return new LayoutParamDeviceEditBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_param_device_edit is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/layout_param_gateway_0".equals(tag)) {
          return new LayoutParamGatewayBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_param_gateway is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/layout_param_linkage_0".equals(tag)) {
          return new LayoutParamLinkageBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_param_linkage is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/layout_param_real_device_0".equals(tag)) {
          return new LayoutParamRealDeviceBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_param_real_device is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/layout_param_scene_0".equals(tag)) {
          return new LayoutParamSceneBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_param_scene is invalid. Received: " + tag);
      }
      // layout_sort_tab at 240 uses the array form like layout_device_sort at 208. Both appear in
      // the multi-view overload as well.
      case 240: {
        if ("layout/layout_sort_tab_0".equals(tag)) {
          return new LayoutSortTabBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_sort_tab is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/layout_trigger_air_quality_0".equals(tag)) {
          return new LayoutTriggerAirQualityBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_trigger_air_quality is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/layout_trigger_lock_0".equals(tag)) {
          return new LayoutTriggerLockBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_trigger_lock is invalid. Received: " + tag);
      }
      // Id 243 expects "layout/layout_trigger_security_0". The trigger layouts at 241 to 244 each
      // check a distinct tag before building their binding from a view array.
      case 243: {
        if ("layout/layout_trigger_security_0".equals(tag)) {
          return new LayoutTriggerSecurityBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_trigger_security is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/layout_trigger_sensor_0".equals(tag)) {
          return new LayoutTriggerSensorBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_trigger_sensor is invalid. Received: " + tag);
      }
      // From 245 to the end, construction returns to the plain view, and none of these three
      // layouts has a case in the array overload.
      case 245: {
        if ("layout/layout_valve_value_0".equals(tag)) {
          return new LayoutValveValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_valve_value is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/layout_ys_cloud_operate_dialog_0".equals(tag)) {
          return new LayoutYsCloudOperateDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ys_cloud_operate_dialog is invalid. Received: " + tag);
      }
      // 247 is the last number in the table, and (247 - 1) / 50 = 4 brings it here. It is the only
      // list_item_ layout in this mapper.
      case 247: {
        if ("layout/list_item_envi_sys_room_0".equals(tag)) {
          return new ListItemEnviSysRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_envi_sys_room is invalid. Received: " + tag);
      }
      // Catches numbers from 248 to 250 that getDataBinder could route here if they existed. None
      // is in the table now, so this branch answers null for them.
      default:
        return null;
    }
  }

  /**
   * Entry point for a single root view. It translates the R.layout id into an internal number,
   * rejects an untagged view, and sends the number to one of five switch methods in blocks of
   * fifty. The result is a new binding, or null when the layout is unknown here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that is not in the table, including 0 or an id from another module, yields 0
    // from SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check on a value greater than 0 filters out unknown layouts before the view is touched.
    // They fall through to the null return, so an unknown layout never causes the tag exceptions.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each case compares the same object that the null
      // check below saw.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag at all throws a RuntimeException here, before
        // any case runs. A tag that is present but wrong throws IllegalArgumentException later in
        // the chosen case.
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because the first id starts with 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With internal numbers 1 to 247 the index ranges from 0 for 1 to 4 for 247. For example,
      // 133 gives 132 / 50 = 2 and lands in internalGetViewDataBinding2. No other index occurs
      // with the current table, so this switch has no default.
      switch(methodIndex) {
        // Index 0 covers numbers 1 to 50. Whatever that method returns, a binding or null, is
        // returned unchanged, and its exceptions propagate to the caller.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Index 4 covers 201 to 247. An index of 5 or more would skip every case here and end in
        // the null below.
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the index matched no
    // case. A binding found by a switch method is returned before this point.
    return null;
  }

  /**
   * Entry point for layouts built from several root views. Only the layouts whose binding classes
   * take a view array have cases here. Every other known layout ends in null once the first view's
   * tag has been found to be present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the layout id is looked up. This also keeps
    // views[0] below from throwing.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same SparseIntArray as the single-view overload, so an unknown layout yields 0 and
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read and compared. Tags on the other views in the array are
      // not checked by this method.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout with an untagged first view throws a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases are the localized layout ids stored in INTERNAL_LAYOUT_ID_LOOKUP.
      switch(localizedLayoutId) {
        // Internal id 133 builds layout_action_air from the whole array. The single-view overload
        // builds the same class from a one-element array, so both paths use one constructor form.
        case  133: {
          if ("layout/layout_action_air_0".equals(tag)) {
            return new LayoutActionAirBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_air is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/layout_action_clotheshorse_0".equals(tag)) {
            return new LayoutActionClotheshorseBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_clotheshorse is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/layout_action_curtain_0".equals(tag)) {
            return new LayoutActionCurtainBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_curtain is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/layout_action_fresh_0".equals(tag)) {
            return new LayoutActionFreshBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_fresh is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/layout_action_heat_0".equals(tag)) {
            return new LayoutActionHeatBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_heat is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/layout_action_ir_0".equals(tag)) {
            return new LayoutActionIrBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_ir is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/layout_action_light_0".equals(tag)) {
            return new LayoutActionLightBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_light is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/layout_action_music_0".equals(tag)) {
            return new LayoutActionMusicBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_music is invalid. Received: " + tag);
        }
        // Id 141 closes the layout_action_ run. The next case is 143, because
        // layout_air_code_config at 142 takes a plain view and so has no case here.
        case  141: {
          if ("layout/layout_action_wuheng_0".equals(tag)) {
            return new LayoutActionWuhengBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_action_wuheng is invalid. Received: " + tag);
        }
        // Ids 143 and 144 are handled here, and 145 is left out. A multi-view request for
        // layout_channel_param passes the tag check but falls through to null.
        case  143: {
          if ("layout/layout_channel_input_0".equals(tag)) {
            return new LayoutChannelInputBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_channel_input is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/layout_channel_item_0".equals(tag)) {
            return new LayoutChannelItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_channel_item is invalid. Received: " + tag);
        }
        // Id 208, layout_device_sort, is the only entry between 145 and 234 with a case in this
        // switch. The other numbers in that range return null here.
        case  208: {
          if ("layout/layout_device_sort_0".equals(tag)) {
            return new LayoutDeviceSortBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_device_sort is invalid. Received: " + tag);
        }
        // Ids 234 to 239 are the layout_param_ layouts and all take a view array. The tag check
        // happens before the constructor in the same way as in the single-view blocks.
        case  234: {
          if ("layout/layout_param_device_0".equals(tag)) {
            return new LayoutParamDeviceBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_param_device is invalid. Received: " + tag);
        }
        case  235: {
          if ("layout/layout_param_device_edit_0".equals(tag)) {
            return new LayoutParamDeviceEditBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_param_device_edit is invalid. Received: " + tag);
        }
        case  236: {
          if ("layout/layout_param_gateway_0".equals(tag)) {
            return new LayoutParamGatewayBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_param_gateway is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/layout_param_linkage_0".equals(tag)) {
            return new LayoutParamLinkageBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_param_linkage is invalid. Received: " + tag);
        }
        case  238: {
          if ("layout/layout_param_real_device_0".equals(tag)) {
            return new LayoutParamRealDeviceBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_param_real_device is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/layout_param_scene_0".equals(tag)) {
            return new LayoutParamSceneBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_param_scene is invalid. Received: " + tag);
        }
        // layout_sort_tab at 240 is built from the full array. Its single-view counterpart in
        // internalGetViewDataBinding4 wraps one view into the same kind of array.
        case  240: {
          if ("layout/layout_sort_tab_0".equals(tag)) {
            return new LayoutSortTabBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_sort_tab is invalid. Received: " + tag);
        }
        case  241: {
          if ("layout/layout_trigger_air_quality_0".equals(tag)) {
            return new LayoutTriggerAirQualityBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_trigger_air_quality is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/layout_trigger_lock_0".equals(tag)) {
            return new LayoutTriggerLockBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_trigger_lock is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/layout_trigger_security_0".equals(tag)) {
            return new LayoutTriggerSecurityBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_trigger_security is invalid. Received: " + tag);
        }
        // 244 is the highest number with a case here. The layouts at 245 to 247 take a plain view
        // and reach the null return below.
        case  244: {
          if ("layout/layout_trigger_sensor_0".equals(tag)) {
            return new LayoutTriggerSensorBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_trigger_sensor is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout, or a known one whose binding is not built from a view array.
    // A matching case either returns a binding or throws, so it never reaches this line.
    return null;
  }

  /**
   * Turns a root view tag string back into its R.layout id, for example "layout/activity_login_0"
   * into R.layout.activity_login. It is the reverse of the tag check done in the switch methods.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first call reads InnerLayoutIdLookup.sKeys, which causes the nested class to initialize
    // and fill its map. Until then, the map is not built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int, so tmpVal is unboxed only when it is not null. An unknown or
    // differently spelled tag gives 0 rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small BR property number into its name through InnerBrLookup. For example, 9 gives
   * "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no entry, so any number outside 0 to 9 produces
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as is, including null. Callers must handle a null name for numbers
    // this module does not define.
    return tmpVal;
  }

  /**
   * Returns the mappers of three other libraries, so that layouts and BR ids from those modules
   * can be resolved by their own mappers instead of by this class. Each call builds fresh
   * instances and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three add calls that follow, so the list does not grow
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding library's own base adapters module contributes the first mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from the com.chad.library package is listed second. Like the others, it is
    // constructed with no arguments.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The mapper of the com.ixdavo.base module is added last, after the two library mappers.
    result.add(new com.ixdavo.base.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList. Changing it does not affect later calls, because
    // each call creates a new list.
    return result;
  }

  /**
   * Holds the BR number to name table used by convertBrIdToString. As a nested static class, it is
   * initialized on first use rather than together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 10 equals the number of entries put in the static block. Keys run from 0 to
     * 9 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Key 0 maps to "_all". The other entries follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "fragment");
      sKeys.put(4, "hasColor");
      sKeys.put(5, "hasLevel");
      sKeys.put(6, "isMainAccount");
      sKeys.put(7, "isWorker");
      sKeys.put(8, "view");
      // 9, "viewModel", is the highest key. convertBrIdToString returns null for 10 and above.
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Holds the tag string to R.layout id table used by getLayoutId. Its map is filled when the
   * class initializes on first access, separately from the outer class's static block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument 247 is only an initial capacity hint for the HashMap. The map holds one entry
     * per layout known to the mapper, the same set that INTERNAL_LAYOUT_ID_LOOKUP covers.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(247);

    static {
      // Each key is the exact tag string that the matching case in the switch methods accepts. For
      // example, this entry pairs "layout/activity_add_child_device_0" with the layout at internal
      // id 1.
      sKeys.put("layout/activity_add_child_device_0", R.layout.activity_add_child_device);
      sKeys.put("layout/activity_add_dev_0", R.layout.activity_add_dev);
      sKeys.put("layout/activity_add_device_0", R.layout.activity_add_device);
      sKeys.put("layout/activity_add_device_list_0", R.layout.activity_add_device_list);
      sKeys.put("layout/activity_add_floor_0", R.layout.activity_add_floor);
      sKeys.put("layout/activity_add_gateway_0", R.layout.activity_add_gateway);
      sKeys.put("layout/activity_add_gateway_guide_0", R.layout.activity_add_gateway_guide);
      sKeys.put("layout/activity_add_group_0", R.layout.activity_add_group);
      sKeys.put("layout/activity_add_house_0", R.layout.activity_add_house);
      sKeys.put("layout/activity_add_sub_gateway_0", R.layout.activity_add_sub_gateway);
      sKeys.put("layout/activity_add_wifi_device_0", R.layout.activity_add_wifi_device);
      sKeys.put("layout/activity_add_zone_0", R.layout.activity_add_zone);
      sKeys.put("layout/activity_air_switch_list_0", R.layout.activity_air_switch_list);
      sKeys.put("layout/activity_air_switch_time_0", R.layout.activity_air_switch_time);
      sKeys.put("layout/activity_alarm_0", R.layout.activity_alarm);
      sKeys.put("layout/activity_auto_add_device_0", R.layout.activity_auto_add_device);
      sKeys.put("layout/activity_bind_light_0", R.layout.activity_bind_light);
      sKeys.put("layout/activity_calibration_0", R.layout.activity_calibration);
      sKeys.put("layout/activity_cascade_setting_0", R.layout.activity_cascade_setting);
      sKeys.put("layout/activity_central_pad_config_show_0", R.layout.activity_central_pad_config_show);
      sKeys.put("layout/activity_condition_type_0", R.layout.activity_condition_type);
      sKeys.put("layout/activity_config_code485_0", R.layout.activity_config_code485);
      sKeys.put("layout/activity_crash_manager_0", R.layout.activity_crash_manager);
      sKeys.put("layout/activity_curtain_measure_0", R.layout.activity_curtain_measure);
      sKeys.put("layout/activity_developer_0", R.layout.activity_developer);
      sKeys.put("layout/activity_device_0", R.layout.activity_device);
      sKeys.put("layout/activity_device_485_config_0", R.layout.activity_device_485_config);
      sKeys.put("layout/activity_device_add_helper_0", R.layout.activity_device_add_helper);
      sKeys.put("layout/activity_device_category_0", R.layout.activity_device_category);
      sKeys.put("layout/activity_electric_quantity_0", R.layout.activity_electric_quantity);
      sKeys.put("layout/activity_engineer_0", R.layout.activity_engineer);
      sKeys.put("layout/activity_envi_sys_term_unit_0", R.layout.activity_envi_sys_term_unit);
      sKeys.put("layout/activity_gateway_setting_0", R.layout.activity_gateway_setting);
      sKeys.put("layout/activity_group_manage_0", R.layout.activity_group_manage);
      sKeys.put("layout/activity_gw_setting_detail_0", R.layout.activity_gw_setting_detail);
      sKeys.put("layout/activity_heat_linkage_0", R.layout.activity_heat_linkage);
      sKeys.put("layout/activity_helper_and_setting_0", R.layout.activity_helper_and_setting);
      sKeys.put("layout/activity_ho_base_device_0", R.layout.activity_ho_base_device);
      sKeys.put("layout/activity_ho_base_device_setting_0", R.layout.activity_ho_base_device_setting);
      sKeys.put("layout/activity_iot_manager_0", R.layout.activity_iot_manager);
      sKeys.put("layout/activity_ir_0", R.layout.activity_ir);
      sKeys.put("layout/activity_ir_brand_0", R.layout.activity_ir_brand);
      sKeys.put("layout/activity_ir_key_0", R.layout.activity_ir_key);
      sKeys.put("layout/activity_ir_match_0", R.layout.activity_ir_match);
      sKeys.put("layout/activity_ir_more_key_0", R.layout.activity_ir_more_key);
      sKeys.put("layout/activity_ir_save_0", R.layout.activity_ir_save);
      sKeys.put("layout/activity_ir_study_0", R.layout.activity_ir_study);
      sKeys.put("layout/activity_ir_study_key_0", R.layout.activity_ir_study_key);
      sKeys.put("layout/activity_ir_type_0", R.layout.activity_ir_type);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_light_mode_0", R.layout.activity_light_mode);
      sKeys.put("layout/activity_linkage_device_0", R.layout.activity_linkage_device);
      sKeys.put("layout/activity_linkage_environment_0", R.layout.activity_linkage_environment);
      sKeys.put("layout/activity_lock_monitor_0", R.layout.activity_lock_monitor);
      sKeys.put("layout/activity_lock_record_0", R.layout.activity_lock_record);
      sKeys.put("layout/activity_lock_time_limit_0", R.layout.activity_lock_time_limit);
      sKeys.put("layout/activity_lock_user_info_0", R.layout.activity_lock_user_info);
      sKeys.put("layout/activity_lock_user_manager_0", R.layout.activity_lock_user_manager);
      sKeys.put("layout/activity_log_manager_0", R.layout.activity_log_manager);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
      sKeys.put("layout/activity_not_disturb_list_0", R.layout.activity_not_disturb_list);
      sKeys.put("layout/activity_not_disturb_time_0", R.layout.activity_not_disturb_time);
      sKeys.put("layout/activity_occupancy_record_0", R.layout.activity_occupancy_record);
      sKeys.put("layout/activity_panel_set_0", R.layout.activity_panel_set);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_plug_time_0", R.layout.activity_plug_time);
      sKeys.put("layout/activity_privacy_agreement_0", R.layout.activity_privacy_agreement);
      sKeys.put("layout/activity_rgb_mode_0", R.layout.activity_rgb_mode);
      sKeys.put("layout/activity_rtu_list_0", R.layout.activity_rtu_list);
      sKeys.put("layout/activity_rtu_param_set_0", R.layout.activity_rtu_param_set);
      sKeys.put("layout/activity_save_air_switch_time_0", R.layout.activity_save_air_switch_time);
      sKeys.put("layout/activity_save_complete_0", R.layout.activity_save_complete);
      sKeys.put("layout/activity_save_device_0", R.layout.activity_save_device);
      sKeys.put("layout/activity_save_gateway_0", R.layout.activity_save_gateway);
      sKeys.put("layout/activity_save_group_0", R.layout.activity_save_group);
      sKeys.put("layout/activity_save_linkage_0", R.layout.activity_save_linkage);
      sKeys.put("layout/activity_save_plug_time_0", R.layout.activity_save_plug_time);
      sKeys.put("layout/activity_save_scene_0", R.layout.activity_save_scene);
      sKeys.put("layout/activity_save_security_scene_0", R.layout.activity_save_security_scene);
      sKeys.put("layout/activity_save_wifi_device_0", R.layout.activity_save_wifi_device);
      sKeys.put("layout/activity_search_gateway_0", R.layout.activity_search_gateway);
      sKeys.put("layout/activity_security_setting_0", R.layout.activity_security_setting);
      sKeys.put("layout/activity_select_bind_device_0", R.layout.activity_select_bind_device);
      sKeys.put("layout/activity_select_bind_scene_0", R.layout.activity_select_bind_scene);
      sKeys.put("layout/activity_select_channel_0", R.layout.activity_select_channel);
      sKeys.put("layout/activity_select_device_0", R.layout.activity_select_device);
      sKeys.put("layout/activity_select_gw_0", R.layout.activity_select_gw);
      sKeys.put("layout/activity_select_icon_0", R.layout.activity_select_icon);
      sKeys.put("layout/activity_select_rtu_0", R.layout.activity_select_rtu);
      sKeys.put("layout/activity_select_scene_0", R.layout.activity_select_scene);
      sKeys.put("layout/activity_select_scene_image_0", R.layout.activity_select_scene_image);
      sKeys.put("layout/activity_server_manager_0", R.layout.activity_server_manager);
      sKeys.put("layout/activity_set_action_0", R.layout.activity_set_action);
      sKeys.put("layout/activity_set_environment_0", R.layout.activity_set_environment);
      sKeys.put("layout/activity_set_gateway_wifi_0", R.layout.activity_set_gateway_wifi);
      sKeys.put("layout/activity_set_house_loc_0", R.layout.activity_set_house_loc);
      sKeys.put("layout/activity_set_trigger_0", R.layout.activity_set_trigger);
      sKeys.put("layout/activity_smart_pad_0", R.layout.activity_smart_pad);
      sKeys.put("layout/activity_smart_pad_list_0", R.layout.activity_smart_pad_list);
      sKeys.put("layout/activity_task_type_0", R.layout.activity_task_type);
      sKeys.put("layout/activity_temp_controller_0", R.layout.activity_temp_controller);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_third_party_manage_0", R.layout.activity_third_party_manage);
      sKeys.put("layout/activity_time_condition_0", R.layout.activity_time_condition);
      sKeys.put("layout/activity_unlock_record_0", R.layout.activity_unlock_record);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/activity_upgrade_list_0", R.layout.activity_upgrade_list);
      sKeys.put("layout/activity_upgrade_progress_0", R.layout.activity_upgrade_progress);
      sKeys.put("layout/activity_valve_info_0", R.layout.activity_valve_info);
      sKeys.put("layout/activity_wifi_config_0", R.layout.activity_wifi_config);
      sKeys.put("layout/activity_wifi_help_0", R.layout.activity_wifi_help);
      sKeys.put("layout/activity_wifi_lock_scan_0", R.layout.activity_wifi_lock_scan);
      sKeys.put("layout/activity_ys_add_0", R.layout.activity_ys_add);
      sKeys.put("layout/activity_ys_add_guide_0", R.layout.activity_ys_add_guide);
      sKeys.put("layout/activity_ys_history_0", R.layout.activity_ys_history);
      sKeys.put("layout/activity_ys_wifi_config_0", R.layout.activity_ys_wifi_config);
      sKeys.put("layout/activity_ys_wifi_help_0", R.layout.activity_ys_wifi_help);
      sKeys.put("layout/activity_zone_manager_0", R.layout.activity_zone_manager);
      sKeys.put("layout/dialog_remote_search_0", R.layout.dialog_remote_search);
      sKeys.put("layout/dialog_repeat_0", R.layout.dialog_repeat);
      sKeys.put("layout/fragment_linkage_0", R.layout.fragment_linkage);
      sKeys.put("layout/fragment_lock_record_0", R.layout.fragment_lock_record);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_scene_0", R.layout.fragment_scene);
      sKeys.put("layout/include_air_switch_control_footer_0", R.layout.include_air_switch_control_footer);
      sKeys.put("layout/include_device_setting_panel_routine_0", R.layout.include_device_setting_panel_routine);
      sKeys.put("layout/include_device_setting_routine_0", R.layout.include_device_setting_routine);
      sKeys.put("layout/include_scene_add_footer_0", R.layout.include_scene_add_footer);
      sKeys.put("layout/include_scene_add_group_header_0", R.layout.include_scene_add_group_header);
      sKeys.put("layout/include_scene_add_header_0", R.layout.include_scene_add_header);
      sKeys.put("layout/layout_action_air_0", R.layout.layout_action_air);
      sKeys.put("layout/layout_action_clotheshorse_0", R.layout.layout_action_clotheshorse);
      sKeys.put("layout/layout_action_curtain_0", R.layout.layout_action_curtain);
      sKeys.put("layout/layout_action_fresh_0", R.layout.layout_action_fresh);
      sKeys.put("layout/layout_action_heat_0", R.layout.layout_action_heat);
      sKeys.put("layout/layout_action_ir_0", R.layout.layout_action_ir);
      sKeys.put("layout/layout_action_light_0", R.layout.layout_action_light);
      sKeys.put("layout/layout_action_music_0", R.layout.layout_action_music);
      sKeys.put("layout/layout_action_wuheng_0", R.layout.layout_action_wuheng);
      sKeys.put("layout/layout_air_code_config_0", R.layout.layout_air_code_config);
      sKeys.put("layout/layout_channel_input_0", R.layout.layout_channel_input);
      sKeys.put("layout/layout_channel_item_0", R.layout.layout_channel_item);
      sKeys.put("layout/layout_channel_param_0", R.layout.layout_channel_param);
      sKeys.put("layout/layout_dev_body_air_0", R.layout.layout_dev_body_air);
      sKeys.put("layout/layout_dev_body_air_box_0", R.layout.layout_dev_body_air_box);
      sKeys.put("layout/layout_dev_body_air_switch_0", R.layout.layout_dev_body_air_switch);
      sKeys.put("layout/layout_dev_body_clotheshorse_0", R.layout.layout_dev_body_clotheshorse);
      sKeys.put("layout/layout_dev_body_curtain_0", R.layout.layout_dev_body_curtain);
      sKeys.put("layout/layout_dev_body_envi_sys_0", R.layout.layout_dev_body_envi_sys);
      sKeys.put("layout/layout_dev_body_fresh_0", R.layout.layout_dev_body_fresh);
      sKeys.put("layout/layout_dev_body_gas_manipulator_0", R.layout.layout_dev_body_gas_manipulator);
      sKeys.put("layout/layout_dev_body_heat_0", R.layout.layout_dev_body_heat);
      sKeys.put("layout/layout_dev_body_ir_air_0", R.layout.layout_dev_body_ir_air);
      sKeys.put("layout/layout_dev_body_ir_air_no_state_0", R.layout.layout_dev_body_ir_air_no_state);
      sKeys.put("layout/layout_dev_body_ir_box_0", R.layout.layout_dev_body_ir_box);
      sKeys.put("layout/layout_dev_body_ir_dvd_0", R.layout.layout_dev_body_ir_dvd);
      sKeys.put("layout/layout_dev_body_ir_light_sensor_0", R.layout.layout_dev_body_ir_light_sensor);
      sKeys.put("layout/layout_dev_body_ir_study_device_0", R.layout.layout_dev_body_ir_study_device);
      sKeys.put("layout/layout_dev_body_ir_tv_0", R.layout.layout_dev_body_ir_tv);
      sKeys.put("layout/layout_dev_body_light_0", R.layout.layout_dev_body_light);
      sKeys.put("layout/layout_dev_body_liu_heng_0", R.layout.layout_dev_body_liu_heng);
      sKeys.put("layout/layout_dev_body_lock_0", R.layout.layout_dev_body_lock);
      sKeys.put("layout/layout_dev_body_music_0", R.layout.layout_dev_body_music);
      sKeys.put("layout/layout_dev_body_occupancy_sensor_0", R.layout.layout_dev_body_occupancy_sensor);
      sKeys.put("layout/layout_dev_body_one_key_0", R.layout.layout_dev_body_one_key);
      sKeys.put("layout/layout_dev_body_plug_0", R.layout.layout_dev_body_plug);
      sKeys.put("layout/layout_dev_body_san_heng_0", R.layout.layout_dev_body_san_heng);
      sKeys.put("layout/layout_dev_body_security_0", R.layout.layout_dev_body_security);
      sKeys.put("layout/layout_dev_body_wu_heng_0", R.layout.layout_dev_body_wu_heng);
      sKeys.put("layout/layout_dev_body_ys_camera_0", R.layout.layout_dev_body_ys_camera);
      sKeys.put("layout/layout_dev_control_air_0", R.layout.layout_dev_control_air);
      sKeys.put("layout/layout_dev_control_air_switch_0", R.layout.layout_dev_control_air_switch);
      sKeys.put("layout/layout_dev_control_clotheshorse_0", R.layout.layout_dev_control_clotheshorse);
      sKeys.put("layout/layout_dev_control_curtain_0", R.layout.layout_dev_control_curtain);
      sKeys.put("layout/layout_dev_control_envi_sys_0", R.layout.layout_dev_control_envi_sys);
      sKeys.put("layout/layout_dev_control_ir_light_sensor_0", R.layout.layout_dev_control_ir_light_sensor);
      sKeys.put("layout/layout_dev_control_light_0", R.layout.layout_dev_control_light);
      sKeys.put("layout/layout_dev_control_liu_heng_0", R.layout.layout_dev_control_liu_heng);
      sKeys.put("layout/layout_dev_control_lock_0", R.layout.layout_dev_control_lock);
      sKeys.put("layout/layout_dev_control_music_0", R.layout.layout_dev_control_music);
      sKeys.put("layout/layout_dev_control_occupancy_sensor_0", R.layout.layout_dev_control_occupancy_sensor);
      sKeys.put("layout/layout_dev_control_plug_0", R.layout.layout_dev_control_plug);
      sKeys.put("layout/layout_dev_control_san_heng_0", R.layout.layout_dev_control_san_heng);
      sKeys.put("layout/layout_dev_control_wu_heng_0", R.layout.layout_dev_control_wu_heng);
      sKeys.put("layout/layout_dev_control_ys_camera_0", R.layout.layout_dev_control_ys_camera);
      sKeys.put("layout/layout_dev_electricity_view_0", R.layout.layout_dev_electricity_view);
      sKeys.put("layout/layout_dev_menu_air_box_0", R.layout.layout_dev_menu_air_box);
      sKeys.put("layout/layout_dev_menu_ir_0", R.layout.layout_dev_menu_ir);
      sKeys.put("layout/layout_dev_menu_lock_0", R.layout.layout_dev_menu_lock);
      sKeys.put("layout/layout_dev_menu_music_0", R.layout.layout_dev_menu_music);
      sKeys.put("layout/layout_dev_menu_ys_camera_0", R.layout.layout_dev_menu_ys_camera);
      sKeys.put("layout/layout_dev_setting_0", R.layout.layout_dev_setting);
      sKeys.put("layout/layout_dev_setting_curtain_0", R.layout.layout_dev_setting_curtain);
      sKeys.put("layout/layout_dev_setting_envi_sys_0", R.layout.layout_dev_setting_envi_sys);
      sKeys.put("layout/layout_dev_setting_heat_0", R.layout.layout_dev_setting_heat);
      sKeys.put("layout/layout_dev_setting_ir_0", R.layout.layout_dev_setting_ir);
      sKeys.put("layout/layout_dev_setting_light_0", R.layout.layout_dev_setting_light);
      sKeys.put("layout/layout_dev_setting_lock_0", R.layout.layout_dev_setting_lock);
      sKeys.put("layout/layout_dev_setting_occupancy_sensor_0", R.layout.layout_dev_setting_occupancy_sensor);
      sKeys.put("layout/layout_dev_setting_plug_0", R.layout.layout_dev_setting_plug);
      sKeys.put("layout/layout_dev_setting_rtu_0", R.layout.layout_dev_setting_rtu);
      sKeys.put("layout/layout_dev_setting_san_heng_0", R.layout.layout_dev_setting_san_heng);
      sKeys.put("layout/layout_dev_setting_sound_light_0", R.layout.layout_dev_setting_sound_light);
      sKeys.put("layout/layout_dev_setting_wu_heng_0", R.layout.layout_dev_setting_wu_heng);
      sKeys.put("layout/layout_dev_setting_ys_camera_0", R.layout.layout_dev_setting_ys_camera);
      sKeys.put("layout/layout_device_sort_0", R.layout.layout_device_sort);
      sKeys.put("layout/layout_ho_dev_body_air_0", R.layout.layout_ho_dev_body_air);
      sKeys.put("layout/layout_ho_dev_body_air_purifier_0", R.layout.layout_ho_dev_body_air_purifier);
      sKeys.put("layout/layout_ho_dev_body_airbox_0", R.layout.layout_ho_dev_body_airbox);
      sKeys.put("layout/layout_ho_dev_body_clotheshorse_0", R.layout.layout_ho_dev_body_clotheshorse);
      sKeys.put("layout/layout_ho_dev_body_common_0", R.layout.layout_ho_dev_body_common);
      sKeys.put("layout/layout_ho_dev_body_curtain_0", R.layout.layout_ho_dev_body_curtain);
      sKeys.put("layout/layout_ho_dev_body_fresh_0", R.layout.layout_ho_dev_body_fresh);
      sKeys.put("layout/layout_ho_dev_body_heat_0", R.layout.layout_ho_dev_body_heat);
      sKeys.put("layout/layout_ho_dev_body_ir_0", R.layout.layout_ho_dev_body_ir);
      sKeys.put("layout/layout_ho_dev_body_light_0", R.layout.layout_ho_dev_body_light);
      sKeys.put("layout/layout_ho_dev_body_lock_0", R.layout.layout_ho_dev_body_lock);
      sKeys.put("layout/layout_ho_dev_body_music_0", R.layout.layout_ho_dev_body_music);
      sKeys.put("layout/layout_ho_dev_body_occupancy_sensor_0", R.layout.layout_ho_dev_body_occupancy_sensor);
      sKeys.put("layout/layout_ho_dev_body_one_key_0", R.layout.layout_ho_dev_body_one_key);
      sKeys.put("layout/layout_ho_dev_body_plug_0", R.layout.layout_ho_dev_body_plug);
      sKeys.put("layout/layout_ho_dev_body_sound_light_0", R.layout.layout_ho_dev_body_sound_light);
      sKeys.put("layout/layout_ho_dev_body_tuya_lock_0", R.layout.layout_ho_dev_body_tuya_lock);
      sKeys.put("layout/layout_ho_dev_control_air_0", R.layout.layout_ho_dev_control_air);
      sKeys.put("layout/layout_ho_dev_control_air_purifier_0", R.layout.layout_ho_dev_control_air_purifier);
      sKeys.put("layout/layout_ho_dev_control_fresh_0", R.layout.layout_ho_dev_control_fresh);
      sKeys.put("layout/layout_ho_dev_control_light_0", R.layout.layout_ho_dev_control_light);
      sKeys.put("layout/layout_ho_dev_control_lock_0", R.layout.layout_ho_dev_control_lock);
      sKeys.put("layout/layout_ho_dev_control_plug_0", R.layout.layout_ho_dev_control_plug);
      sKeys.put("layout/layout_ho_dev_control_tuya_lock_0", R.layout.layout_ho_dev_control_tuya_lock);
      sKeys.put("layout/layout_ir_air_screen_0", R.layout.layout_ir_air_screen);
      sKeys.put("layout/layout_param_device_0", R.layout.layout_param_device);
      sKeys.put("layout/layout_param_device_edit_0", R.layout.layout_param_device_edit);
      sKeys.put("layout/layout_param_gateway_0", R.layout.layout_param_gateway);
      sKeys.put("layout/layout_param_linkage_0", R.layout.layout_param_linkage);
      sKeys.put("layout/layout_param_real_device_0", R.layout.layout_param_real_device);
      sKeys.put("layout/layout_param_scene_0", R.layout.layout_param_scene);
      sKeys.put("layout/layout_sort_tab_0", R.layout.layout_sort_tab);
      sKeys.put("layout/layout_trigger_air_quality_0", R.layout.layout_trigger_air_quality);
      sKeys.put("layout/layout_trigger_lock_0", R.layout.layout_trigger_lock);
      sKeys.put("layout/layout_trigger_security_0", R.layout.layout_trigger_security);
      sKeys.put("layout/layout_trigger_sensor_0", R.layout.layout_trigger_sensor);
      sKeys.put("layout/layout_valve_value_0", R.layout.layout_valve_value);
      sKeys.put("layout/layout_ys_cloud_operate_dialog_0", R.layout.layout_ys_cloud_operate_dialog);
      // The last entry is the reverse of internal id 247. A layout added to
      // INTERNAL_LAYOUT_ID_LOOKUP and a switch case also needs an entry here, or getLayoutId
      // returns 0 for its tag.
      sKeys.put("layout/list_item_envi_sys_room_0", R.layout.list_item_envi_sys_room);
    }
  }
}
