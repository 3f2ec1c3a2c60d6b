/*
 * Supplies device lists for a sortable tab from the local repository, for the house set through
 * setHouseId. In sub-gateway mode it returns the repository's gateway lists unchanged. Otherwise
 * it loads real devices and passes them through filterGateway, which drops gateways, attaches each
 * device's child channels, and applies the optional type and bus filters from setDataTypeList. The
 * setters feed fields that every data method reads, so they must be called before any list is
 * loaded. None of the overrides use floorId.
 */
package com.ixdavo.ihome.build.ui.template.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.widget.SortTabView;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class TemplateDeviceTabView extends SortTabView<RealDeviceBean> {
    /**
     * The value -1 turns the bus-type filter off in filterGateway.
     */
    private int busType = -1;
    private long houseId;
    private boolean isSubGateway;
    private List<String> dataTypeList;

    public TemplateDeviceTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public void setSubGateway(boolean isSubGateway) {
        this.isSubGateway = isSubGateway;
    }

    public void setDataTypeList(List<String> dataTypeList, int busType) {
        this.dataTypeList = dataTypeList;
        this.busType = busType;
    }

    /**
     * Produces the same result as the keyword overload called with an empty key.
     */
    public List<RealDeviceBean> getAllDataList(LocalRepository repository) {
        List<RealDeviceBean> list;
        if (isSubGateway) {
            list = repository.getGatewayList(houseId, 0, "");
        } else {
            list = repository.getRealDeviceList(houseId, "");
            list = filterGateway(repository, list);
        }
        return list;
    }

    @Override
    public List<RealDeviceBean> getDataList(LocalRepository repository, long floorId, String key) {
        List<RealDeviceBean> list;
        if (isSubGateway) {
            list = repository.getGatewayList(houseId, 0, key);
        } else {
            list = repository.getRealDeviceList(houseId, key);
            list = filterGateway(repository, list);
        }

        return list;
    }

    /**
     * roomIds narrows only the real-device branch; the sub-gateway branch returns every
     * sub-gateway in the house.
     */
    @Override
    public List<RealDeviceBean> getDataList(LocalRepository repository, long floorId, List<String> roomIds) {
        List<RealDeviceBean> list;
        if (isSubGateway) {
            list = repository.getSubGatewayList(houseId);
        } else {
            list = repository.getRealDeviceList(houseId, roomIds, null);
            list = filterGateway(repository, list);
        }
        return list;
    }

    /**
     * devTypes is never passed on, so type filtering here comes only from dataTypeList.
     */
    @Override
    public List<RealDeviceBean> getDataList(LocalRepository repository, long floorId, List<String> roomIds, List<String> devTypes) {
        List<RealDeviceBean> list;
        if (isSubGateway) {
            list = repository.getSubGatewayList(houseId);
        } else {
            list = repository.getRealDeviceList(houseId, roomIds, null);
            list = filterGateway(repository, list);
        }
        return list;
    }

    /**
     * 根据数据类型过滤设备
     *
     * @param repository 本地数据库对象
     * @param list       设备列表
     * @return 过滤后的设备列表
     */
    public List<RealDeviceBean> filterGateway(LocalRepository repository, List<RealDeviceBean> list) {
        // Each input bean is modified in place: it is collapsed, including gateways that are then
        // skipped, and kept beans get their child list attached.
        List<RealDeviceBean> newList = new ArrayList<>();
        for (RealDeviceBean bean : list) {
            bean.setExpand(false);
            if (DeviceUtils.isGateway(bean.getDevType())) {
                // 过滤网关
                continue;
            }

            // 获取BUS设备下的所有子设备
            List<DeviceBean> beanList = repository.getDeviceListByIeee(houseId, bean.getIeeeAddr());
            bean.setDeviceList(beanList);
            // A null or empty type list keeps every non-gateway device.
            if (dataTypeList != null && dataTypeList.size() > 0) {
                // 设备类型过滤
                String devType = "";
                // Only the first child's type is checked. A device whose own type is not listed is
                // still kept if its first channel's type is in dataTypeList.
                if (beanList != null && beanList.size() > 0) {
                    devType = beanList.get(0).getDevType();
                }
                if (dataTypeList.contains(bean.getDevType()) ||
                        (!TextUtils.isEmpty(devType) && dataTypeList.contains(devType))) {
                    // With busType 2, only beans whose getBusType() returns 2 pass; with -1, every
                    // type match passes.
                    if (busType != -1) {
                        // 总线类型过滤
                        if (busType == bean.getBusType()) {
                            newList.add(bean);
                        }
                    } else {
                        newList.add(bean);
                    }
                }
            } else {
                newList.add(bean);
            }
        }
        return newList;
    }
}
