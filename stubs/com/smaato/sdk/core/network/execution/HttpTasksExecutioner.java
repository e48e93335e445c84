// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.HttpTasksExecutioner (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

import java.util.concurrent.ExecutorService;

public class HttpTasksExecutioner {
    public HttpTasksExecutioner(Object arg0, Object arg1, ExecutorService arg2, ErrorMapper arg3) {
    }
}
