/*
 * Describes the smart-home backend's HTTP endpoints as Retrofit methods, each returning an RxJava
 * Observable that sends its request only when subscribed, and again for each new subscription.
 * Most calls POST a RequestBody the caller has already built. They receive a BaseResponse with a
 * typed payload, a raw BaseResponse with no typed payload, or, for the notice and alarm read and
 * delete calls, an untyped Object. The token calls are the exception: they are form-encoded from a
 * field map and return AccountBean or a wrapped CheckTokenBean. Paths are relative and resolve
 * against the base URL of the Retrofit instance that builds this interface, while downloadFile
 * takes its whole target per call.
 */
package com.ixdavo.same.repository.api;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.PadBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.bean.AlarmCountBean;
import com.ixdavo.same.bean.AlarmMessageBean;
import com.ixdavo.same.bean.CentralPadStateBean;
import com.ixdavo.same.bean.ChangeDefaultBean;
import com.ixdavo.same.bean.CheckTokenBean;
import com.ixdavo.same.bean.DataResultBean;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.HouseQrCodeBean;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.bean.MessageCountBean;
import com.ixdavo.same.bean.ShareHouseBean;
import com.ixdavo.same.bean.SysMessageBean;
import com.ixdavo.same.bean.UpdateBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.bean.VersionInfo;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.bean.YsBindBean;
import com.ixdavo.same.bean.ZoneDeviceCountBean;
import com.ixdavo.same.sync.bean.PullServiceResponse;
import com.ixdavo.same.sync.bean.SyncServiceResponse;
import com.ixdavo.same.ui.device.lock.bean.LockCatEyeBean;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
import com.ixdavo.same.ui.login.third.bean.ThirdInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime, so each method's annotations are its whole
 * contract: the path string, the HTTP verb and the parameter annotation decide what goes on the
 * wire. login and refreshToken post to the same oauth/token path and differ only in the fields the
 * caller puts in the map; Retrofit rejects a null map or a null key or value in it. Methods with
 * no parameter, such as getAppUserInfo, getHouseList and getPadList, still POST, with an empty
 * body. Several app calls (addHouse, houseInfo, deviceLogin, getYsParam) have engineer twins under
 * a separate prefix, some at v2.
 */
public interface ApiService {

    //获取手机验证码
    @POST("smarthome/app/account/v1/sendLoginCode")
    Observable<BaseResponse> sendLoginCode(@Body RequestBody param);

    /**
     * Second code-request call, sharing the comment above sendLoginCode; it posts to a
     * registration-specific path. Its result is a raw BaseResponse with no typed data, so a
     * subscriber learns only the outcome, and register below is the call that submits the
     * registration itself.
     */
    @POST("smarthome/app/account/v1/sendRegisterCode")
    Observable<BaseResponse> sendRegisterCode(@Body RequestBody param);

    //账户注册
    @POST("smarthome/app/account/v1/register")
    Observable<BaseResponse> register(@Body RequestBody param);

    //获取第三方登陆验证码
    @POST("smarthome/app/account/v1/sendThirdRegisterCode")
    Observable<BaseResponse> sendThirdRegisterCode(@Body RequestBody param);

    //检测第三方登陆
    @POST("smarthome/app/account/v1/isRegisterByThird")
    Observable<JSONObject> checkThirdRegister(@Body RequestBody param);

    //第三方账户注册
    @POST("smarthome/app/account/v1/registerByThird")
    Observable<BaseResponse> registerThirdParty(@Body RequestBody param);

    //获取忘记密码验证码
    @POST("smarthome/app/account/v1/sendForgetPasswordCode")
    Observable<BaseResponse> sendForgetPasswordCode(@Body RequestBody param);

    //修改密码
    @POST("smarthome/app/account/v1/forgetPassword")
    Observable<BaseResponse> forgetPassword(@Body RequestBody param);

    //登录
    @FormUrlEncoded
    @POST("smarthome/oauth/token")
    Observable<AccountBean> login(@FieldMap Map<String,Object> param);

    //刷新TOKEN
    @FormUrlEncoded
    @POST("smarthome/oauth/token")
    Observable<AccountBean> refreshToken(@FieldMap Map<String,Object> param);

    //检查token
    @FormUrlEncoded
    @POST("smarthome/oauth/check_token")
    Observable<BaseResponse<CheckTokenBean>>checkToken(@FieldMap Map<String,Object> param);

//===========================================================================================

