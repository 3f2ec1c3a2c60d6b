/*
 * Base view model that sends UI requests such as toasts, loading, finishing and opening screens or
 * services through a lazily created UiChangeEvent, which the activity or fragment registers while
 * resumed. It records start, resume, pause and stop as flags from its lifecycle callbacks and
 * clears every model from getModels when the view model itself is cleared.
 */
package com.ixdavo.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.base.impl.IBaseViewModel;

public abstract class BaseViewModel extends AndroidViewModel implements IBaseViewModel {

    private static final String TAG = "BaseViewModel";
    /**
     * Created on first use by getUiChangeEvent and kept for the life of the view model.
     */
    private UiChangeEvent uiChangeEvent;

    public static final String CLASS = "CLASS";
    public static final String PATH = "PATH";
    public static final String BUNDLE = "BUNDLE";
    public static final String REQUEST_CODE = "REQUEST_CODE";
    public static final String PARAMS = "PARAMS";

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Lazy creation means the activity's register call in onResume and any forwarding method get
     * the same instance.
     */
    public UiChangeEvent getUiChangeEvent() {
        if (uiChangeEvent == null) {
            uiChangeEvent = new UiChangeEvent();
        }
        return uiChangeEvent;
    }

    @Override
    public void onCreate() {

    }

    /**
     * isOnStop is set by onStop and cleared by onStart; isOnResume is set by onResume and cleared
     * by onPause.
     */
    public boolean isOnStop = false;
    public boolean isOnResume = false;

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    public void onStart() {
        isOnStop = false;
    }

    @Override
    public void onResume() {
        isOnResume = true;
    }

    @Override
    public void onPause() {
        isOnResume = false;
    }

    @Override
    public void onStop() {
        isOnStop = true;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // getModels must not return null, since iterating a null array throws; null entries inside
        // it are skipped.
        for (BaseModel model : getModels()) {
            if (null != model)
                model.onCleared();
        }
    }

    /**
     * Subclasses list the models whose onCleared should run when this view model is cleared.
     */
    public abstract BaseModel[] getModels();

    public void finish() {
        // Like every method below, this only forwards to UiChangeEvent, which passes the request
        // to the registered view.
        this.getUiChangeEvent().finish();
    }

    public void finish(int resultCode, Bundle bundle) {
        this.getUiChangeEvent().finish(resultCode, bundle);
    }

    /**
     * 显示吐司
     */
    public void showToast(String msg) {
        this.getUiChangeEvent().showToast(msg);
    }

    /**
     * 显示加载
     */
    public void showLoading() {
        this.getUiChangeEvent().showLoading();
    }

    /**
     * 显示加载
     */
    public void showLoading(boolean cancelable) {
        this.getUiChangeEvent().showLoading(cancelable);
    }

    /**
     * 显示加载
     */
    public void showLoading(String msg) {
        this.getUiChangeEvent().showLoading(msg);
    }

    /**
     * 显示加载
     */
    public void showLoading(String msg, boolean cancelable) {
        this.getUiChangeEvent().showLoading(msg, cancelable);
    }

    /**
     * 显示加载
     */
    public void showLoading(String msg, boolean cancelable, long countDown) {
        this.getUiChangeEvent().showLoading(msg, cancelable, countDown);
    }

    /**
     * 隐藏加载
     */
    public void hideLoading() {
        this.getUiChangeEvent().hideLoading();
    }

    /**
     * 根据Class跳转Activity
     */
    public void openActivity(Class<?> cls, Object... params) {
        // Takes the target as a Class; the overload below takes a router path string instead, and
        // params are passed through unchanged.
        this.getUiChangeEvent().openActivity(cls, params);
    }

    public void openActivity(String routerPath, Object... params) {
        this.getUiChangeEvent().openActivity(routerPath, params);
    }

    public void startService(Class<?> cls) {
        this.getUiChangeEvent().startService(cls);
    }

    public void startService(String path) {
        this.getUiChangeEvent().startService(path);
    }

    public void stopService(Class<?> cls) {
        this.getUiChangeEvent().stopService(cls);
    }

}
