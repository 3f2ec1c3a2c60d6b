package com.ixdavo.same;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 101 to 150 to their generated binding implementations,
  // checking the layout tag before creating each one.
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id maps to exactly one layout and one binding class. An id that moves in one place but
    // not the other builds the wrong binding or throws, so ids and tag strings must change
    // together.
    switch(internalId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag simply fails the match instead of
        // throwing NullPointerException. A view without a tag ends up in the
        // IllegalArgumentException below, whose message reads "Received: null".
        if ("layout/activity_smart_pad_list_0".equals(tag)) {
          return new ActivitySmartPadListBindingImpl(component, view);
        }
        // A matching id with a wrong tag is treated as an error, not a fallthrough. Returning null
        // here would look the same as an id this method does not cover.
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
        // From here the constructor form varies per binding class. Some take the root wrapped as a
        // one-element View array, others take the View itself, so copying a neighbouring case can
        // pick the wrong overload.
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
      case  133: {
        if ("layout/layout_action_air_0".equals(tag)) {
          // This binding class takes an array of root views, so the single inflated root is
          // wrapped as a one-element array rather than passed directly.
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
      case  142: {
        if ("layout/layout_air_code_config_0".equals(tag)) {
          // This case takes the plain View although the cases around it take an array. The form
          // follows the constructor of each binding class, not the layout name prefix.
          return new LayoutAirCodeConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_air_code_config is invalid. Received: " + tag);
      }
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
      case  145: {
        if ("layout/layout_channel_param_0".equals(tag)) {
          // Another single-View constructor, between two array cases. Check the constructor before
          // editing a case in this stretch.
          return new LayoutChannelParamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channel_param is invalid. Received: " + tag);
      }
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
      case  150: {
        if ("layout/layout_dev_body_curtain_0".equals(tag)) {
          return new LayoutDevBodyCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_curtain is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101 to 150 reach this point, since every case inside the range either
    // returns a binding or throws. Callers must read null as "not handled here" and try the next
    // range rather than as a failed match.
    return null;
  }

}