    //修改用户资料头像
    @Multipart
    @POST("smarthome/app/user/v1/modifyProfilePicture")
    Observable<BaseResponse<String>> modifyProfilePicture(@Part MultipartBody.Part file);

    //获取用户信息
    @POST("smarthome/app/user/v1/getAppUserInfo")
    Observable<BaseResponse<UserBean>> getAppUserInfo();

    //获取用户三方账号信息
    @POST("smarthome/app/user/v1/getAppThirdBindInfoVo")
    Observable<BaseResponse<ThirdInfoBean>> getThirdAppUserInfo();

    //修改用户信息
    @POST("smarthome/app/user/v1/modifyAppUserInfo")
    Observable<BaseResponse<UserBean>> modifyAppUserInfo(@Body RequestBody param);

    //修改登录密码
    @POST("smarthome/app/user/v1/modifyPassword")
    Observable<BaseResponse> modifyPassword(@Body RequestBody param);

    //修改绑定邮箱
    @POST("smarthome/app/user/v1/sendEmailBindCode")
    Observable<BaseResponse> sendEmailBindCode(@Body RequestBody param);

    /**
     * Follows sendEmailBindCode, which requests the code under the comment above; this call posts
     * the binding to its own path. It yields a raw BaseResponse rather than a UserBean, so to see
     * the updated profile a caller fetches it again, for example through getAppUserInfo.
     */
    @POST("smarthome/app/user/v1/bindEmail")
    Observable<BaseResponse> bindEmail(@Body RequestBody param);

    //下载文件
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    //检查密码
    @POST("smarthome/app/user/v1/checkPassword")
    Observable<BaseResponse> checkPassword(@Body RequestBody param);

    //修改手机号
    @POST("smarthome/app/user/v1/sendChangeMobileCode")
    Observable<BaseResponse> sendChangeMobileCode(@Body RequestBody param);

    /**
     * Completes the mobile change started by sendChangeMobileCode; both post caller-built bodies
     * under the user/v1 prefix and return a raw BaseResponse. Like checkPassword just above, these
     * calls report an outcome only and carry no data back.
     */
    @POST("smarthome/app/user/v1/changeMobile")
    Observable<BaseResponse> changeMobile(@Body RequestBody param);

    //修改登录密码
    @POST("smarthome/app/user/v1/changePassword")
    Observable<BaseResponse> changePassword(@Body RequestBody param);

    //第三方账号绑定
    @POST("smarthome/app/user/v1/thirdBind")
    Observable<BaseResponse> bindThirdUser(@Body RequestBody param);

    //第三方账号解绑
    @POST("smarthome/app/user/v1/thirdUnBind")
    Observable<BaseResponse> unbindThirdUser(@Body RequestBody param);

    //注销账号
    @POST("smarthome/app/user/v1/deleteAppUser")
    Observable<BaseResponse> deleteAppUser();
    //==========================================================================
    //注销登录
    @POST("smarthome/logout")
    Observable<BaseResponse> logout(@Body RequestBody param);
    //==========================================================================
    //保存反馈
    @POST("smarthome/app/feedback/v1/saveFeedBack")
    Observable<BaseResponse> saveFeedBack(@Body RequestBody param);

    //检查更新
    @POST("smarthome/ota/v1/findUpdate")
    Observable<BaseResponse<UpdateBean>> checkUpdate(@Body RequestBody param);

    /**
     * Reads version data from app/ota/v1/latestVersion, a different prefix from the
     * ota/v1/findUpdate path of checkUpdate just above. It returns a list of VersionInfo rather
     * than one UpdateBean, so one response can describe several entries, and an empty list is a
     * possible payload the caller must handle.
     */
    @POST("smarthome/app/ota/v1/latestVersion")
    Observable<BaseResponse<List<VersionInfo>>> getVersionInfo(@Body RequestBody param);
//=============================================================================
    //获取设备列表
    @POST("smarthome/app/device/v1/listDevice")
    Observable<BaseResponse<List<DeviceBean>>> getDeviceList(@Body RequestBody param);

    //获取物理设备列表
    @POST("smarthome/app/device/v1/listRealDevice")
    Observable<BaseResponse<List<RealDeviceBean>>> getRealDeviceList(@Body RequestBody param);

    //获取不同区域的设备分布
    @POST("smarthome/app/device/v1/countZoneDevice")
    Observable<BaseResponse<List<ZoneDeviceCountBean>>> getZoneDeviceCount(@Body RequestBody param);

