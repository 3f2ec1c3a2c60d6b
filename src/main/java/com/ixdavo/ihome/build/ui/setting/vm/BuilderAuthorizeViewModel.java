/*
 * Asks the server whether the engineering account already has houses and reports the answer once
 * as a Boolean.
 */
package com.ixdavo.ihome.build.ui.setting.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class BuilderAuthorizeViewModel extends MBaseViewModel {
    public BuilderAuthorizeViewModel(Application application) {
        super(application);
    }

    /**
     * 查询工程账号下是否已有房屋
     */
    public SingleLiveData<Boolean> getEngineerHouse(){
        // A new LiveData per call, so each caller observes only the answer to its own query.
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        // Loading is hidden on both the success and the failure path below.
        showLoading();
        ObserverCallback<BaseResponse<List<HouseBean>>> disposable =this.httpModel.getEngineerHouse()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HouseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HouseBean>> response) {
                        hideLoading();
                        // True only for a non-null, non-empty list; e.g. a list with one house
                        // posts true, an empty or null list posts false.
                        if(response.getData()!=null && response.getData().size()!=0){
                            liveData.postValue(true);
                        }else{
                            liveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        // A failed request is reported the same as having no houses.
                        liveData.postValue(false);
                    }
                });
        // Registers the subscription with httpModel alongside its other requests.
        httpModel.addCallback(disposable);
        return liveData;
    }
}
