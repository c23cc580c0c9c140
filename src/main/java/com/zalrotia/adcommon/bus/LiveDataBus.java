/*
 * Keeps one BusLiveData per key in a map, created on first request, so every caller of with(key)
 * shares one instance. Each BusLiveData counts its setValue calls and wraps every observer.
 * Through that count, the last value, which LiveData replays to a new observer, is dropped.
 */
package com.zalrotia.adcommon.bus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Named LiveData channels shared across screens: a sender posts on with(key), every observer of the key receives it.
 * An observer hears only what is sent after it starts observing, not a value an earlier sender left.
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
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

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;
        private final Map<Observer<T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // Counted before super.setValue, which delivers synchronously, so the wrappers already
            // see the new version; after one send, version is 1.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            super.observe(owner, fromNowOn(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<T> observer) {
            super.observeForever(fromNowOn(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<T> observer) {
            // Callers hold the original observer, so it is mapped back to its wrapper; an observer
            // not in the map is removed as given.
            Observer<T> wrapper = wrappers.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private Observer<T> fromNowOn(Observer<T> observer) {
            // Example: after two sends version is 2, so an observer added now keeps since 2. The
            // replay of the second value is then dropped, and the third send (version 3) reaches
            // it.
            final int since = version;
            Observer<T> wrapper = value -> {
                if (version > since) {
                    observer.onChanged(value);
                }
            };
            wrappers.put(observer, wrapper);
            return wrapper;
        }
    }
}
