/*
 * Supplies security devices for the sorted tab view, looked up only by house id and name. Both
 * IEEE-based queries return null rather than a list, so callers must be prepared for null.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;

import java.util.List;

public class SecurityDeviceTabView extends SortTabView<DeviceBean> {

    public SecurityDeviceTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, String name) {
        return repository.getSecurityList(houseId, name);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, List<String> ieees) {
        return null;
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, List<String> ieees, List<String> excludeIeee) {
        return null;
    }
}
