package com.ixdavo.compoment.bus;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus on LiveData, one channel per event key. An observer gets only the events
 * posted after it started observing, never one posted before. Events may be posted from any
 * thread and are delivered on the main thread, each one, in order.
 */
public class LiveBus {

    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LiveBus() {
    }

    private static class InstanceHolder {
        private static final LiveBus instance = new LiveBus();
    }

    public static LiveBus getInstance() {
        return InstanceHolder.instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    public void post(String key, final Object value) {
        final MutableLiveData<Object> liveData = with(key);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    liveData.setValue(value);
                }
            });
        }
    }

    /**
     * Posts an event that carries no value; observers receive null.
     */
    public void post(String key) {
        post(key, null);
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version = 0;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper = wrappers.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private Observer<T> wrap(final Observer<? super T> observer) {
            Observer<T> wrapper = wrappers.get(observer);
            if (wrapper == null) {
                final int startVersion = version;
                wrapper = new Observer<T>() {
                    @Override
                    public void onChanged(T t) {
                        // Values set before this observer came are the ones it must not see.
                        if (version > startVersion) {
                            observer.onChanged(t);
                        }
                    }
                };
                wrappers.put(observer, wrapper);
            }
            return wrapper;
        }
    }
}
