/*
 * Backs a profile screen with data-binding fields for room, device, house and manager counts, plus
 * flags for optional features. The constructor reads the feature flags from ConfigManager once.
 * getHouseInfo and getManagerInfo count local records for the house id in preferences.
 * getManagerInfo then refreshes the house list from the server, replacing the local copy and the
 * family count. User and pad requests return results through a new one-shot LiveData per call or
 * write straight into views that are passed in. Each subscription is handed to
 * httpModel.addCallback.
 */
package com.ixdavo.ihome.ui.home.vm;

import android.app.Application;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.PadBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.media.engine.impl.GlideEngine;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class MineViewModel extends MBaseViewModel {

    /**
     * Last user answer from either getUserInfo overload; set to whatever the server returned, null
     * included, and left unchanged on failure.
     */
    public UserBean userBean;
    public ObservableInt zoneSizeInt = new ObservableInt();
    public ObservableInt deviceSizeInt = new ObservableInt();
    public ObservableInt familyManagerCountInt = new ObservableInt();
    public ObservableInt deviceManagerCountInt = new ObservableInt();
    public ObservableField<String> zoneInfo = new ObservableField<>();
    /**
     * Set by initSupport. Engineer support needs both the engineer flag and the engineer-function
     * flag, and the central pad flag follows the standard-version flag.
     */
    public ObservableBoolean supportFindPhoneBool = new ObservableBoolean();
    public ObservableBoolean supportEngineerBool = new ObservableBoolean();
    public ObservableBoolean supportCentralPadBool = new ObservableBoolean();

    public MineViewModel(@NonNull Application application) {
        super(application);
        initSupport();
    }

    /**
     * Public, so the flags can be read again later; the constructor calls it once.
     */
    public void initSupport() {
        supportFindPhoneBool.set(ConfigManager.isSupportFindPhone());
        supportEngineerBool.set(ConfigManager.isHasEngineer() && ConfigManager.isSupportEngineerFunction());
        supportCentralPadBool.set(ConfigManager.isStandardVersion());
    }

    /**
     * Each call creates a new LiveData, so callers must observe the returned instance. It receives
     * the user, or null on failure or when the answer has no data, and in those cases nothing is
     * saved to preferences.
     */
    public SingleLiveData<UserBean> getUserInfo() {
        SingleLiveData<UserBean> liveData = new SingleLiveData<>();
        ObserverCallback<BaseResponse<UserBean>> observable = httpModel.getAppUserInfo()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserBean> baseResponse) {
                        userBean = baseResponse.getData();

                        if (userBean != null) {
                            pref.putUserBean(userBean);
                            pref.putAppUserId(userBean.getAppUserId());
                        }

                        liveData.postValue(userBean);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        showToast(errMsg);
                        liveData.postValue(null);
                    }
                });
        httpModel.addCallback(observable);

        return liveData;
    }

    /**
     * Writes straight into the given views instead of LiveData, and failures or empty answers
     * leave the views untouched. Unlike the other overload, it saves only the user id to
     * preferences, not the whole user.
     */
    public void getUserInfo(TextView tvNickname, ImageView ivAvatar) {
        ObserverCallback<BaseResponse<UserBean>> observable = httpModel.getAppUserInfo()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserBean> baseResponse) {
                        userBean = baseResponse.getData();
                        if (userBean == null) {
                            return;
                        }

                        // An empty picture URL falls back to the configured default head icon
                        // instead of loading an image through Glide.
                        if (TextUtils.isEmpty(userBean.getProfilePicture())) {
                            ivAvatar.setImageResource(ConfigManager.getDefaultHeadIcon());
                        } else {
                            new GlideEngine().loadImage(getApplication(), ivAvatar, userBean.getProfilePicture());
                        }

                        tvNickname.setText(userBean.getNickName());
                        pref.putAppUserId(userBean.getAppUserId());
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });
        httpModel.addCallback(observable);
    }

    /**
     * Counts come synchronously from the local store for the house id in preferences; a null list
     * counts as 0.
     */
    public void getHouseInfo() {
        long mHouseId = pref.getHouseId();
        List<ZoneBean> zoneList = localModel.getZoneList(mHouseId);
        List<DeviceBean> deviceList = localModel.getDeviceList(mHouseId);
        List<RealDeviceBean> gatewayList = localModel.getGatewayList(mHouseId);

        int zoneSize = zoneList != null ? zoneList.size() : 0;
        int deviceSize = deviceList != null ? deviceList.size() : 0;
        int gatewaySize = gatewayList != null ? gatewayList.size() : 0;

        zoneSizeInt.set(zoneSize);
        // Gateways are counted as devices, so 3 devices and 2 gateways show 5.
        deviceSizeInt.set(deviceSize + gatewaySize);
        // The text is built from the fields just set, so it matches zoneSizeInt and deviceSizeInt.
        zoneInfo.set(getString(R.string.format_room_count_device_count, zoneSizeInt.get(), deviceSizeInt.get()));
    }

    /**
     * Cached counts are shown at once, and the house count is corrected when the server list
     * arrives; a failed request keeps the cached count.
     */
    public void getManagerInfo() {
        List<RealDeviceBean> realDeviceList = localModel.getRealDeviceList(pref.getHouseId());
        int realDeviceSize = realDeviceList != null ? realDeviceList.size() : 0;
        deviceManagerCountInt.set(realDeviceSize);

        List<HouseBean> houseList = localModel.getHouseList();
        int houseSize = houseList != null ? houseList.size() : 0;
        familyManagerCountInt.set(houseSize);

        ObserverCallback<BaseResponse<List<HouseBean>>> observable = httpModel.getHouseList()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HouseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HouseBean>> baseResponse) {
                        // The local house list is replaced wholesale, as in
                        // MainViewModel.requestHouseList, but the stored house id and default
                        // house are left alone.
                        localModel.deleteHouseList();
                        List<HouseBean> data = baseResponse.getData();
                        localModel.addHouse(data);
                        int houseCount = data != null ? data.size() : 0;
                        familyManagerCountInt.set(houseCount);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });

        httpModel.addCallback(observable);
    }

    /**
     * Returns a new LiveData carrying the number of pads the server reports; nothing is posted on
     * failure, so observers then receive no value.
     */
    public SingleLiveData<Integer> getFindPhoneInfo() {
        SingleLiveData<Integer> liveData = new SingleLiveData<>();
        ObserverCallback<BaseResponse<List<PadBean>>> observable = httpModel.getPadList()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<PadBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PadBean>> baseResponse) {
                        int size = baseResponse.getData().size();
                        liveData.postValue(size);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });

        httpModel.addCallback(observable);
        return liveData;
    }

}
