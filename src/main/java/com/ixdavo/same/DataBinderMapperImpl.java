package com.ixdavo.same;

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

/**
 * Maps layout ids to their binding implementations. Each case pairs one id, one exact tag string
 * and one binding class. All three must change together, or a layout ends up bound by the wrong
 * class or rejected with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for the layout ids 1 to 50, checking the layout tag
   * before creating the matching binding implementation. Returns null for
   * any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Ids 1 to 50 are contiguous here, and each case either returns a new binding or throws. No
    // case falls through to the next one, so adding a case without its own return or throw would
    // hand the id to the following layout's check.
    switch(layoutId) {
      // Case 1 shows the shape every case follows: an exact tag test, a construction on a match,
      // and a throw on anything else.
      case 1: {
        // The literal is on the left of equals, so a null tag does not cause a
        // NullPointerException here. It fails the test and reaches the throw below, whose message
        // then reads "Received: null".
        if ("layout/activity_add_child_device_0".equals(tag)) {
          // A new binding object is created on every call. Nothing is cached or reused between
          // calls for the same view.
          return new ActivityAddChildDeviceBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a miss. It throws instead of returning
        // null, so callers that treat null as "not mine" never see a mismatched tag for ids 1 to
        // 50.
        throw new IllegalArgumentException("The tag for activity_add_child_device is invalid. Received: " + tag);
      }
      // Tags are compared whole, never by prefix. "layout/activity_add_dev_0" does not match
      // "layout/activity_add_device_0", so ids 2 and 3 cannot pick up each other's views.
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
      // The tag follows the layout name, activity_config_code485, and not the class name. A rename
      // must update the string, the message and the class in step.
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
      // Id 26 expects exactly "layout/activity_device_0". The tags for ids 3, 27, 28 and 29
      // contain the same words but do not satisfy this test, because equals requires the full
      // string.
      case 26: {
        if ("layout/activity_device_0".equals(tag)) {
          return new ActivityDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
      }
      // Here the digits sit in the middle of the name, activity_device_485_config. In id 22 they
      // sit at the end, activity_config_code485. The two tags are distinct, so swapping their
      // cases would make both throw.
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
      case 40: {
        if ("layout/activity_iot_manager_0".equals(tag)) {
          return new ActivityIotManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iot_manager is invalid. Received: " + tag);
      }
      // "layout/activity_ir_0" is matched exactly. The tags for ids 42 to 49 share the activity_ir
      // prefix but never reach this branch's return.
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
      // Id 50 is the highest id this switch handles. A layout with a higher id gets null from the
      // default branch.
      case 50: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      // Any id outside 1 to 50 returns null without looking at the tag. This includes zero and
      // negative ids. The tag is only checked once the id is known, so an unknown id with a bad or
      // null tag still returns null instead of throwing.
      default:
        return null;
    }
  }
}
