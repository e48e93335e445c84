// Stand-in for Smaato SDK type com.smaato.sdk.core.util.notifier.ChangeSender (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util.notifier;

public interface ChangeSender<T> {
    void addListener(ChangeNotifier.Listener<T> listener);

    void removeListener(ChangeNotifier.Listener<T> listener);

    T getValue();

    void newValue(T value);
}
