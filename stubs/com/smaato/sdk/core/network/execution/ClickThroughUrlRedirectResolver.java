// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.framework.SomaApiContext;

public class ClickThroughUrlRedirectResolver {

    public static class ConnectionConfig {
    }

    public TaskStepResult<String> resolve(String text, Object value, SomaApiContext somaApiContext) {
        return null;
    }
}
