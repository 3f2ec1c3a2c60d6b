/*
 * Builds the list of physical devices for a house, queried by name or by IEEE addresses, for the
 * sorted tab view. Each query passes through `loadChild`, which attaches each device's logical
 * child devices, reports all of them at once to an optional listener, and orders the result. The
 * listener has to be set before a query for the children to be delivered.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class RealDeviceTabView extends SortTabView<RealDeviceBean> {

    public RealDeviceTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<RealDeviceBean> getDataList(LocalRepository repository, long houseId, String name) {
        List<RealDeviceBean> list = repository.getRealDeviceList(houseId, name);
        return loadChild(repository, houseId, list);
    }

    @Override
    public List<RealDeviceBean> getDataList(LocalRepository repository, long houseId, List<String> ieees) {
        // Delegates with a null exclusion list.
        return getDataList(repository, houseId, ieees, null);
    }

    @Override
    public List<RealDeviceBean> getDataList(LocalRepository repository, long houseId, List<String> ieees, List<String> excludeIeee) {
        List<RealDeviceBean> list = repository.getRealDeviceList(houseId, ieees, excludeIeee);
        return loadChild(repository, houseId, list);
    }

    /**
     * Gateways are placed first and ordinary devices after them. Inner devices that have a parent
     * address are left out of the result, but their children are still loaded and reported.
     */
    private List<RealDeviceBean> loadChild(LocalRepository repository, long houseId, List<RealDeviceBean> list) {
        List<DeviceBean> childList = new ArrayList<>();
        List<RealDeviceBean> sortedList = new ArrayList<>();
        List<RealDeviceBean> realDeviceList1 = new ArrayList<>();
        List<RealDeviceBean> realDeviceList = new ArrayList<>();
        for (RealDeviceBean device : list) {
            List<DeviceBean> deviceList = repository.getDeviceListByIeee(houseId, device.getIeeeAddr());
            childList.addAll(deviceList);
            device.setDeviceList(deviceList);
            if (DeviceUtils.isMainGateway(device.getDevType(), device.getMain())) {
                //主网关排序时，放在头部
                realDeviceList1.add(0, device);
            } else if (DeviceUtils.isSubGateway(device.getDevType(), device.getMain())) {
                realDeviceList1.add(device);
            } else if (!(DeviceUtils.isInnerDevice(device) && !TextUtils.isEmpty(device.getpIeeeAddr()))) {
                //挂在父设备下的内部设备不单独列出
                realDeviceList.add(device);
            }
        }
        // Called once per query, even when the child list is empty.
        if (onChildLoadListener != null) {
            onChildLoadListener.onChildLoad(childList);
        }

        sortedList.addAll(realDeviceList1);
        sortedList.addAll(realDeviceList);

        return sortedList;
    }

    public interface OnChildLoadListener {
        void onChildLoad(List<DeviceBean> list);
    }

    private OnChildLoadListener onChildLoadListener;

    public void setOnChildLoadListener(OnChildLoadListener onChildLoadListener) {
        this.onChildLoadListener = onChildLoadListener;
    }
}
