/*
 * Backs a sharing screen with two lists: houses other users have shared with this user, and houses
 * this user has shared. Each list loader fills the adapter it is given. dealInvite records an
 * answer to an invitation in its adapter row. When the user had no current house and accepts, it
 * stores the invited house as the current one and continues into getDefaultHouse. That method
 * rebuilds local house state, logs the TuYa manager into the house, and hides the loading
 * indicator that dealInvite started.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.ui.mine.adapter.InviteAdapter;
import com.ixdavo.ihome.ui.mine.adapter.ShareAdapter;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.ShareHouseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class ShareManagerViewModel extends MBaseViewModel {
    public ShareManagerViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the invitations this user received; the server list replaces whatever the adapter
     * held.
     */
    public void getInviteMeList(InviteAdapter inviteAdapter) {
        showLoading();
        ObserverCallback<BaseResponse<List<ShareHouseBean>>> observerCallback = httpModel.beInvitedList()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<ShareHouseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ShareHouseBean>> t) {
                        hideLoading();
                        inviteAdapter.setNewInstance(t.getData());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    /**
     * Loads the invitations this user sent, the same way, into the share adapter.
     */
    public void getMyShareList(ShareAdapter shareAdapter) {
        showLoading();
        ObserverCallback<BaseResponse<List<ShareHouseBean>>> observerCallback = httpModel.inviteList()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<ShareHouseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ShareHouseBean>> t) {
                        hideLoading();
                        shareAdapter.setNewInstance(t.getData());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    /**
     * pos is the invitation's row in the adapter and id is its server record; state is the answer
     * sent to the server and then stored in the row.
     */
    public void dealInvite(InviteAdapter inviteAdapter, int pos, int state, long id) {
        showLoading();
        ObserverCallback<BaseResponse> observerCallback = httpModel.inviteDealRecord(state, id)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        // The row is updated only after the server accepts the answer, so a failed
                        // request leaves it unchanged.
                        ShareHouseBean shareHouseBean = inviteAdapter.getItem(pos);
                        shareHouseBean.setDataStatus(state);
                        inviteAdapter.setData(pos, shareHouseBean);
                        //如果当前没有关联住户
                        if (pref.getHouseId() <= 0 && state == 1) {
                            //添加了一个房屋，设置为默认房屋
                            pref.putHouseId(shareHouseBean.getHouseId());
                            //获取默认房屋
                            getDefaultHouse();
                            // Returning here skips hideLoading because getDefaultHouse hides it
                            // instead. For example, a stored house id of 0 with state 1 takes this
                            // path, while an existing house or any other state ends the loading on
                            // the next line.
                            return;
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    /**
     * Returns a new LiveData that fires only when the record is deleted; on failure it stays
     * silent and a toast shows the message.
     */
    public SingleLiveData<Void> deleteInvite(long id) {
        SingleLiveData<Void> liveData = new SingleLiveData<>();
        showLoading();
        ObserverCallback<BaseResponse> observerCallback = httpModel.deleteRecord(id)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        hideLoading();
                        liveData.call();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(observerCallback);
        return liveData;
    }

    /**
     * Shows no loading of its own; when called from dealInvite, it ends the indicator that
     * dealInvite started.
     */
    public void getDefaultHouse() {
        ObserverCallback<BaseResponse<HouseInfo>> observerCallback = httpModel.getDefaultHouse().compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> t) {
                        hideLoading();
                        // The previous house's gateway data is cleared before the new default
                        // house is stored.
                        deleteAllGwData();
                        HouseInfo houseInfo = t.getData();
                        refreshDefaultHouse(houseInfo);
                        HouseBean house = houseInfo.getAppUserHouse();
                        // Logs the TuYa manager in with the house taken from the response.
                        TuYaSmartManager.getInstance().login(house);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        //删除所有数据
                        deleteAllGwData();
                        // With no house returned, the stored default is reset to null instead of
                        // keeping the previous one.
                        refreshDefaultHouse(null);
                    }
                });
        httpModel.addCallback(observerCallback);
    }
}
