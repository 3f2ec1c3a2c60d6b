package com.ixdavo.same.repository.api;

import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;
import com.ixdavo.same.ui.login.third.bean.WeChatTokenBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * These responses are not wrapped in BaseResponse; the beans map the OAuth JSON directly. The
 * paths are relative, so this service needs a Retrofit instance whose base URL is the WeChat API
 * host, not the app server.
 */
public interface WeChatApiService {
    /**
     * 使用AppID和AppSecret和code获取access_token
     *
     * @param appid 应用唯一标识
     * @param secret 应用密钥AppSecret
     * @param code 授权code
     * @param grant_type 授权类型
     * @return AccessToken
     */
    @GET("sns/oauth2/access_token")
    Observable<WeChatTokenBean> getAccessToken(@Query("appid") String appid,
                                                 @Query("secret") String secret,
                                                 @Query("code") String code,
                                                 @Query("grant_type") String grant_type);

    /**
     * 用refresh_token和appid获取新的access_token
     *
     * @param appid 应用唯一标识
     * @param refresh_token 刷新凭证
     * @param grant_type 授权类型
     * @return AccessToken
     */
    @GET("sns/oauth2/refresh_token")
    Observable<WeChatTokenBean> refreshToken(@Query("appid") String appid,
                                                 @Query("refresh_token") String refresh_token,
                                                 @Query("grant_type") String grant_type);

    /**
     * 检验授权凭证（access_token）是否有效
     * @param openid 微信用户的唯一标识
     * @param access_token 接口调用凭证
     * @return 校验结果
     */
    @GET("sns/auth")
    Observable<WeChatTokenBean> checkAccessToken(@Query("openid") String openid,
                                                 @Query("access_token") String access_token);

    /**
     * 获取微信用户信息
     * @param openid 微信用户的唯一标识
     * @param access_token 接口调用凭证
     * @param lang 国家地区语言版本
     * @return 微信用户信息
     */
    @GET("sns/userinfo")
    Observable<ThirdUserBean.WeChatUserBean> getUserInfo(@Query("openid") String openid,
                                                         @Query("access_token") String access_token,
                                                         @Query("lang") String lang);

}
