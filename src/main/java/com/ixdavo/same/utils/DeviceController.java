/*
 * Maps a device to the screen that controls it and starts that screen with the device attached as
 * an extra. openDevice walks an ordered chain of DeviceUtils type tests, so the first test that
 * matches decides the screen. A few branches look further at whether the device is composite,
 * whether an infrared air conditioner keeps state, or the model id. openSecurity is a shorter path
 * for security devices that chooses only between the sound-and-light alarm screen and the general
 * security screen.
 */
package com.ixdavo.same.utils;

import android.content.Context;
import android.content.Intent;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.air.AirActivity;
import com.ixdavo.same.ui.device.airbox.AirBoxActivity;
import com.ixdavo.same.ui.device.airswitch.AirSwitchActivity;
import com.ixdavo.same.ui.device.airswitch.AirSwitchListActivity;
import com.ixdavo.same.ui.device.clotheshorse.ClotheshorseActivity;
import com.ixdavo.same.ui.device.curtain.CurtainActivity;
import com.ixdavo.same.ui.device.energy.EnviSysHostActivity;
import com.ixdavo.same.ui.device.energy.LiuHengActivity;
import com.ixdavo.same.ui.device.energy.SanHengActivity;
import com.ixdavo.same.ui.device.energy.WuHengActivity;
import com.ixdavo.same.ui.device.fresh.FreshActivity;
import com.ixdavo.same.ui.device.heat.HeatActivity;
import com.ixdavo.same.ui.device.ir.IrActivity;
import com.ixdavo.same.ui.device.ir.IrAirActivity;
import com.ixdavo.same.ui.device.ir.IrAirNoStateActivity;
import com.ixdavo.same.ui.device.ir.IrBoxActivity;
import com.ixdavo.same.ui.device.ir.IrDvdActivity;
import com.ixdavo.same.ui.device.ir.IrStudyDeviceActivity;
import com.ixdavo.same.ui.device.ir.IrTvActivity;
import com.ixdavo.same.ui.device.light.LightActivity;
import com.ixdavo.same.ui.device.lock.LockActivity;
import com.ixdavo.same.ui.device.music.MusicActivity;
import com.ixdavo.same.ui.device.onekey.GasManipulatorActivity;
import com.ixdavo.same.ui.device.onekey.OneKeySwitchActivity;
import com.ixdavo.same.ui.device.other.CommonDeviceActivity;
import com.ixdavo.same.ui.device.plug.PlugActivity;
import com.ixdavo.same.ui.device.security.SecurityDeviceActivity;
import com.ixdavo.same.ui.device.security.SoundLightActivity;
import com.ixdavo.same.ui.device.sensor.IrLightSensorActivity;
import com.ixdavo.same.ui.device.sensor.OccupancySensorActivity;
import com.ixdavo.same.ui.device.ys.YsCameraActivity;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.Toast;

