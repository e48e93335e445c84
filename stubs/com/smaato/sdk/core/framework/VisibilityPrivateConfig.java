// Stand-in for Smaato SDK type com.smaato.sdk.core.framework.VisibilityPrivateConfig (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.framework;

public interface VisibilityPrivateConfig {

    public static class Builder {
    }
}