    //批量新增设备
    @POST("smarthome/app/device/v1/batchAddDevice")
    Observable<BaseResponse<List<DeviceResponseBean>>> addDeviceList(@Body RequestBody param);

    //设备登录
    @POST("smarthome/app/device/v1/deviceLogin")
    Observable<BaseResponse> deviceLogin(@Body RequestBody param);
    //工程平台设备登录
    @POST("smarthome/engineer/v2/deviceLogin")
    Observable<BaseResponse> deviceLoginBuilder(@Body RequestBody param);

    //新增设备
    @POST("smarthome/app/device/v1/addDevice")
    Observable<BaseResponse<DeviceResponseBean>> addDevice(@Body RequestBody param);

    //新增子设备
    @POST("smarthome/app/device/v1/addChildDevice")
    Observable<BaseResponse<DeviceBean>> addChildDevice(@Body RequestBody param);

    //删除设备
    @POST("smarthome/app/device/v1/deleteDevice")
    Observable<BaseResponse> deleteDevice(@Body RequestBody param);

    //删除子设备
    @POST("smarthome/app/device/v1/deleteChildDevice")
    Observable<BaseResponse> deleteChildDevice(@Body RequestBody param);
    //批量删除子设备
    @POST("smarthome/app/device/v1/deleteChildDeviceBatch")
    Observable<BaseResponse> deleteChildDeviceList(@Body RequestBody param);

    //更新设备信息
    @POST("smarthome/app/device/v1/modifyDevice")
    Observable<BaseResponse<DeviceResponseBean>> updateDevice(@Body RequestBody param);
    //更新群组设备信息
    @POST("smarthome/app/device/v1/modifyGroupDevice")
    Observable<BaseResponse<List<DeviceResponseBean>>> modifyGroupInfo(@Body RequestBody param);

    //批量更新设备信息
    @POST("smarthome/app/device/v1/batchModifyDevice")
    Observable<BaseResponse<DeviceResponseBean>> updateRealDevice(@Body RequestBody param);
//=============================================================================
    //新增区域
    @POST("smarthome/app/zone/v1/addZone")
    Observable<BaseResponse<ZoneBean>> addZone(@Body RequestBody param);

    /**
     * Batch form of addZone under the same zone/v1 prefix, but the payload is a List of ZoneBean
     * instead of one, so every created zone comes back from a single request. The list order is
     * whatever the server returns; nothing here pairs results with the inputs in the body.
     */
    @POST("smarthome/app/zone/v1/addZoneBatch")
    Observable<BaseResponse<List<ZoneBean>>> addZoneBatch(@Body RequestBody param);

    //删除区域
    @POST("smarthome/app/zone/v1/deleteZone")
    Observable<BaseResponse> deleteZone(@Body RequestBody param);

    //修改区域
    @POST("smarthome/app/zone/v1/modifyZone")
    Observable<BaseResponse> modifyZone(@Body RequestBody param);
    //修改区域顺序
    @POST("smarthome/app/zone/v1/modifyZoneIndex")
    Observable<BaseResponse> modifyZoneIndex(@Body RequestBody param);

//=============================================================================
    //获取设备类型列表
    @GET("smarthome/app/deviceTypeMenu/v1/deviceTypeList")
    Observable<BaseResponse<List<DeviceCategoryBean>>> deviceTypeList();

    //获取设备类型列表
    @GET("smarthome/app/deviceTypeMenu/en/v1/deviceTypeList")
    Observable<BaseResponse<List<DeviceCategoryBean>>> deviceTypeListForEnglish();

    //获取工程平台设备类型列表
    @GET("smarthome/engineer/v1/deviceTypeList")
    Observable<BaseResponse<List<DeviceCategoryBean>>> engineerList();
//=============================================================================
    //新增楼层
    @POST("smarthome/app/floor/v1/addFloor")
    Observable<BaseResponse<FloorBean>> addFloor(@Body RequestBody param);

    //删除楼层
    @POST("smarthome/app/floor/v1/deleteFloor")
    Observable<BaseResponse> deleteFloor(@Body RequestBody param);

    //修改楼层
    @POST("smarthome/app/floor/v1/modifyFloor")
    Observable<BaseResponse> modifyFloor(@Body RequestBody param);

