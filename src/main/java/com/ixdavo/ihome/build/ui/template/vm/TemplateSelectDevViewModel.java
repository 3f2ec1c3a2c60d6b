/*
 * Backs the device-selection screen with one helper that labels a real device as floor, zone and
 * name joined by dashes, looking up zone and floor under 0L.
 */
package com.ixdavo.ihome.build.ui.template.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class TemplateSelectDevViewModel extends MBaseViewModel {
    public ObservableField<String> deviceNameField = new ObservableField<>();

    public TemplateSelectDevViewModel(Application application) {
        super(application);
    }

    /**
     * A zone with no floor gives "Zone-Name", and a missing zone leaves only the device name.
     */
    public String getRealDeviceInfo(RealDeviceBean deviceBean) {
        String name = deviceBean.getDevName();
        String zoneId = deviceBean.getZoneUid();
        ZoneBean zoneBean = localModel.getZone(0L, zoneId);

        StringBuilder builder = new StringBuilder();
        if (zoneBean != null) {
            FloorBean floorBean = localModel.getFloor(0L, zoneBean.getFloorUid());
            if (floorBean != null) {
                builder.append(floorBean.getFloorName());
                builder.append("-");
            }
            builder.append(zoneBean.getZoneName());
            builder.append("-");
        }
        builder.append(name);
        return builder.toString();
    }
}
