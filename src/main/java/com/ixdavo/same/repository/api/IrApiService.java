/*
 * Retrofit declarations for the infrared remote lookups: brand list, remote model list, key list,
 * single key events, model search and matching. Each GET sends its arguments as query parameters.
 * Each returns an RxJava Observable of the server's BaseResponse wrapper, and with Retrofit's
 * RxJava adapter the request goes out when the Observable is subscribed.
 */
package com.ixdavo.same.repository.api;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.IrBrandBean;
import com.ixdavo.same.bean.IrKeyBean;
import com.ixdavo.same.bean.IrKeyDetailBean;
import com.ixdavo.same.bean.IrMatchBean;
import com.ixdavo.same.bean.IrRemoteBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IrApiService {

    @GET("smarthome/ir/hl/getbrandlist.php?")
    Observable<BaseResponse<List<IrBrandBean>>> getBrandList(@Query("device_id") int deviceId, @Query("lang") String lang);

    @GET("smarthome/ir/hl/keyevent.php?")
    Observable<BaseResponse<IrKeyBean>> getIrKey(@Query("keyid") int keyId, @Query("kfid") String kfid, @Query("lang") String lang);

    @GET("smarthome/ir/hl/getkeylist.php?")
    Observable<BaseResponse<IrKeyDetailBean>> getKeyList(@Query("kfid") String kfid, @Query("lang") String lang);

    /**
     * The vcode query parameter is filled from the channel argument.
     */
    @GET("smarthome/ir/hl/getrid.php?")
    Observable<BaseResponse<IrMatchBean>> getMatchData(@Query("device_id") int deviceId,
                                                   @Query("vcode") String channel);

    @GET("smarthome/ir/hl/getmodellist.php?")
    Observable<BaseResponse<List<IrRemoteBean>>> getRemoteList(@Query("device_id") int deviceId,
                                                               @Query("brand_id") int brandId,
                                                               @Query("lang") String lang);

    /**
     * Returns the same IrKeyDetailBean shape as getKeyList, but is looked up by model name instead
     * of kfid.
     */
    @GET("smarthome/ir/hl/findmodel.php?")
    Observable<BaseResponse<IrKeyDetailBean>> searchRemote(@Query("device_id") int deviceId,
                                                           @Query("modelname") String name);

    /**
     * Hits the same endpoint as getIrKey, but sends a par string in place of the numeric keyid.
     */
    @GET("smarthome/ir/hl/keyevent.php?")
    Observable<BaseResponse<IrKeyBean>> getIrAirKey(@Query("par") String par, @Query("kfid") String kfid, @Query("lang") String lang);

}
