// Stand-in for Smaato SDK type com.smaato.sdk.core.framework.VisibilityPrivateConfig (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.framework;

public interface VisibilityPrivateConfig {

    public static class Builder {
        public Object visibilityRatio(double number) {
            return null;
        }
    }

    Object getVisibilityTimeMillis();

    Object getVisibilityRatio();
}
