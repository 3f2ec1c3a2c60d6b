/*
 * Retrofit call that posts province, city and area as form fields and returns that area's weather
 * as a WeatherBean.
 */
package com.ixdavo.same.repository.api;

import com.ixdavo.same.bean.WeatherBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ExtraApiService  {
    //获取区域天气
    @FormUrlEncoded
    @POST("smartHome/weather/getAreaWeather")
    Observable<WeatherBean> getWeather(@Field("province") String province, @Field("city")  String city,@Field("area") String area);
}
