/*
 * Loads and deletes linkages for the current house. getLinkageList runs on a background thread: it
 * attaches each linkage's conditions and tasks from localModel, runs checkLinkageData on it, and
 * passes only the linkages with no linked device uid to loadTaskList. deleteLinkage removes the
 * record from local storage at once and posts the adapter removal to the main thread.
 */
package com.ixdavo.same.ui.smart.vm.builder;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.same.ui.smart.adapter.LinkageAdapter;
import com.ixdavo.same.ui.smart.vm.LinkageViewModel;

import java.util.ArrayList;
import java.util.List;

public class LinkageBuilderViewModel extends LinkageViewModel {
    public LinkageBuilderViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
    }

    @Override
    public void getLinkageList(LinkageAdapter mAdapter) {
        // The per-linkage queries run on a new worker thread for each call, and loadTaskList is
        // also invoked on that worker thread, not on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<LinkageBean> list = localModel.getLinkageList(pref.getHouseId());
                List<LinkageBean> unboundLinkages = new ArrayList<>();
                for (LinkageBean item : list) {
                    List<LinkageConditionBean> conditionList = localModel.getLinkageConditionList(pref.getHouseId(), item.getLinkageUid());
                    List<LinkageTaskBean> linkageTaskList = localModel.getLinkageTaskList(pref.getHouseId(), item.getLinkageUid());
                    item.setConditionList(conditionList);
                    item.setTaskList(linkageTaskList);
                    // checkLinkageData runs only after both the condition and task lists have been
                    // attached to the item.
                    checkLinkageData(item);
                    // Only linkages not bound to a device are listed here
                    if (TextUtils.isEmpty(item.getLinkDevUid())) {
                        unboundLinkages.add(item);
                    }
                }
                loadTaskList(mAdapter, unboundLinkages);
            }
        }).start();
    }

    @Override
    public void deleteLinkage(LinkageAdapter mAdapter, LinkageBean linkageBean) {
        hideLoading();
        localModel.deleteLinkage(linkageBean);
        // The database delete and the toast happen right away, but the adapter removal is queued
        // on the main looper and runs later, after this method has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mAdapter.remove(linkageBean);
            }
        });
        showToast(getString(R.string.delete_success));
    }
}