    //修改楼层顺序
    @POST("smarthome/app/floor/v1/modifyFloorIndex")
    Observable<BaseResponse> modifyFloorIndex(@Body RequestBody param);
//=============================================================================
    //新增场景
    @POST("smarthome/app/scene/v1/addScene")
    Observable<BaseResponse<SceneBean>> addScene(@Body RequestBody param);

    //获取场景
    @POST("smarthome/app/scene/v1/list")
    Observable<BaseResponse<List<SceneBean>>> getSceneList(@Body RequestBody param);

    //删除场景
    @POST("smarthome/app/scene/v1/deleteScene")
    Observable<BaseResponse> deleteScene(@Body RequestBody param);
//=============================================================================
    //新增联动
    @POST("smarthome/app/linkage/v1/addLinkage")
    Observable<BaseResponse<LinkageBean>> addLinkage(@Body RequestBody param);

    //获取联动
    @POST("smarthome/app/linkage/v1/list")
    Observable<BaseResponse<List<LinkageBean>>> getLinkageList(@Body RequestBody param);

    //删除联动
    @POST("smarthome/app/linkage/v1/deleteLinkage")
    Observable<BaseResponse> deleteLinkage(@Body RequestBody param);
    //=============================================================================
    //添加家庭
    @POST("smarthome/app/house/v1/addHouse")
    Observable<BaseResponse<HouseInfo>> addHouse(@Body RequestBody param);
    //工程平台添加家庭
    @POST("smarthome/engineer/v1/addHouse")
    Observable<BaseResponse<HouseInfo>> addHouseForBuilder(@Body RequestBody param);

    //删除家庭
    @POST("smarthome/app/house/v1/deleteHouse")
    Observable<BaseResponse> deleteHouse(@Body RequestBody param);

    //删除用户家庭
    @POST("smarthome/app/house/v1/deleteUserHouse")
    Observable<BaseResponse> deleteUserHouse(@Body RequestBody param);

    //修改家庭
    @POST("smarthome/app/house/v1/modifyHouse")
    Observable<BaseResponse> modifyHouse(@Body RequestBody param);

    //家庭转移
    @POST("smarthome/app/house/v1/transfer")
    Observable<BaseResponse> transferHouseUser(@Body RequestBody param);

    //获取家庭信息
    @POST("smarthome/app/house/v1/houseInfo")
    Observable<BaseResponse<HouseInfo>> getHouse(@Body RequestBody param);
    //获取楼盘信息
    @POST("smarthome/engineer/v1/houseInfo")
    Observable<BaseResponse<HouseInfo>> getBuilderHouse(@Body RequestBody param);

    //获取工程平台楼盘列表
    @POST("smarthome/engineer/v1/listEngineerHouse")
    Observable<BaseResponse<List<HouseBean>>> getEngineerHouse(@Body RequestBody param);

    //获取楼盘信息
    @POST("smarthome/engineer/v2/getAllData")
    Observable<BaseResponse<PullServiceResponse>> getBuilderHouseNew(@Body RequestBody param);

    //保存楼盘信息
    @POST("smarthome/engineer/v1/saveHouseInfo")
    Observable<BaseResponse<SyncServiceResponse>> syncHouseData(@Body RequestBody param);
    //异步保存楼盘信息
    @POST("smarthome/engineer/v1/saveHouseInfoAsync")
    Observable<BaseResponse<SyncServiceResponse>> asyncHouseData(@Body RequestBody param);

    //保存楼盘信息
    @POST("smarthome/engineer/v2/saveHouseInfo")
    Observable<BaseResponse<SyncServiceResponse>> syncHouseDataNew(@Body RequestBody param);
    /**
     * Matches asyncHouseData (engineer/v1/saveHouseInfoAsync) by path. Unlike the three save calls
     * around it, which return SyncServiceResponse, it yields a DataResultBean. Each subscription
     * sends one request, so checking repeatedly means subscribing again or applying an operator
     * such as repeat or retry to the returned Observable.
     */
    @POST("smarthome/engineer/v1/checkSaveHouseInfoAsync")
    Observable<BaseResponse<DataResultBean>> checkSaveHouseInfoAsync(@Body RequestBody param);

    //获取家庭列表
    @POST("smarthome/app/house/v1/listUserHouse")
    Observable<BaseResponse<List<HouseBean>>> getHouseList();

