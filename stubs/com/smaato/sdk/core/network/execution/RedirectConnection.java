// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.RedirectConnection (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

public interface RedirectConnection {
    TaskStepResult<String> go(String text, int number);
}
