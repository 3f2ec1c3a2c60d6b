/*
 * Tracks pending requests and counts down their timeouts on a background thread, then retries or
 * fails each request when its count reaches zero. add puts a request in the shared list, schedule
 * starts the worker, and release stops the worker and empties the list. Once the worker exists,
 * the list is guarded by the worker thread object's monitor, which the worker holds except while
 * waiting. The countdown only runs after an OnRequestRemoveListener has been set.
 */
package com.ixdavo.iot.utils;

import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.IotConnectListener;
import com.ixdavo.iot.impl.OnRequestRemoveListener;
import com.ixdavo.iot.request.Request;
import com.ixdavo.iot.utils.logger.ILogger;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 请求调度器。
 */
public class RequestScheduler {
    /*** 定时器的精度，1s */
    private static final int PERIOD = 1000;
    private static final String TAG = "RequestScheduler";
    /*** 单位：秒 */
    private static final int PERIOD_OF_SECOND = 1;

    /**
     * Shared between callers and the worker; once the worker exists it is accessed under the
     * timeoutThread monitor.
     */
    private final List<Request> requests = new ArrayList<>();
    private OnRequestRemoveListener onRequestRemoveListener;
    private IotConnectListener mIotConnectListener;
    private Thread timeoutThread;
    private boolean isRelease;

    public RequestScheduler(IotConnectListener listener) {
        this.mIotConnectListener = listener;
    }

    public void setOnRequestRemoveListener(OnRequestRemoveListener onRequestRemoveListener) {
        this.onRequestRemoveListener = onRequestRemoveListener;
    }

    /**
     * An existing thread is started only if it was never started. Otherwise a new worker is built,
     * which also happens after release clears the reference.
     */
    public void schedule() {
        if (null != timeoutThread) {
            if (timeoutThread.getState() == Thread.State.NEW) {
                timeoutThread.start();
            }
            return;
        }

        isRelease = false;
        timeoutThread = new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (timeoutThread) {
                    while (!isRelease) {
                        try {
                            // With nothing pending, the worker sleeps until add wakes it.
                            // Otherwise it wakes about once per second to count down.
                            if (requests.size() == 0) {
                                timeoutThread.wait();
                            }
                            else {
                                timeoutThread.wait(PERIOD);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            ILogger.e(TAG, "InterruptedException " + e.getMessage());
                        }
                        ILogger.e(TAG, "requests size = " + requests.size());
                        for (int i = 0; i < requests.size(); i++) {
                            Request request = requests.get(i);
                            if (null == request) {
                                requests.remove(i);
                                i--;
                                continue;
                            }

                            if (null != onRequestRemoveListener) {
                                // Each pass subtracts one second. For example, with retryCount 2
                                // and timeout 5, curTimeout reaches 0 after five passes. The
                                // request then leaves the list and is executed again with a fresh
                                // uuid, curTimeout reset to 5 and retryCount 1.
                                request.setCurTimeout(request.getCurTimeout() - PERIOD_OF_SECOND);
                                ILogger.e(TAG, "request: \"" + request.getUuid() + "\", curTimeout: " + request.getCurTimeout());
                                if (request.getCurTimeout() <= 0) {
                                    if (i < requests.size()) {
                                        requests.remove(i);
                                        i--;
                                        int retryCount = request.getRetryCount();
                                        if (retryCount > 0) {
                                            ILogger.e(TAG, "run: " + request.getUuid() + "，超时重试，" + --retryCount);
                                            request.setRetryCount(retryCount);
                                            request.setUuid(IotHelper.getInstance().getUuid());
                                            request.setCurTimeout(request.getTimeout());
                                            request.setRequestTime(System.currentTimeMillis());
                                            IotManager.getInstance().execute(request);
                                        }
                                        else if (request.getICallback() != null) {
                                            request.getICallback().onError(null, "", ErrorCode.ERR_CODE_TIMEOUT);
                                            if (mIotConnectListener != null) {
                                                mIotConnectListener.onRequestTimeout();
                                            }
                                            onRequestRemoveListener.remove(request);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        timeoutThread.start();
    }

    public void add(Request request) {
        // The field is read once into a local, so the same monitor is used even if release clears
        // the field meanwhile. Before schedule has run, the list is added to without any lock.
        Thread thread = timeoutThread;
        if (null == thread) {
            requests.add(request);
            return;
        }
        synchronized (thread) {
            requests.add(request);
            // Notifies only on the first element, because only an empty list makes the worker wait
            // with no time limit.
            if (requests.size() == 1) {
                thread.notify();
            }
        }
    }

    public void release() {
        // The flag is set and the list cleared before the worker is woken, so the worker leaves
        // its loop on waking. The field is then cleared so that schedule builds a fresh thread.
        isRelease = true;
        requests.clear();
        if (null != timeoutThread) {
            synchronized (timeoutThread) {
                if (requests.size() == 0) {
                    timeoutThread.notify();
                }
            }
        }
        timeoutThread = null;
    }
}
