/*
 * Turns RxJava observer callbacks for a network request into two outcomes, onSuccess or onFail
 * with a code and message, which subclasses implement. onNext accepts a BaseResponse only when its
 * code is "200", passes any other non-null value straight to onSuccess, and reports null as
 * failure "-1". onError reads a code and message from a Retrofit HTTP error body, or falls back to
 * "-1". onSubscribe stores the Disposable in the field inherited from BaseCallback, and onNext,
 * onError and onComplete each end by calling onCleared.
 */
package com.ixdavo.same.callback;

import com.alibaba.fastjson.JSON;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.utils.ResourceUtil;

import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class CheckTokenCallback<T> extends BaseCallback<T> {

    private static final String TAG = "CheckTokenCallback";

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(String code, String msg);

    @Override
    public void onNext(T t) {
        if (t != null) {
            if (t instanceof BaseResponse) {
                BaseResponse response = (BaseResponse) t;
                ILogger.i(TAG, "onNext: BaseResponse，code=" + response.getCode() +";msg=" + response.getMsg());
                // The constant is on the left of equals, so a response with a null code lands in
                // onFail with a null code instead of throwing.
                if ("200".equals(response.getCode())) {
                    ILogger.i(TAG, "onNext: BaseResponse --> onSuccess");
                    onSuccess(t);
                } else {
                    ILogger.i(TAG, "onNext: BaseResponse --> onFail");
                    onFail(response.getCode(), response.getMsg());
                }
            } else {
                //加载列表或对象
                ILogger.i(TAG, "onNext: onSuccess");
                onSuccess(t);
            }
        } else {
            ILogger.i(TAG, "onNext: onFail");
            onFail("-1", "");
        }
        onCleared();
    }

    @Override
    public void onError(Throwable e) {
        ILogger.e(TAG, "onError: " + e);
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
                // A missing error body or text that is not valid JSON throws into the catch below,
                // which reports "-1" with the HttpException message instead.
                String errorJson = httpException.response().errorBody().string();
                BaseResponse response = JSON.parseObject(errorJson, BaseResponse.class);
                if (response != null) {
                    ILogger.e(TAG, "onError: BaseResponse，code=" + response.getCode() +";msg=" + response.getMsg());
                    onFail(response.getCode(),response.getMsg());
                } else {
                    ILogger.e(TAG, "onError: errorBody=" + errorJson);
                    onFail("-1", errorJson);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                ILogger.e(TAG, "onError: Exception =" + exception.getMessage() + "; HttpException = " + e.getMessage());
                onFail("-1",e.getMessage());
            }
        } else if (e instanceof UnknownHostException) {
            ILogger.e(TAG, "onError: UnknownHostException =" + e.getMessage());
            // A failed host lookup is reported with a localized network-error text from
            // ResourceUtil, not with the exception message.
            onFail("-1", ResourceUtil.getString(R.string.net_error));
        } else {
            ILogger.e(TAG, "onError: Unknown =" + e.getMessage());
            onFail("-1","");
        }
        onCleared();
    }

    @Override
    public void onComplete() {
        onCleared();
    }
}
