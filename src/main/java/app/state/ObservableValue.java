/*
 * Holds one value and pushes it to listeners: addListener sends the current value at once,
 * newValue stores then broadcasts, and each of these runs under lock, so callbacks happen on the
 * caller's thread while lock is held.
 */
package app.state;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.core.util.notifier.ChangeSender;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class ObservableValue<T> implements ChangeSender<T> {
    public final Object                          lock       = new Object();
    /**
     * WeakHashMap-backed, so a listener no one else references may be collected and drop out;
     * callers must keep their own reference.
     */
    public final Set<ChangeNotifier.Listener<T>> listeners  = Collections.newSetFromMap(new WeakHashMap<>());
    public volatile T                            value;

    public ObservableValue(T object) {
        this.value = object;
    }

    @Override
    public void addListener(ChangeNotifier.Listener<T> listener) {
        Objects.requireNonNull(listener, "Parameter listener cannot be null for StandardChangeSender::addListener");
        synchronized (lock) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
                listener.onNextValue(value);
            }
        }
    }

    @Override
    public T getValue() {
        synchronized (lock) {
            return value;
        }
    }

    @Override
    public void newValue(T value) {
        Objects.requireNonNull(value);
        synchronized (lock) {
            this.value = value;
            // Iterating a copy lets a callback add or remove listeners, since synchronized is
            // reentrant, without breaking this loop.
            Set<ChangeNotifier.Listener<T>> listeners = new HashSet<>(this.listeners);
            for (ChangeNotifier.Listener<T> listener : listeners) {
                listener.onNextValue(this.value);
            }
        }
    }

    @Override
    public void removeListener(ChangeNotifier.Listener<T> listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }
}
