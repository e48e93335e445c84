// Stand-in for Smaato SDK type com.smaato.sdk.core.util.notifier.ChangeNotifier (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util.notifier;

public class ChangeNotifier {

    public interface Listener<T> {
        void onNextValue(Object value);
    }
}
