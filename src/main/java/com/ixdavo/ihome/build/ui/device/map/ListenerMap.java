/*
 * A HashMap that informs its listeners on each put before the value is stored, so during a
 * callback get still returns the old value. Listeners are kept in registration order and added at
 * most once.
 */
package com.ixdavo.ihome.build.ui.device.map;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListenerMap<K, V> extends HashMap<K, V> {

    private List<OnDataChangeListener<K, V>> listenerList = new ArrayList<>();

    public void addListener(OnDataChangeListener<K, V> listener) {
        if (!listenerList.contains(listener)) {
            listenerList.add(listener);
        }
    }

    public void notifyChange(K key, V value) {
        for (OnDataChangeListener<K, V> listener : listenerList) {
            listener.onChange(key, value);
        }
    }

    @Override
    public V put(K key, V value) {
        notifyChange(key, value);
        return super.put(key, value);
    }

    public interface OnDataChangeListener<K, V> {
        void onChange(K key, V value);
    }
}