public class DeviceController {
  /**
   * A null bean opens nothing. Each test runs only when every earlier one failed, so moving a
   * branch changes which screen a type matching several tests gets. Unmatched types fall through
   * to the common device screen.
   */
  public static void openDevice(Context context , DeviceBean deviceBean) {
    if (deviceBean != null) {
      Intent intent;
      final String devType = deviceBean.getDevType();
      if (DeviceUtils.isLight(devType)) {
        intent = new Intent(context, LightActivity.class);

      } else if (DeviceUtils.isCurtainControl(devType)) {
        intent = new Intent(context, CurtainActivity.class);

      } else if (DeviceUtils.isPlug(devType)) {
        intent = new Intent(context, PlugActivity.class);

      } else if (DeviceUtils.isAir(devType)) {
        // A composite air-conditioner entry shows a notice and returns without opening any screen.
        if (deviceBean.isCompositeDevice()) {
          Toast.showSafe("非实际空调设备");
          return;
        } else {
          intent = new Intent(context, AirActivity.class);
        }
      } else if (DeviceUtils.isFresh(devType)) {
        intent = new Intent(context, FreshActivity.class);

      } else if (DeviceUtils.isHeat(devType)) {
        intent = new Intent(context, HeatActivity.class);

      } else if (DeviceUtils.isMusic(devType)) {
        intent = new Intent(context, MusicActivity.class);

      } else if (DeviceUtils.isAirBox(devType) || DeviceUtils.isTempHumSen(devType)) {
        intent = new Intent(context, AirBoxActivity.class);

      } else if (DeviceUtils.isGasManipulator(devType)) {
        intent = new Intent(context, GasManipulatorActivity.class);

      } else if (DeviceUtils.isOneKeySwitch(devType)) {
        intent = new Intent(context, OneKeySwitchActivity.class);

      } else if (DeviceUtils.isLock(devType)) {
        intent = new Intent(context, LockActivity.class);

      } else if (DeviceUtils.isIrAir(devType)) {
        // Infrared air conditioners that report state get the stateful screen, and the rest get
        // the screen for devices without state feedback.
        if (deviceBean.isIrStateDev()) {
          intent = new Intent(context, IrAirActivity.class);
        } else {
          intent = new Intent(context, IrAirNoStateActivity.class);
        }
      } else if (DeviceUtils.isIrTv(devType)) {
        intent = new Intent(context, IrTvActivity.class);
      } else if (DeviceUtils.isIrDVD(devType)) {
        intent = new Intent(context, IrDvdActivity.class);
      } else if (DeviceUtils.isIrBox(devType)) {
        intent = new Intent(context, IrBoxActivity.class);
      } else if (DeviceUtils.isIrStudy(devType)) {
        intent = new Intent(context, IrStudyDeviceActivity.class);
      } else if (DeviceUtils.isIrPanel(devType)) {
        intent = new Intent(context, IrActivity.class);

      } else if (DeviceUtils.isClotheshorse(devType)) {
        intent = new Intent(context, ClotheshorseActivity.class);

      } else if (DeviceUtils.isYsCamera(devType)) {
        intent = new Intent(context, YsCameraActivity.class);

      } else if (DeviceUtils.isAirSwitchGWPanel(devType)) {
        intent = new Intent(context, AirSwitchListActivity.class);
      } else if (DeviceUtils.isAirSwitch(devType) && deviceBean.isCompositeDevice()) {
        intent = new Intent(context, AirSwitchListActivity.class);
      } else if (DeviceUtils.isAirSwitch(devType) && !deviceBean.isCompositeDevice()) {
        intent = new Intent(context, AirSwitchActivity.class);

      } else if (DeviceUtils.isBodyPresenceSen(devType)) {
        // Body-presence sensors are split by model id: radar occupancy models get their own
        // screen, and all others get the infrared light sensor screen.
        if (DeviceUtils.isOccupancyRadarSen(devType, deviceBean.getModelId())) {
          intent = new Intent(context, OccupancySensorActivity.class);
        } else {
          intent = new Intent(context, IrLightSensorActivity.class);
        }
      } else if (DeviceUtils.isAlarmSoundLight(devType)) {
        intent = new Intent(context, SoundLightActivity.class);

      } else if (DeviceUtils.isWuHengDev(devType)) {
        intent = new Intent(context, WuHengActivity.class);

      } else if (DeviceUtils.isLiuHengDev(devType)) {
        intent = new Intent(context, LiuHengActivity.class);

      } else if (DeviceUtils.isSanHengDev(devType)) {
        intent = new Intent(context, SanHengActivity.class);

      } else if (DeviceUtils.isSanHengLandsea(devType)) {
        intent = new Intent(context, EnviSysHostActivity.class);
      } else if (DeviceUtils.isRTU(devType) || DeviceUtils.isVoiceChannel(devType)) {
        return;
      } else if(DeviceUtils.isSecurity(devType)){
        intent = new Intent(context, SecurityDeviceActivity.class);
      } else{
        intent = new Intent(context, CommonDeviceActivity.class);
      }
      // Every branch that reaches here has assigned intent, and the bean is attached under
      // KEY_DEVICE_BEAN for the opened screen.
      intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, deviceBean);
      context.startActivity(intent);
    }
  }

  /**
   * Unlike openDevice, deviceBean must be non-null here. Any type that is not the sound-and-light
   * alarm opens the general security screen, whatever that type is.
   */
  public static void openSecurity(Context context , DeviceBean deviceBean){
    final Intent intent;
    if (DeviceUtils.isAlarmSoundLight(deviceBean.getDevType())) {
      intent = new Intent(context, SoundLightActivity.class);
    }else{
      intent = new Intent(context, SecurityDeviceActivity.class);
    }
    intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, deviceBean);
    context.startActivity(intent);
  }
}
