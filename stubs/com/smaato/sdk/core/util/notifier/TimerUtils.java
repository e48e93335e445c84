// Stand-in for Smaato SDK type com.smaato.sdk.core.util.notifier.TimerUtils (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util.notifier;

public class TimerUtils {
    public static Object createSingleTimer(long number) {
        return null;
    }
}
