/*
 * Loads chart history of a device's summed current. Each requestChartData call returns a new live
 * data that first gets the cached result and later the server result for the selected time type.
 * The cache is shared between requests and is set to null by clearHistory.
 */
package com.ixdavo.same.ui.device.energy.vm;

import android.app.Application;

import androidx.databinding.ObservableInt;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.HistoryChartHelper;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class ElectricQuantityViewModel extends MBaseViewModel {

    // 设备对象
    public DeviceBean bean;
    // 图表选择的时间类型
    public ObservableInt timeTypeInt = new ObservableInt(0);
    private AirInfoHistoryBean mHistoryBean = new AirInfoHistoryBean();
    public SingleLiveData<Boolean> updateLiveData = new SingleLiveData<>();

    public ElectricQuantityViewModel(Application application) {
        super(application);
    }

    /**
     * 获取图表数据
     *
     * @return 数据
     */
    public SingleLiveData<AirInfoHistoryBean> requestChartData() {
        final SingleLiveData<AirInfoHistoryBean> liveData = new SingleLiveData<>();
        // Posting the cache first lets the chart show the last result right away. After
        // clearHistory, the posted value is null.
        liveData.postValue(mHistoryBean);
        // Only the currentSum keys are requested, which matches the field that getHistoryList
        // reads.
        List<Integer> historyKeys = HistoryChartHelper.getHistoryKeys("currentSum");
        // Uses the device uid, so bean must be assigned before this call.
        ObserverCallback<BaseResponse<AirInfoHistoryBean>> disposable = httpModel.getAvgHistoryList(pref.getHouseId(), bean.getDevUid(), timeTypeInt.get(), historyKeys)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<AirInfoHistoryBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<AirInfoHistoryBean> responseBean) {
                        // Replaces the cache, so the next request's first post shows this result.
                        mHistoryBean = responseBean.getData();
                        liveData.postValue(mHistoryBean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // On failure nothing is posted, and observers keep the cached value.
                        checkRequestDeviceRecord(code, msg);
                    }
                });
        httpModel.addCallback(disposable);
        return liveData;
    }

    /**
     * 获取显示列表
     */

    public List<AirInfoHistoryBean.HistoryBean> getHistoryList(AirInfoHistoryBean bean) {
        // Reads the bean passed in, not the cached field.
        return bean.getCurrentSum();
    }


    /**
     * 清除历史数据
     */
    public void clearHistory() {
        mHistoryBean = null;
    }

}
