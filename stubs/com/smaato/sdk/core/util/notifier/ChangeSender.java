// Stand-in for Smaato SDK type com.smaato.sdk.core.util.notifier.ChangeSender (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util.notifier;

public interface ChangeSender<T> {
}
