/*
 * Edits the gateway bindings of one target device, deviceBean, against other devices and groups,
 * and can also build a new group from it. Candidate lists come from the local repository.
 * getBindList asks the gateway for the current bindings, resolves each entry to a local device or
 * group in mBindList, unbinds entries it cannot resolve, and posts the result. bindLinkage then
 * diffs the chosen list against mBindList by devUid and sends the bind and unbind commands as one
 * batch. On success it stores the chosen uids joined by ";@;", saves locally or to the server, and
 * returns a result Bundle. deviceBean must be set before any method that reads it.
 */
package com.ixdavo.same.ui.device.group.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportStateInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.BindBean;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddGroupViewModel extends MBaseViewModel {

    private static final String TAG = "AddGroupViewModel";

    /**
     * The device whose bindings are edited. filterReport, create, bindLinkage, unbindList and
     * editBindList dereference it without a null check.
     */
    public DeviceBean deviceBean;
    /**
     * Set only by create, either to a new group or to deviceBean itself.
     */
    public DeviceBean groupBean;
    /**
     * bindDevice appends a devNo/devCh pair for each bound item that has gateway info, and nothing
     * in this class clears it.
     */
    public List<DevInfo> groupDevInfoList = new ArrayList<>();
    /**
     * Rebuilt by each bindDevice call as comma-joined "devNo:devCh" pairs, e.g. "3:1,5:2", or ""
     * when no item has gateway info.
     */
    public String groupListString = "";

    /**
     * The bindings the gateway reported, resolved to local beans. editBindList uses it as the
     * baseline for its diff. getBindList appends to it without clearing it first.
     */
    public List<DeviceBean> mBindList = new ArrayList<>();
    public SingleLiveData<List<DeviceBean>> bindListLiveData = new SingleLiveData<>();

    public AddGroupViewModel(@NonNull Application application) {
        super(application);
        this.localModel = new LocalRepository();
    }

    public List<DeviceBean> packDeviceList(List<DeviceBean> tempList) {
        return filterReport(tempList);
    }

    /**
     * Loads devices of the given types for the current house. For type "0501" it also appends the
     * result of a second query that omits the two extra arguments. The list is then sorted by
     * devNo. A null or empty zoneUid returns the whole sorted list; otherwise only the devices
     * whose zoneUid equals it are returned.
     */
    public List<DeviceBean> packBindDeviceList(List<String> devTypeList, String zoneUid) {
        List<DeviceBean> tempList = new ArrayList<>();
        long houseId = pref.getHouseId();
        List<DeviceBean> listByTypes = localModel.getDeviceListByTypes(houseId, devTypeList, 0, 1);
        if (devTypeList.contains("0501")) {
            List<String> types = new ArrayList<>();
            types.add("0501");
            List<DeviceBean> privateDevices = localModel.getDeviceListByTypes(houseId, types);
            if (privateDevices != null) {
                listByTypes.addAll(privateDevices);
            }
        }
        DeviceUtils.sortDevByDevNo(listByTypes, true);
        if (zoneUid != null && !zoneUid.equals("")) {
            for (DeviceBean item : listByTypes) {
                if (item.getZoneUid().equals(zoneUid)) {
                    tempList.add(item);
                }
            }
            return tempList;
        } else {
            return listByTypes;
        }
    }


    /**
     * Keeps a candidate only when its type shares deviceBean's two-character type prefix, its uid
     * differs from deviceBean's and its markType is not 3. It must also either have deviceBean be
     * a plug, or report every value deviceBean reports. Example: target "0102" reporting [a,b];
     * "0105" with [a,b,c] is kept, "0105" with [a] is dropped, and "0201" is dropped. When
     * deviceBean has no reports the result is empty.
     */
    private List<DeviceBean> filterReport(List<DeviceBean> tempList) {
        List<DeviceBean> list = new ArrayList<>();
        if (deviceBean.getReports() != null) {
            // deviceBean's devType must have at least two characters, or substring throws.
            String devTypeSub = deviceBean.getDevType().substring(0, 2);
            for (DeviceBean item : tempList) {
                if (!item.getDevType().startsWith(devTypeSub)) {
                    continue;
                }
                if (item.getDevUid().equals(deviceBean.getDevUid())) {
                    continue;
                }
                if (item.getMarkType() == 3) {
                    continue;
                }
                List<String> reports = item.getReports();
                if (DeviceUtils.isPlug(deviceBean.getDevType())) {
                    list.add(item);
                } else {
                    if (reports != null) {
                        Set<String> reportSet = new HashSet<>(reports);
                        if (reportSet.containsAll(deviceBean.getReports())) {
                            list.add(item);
                        }
                    }
                }

            }
        }
        return list;
    }

    /**
     * Each devList entry with groupNo > 0 is looked up among the house's groups, and any other
     * entry is matched by devNo and devCh among devices of the bindDeviceList types. Entries that
     * match go into mBindList. Entries that do not become BindBeans and are unbound from the
     * gateway in one batch. A missing or empty devList posts nothing, but loading is still hidden.
     */
    public void getBindList(int position, int number, List<String> bindDeviceList) {
        showLoading();
        IotHelper.getInstance().getBind(this, position, number, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                if (jsonObject.containsKey("devList")) {
                    JSONArray array = jsonObject.getJSONArray("devList");
                    if (array.size() > 0) {
                        List<BindBean> unBindList = new ArrayList<>();
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            DevReportInfo<ReportStateInfo> reportStateInfoDevReportInfo = JSON.parseObject(object.toJSONString(), new TypeReference<DevReportInfo<ReportStateInfo>>() {
                            });
                            int groupNo = reportStateInfoDevReportInfo.getGroupNo();
                            int devNo = reportStateInfoDevReportInfo.getDevNo();
                            int devCh = reportStateInfoDevReportInfo.getDevCh();
                            DeviceBean deviceByAddress = null;
                            if (groupNo > 0) {
                                deviceByAddress = getGroupByNo(groupNo);
                            } else {
                                deviceByAddress = getDevByDevNoAndDevCh(devNo, devCh, bindDeviceList);

                            }
                            if (deviceByAddress != null) {
                                mBindList.add(deviceByAddress);
                            } else {
                                unBindList.add(new BindBean(groupNo, devNo, devCh));
                            }
                        }
                        unbindList(unBindList);
                        bindListLiveData.postValue(mBindList);
                    }
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String errorKey, int errorCode) {
                hideLoading();
                ILogger.d(TAG, "getBindList fail!!");
            }
        });
    }


    /**
     * Runs a fresh repository query on every call, so getBindList makes one query per reported
     * entry. Devices without gateway info are skipped, the first devNo and devCh match wins, and
     * null means no local device matches.
     */
    private DeviceBean getDevByDevNoAndDevCh(int devNo, int devCh, List<String> bindDeviceList) {
        List<DeviceBean> listByTypes = localModel.getDeviceListByTypes(pref.getHouseId(), bindDeviceList);
        if (listByTypes != null && listByTypes.size() != 0) {
            for (DeviceBean item : listByTypes) {
                GatewayDeviceInfo gatewayInfo = item.getGatewayDeviceInfo();
                if (gatewayInfo == null) {
                    continue;
                }
                if (gatewayInfo.getDevNo() == devNo && gatewayInfo.getDevCh() == devCh) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first group whose gateway groupNo equals the argument, or null; groups without
     * gateway info are skipped.
     */
    private DeviceBean getGroupByNo(int groupNo) {
        List<DeviceBean> groupList = localModel.getGroupList(pref.getHouseId());
        if (groupList != null && groupList.size() != 0) {
            for (DeviceBean item : groupList) {
                GatewayDeviceInfo gatewayInfo = item.getGatewayDeviceInfo();
                if (gatewayInfo == null) {
                    continue;
                }
                if (gatewayInfo.getGroupNo() == groupNo) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * With isAdd false it builds a new group from deviceBean under the lowest free group number;
     * with isAdd true it reuses deviceBean as the group. In both cases the group's bind list
     * becomes the ";@;"-joined uids, and groupDevInfoList and groupListString are refreshed as a
     * side effect.
     */
    public void create(List<DeviceBean> bindList, boolean isAdd) {
        if (!isAdd) {
            int groupNo = createGroupNo();
            groupBean = DeviceCreator.createGroup(deviceBean, groupNo);
        } else {
            groupBean = deviceBean;
        }
        groupBean.getGatewayDeviceInfo().setBindList(bindDevice(bindList));
    }

    /**
     * Does nothing when deviceBean has no gateway info. An empty list passes "" on, which makes
     * editBindList unbind every entry in mBindList and clear the stored bind list.
     */
    public void bindLinkage(List<DeviceBean> bindList) {
        if (deviceBean.getGatewayDeviceInfo() == null) {
            return;
        }
        String bindDevice = "";
        if (bindList.size() > 0) {
            bindDevice = bindDevice(bindList);
        }
        editBindList(bindDevice, bindList);
    }

    /**
     * Example: A (uid u1, devNo 3, devCh 1) and B (uid u2, no gateway info) returns "u1;@;u2",
     * sets groupListString to "3:1" and adds (3,1) to groupDevInfoList. The trailing
     * three-character separator and the trailing comma are trimmed only when something was
     * appended, so an empty list yields "".
     */
    private String bindDevice(List<DeviceBean> bindList) {
        String bindUidList = "";
        StringBuffer sb = new StringBuffer();
        StringBuffer sbDevice = new StringBuffer();
        for (DeviceBean item : bindList) {
            if (item.getGatewayDeviceInfo() != null) {
                groupDevInfoList.add(new DevInfo(item.getGatewayDeviceInfo().getDevNo(), item.getGatewayDeviceInfo().getDevCh()));
                sbDevice.append(item.getGatewayDeviceInfo().getDevNo() + ":" + item.getGatewayDeviceInfo().getDevCh() + ",");
            }
            sb.append(item.getDevUid()).append(";@;");
        }
        if (sb.length() > 0) {
            bindUidList = sb.delete(sb.length() - 3, sb.length()).toString();
        }
        ILogger.d(TAG, "bindUidList = " + bindUidList);
        groupListString = sbDevice.toString();
        if (groupListString.length() > 0) {
            groupListString = groupListString.substring(0, groupListString.length() - 1);
        }
        ILogger.d(TAG, "bindDeviceList = " + sbDevice);
        return bindUidList;
    }

    /**
     * Returns the lowest group number from 1 up that is not in use: 1 when there are no groups or
     * the smallest is above 1, else the first gap, else the largest plus 1. Examples: [1,2,4]
     * gives 3, [2,5] gives 1, [1,2,3] gives 4. Every group must have gateway info, because the
     * comparator dereferences it. The repository's list is sorted in place.
     */
    private int createGroupNo() {
        long houseId = pref.getHouseId();
        List<DeviceBean> groupList = localModel.getGroupList(houseId);
        if (groupList.size() > 0) {
            Collections.sort(groupList, new Comparator<DeviceBean>() {
                @Override
                public int compare(DeviceBean o1, DeviceBean o2) {
                    return o1.getGatewayDeviceInfo().getGroupNo() - o2.getGatewayDeviceInfo().getGroupNo();
                }
            });
            int end = groupList.get(groupList.size() - 1).getGatewayDeviceInfo().getGroupNo() + 1;
            if (groupList.get(0).getGatewayDeviceInfo().getGroupNo() > 1) {
                return 1;
            } else {
                for (int i = 0; i < groupList.size() - 1; i++) {
                    if (groupList.get(i + 1).getGatewayDeviceInfo().getGroupNo() - groupList.get(i).getGatewayDeviceInfo().getGroupNo() > 1) {
                        end = groupList.get(i).getGatewayDeviceInfo().getGroupNo() + 1;
                        return end;
                    }
                }
            }
            return end;
        } else {
            return 1;
        }

    }

    /**
     * Builds one command per entry. Groups get unbindGroup with the target's devNo and devCh and
     * the groupNo; devices get setUnBind with both addresses. All are sent as one batch with no
     * callback. The timeout is max(5, n+1): 3 commands give 5, 7 give 8. It returns early without
     * gateway info or when the list is null or empty.
     */
    public void unbindList(List<BindBean> unBindList) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null || unBindList == null || unBindList.size() == 0) {
            return;
        }
        JSONArray array = new JSONArray();
        for (BindBean item : unBindList) {
            JSONObject cmd = null;
            if (item.getGroupNo() > 0) {
                cmd = CommandCreator.unbindGroup(gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), item.getGroupNo());
            } else {
                cmd = CommandCreator.setUnBind(gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), item.getDevNo(), item.getDevCh());
            }
            array.add(cmd);
        }
        int timeOut = Math.max(5, array.size() + 1);
        IotHelper.getInstance().setTimeout(timeOut).setConfigComplex(this, array, null);
    }


    /**
     * Diffs by devUid: chosen items missing from mBindList get bind commands, and mBindList items
     * missing from the chosen list get unbind commands. Items in both send nothing. Example:
     * mBindList {A,B} and bindList {B,C} bind C and unbind A. Items without gateway info are
     * skipped on both sides, and groups use the group commands.
     */
    public void editBindList(String bindUidList, List<DeviceBean> bindList) {
        GatewayDeviceInfo gateWayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gateWayDeviceInfo == null) {
            return;
        }
        JSONArray setArray = new JSONArray();
        for (DeviceBean item : bindList) {
            if (isContainBind(item, mBindList)) {
                continue;
            }
            GatewayDeviceInfo bindDeviceInfo = item.getGatewayDeviceInfo();
            if (bindDeviceInfo == null) {
                continue;
            }
            if (DeviceUtils.isGroup(item)) {
                setArray.add(CommandCreator.bindGroup(bindDeviceInfo.getGroupNo(), gateWayDeviceInfo.getDevNo(), gateWayDeviceInfo.getDevCh()));
            } else {
                setArray.add(CommandCreator.setBind(gateWayDeviceInfo.getDevNo(), gateWayDeviceInfo.getDevCh(), bindDeviceInfo.getDevNo(), bindDeviceInfo.getDevCh()));
            }
        }

        for (DeviceBean item : mBindList) {
            if (isContainBind(item, bindList)) {
                continue;
            }
            GatewayDeviceInfo bindDeviceInfo = item.getGatewayDeviceInfo();
            if (bindDeviceInfo == null) {
                continue;
            }
            if (DeviceUtils.isGroup(item)) {
                setArray.add(CommandCreator.unbindGroup(gateWayDeviceInfo.getDevNo(), gateWayDeviceInfo.getDevCh(), bindDeviceInfo.getGroupNo()));
            } else {
                setArray.add(CommandCreator.setUnBind(gateWayDeviceInfo.getDevNo(), gateWayDeviceInfo.getDevCh(), bindDeviceInfo.getDevNo(), bindDeviceInfo.getDevCh()));
            }
        }
        // Five seconds covers up to five commands; beyond that it is one more than the count, e.g.
        // 8 commands give 9.
        int timeOut = setArray.size() > 5 ? setArray.size() + 1 : 5;
        showLoading();
        IotHelper.getInstance().setTimeout(timeOut).setConfigComplex(this, setArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // An empty uid string is stored as null rather than "".
                if (bindUidList.length() > 0) {
                    deviceBean.getGatewayDeviceInfo().setBindList(bindUidList);
                } else {
                    deviceBean.getGatewayDeviceInfo().setBindList(null);
                }
                // In the IS_BUILD path the bean is saved locally only. Otherwise the server update
                // runs, and saveDataToServer writes it locally only if the update succeeds.
                if (SameConfig.IS_BUILD) {
                    hideLoading();
                    showToast(getString(R.string.save_success));
                    localModel.addDevice(deviceBean);
                } else {
                    saveDataToServer(deviceBean);
                }
                // Called without waiting for the server save. The bind bean is the single chosen
                // item when exactly one was chosen, otherwise deviceBean itself.
                setResult(deviceBean, bindList.size() == 1 ? bindList.get(0) : deviceBean, bindUidList, bindList.size());
            }

            @Override
            public void onError(JSONObject jsonObject, String errorKey, int errorCode) {
                hideLoading();
                showToast(getString(R.string.device_bind_failed));
            }
        });
    }

    /**
     * Matches by devUid only; a null item or an empty list gives false.
     */
    private boolean isContainBind(DeviceBean bindItem, List<DeviceBean> list) {
        if (bindItem == null || list.size() <= 0) {
            return false;
        }
        boolean found = false;
        for (DeviceBean item : list) {
            if (item.getDevUid().equals(bindItem.getDevUid())) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * is_bind is true exactly when bindSize is above zero; the Bundle is handed to finish with
     * RESULT_OK.
     */
    private void setResult(DeviceBean target, DeviceBean linkDevice, String bindUidString, int bindSize) {
        Bundle data = new Bundle();
        data.putParcelable("target_bean", target);
        data.putParcelable("bind_bean", linkDevice);
        data.putString("bind_list", bindUidString);
        data.putInt("bind_size", bindSize);
        data.putBoolean("is_bind", bindSize == 0 ? false : true);
        finish(Activity.RESULT_OK, data);
    }


    /**
     * Sends the bean to the server on an io-to-main stream. The local copy is written only on
     * success, and a failure shows the server's message. The subscriber is registered with
     * httpModel.
     */
    private void saveDataToServer(DeviceBean deviceBean) {
        ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel.updateDevice(deviceBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                        localModel.addDevice(deviceBean);
                        hideLoading();
                        showToast(getString(R.string.save_success));
                    }

                    @Override
                    public void onFail(String errorKey, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
        httpModel.addCallback(callback);
    }
}