    //切换默认家庭
    @POST("smarthome/app/house/v1/switchDefault")
    Observable<BaseResponse<ChangeDefaultBean>> switchDefault(@Body RequestBody param);
    //=========================================================================
    //获取家庭用户
    @POST("smarthome/app/house/v1/listHouseUser")
    Observable<BaseResponse<List<HouseUserBean>>> getHouseUserList(@Body RequestBody param);
    //新增用户
    @POST("smarthome/app/house/v1/addRelation")
    Observable<BaseResponse<HouseUserBean>> addHouseUser(@Body RequestBody param);
    //修改用户
    @POST("smarthome/app/house/v1/modifyUserHouse")
    Observable<BaseResponse> modifyHouseUser(@Body RequestBody param);
    //=========================================================================
    //获取网关列表
    @POST("smarthome/app/gateway/v1/findUserGateway")
    Observable<BaseResponse<List<GatewayBean>>> findUserGateway(@Body RequestBody param);
    //获取网关信息
    @POST("smarthome/app/gateway/v1/gatewayBoundInfo")
    Observable<BaseResponse<GatewayBean>> checkGatewayBind(@Body RequestBody param);
    //绑定网关
    @POST("smarthome/app/gateway/v1/bindGateway")
    Observable<BaseResponse<GatewayBean>> bindGateway(@Body RequestBody param);
    //解绑网关
    @POST("smarthome/app/gateway/v1/unbindGateway")
    Observable<BaseResponse> unbindGateway(@Body RequestBody param);
    //=========================================================================
    //获取家庭未读消息数量
    @POST("smarthome/app/house/v1/countUnread")
    Observable<BaseResponse<MessageCountBean>> houseUnreadCount(@Body RequestBody param);
    //读取单条系统消息
    @POST("smarthome/app/notice/v1/readOne")
    Observable<Object> sysNoticeReadOne(@Body RequestBody params);
    //删除单条系统消息
    @POST("smarthome/app/notice/v1/deleteOne")
    Observable<Object> sysNoticeDeleteOne(@Body RequestBody params);
    //读取所有系统消息
    @POST("smarthome/app/notice/v1/readAll")
    Observable<Object> sysNoticeReadAll(@Body RequestBody params);
    //删除所有系统消息
    @POST("smarthome/app/notice/v1/deleteAll")
    Observable<Object> sysNoticeDeleteAll(@Body RequestBody params);
    //获取系统消息记录
    @POST("smarthome/app/notice/v1/listSysNoticeRecord")
    Observable<BaseResponse<List<SysMessageBean>>> getSysNoticeRecord(@Body RequestBody params);
    //获取系统消息未读数量
    @POST("smarthome/app/notice/v1/countUnread")
    Observable<BaseResponse<MessageCountBean>> sysUnreadCount(@Body RequestBody params);
    //===============================================================
    //读取单条报警消息
    @POST("smarthome/app/alarm/v1/readOne")
    Observable<Object> alarmReadOne(@Body RequestBody params);
    //删除单条报警消息
    @POST("smarthome/app/alarm/v1/deleteOne")
    Observable<Object> alarmDeleteOne(@Body RequestBody params);
    //读取所有报警消息
    @POST("smarthome/app/alarm/v1/readAll")
    Observable<Object> alarmReadAll(@Body RequestBody params);
    //删除所有报警消息
    @POST("smarthome/app/alarm/v1/deleteAll")
    Observable<Object> alarmDeleteAll(@Body RequestBody params);
    //获取报警消息记录
    @POST("smarthome/app/alarm/v1/listAlarmRecord")
    Observable<BaseResponse<List<AlarmMessageBean>>> getAlarmRecord(@Body RequestBody params);
    //获取报警消息未读数量
    @POST("smarthome/app/alarm/v1/countUnread")
    Observable<BaseResponse<AlarmCountBean>> alarmUnreadCount(@Body RequestBody params);
    //=========================================================================
    //获取分享家庭列表
    @POST("smarthome/app/invite/v1/inviteList")
    Observable<BaseResponse<List<ShareHouseBean>>> inviteList(@Body RequestBody param);
    //=========================================================================
    //获取被邀请家庭列表
    @POST("smarthome/app/invite/v1/beInvitedList")
    Observable<BaseResponse<List<ShareHouseBean>>> beInvitedList(@Body RequestBody param);
    //=========================================================================
    //创建邀请二维码
    @POST("smarthome/app/invite/v1/createInviteQrCode")
    Observable<BaseResponse<HouseQrCodeBean>> createInviteQrCode(@Body RequestBody param);
    //处理邀请码
    @POST("smarthome/app/invite/v1/dealQrCode")
    Observable<BaseResponse> dealQrCode(@Body RequestBody param);
    //处理邀请记录
    @POST("smarthome/app/invite/v1/dealRecord")
    Observable<BaseResponse> dealRecord(@Body RequestBody param);
    /**
     * Removes an invite record under invite/v1, next to dealRecord, which handles one; both return
     * a raw BaseResponse. The YS calls that follow also use the app's invite/v1 prefix, while
     * their engineer counterparts sit under engineer/v2, and getYSConfigForBuild sends no body at
     * all.
     */
    @POST("smarthome/app/invite/v1/deleteRecord")
    Observable<BaseResponse> deleteRecord(@Body RequestBody param);
    //注册YS设备
    @POST("smarthome/app/invite/v1/registerDevice")
    Observable<BaseResponse> registerYs(@Body RequestBody param);
    //获取YS配置参数
    @POST("smarthome/app/invite/v1/getYsParam")
    Observable<BaseResponse<YSConfigBean>> getYSConfig(@Body RequestBody param);
    //工程平台获取YS配置参数
    @POST("smarthome/engineer/v2/getYsParam")
    Observable<BaseResponse<YSConfigBean>> getYSConfigForBuild();
    //YS设备是否绑定
    @POST("smarthome/app/invite/v1/isBound")
    Observable<BaseResponse<YsBindBean>> getYsBound(@Body RequestBody params);
    //工程平台YS设备是否绑定
    @POST("smarthome/engineer/v2/ysIsBound")
    Observable<BaseResponse<YsBindBean>> getYsBoundForBuild(@Body RequestBody params);
    //===========================================================================

