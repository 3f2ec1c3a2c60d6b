/*
 * Loads one house's details and member list from the server, caches the house, floors and zones
 * locally, and turns them into bindable fields for a detail screen that also deletes, renames and
 * transfers the house. mHouseId must be set before any request. loadHouse starts the info and
 * member requests together and fires mLoadHouseLiveData only when both have answered, by success
 * or failure. getHouseInfo fills mHouseBean and isSuper, which deleteSuccess and refreshHouseUser
 * read later, so those depend on an earlier successful info request. Deleting the default house
 * triggers a default-house lookup and login before the page closes.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.house.bean.LocationBean;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.widget.TabView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HouseDetailViewModel extends MBaseViewModel {
    
    private static final String TAG = "HouseDetailViewModel";
    
    /**
     * Id of the house shown; loadHouse does nothing while it is zero or negative, and every
     * request sends it as is.
     */
    public long mHouseId;
    /**
     * Set from the latest successful house info, or from the local cache by refresh; deleteSuccess
     * reads its default flag.
     */
    public HouseBean mHouseBean;
    public List<HouseUserBean> mHouseUserList;
    /**
     * Filled together with mTransferUserNameList by refreshHouseUser; position i in the name list
     * labels the member at position i here.
     */
    public List<HouseUserBean> mTransferUserList;
    public List<String> mTransferUserNameList;
    /**
     * Role type copied from the loaded house; isSuper is true when it equals 1.
     */
    public int mRoleType;
    public ObservableField<String> houseName = new ObservableField<>();
    public ObservableField<String> zoneInfo = new ObservableField<>();
    public ObservableBoolean hasZoneBool = new ObservableBoolean();
    /**
     * Starts empty and keeps its last text when a later location resolves to empty;
     * hasLocationBool drives visibility instead.
     */
    public ObservableField<String> locationInfo = new ObservableField<>("");
    public ObservableBoolean hasLocationBool = new ObservableBoolean();
    public ObservableField<String> transferPermissionInfo = new ObservableField<>("");
    public ObservableBoolean hasTransferBool = new ObservableBoolean();
    /**
     * Fired once per loadHouse, after both the info and member requests have finished.
     */
    public SingleLiveData<Void> mLoadHouseLiveData = new SingleLiveData<>();
    public ObservableBoolean isSuper = new ObservableBoolean();
    /**
     * Each of these flags turns true in both the success and failure callbacks of its request, so
     * a failed request still lets the page finish loading.
     */
    private boolean isLoadHouseInfoFinished;
    private boolean isLoadHouseUserFinished;
    int count = 0;
    
    public HouseDetailViewModel(@NonNull Application application) {
        super(application);
    }
    
    public SingleLiveData<Void> loadHouse() {
        // Without a valid id no request runs and the returned live data never fires.
        if (mHouseId <= 0) {
            return mLoadHouseLiveData;
        }
        // The flags are reset before the requests start; otherwise a second load could complete on
        // the first callback because the other flag would still be true from the previous load.
        isLoadHouseInfoFinished = false;
        isLoadHouseUserFinished = false;
        showLoading();
        Log.i(TAG, "loadHouse: showLoading");
        // Passing false makes each request leave the loading indicator to checkResult instead of
        // hiding it itself.
        getHouseInfo(false);
        getHouseUser(false);
        return mLoadHouseLiveData;
    }
    
    private void checkResult() {
        // The two requests run in parallel and may finish in either order, so whichever arrives
        // second hides the loading and notifies the screen.
        if (isLoadHouseInfoFinished && isLoadHouseUserFinished) {
            hideLoading();
            mLoadHouseLiveData.call();
        }
    }
    
    /**
     * With isShowLoading true the call manages its own loading dialog and skips checkResult, which
     * suits a standalone refresh; with false it takes part in loadHouse.
     */
    public void getHouseInfo(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading();
        }
        ObserverCallback<BaseResponse<HouseInfo>> subscribeWith = httpModel.getHouse(mHouseId)
                                                                           .compose(RxUtils.io2main())
                                                                           .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                                                                               @Override
                                                                               public void onSuccess(BaseResponse<HouseInfo> response) {
                                                                                   // Marked finished before any check, so a null
                                                                                   // payload still completes the combined load.
                                                                                   isLoadHouseInfoFinished = true;
                                                                                   HouseInfo houseInfo = response.getData();
                                                                                   if (houseInfo == null) {
                                                                                       showToast(getString(R.string.no_house_info));
                                                                                   } else {
                                                                                       mHouseBean = houseInfo.getAppUserHouse();
                                                                                       mRoleType = mHouseBean.getRoleType();
                                                                                       // Role type 1 is treated as the super role that may
                                                                                       // transfer the house; refreshHouseUser reads this
                                                                                       // flag.
                                                                                       isSuper.set(mHouseBean.getRoleType() == 1);
                                                                                       List<FloorBean> floorList = houseInfo.getFloorList();
                                                                                       List<ZoneBean> zoneList = houseInfo.getZoneList();
                                                                                       // Floors and zones for this house are deleted before
                                                                                       // the fresh lists are added, so ones removed on the
                                                                                       // server do not linger in the cache.
                                                                                       localModel.deleteFloorList(mHouseId);
                                                                                       localModel.deleteZoneList(mHouseId);
                                                                                       localModel.addHouse(mHouseBean);
                                                                                       localModel.addFloorList(floorList);
                                                                                       localModel.addZoneList(zoneList);
                                                                                       // Updates the bound name, location and zone fields
                                                                                       // from the data just saved.
                                                                                       refreshHouse(mHouseBean, zoneList);
                                                                                   }
                                                                                   if (isShowLoading) {
                                                                                       hideLoading();
                                                                                   } else {
                                                                                       checkResult();
                                                                                   }
                                                                               }
        
                                                                               @Override
                                                                               public void onFail(String err, String msg) {
                                                                                   // A failure also counts as finished, after the error
                                                                                   // toast.
                                                                                   isLoadHouseInfoFinished = true;
                                                                                   showToast(msg);
                                                                                   if (isShowLoading) {
                                                                                       hideLoading();
                                                                                   } else {
                                                                                       checkResult();
                                                                                   }
                                                                               }
                                                                           });
        httpModel.addCallback(subscribeWith);
    }
    
    public SingleLiveData<Void> getHouseUser(boolean isShowLoading) {
        // A new live data per call; it fires only on success with isShowLoading true, so loadHouse
        // callers wait on mLoadHouseLiveData instead.
        SingleLiveData<Void> liveData = new SingleLiveData<>();
        if (isShowLoading) {
            showLoading();
        }
        ObserverCallback<BaseResponse<List<HouseUserBean>>> subscribeWith = httpModel.getHouseUserList(mHouseId)
                                                                                     .compose(RxUtils.io2main())
                                                                                     .subscribeWith(
                                                                                             new ObserverCallback<BaseResponse<List<HouseUserBean>>>() {
                                                                                                 @Override
                                                                                                 public void onSuccess(BaseResponse<List<HouseUserBean>> response) {
                                                                                                     isLoadHouseUserFinished = true;
                                                                                                     // Stored unsorted; refreshHouseUser sorts the list
                                                                                                     // in place when it is displayed.
                                                                                                     mHouseUserList = response.getData();
                                                                                                     if (isShowLoading) {
                                                                                                         hideLoading();
                                                                                                         liveData
                                                                                                                 .call();
                                                                                                     } else {
                                                                                                         checkResult();
                                                                                                     }
                                                                                                 }
        
                                                                                                 @Override
                                                                                                 public void onFail(String err, String msg) {
                                                                                                     isLoadHouseUserFinished = true;
                                                                                                     showToast(msg);
                                                                                                     if (isShowLoading) {
                                                                                                         hideLoading();
                                                                                                     } else {
                                                                                                         checkResult();
                                                                                                     }
                                                                                                 }
                                                                                             });
        httpModel.addCallback(subscribeWith);
        return liveData;
    }
    
    public SingleLiveData<String> deleteHouse() {
        // After a successful delete the loading stays up until deleteSuccess either closes the
        // page or the default-house lookup ends.
        showLoading();
        SingleLiveData<String> liveData = new SingleLiveData<>();
        ObserverCallback<BaseResponse> subscribeWith = httpModel.deleteUserHouse(pref.getAppUserId(), mHouseId)
                                                                .compose(RxUtils.io2main())
                                                                .subscribeWith(new ObserverCallback<BaseResponse>() {
                                                                    @Override
                                                                    public void onSuccess(BaseResponse response) {
                                                                        deleteSuccess();
                                                                    }
        
                                                                    @Override
                                                                    public void onFail(String errCode, String msg) {
                                                                        hideLoading();
                                                                        // Error code "091" is sent through the returned live
                                                                        // data so the screen can show the message itself;
                                                                        // every other error becomes a toast.
                                                                        if ("091".equals(errCode)) {
                                                                            liveData.postValue(getString(R.string.tip_unable_unbind_due_to_authorized));
                                                                        } else {
                                                                            showToast(msg);
                                                                        }
                                                                    }
                                                                });
        httpModel.addCallback(subscribeWith);
        return liveData;
    }
    
    private void deleteSuccess() {
        // Read before the local row is deleted; it needs mHouseBean from an earlier successful
        // house load.
        boolean currentIsDefaultHouse = mHouseBean.getDefaultFlag() == 1;
        localModel.deleteHouse(mHouseId);
        showToast(getString(R.string.delete_success));
        if (currentIsDefaultHouse) {
            //若删除房屋是默认房屋，获取默认房屋，切换完成之后再关闭页面
            getDefaultHouse();
        } else {
            //删除房屋不是默认房屋，隐藏showLoading，关闭当前页面
            hideLoading();
            finish();
        }
    }
    
    public void getDefaultHouse() {
        // Asks the server for the current default house and closes the page whichever way the
        // request ends, keeping the loading indicator up until then.
        ObserverCallback<BaseResponse<HouseInfo>> subscribeWith = httpModel.getDefaultHouse()
                                                                           .compose(RxUtils.io2main())
                                                                           .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                                                                               @Override
                                                                               public void onSuccess(
                                                                                       BaseResponse<HouseInfo> response) {
                                                                                   //删除默认房屋，切换默认房屋成功，再关闭当前页面
                                                                                   hideLoading();
                                                                                   HouseInfo houseInfo = response
                                                                                           .getData();
                                                                                   // Called before the null check, so a missing payload
                                                                                   // still passes null on to refreshDefaultHouse.
                                                                                   refreshDefaultHouse(houseInfo);
                                                                                   if (houseInfo != null) {
                                                                                       // Logs in to TuYaSmartManager with the new default
                                                                                       // house only when the server returned one.
                                                                                       TuYaSmartManager.getInstance()
                                                                                                       .login(houseInfo
                                                                                                                      .getAppUserHouse());
                                                                                   }
                                                                                   finish();
                                                                               }
        
                                                                               @Override
                                                                               public void onFail(String errCode, String msg) {
                                                                                   //删除默认房屋，切换默认房屋失败，再关闭当前页面
                                                                                   hideLoading();
                                                                                   // On failure the default house is refreshed as null
                                                                                   // before the page closes.
                                                                                   refreshDefaultHouse(null);
                                                                                   finish();
                                                                               }
                                                                           });
        httpModel.addCallback(subscribeWith);
    }
    
    public SingleLiveData<Boolean> transferHouseUser(HouseUserBean houseUserBean) {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        // A null member gets back a live data that never fires, and no request is sent.
        if (houseUserBean == null) {
            return liveData;
        }
        showLoading();
        ObserverCallback<BaseResponse> subscribeWith = httpModel.transferHouseUser(houseUserBean.getAppUserId(),
                                                                                   mHouseId).compose(RxUtils.io2main())
                                                                .subscribeWith(new ObserverCallback<BaseResponse>() {
                                                                    @Override
                                                                    public void onSuccess(BaseResponse response) {
                                                                        // Only success emits a value; on failure the live
                                                                        // data stays silent and the error is shown as a
                                                                        // toast.
                                                                        liveData.setValue(true);
                                                                    }
        
                                                                    @Override
                                                                    public void onFail(String errCode, String msg) {
                                                                        hideLoading();
                                                                        showToast(msg);
                                                                    }
                                                                });
        httpModel.addCallback(subscribeWith);
        return liveData;
    }
    
    public void changeHouseInfo(String houseName, String houseDetail, String houseLocation, String houseLocationLat) {
        // An empty or null name stops here with a prompt, before the loading indicator or any
        // request.
        if (TextUtils.isEmpty(houseName)) {
            showToast(getString(R.string.please_input_house_name));
            return;
        }
        showLoading();
        ObserverCallback<BaseResponse> subscribeWith = httpModel.modifyHouse(mHouseId, houseName, houseDetail,
                                                                             houseLocation, houseLocationLat).compose(
                RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Success only hides loading; the bound fields are not updated from the new values
                // here.
                hideLoading();
            }
        
            @Override
            public void onFail(String err, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
        httpModel.addCallback(subscribeWith);
    }
    
    public void refresh() {
        // 刷新房屋名称、区域数量
        mHouseBean = localModel.getHouse(mHouseId);
        List<ZoneBean> zonesList = localModel.getZoneList(mHouseId);
        refreshHouse(mHouseBean, zonesList);
    }
    
    public void refreshHouse(HouseBean houseBean, List<ZoneBean> zonesList) {
        // A null house leaves name and location as they were; the zone fields are still updated.
        if (houseBean != null) {
            //刷新房屋名字
            houseName.set(houseBean.getHouseName());
            //刷新地址
            refreshLocation(houseBean.getHousePosition());
        }
        //无区域显示
        if (zonesList != null && zonesList.size() > 0) {
            // The count is the zone list size, so 3 zones fill format_total_room_count with 3 and
            // set hasZoneBool true; a null or empty list shows current_not_room instead.
            zoneInfo.set(getString(R.string.format_total_room_count, zonesList.size()));
            hasZoneBool.set(true);
        } else {
            zoneInfo.set(getString(R.string.current_not_room));
            hasZoneBool.set(false);
        }
    }
    
    public void refreshLocation(String housePosition) {
        try {
            // housePosition is parsed as JSON into a LocationBean; if parsing throws, the raw text
            // is kept and shown as the location.
            LocationBean locationBean = JSONObject.parseObject(housePosition, LocationBean.class);
            if (locationBean != null) {
                StringBuilder sb = new StringBuilder();
                String province = locationBean.getProvince();
                String city = locationBean.getCity();
                // When province and city match ignoring case only the city is written, so province
                // "Beijing" with city "Beijing" gives "Beijing", while "Guangdong" with "Shenzhen"
                // gives "Guangdong Shenzhen".
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                    //直辖市
                    if (!province.equalsIgnoreCase(city)) {
                        sb.append(province);
                        sb.append(" ");
                    }
                }
                // A province without a city yields an empty result, which hides the location row.
                if (!TextUtils.isEmpty(city)) {
                    sb.append(city);
                }
                housePosition = sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty result keeps the previous locationInfo text but still sets hasLocationBool
        // false.
        if (!TextUtils.isEmpty(housePosition)) {
            locationInfo.set(housePosition);
        }
        hasLocationBool.set(!TextUtils.isEmpty(housePosition));
    }
    
    public void refreshHouseUser(List<HouseUserBean> houseUser, TabView tvManager, TabView tvOperator) {
        if (houseUser != null) {
            // Sorts the caller's list in place by role type ascending, so the lowest role type
            // lands in the manager tab and the next in the operator tab; members past the second
            // get no tab.
            Collections.sort(houseUser, new Comparator<HouseUserBean>() {
                @Override
                public int compare(HouseUserBean o1, HouseUserBean o2) {
                    return o1.getRoleType() - o2.getRoleType();
                }
            });
            //管理员
            if (houseUser.size() >= 1) {
                tvManager.setVisibility(View.VISIBLE);
                // The member's profile picture URL is shown when present, otherwise the default
                // head icon.
                String markName = houseUser.get(0).getProfilePicture();
                tvManager.setTabText(houseUser.get(0).getMemberName());
                if (TextUtils.isEmpty(markName)) {
                    tvManager.setTabSrc(ConfigManager.getDefaultHeadIcon());
                } else {
                    tvManager.setImageUrl(markName);
                }
            } else {
                tvManager.setVisibility(View.GONE);
            }
            //操作员
            if (houseUser.size() >= 2) {
                tvOperator.setVisibility(View.VISIBLE);
                String markName = houseUser.get(1).getProfilePicture();
                tvOperator.setTabText(houseUser.get(1).getMemberName());
                if (TextUtils.isEmpty(markName)) {
                    tvOperator.setTabSrc(ConfigManager.getDefaultHeadIcon());
                } else {
                    tvOperator.setImageUrl(markName);
                }
            } else {
                tvOperator.setVisibility(View.GONE);
            }
            //转让权限
            mTransferUserList = new ArrayList<>();
            mTransferUserNameList = new ArrayList<>();
            String appUserId = pref.getAppUserId();
            for (HouseUserBean houseUserBean : houseUser) {
                // If the current user id is null, no member qualifies and both lists stay empty.
                if (appUserId != null && !appUserId.equalsIgnoreCase(houseUserBean.getAppUserId())) {
                    mTransferUserList.add(houseUserBean);
                    mTransferUserNameList.add(getMemberName(houseUserBean));
                }
            }
            // Not super gives no_operate_permission, super with candidates gives please_select,
            // and super with none gives please_add_for_not_set_member.
            transferPermissionInfo.set(
                    !isSuper.get() ? getString(R.string.no_operate_permission) : mTransferUserList.size() > 0 ?
                            getString(R.string.please_select) :
                            getString(R.string.please_add_for_not_set_member));
            // Transfer is offered only for the super role with at least one candidate, so isSuper
            // must already be set by getHouseInfo.
            hasTransferBool.set(isSuper.get() && mTransferUserList.size() > 0);
        }
    }
    
    /**
     * Returns the first non-empty value of mark name, nick name and mobile, falling back to email,
     * which may itself be empty or null.
     */
    private String getMemberName(HouseUserBean houseUserBean) {
        String markName = houseUserBean.getMarkName();
        String nickName = houseUserBean.getNickName();
        String mobile = houseUserBean.getMobile();
        String email = houseUserBean.getEmail();
        if (!TextUtils.isEmpty(markName)) {
            return markName;
        }
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        }
        if (!TextUtils.isEmpty(mobile)) {
            return mobile;
        }
        return email;
    }
}
