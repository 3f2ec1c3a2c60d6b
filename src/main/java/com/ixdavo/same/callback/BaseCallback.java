package com.ixdavo.same.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer base of the repository callbacks. Subclasses keep the subscription in disposable from
 * onSubscribe; onCleared disposes it, so a cleared repository stops delivering results.
 */
public abstract class BaseCallback<T> implements Observer<T> {

    protected Disposable disposable;

    /**
     * Disposes the subscription once; later calls do nothing.
     */
    public void onCleared() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
