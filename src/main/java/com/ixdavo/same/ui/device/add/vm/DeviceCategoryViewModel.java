/*
 * Base for device-category pages. It flattens a category tree into one list for the child adapter,
 * with a header entry in front of each category that has children. It can find where a header's
 * rows begin, and it filters rows by keyword on a background thread. Subclasses load the
 * categories through loadCategory.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.ui.device.add.adapter.DeviceChildAdapter;
import com.ixdavo.same.ui.device.add.adapter.DeviceParentAdapter;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class DeviceCategoryViewModel extends ScanEnableViewModel {
    public DeviceCategoryViewModel(Application application) {
        super(application);
    }

    protected void splitData(List<DeviceCategoryBean> oriList, DeviceChildAdapter childAdapter) {
        List<DeviceCategoryBean> newList = new ArrayList<>();
        for (int i = 0; i < oriList.size(); i++) {
            DeviceCategoryBean bean = oriList.get(i);
            List<DeviceCategoryBean> children = bean.getChildren();
            if (children != null && children.size() > 0) {
                // Headers carry i + 1 as their position, taken from the original index. Categories
                // without children are dropped, which leaves gaps. For example, A with 2 children,
                // B with none and C with 1 give A(1), a1, a2, C(3), c1.
                DeviceCategoryBean parent = new DeviceCategoryBean(bean.getTypeName(), i + 1);
                newList.add(parent);
                newList.addAll(bean.getChildren());
            }
        }
        childAdapter.setNewInstance(newList);
    }

    public abstract void loadCategory(DeviceParentAdapter parentAdapter, DeviceChildAdapter childAdapter);


    public int getChildPos(List<DeviceCategoryBean> childList, int parentPos) {
        for (int i = 0; i < childList.size(); i++) {
            DeviceCategoryBean bean = childList.get(i);
            // Returns the first index whose parent position matches, or -1 when no row has it.
            if (bean.getParentPosition() == parentPos) {
                return i;
            }
        }
        return -1;
    }

    public SingleLiveData<List<DeviceCategoryBean>> search(String keyword, List<DeviceCategoryBean> list) {
        SingleLiveData<List<DeviceCategoryBean>> liveData = new SingleLiveData<>();
        // The LiveData is returned at once and filled later. For a null list it is never posted.
        if (list != null) {
            showLoading();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<DeviceCategoryBean> resultList = new ArrayList<>();
                    for (DeviceCategoryBean bean : list) {
                        // Rows with item type 0 are skipped. Matching is a case-sensitive
                        // substring test on the type name.
                        if (bean.getItemType() == 0) continue;
                        String typeName = bean.getTypeName();
                        if (typeName.contains(keyword)) {
                            resultList.add(bean);
                        }
                    }
                    // postValue is used because this runs off the main thread. Loading is hidden
                    // after the result is posted.
                    liveData.postValue(resultList);
                    hideLoading();
                }
            }).start();
        }
        return liveData;
    }


}
