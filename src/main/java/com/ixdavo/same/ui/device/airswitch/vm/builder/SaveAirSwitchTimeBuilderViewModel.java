/*
 * Saves an air-switch time linkage straight into the local store with no server call, then shows a
 * success toast and closes the screen. A linkage that already has a uid first has its old
 * condition and task rows deleted, so saving it again replaces them rather than adding duplicates.
 * A new linkage gets a fresh uid, which is stamped onto every condition and task before anything
 * is written.
 */
package com.ixdavo.same.ui.device.airswitch.vm.builder;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.same.ui.device.airswitch.vm.SaveAirSwitchTimeViewModel;
import com.ixdavo.utils.CommonUtils;

public class SaveAirSwitchTimeBuilderViewModel extends SaveAirSwitchTimeViewModel {

    public SaveAirSwitchTimeBuilderViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void saveLinkage(LinkageBean bean) {
        // An empty or null uid marks a new linkage, since TextUtils.isEmpty treats both the same.
        if (!TextUtils.isEmpty(bean.getLinkageUid())) {
            localModel.deleteLinkageConditionList(bean.getHouseId(), bean.getLinkageUid());
            localModel.deleteLinkageTaskList(bean.getHouseId(), bean.getLinkageUid());
        } else {
            bean.setLinkageUid(CommonUtils.getUuid());
            for (LinkageConditionBean c : bean.getConditionList()) {
                c.setLinkageUid(bean.getLinkageUid());
            }
            for (LinkageTaskBean t : bean.getTaskList()) {
                t.setLinkageUid(bean.getLinkageUid());
            }
        }

        // The writes come after the uid is settled, so the linkage and both child lists are stored
        // under the same key.
        localModel.addLinkage(bean);
        localModel.addLinkageConditionList(bean.getHouseId(), bean.getLinkageUid(), bean.getConditionList());
        localModel.addLinkageTaskList(bean.getHouseId(), bean.getLinkageUid(), bean.getTaskList());

        showToast(getString(R.string.add_success));
        finish();
    }
}
