/*
 * Feeds the home device tab layout with RealDeviceBean records for one house. The unfiltered loads
 * return the repository list unchanged. Keyword loads and type/zone loads go through loadChild.
 * loadChild attaches each record's child DeviceBeans by IEEE address, moves gateways to the front,
 * drops inner devices that have a parent address, and hands every collected child to an optional
 * listener. The menu type and icon depend on a ConfigManager version flag.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.utils.DeviceUtils;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class HomeRealDeviceTabLayout extends BaseDeviceTabLayout<RealDeviceBean> {
    /**
     * Read once from AppPref_ in the constructor and final, so a later change of the current house
     * is not seen by this instance.
     */
    private final long houseId;
    private OnChildLoadListener onChildLoadListener;

    public HomeRealDeviceTabLayout(Context context) {
        this(context, null);
    }

    public HomeRealDeviceTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRealDeviceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Under this config flag the view uses menu type 0 with the "more" icon. Otherwise it uses
        // type 1 with the change-sort icon.
        if (ConfigManager.isXunFeiVersion()) {
            setMenuType(0);
            setMenuDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_home_more));
        } else {
            setMenuType(1);
            setMenuDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_change_sort));
        }
        setFilterEmptyZone(false);
        houseId = AppPref_.getInstance().getHouseId();
    }

    @Override
    public Class<RealDeviceBean> getClassType() {
        return RealDeviceBean.class;
    }

    @Override
    public List<RealDeviceBean> getAllDataListByZone() {
        return repository.getRealDeviceList(houseId);
    }

    @Override
    public List<RealDeviceBean> getAllDataListByDevice() {
        return repository.getRealDeviceList(houseId);
    }

    @Override
    public List<RealDeviceBean> getDataListByZone(String keyword) {
        List<RealDeviceBean> list = repository.getRealDeviceList(houseId, keyword);
        return loadChild(repository, houseId, list);
    }

    @Override
    public List<RealDeviceBean> getDataListByDevice(List<String> dev, List<String> zone) {
        List<RealDeviceBean> list = repository.getRealDeviceList(houseId, dev, zone);
        return loadChild(repository, houseId, list);
    }

    /**
     * Does one getDeviceListByIeee query per record and stores the children on that record.
     * Records are then bucketed in order as main gateways, sub gateways, skipped inner devices,
     * and everything else. The result is the gateways followed by the remaining devices.
     */
    private List<RealDeviceBean> loadChild(LocalRepository repository, long houseId, List<RealDeviceBean> list) {
        List<DeviceBean> childDeviceList = new ArrayList<>();
        List<RealDeviceBean> result = new ArrayList<>();
        List<RealDeviceBean> mainList = new ArrayList<>();
        List<RealDeviceBean> deviceList = new ArrayList<>();
        for (RealDeviceBean entity : list) {
            List<DeviceBean> childList = repository.getDeviceListByIeee(houseId, entity.getIeeeAddr());
            childDeviceList.addAll(childList);
            entity.setDeviceList(childList);
            if (DeviceUtils.isMainGateway(entity.getDevType(), entity.getMain())) {
                // Inserting at index 0 puts a main gateway ahead of every sub gateway. If there
                // are several main gateways, the last one seen ends up first.
                mainList.add(0, entity);
            } else if (DeviceUtils.isSubGateway(entity.getDevType(), entity.getMain())) {
                mainList.add(entity);
            } else if (DeviceUtils.isInnerDevice(entity) && !TextUtils.isEmpty(entity.getpIeeeAddr())) {
                // inner devices that have a parent address are left out
            } else {
                deviceList.add(entity);
            }
        }

        // The listener receives the children of every input record, including inner devices that
        // are left out of the returned list. It is called before the result is built.
        if (onChildLoadListener != null) {
            onChildLoadListener.onChildLoad(childDeviceList);
        }
        result.addAll(mainList);
        result.addAll(deviceList);
        return result;
    }

    public void setOnChildLoadListener(OnChildLoadListener onChildLoadListener) {
        this.onChildLoadListener = onChildLoadListener;
    }

    public interface OnChildLoadListener {
        void onChildLoad(List<DeviceBean> childDeviceList);
    }
}
