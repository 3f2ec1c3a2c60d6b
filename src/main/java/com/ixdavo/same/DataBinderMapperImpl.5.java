package com.ixdavo.same;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a dense local id starting at 1. SparseIntArray.get returns 0
   * for an absent key, so 0 has to stay free to mean "not a data-binding layout". The capacity of
   * 247 equals the highest local id handled below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(247);

  /**
   * Handles local ids 201 through 247, the fifth block of 50. Each case builds a binding only when
   * the root view's tag is exactly the expected "layout/<name>_0" string. Any other tag, including
   * a non-String object, throws IllegalArgumentException rather than returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 201: {
        // The tag names the layout file, and the comparison is case-sensitive. Renaming the layout
        // without updating this string makes every inflation of it throw.
        if ("layout/layout_dev_setting_occupancy_sensor_0".equals(tag)) {
          return new LayoutDevSettingOccupancySensorBindingImpl(bindingComponent, view);
        }
        // The message includes the received tag, so a mismatch shows which layout the view came
        // from.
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
      case 208: {
        if ("layout/layout_device_sort_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array. Passing the bare view would not match the constructor.
          return new LayoutDeviceSortBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_device_sort is invalid. Received: " + tag);
      }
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
      case 233: {
        if ("layout/layout_ir_air_screen_0".equals(tag)) {
          return new LayoutIrAirScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ir_air_screen is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/layout_param_device_0".equals(tag)) {
          // Like the other array-taking constructors in this block (local ids 208 and 234 to 244),
          // this one receives the root view wrapped in a one-element array.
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
      case 247: {
        if ("layout/list_item_envi_sys_room_0".equals(tag)) {
          return new ListItemEnviSysRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_envi_sys_room is invalid. Received: " + tag);
      }
      // Ids that reach this method but have no case, such as 248 to 250, return null, just like an
      // unknown layout in getDataBinder.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key yields 0, so layouts absent from the lookup skip the tag check and fall
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for known layouts. A view inflated from a data-binding layout is
    // expected to carry its "layout/..." tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with RuntimeException, before any block
        // method is chosen. The block methods therefore never receive a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because the first id starts with 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: local id 201 gives (201 - 1) / 50 = 4, so internalGetViewDataBinding4 handles it.
      // Local id 50 gives 49 / 50 = 0, and 51 gives 50 / 50 = 1. Without the -1, id 50 would fall
      // into block 1.
      switch(methodIndex) {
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
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts not in the lookup. It is also returned when the block index is above 4,
    // which means a local id greater than 250.
    return null;
  }
}
