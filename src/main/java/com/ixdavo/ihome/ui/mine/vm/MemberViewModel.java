/*
 * Loads the member list of one house, sorted by role type, for a member screen. mHouseId must be
 * set first. getHouseUser shows loading, stores the sorted list in mHouseUserList and fires the
 * returned live data on success, while failure only shows a toast and leaves the live data silent.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MemberViewModel extends MBaseViewModel {

    public List<HouseUserBean> mHouseUserList;
    public long mHouseId;
    /**
     * Defaults to 0 and is not changed anywhere in this class.
     */
    public int mRoleType = 0;

    public MemberViewModel(@NonNull Application application) {
        super(application);
    }

    public SingleLiveData<Void> getHouseUser() {
        SingleLiveData<Void> liveData = new SingleLiveData<>();
        showLoading();
        ObserverCallback<BaseResponse<List<HouseUserBean>>> subscribeWith = httpModel.getHouseUserList(mHouseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HouseUserBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HouseUserBean>> response) {
                        hideLoading();
                        mHouseUserList = response.getData();
                        // Sorts in place by role type ascending, so role types 3, 1, 2 become 1,
                        // 2, 3; this happens before liveData.call so observers read the list
                        // already sorted.
                        Collections.sort(mHouseUserList, new Comparator<HouseUserBean>() {
                            @Override
                            public int compare(HouseUserBean o1, HouseUserBean o2) {
                                return o1.getRoleType() - o2.getRoleType();
                            }
                        });
                        liveData.call();
                    }

                    @Override
                    public void onFail(String err, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(subscribeWith);
        return liveData;
    }

}