    //绑定中控屏
    @POST("smarthome/app/pad/v1/bind")
    Observable<BaseResponse> bindPad(@Body RequestBody param);
    //解绑中控屏
    @POST("smarthome/app/pad/v1/unBind")
    Observable<BaseResponse> unBindPad(@Body RequestBody param);

    //配置显示
    @POST("smarthome/app/pad/v2/configShow")
    Observable<BaseResponse> configCentralPadShow(@Body RequestBody param);
    //查询中控屏列表
    @POST("smarthome/app/pad/v1/list")
    Observable<BaseResponse<List<PadBean>>> getPadList();
    //===========================================================================
    //关闭设备报警
    @POST("smarthome/app/alarm/v1/closeDeviceAlarm")
    Observable<Object> clearLowElectricAlarm(@Body RequestBody param);

    /**
     * Lists central pad states under the deviceStatus/v1 prefix rather than the pad/v1 prefix used
     * by bindPad, unBindPad and getPadList above. It returns CentralPadStateBean items instead of
     * PadBean. The clearLowElectricAlarm call just before it returns Object, so its result is not
     * typed as a BaseResponse.
     */
    @POST("smarthome/app/deviceStatus/v1/listPadStatus")
    Observable<BaseResponse<List<CentralPadStateBean>>> getCentralPadStatus(@Body RequestBody param);

    //===========================================================================
    //查询人体传感器历史记录
    @POST("smarthome/app/deviceStatus/v1/getHumanSensorHistory")
    Observable<BaseResponse<List<HumanSensorRecordBean>>> getHumanSensorHistory(@Body RequestBody param);
    //分页查询人体传感器历史记录
    @POST("smarthome/app/deviceStatus/v1/getHumanSensorHistoryByPage")
    Observable<BaseResponse<List<HumanSensorRecordBean>>> getHumanSensorRecord(@Body RequestBody param);
    //===========================================================================
    //查询门锁开锁记录
    @POST("smarthome/app/deviceStatus/v1/getUnlockHistory")
    Observable<BaseResponse<List<UnlockRecordBean>>> getUnlockHistory(@Body RequestBody param);
    //分页查询门锁开锁记录
    @POST("smarthome/app/deviceStatus/v1/getUnlockHistoryByPage")
    Observable<BaseResponse<List<UnlockRecordBean>>> getUnlockRecord(@Body RequestBody param);
    //查询三方门锁猫眼记录
    @POST("smarthome/app/deviceStatus/v1/getThirdLockHistory")
    Observable<BaseResponse<List<LockCatEyeBean>>> getLockCatEyeRecord(@Body RequestBody param);
    //===========================================================================
    //查询空气质量历史平均值
    @POST("smarthome/app/deviceStatus/v1/getAvgHistoryList")
    Observable<BaseResponse<AirInfoHistoryBean>> getAvgHistoryList(@Body RequestBody param);
}
