/*
 * Saves a timed plug linkage only to local storage, with no server call, then shows a success
 * toast and closes the screen.
 */
package com.ixdavo.same.ui.device.plug.vm.builder;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.same.ui.device.plug.vm.SavePlugTimeViewModel;
import com.ixdavo.utils.CommonUtils;

public class SavePlugTimeBuilderViewModel extends SavePlugTimeViewModel {

    public SavePlugTimeBuilderViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void saveLinkage(LinkageBean linkageBean) {
        // An empty uid marks a new linkage: it gets a fresh UUID, and every condition and task is
        // stamped with that same uid so they are stored under it.
        if (TextUtils.isEmpty(linkageBean.getLinkageUid())) {
            linkageBean.setLinkageUid(CommonUtils.getUuid());
            for (LinkageConditionBean l : linkageBean.getConditionList()) {
                l.setLinkageUid(linkageBean.getLinkageUid());
            }

            for (LinkageTaskBean l : linkageBean.getTaskList()) {
                l.setLinkageUid(linkageBean.getLinkageUid());
            }
        } else {
            //不是添加联动
            localModel.deleteLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
            localModel.deleteLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
        }

        // By here the uid is set in both branches; for an edit the old condition and task lists
        // under that uid were deleted first, so the lists written next replace them rather than
        // adding to them.
        localModel.addLinkage(linkageBean);
        localModel.addLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid(), linkageBean.getConditionList());
        localModel.addLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid(), linkageBean.getTaskList());

        showToast(getString(R.string.add_success));
        finish();
    }


}
