package com.ixdavo.same.ui.device.sensor;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.DeviceScreens;

import java.util.Collections;

/** The radar occupancy sensor of the house in use, at DeviceScreens.DEV_NO of the gateway. */
final class Radar {

    private Radar() {
    }

    static DeviceBean device() {
        DeviceBean bean = DeviceScreens.device("0C04", "Radar sensor", "occupancy", "illum");
        bean.setModelId("RadarSensor1-EF-3.0");
        return bean;
    }

    /** The sensor, added to the signed-in user's house in the cloud as the app adds it. */
    static DeviceBean inCloud() {
        DeviceBean bean = device();
        RealDeviceBean real = new RealDeviceBean();
        real.setHouseId(bean.getHouseId());
        real.setIeeeAddr(bean.getIeeeAddr());
        real.setDeviceList(Collections.singletonList(bean));
        new HttpRepository().addDevice(real).blockingFirst();
        return bean;
    }
}
