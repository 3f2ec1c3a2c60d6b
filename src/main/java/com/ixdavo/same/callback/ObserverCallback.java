/*
 * Turns RxJava observer callbacks for a network request into onSuccess or onFail with a code and
 * message, which subclasses implement. onNext accepts a BaseResponse or YSBaseResponse only when
 * its code is "200" and passes other non-null values straight to onSuccess. A failed BaseResponse
 * is also handed to LoginHelper.requestLogout after onFail. onError reads a code and message from
 * a Retrofit HTTP error body, or uses ErrorCode texts for host-lookup and other failures, and
 * shows a toast for the other failures. Every callback except onSubscribe ends in onCleared from
 * BaseCallback.
 */
package com.ixdavo.same.callback;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.YSBaseResponse;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.Toast;

import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class ObserverCallback<T> extends BaseCallback<T> {

    private static final String TAG = "ObserverCallback";

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(String code, String msg);

    @Override
    public void onNext(T t) {
        ILogger.i(TAG, "onNext: ");
        if (t != null) {
            if (t instanceof BaseResponse) {
                BaseResponse response = (BaseResponse) t;
                ILogger.i(TAG, "onNext: BaseResponse，code=" + response.getCode() + ";msg=" + response.getMsg());
                // The explicit null check sends a response without a code to onFail with a null
                // code, rather than throwing on equals.
                if (response.getCode() != null && response.getCode().equals("200")) {
                    ILogger.i(TAG, "onNext: BaseResponse --> onSuccess");
                    onSuccess(t);
                } else {
                    ILogger.i(TAG, "onNext: BaseResponse --> onFail");
                    onFail(response.getCode(),response.getMsg());
                    // Runs after onFail, so the subclass sees the failure before LoginHelper
                    // receives the same code and message. A YSBaseResponse failure below skips
                    // this call.
                    LoginHelper.requestLogout(response.getCode(), response.getMsg());
                }
            } else if (t instanceof YSBaseResponse) {
                YSBaseResponse response = (YSBaseResponse) t;
                ILogger.i(TAG, "onNext: YSBaseResponse，code=" + response.getCode() + ";msg=" + response.getMsg());
                if (response.getCode() != null && response.getCode().equals("200")) {
                    ILogger.i(TAG, "onNext: YSBaseResponse --> onSuccess");
                    onSuccess(t);
                } else {
                    ILogger.i(TAG, "onNext: YSBaseResponse --> onFail");
                    onFail(response.getCode(),response.getMsg());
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
                // which reports "-1" with the HttpException message.
                String errorJson = httpException.response().errorBody().string();
                BaseResponse response = JSON.parseObject(errorJson, BaseResponse.class);
                if (response != null) {
                    "500".equals(response.getCode());
                    ILogger.e(TAG, "onError: BaseResponse，code=" + response.getCode() + ";msg=" + response.getMsg());
                    onFail(response.getCode(),response.getMsg());
                } else {
                    ILogger.e(TAG, "onError: errorBody=" + errorJson);
                    onFail("-1", errorJson);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                ILogger.e(TAG, "onError: Exception = " + exception.getMessage() + "; HttpException = " + e.getMessage());
                onFail("-1",e.getMessage());
            }
        } else if (e instanceof UnknownHostException) {
            ILogger.e(TAG, "onError: UnknownHostException =" + e.getMessage());
            onFail("-1", ErrorCode.getNetworkErrorMsg());
        } else {
            ILogger.e(TAG, "onError: Unknown =" + e.getMessage());
            // Only this branch also shows the server-error text to the user as a toast, besides
            // passing it to onFail.
            Toast.showSafe(ErrorCode.getServerErrorMsg());
            onFail("-1", ErrorCode.getServerErrorMsg());
        }
        onCleared();
    }

    @Override
    public void onComplete() {
        onCleared();
    }
}
