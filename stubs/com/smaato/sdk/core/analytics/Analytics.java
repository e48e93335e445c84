// Stand-in for Smaato SDK type com.smaato.sdk.core.analytics.Analytics (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.analytics;

import java.util.List;

public class Analytics {
    public Analytics(List<?> list, Object value1, Object value2, Object value3) {
    }
}
