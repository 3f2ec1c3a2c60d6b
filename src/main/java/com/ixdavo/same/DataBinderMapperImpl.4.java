package com.ixdavo.same;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Builds a ViewDataBinding for a view from its numeric layout id and the tag stored on its root.
 * The shown method covers ids 151 to 200 in one block, with no gaps.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for a layout id in the range 151 to 200, checking the
   * layout tag first; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id maps to exactly one tag and one binding class. The three must change together. If
    // one is renamed alone, every view of that layout fails with an IllegalArgumentException.
    switch(internalId) {
      // Ids 151 to 172 are the layout_dev_body layouts, in alphabetical order of name. A new body
      // layout placed between two of them needs its own id, and its tag must keep the same
      // "layout/" prefix and "_0" suffix.
      case  151: {
        // The tag is the literal on the left of equals, so a null tag never throws a
        // NullPointerException here. It fails the match and reaches the IllegalArgumentException,
        // whose message then ends in "Received: null". A tag that is not a String also fails the
        // match, because String.equals only accepts another String.
        if ("layout/layout_dev_body_envi_sys_0".equals(tag)) {
          return new LayoutDevBodyEnviSysBindingImpl(component, view);
        }
        // Every case ends in either a return or this throw, so no case falls through into the
        // next. If a throw is dropped, a bad tag runs on into the following case's check, and the
        // error then names the wrong layout.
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
      case  156: {
        // The match is exact, not by prefix. A view tagged for layout_dev_body_ir_air is rejected
        // here, and this tag is rejected in case 155. Keep each id paired with its own full tag.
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
        // Ids 173 to 187 are the layout_dev_control layouts, again in alphabetical order. The tag
        // for this id is a prefix of the one in case 174, so the same exact-match rule applies as
        // for the body layouts.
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
      // Id 188 is the only layout_dev_electricity layout in this range. It sits between the
      // control and menu groups, following the alphabetical order of the names.
      case  188: {
        if ("layout/layout_dev_electricity_view_0".equals(tag)) {
          return new LayoutDevElectricityViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_electricity_view is invalid. Received: " + tag);
      }
      // Ids 189 to 193 are the layout_dev_menu layouts.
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
      case  194: {
        // This tag is also a prefix of the tags in cases 195 to 200. Only exact equality keeps a
        // settings-curtain or settings-lock view from being taken for this plain settings layout.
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
      // This is the highest id this method accepts. An id of 201 or above falls past the switch
      // and returns null, even if a binding class for it exists.
      case  200: {
        if ("layout/layout_dev_setting_lock_0".equals(tag)) {
          return new LayoutDevSettingLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_lock is invalid. Received: " + tag);
      }
    }
    // Null means only that this id is outside 151 to 200. A known id with the wrong tag never
    // reaches here, because it throws instead. Callers can therefore tell an id this method does
    // not know (null) from a view that does not fit its layout (exception).
    return null;
  }
}
