package com.ixdavo.same;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id, plus the tag on the view's root, to the binding class for that
 * layout. Each id is tied to exactly one layout name. The pairing must agree with the ids callers
 * pass in: an id that points at the wrong layout fails the tag check and throws instead of
 * building a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids here run consecutively from 51 to 100, one per layout, in alphabetical order of
    // layout name from activity_light_mode to activity_smart_pad.
    switch(internalId) {
      // Every case either returns a new binding or throws. No case falls through into the next,
      // and no handled id reaches the null return at the end.
      case  51: {
        // The comparison is exact and case-sensitive, so the trailing "_0" must be present:
        // "layout/activity_light_mode" alone is rejected. The literal is the receiver of equals,
        // so a null tag raises no NullPointerException; it fails the match and reaches the throw
        // below, with "Received: null" in the message.
        if ("layout/activity_light_mode_0".equals(tag)) {
          // component and view are passed to the constructor as given; this method checks neither
          // of them for null.
          return new ActivityLightModeBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, keeps a wrong tag for a known id distinct
        // from an id this range does not handle. The message includes the tag that arrived, so a
        // mismatch can be traced to the view that carried it.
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
      // Worked example: id 60 with tag "layout/activity_login_0" returns an
      // ActivityLoginBindingImpl. Id 60 with "layout/activity_message_0" throws, even though that
      // tag is valid for id 61.
      case  60: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_message and activity_message_setting share a prefix. Because equals matches whole
      // strings, neither tag is accepted under the other's id.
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
      // activity_select_bind_device (85) and activity_select_device (88) differ only by the middle
      // word. Each tag is accepted only under its own id.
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
      case  92: {
        if ("layout/activity_select_scene_0".equals(tag)) {
          return new ActivitySelectSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_scene is invalid. Received: " + tag);
      }
      // activity_select_scene (92) is a prefix of activity_select_scene_image (93). Exact matching
      // keeps "layout/activity_select_scene_0" from passing this check, and the reverse holds too.
      case  93: {
        if ("layout/activity_select_scene_image_0".equals(tag)) {
          return new ActivitySelectSceneImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_scene_image is invalid. Received: " + tag);
      }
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
      // This is the top of the range. Ids above 100, like ids below 51, are not handled by this
      // method.
      case  100: {
        if ("layout/activity_smart_pad_0".equals(tag)) {
          return new ActivitySmartPadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_pad is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. Null tells the caller that this range does not know
    // the id, which differs from a known id with a bad tag, which throws.
    return null;
  }
}
