/*
 * Pushes all local data to the gateway through SyncDataManager and turns the sync callbacks into
 * loading text and toasts. The loading dialog opens with a start message and its text is swapped
 * on each progress step. Success, failure or a check message each close it and show a toast.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.base.R;
import com.ixdavo.same.sync.SyncDataManager;
import com.ixdavo.same.sync.SyncToGwManger;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class HelpAndSettingViewModel extends MBaseViewModel {
    
    public HelpAndSettingViewModel(@NonNull Application application) {
        super(application);
    }
    
    public void syncToGateway() {
        showLoading(getString(R.string.start_to_sync_data));
        SyncDataManager.getInstance().syncToGwAllData(new SyncToGwManger.OnSyncCallback() {
            @Override
            public void onSuccess() {
                hideLoading();
                showToast(getString(R.string.sync_success));
            }

            @Override
            public void onFail(SyncToGwManger.SyncType type, String msg) {
                hideLoading();
                showToast(msg);
            }
    
            @Override
            public void onCheckInfo(String msg) {
                hideLoading();
                showToast(msg);
            }
    
            @Override
            public void onProgress(SyncToGwManger.SyncType type, int index, int total) {
                // Built as "(index/total)", so index 3 and total 10 give "(3/10)", shown on a
                // second line under the stage label.
                String progress = "(" + index + "/" + total + ")";
                // Only floor, zone, device and scene stages change the text; any other stage
                // leaves the previous message showing.
                if (type == SyncToGwManger.SyncType.TYPE_OF_FLOOR) {
                    showLoading(getString(R.string.sync_floor_data) + "\n" + progress);
                } else if (type == SyncToGwManger.SyncType.TYPE_OF_ZONE) {
                    showLoading(getString(R.string.sync_room_data) + "\n" + progress);
                } else if (type == SyncToGwManger.SyncType.TYPE_OF_DEVICE) {
                    showLoading(getString(R.string.sync_device_data) + "\n" + progress);
                } else if (type == SyncToGwManger.SyncType.TYPE_OF_SCENE) {
                    showLoading(getString(R.string.sync_scene_data) + "\n" + progress);
                }
            }
    
        });
    }
}
