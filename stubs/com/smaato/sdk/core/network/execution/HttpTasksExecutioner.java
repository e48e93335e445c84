// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.HttpTasksExecutioner (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

import java.util.concurrent.ExecutorService;

public class HttpTasksExecutioner {
    public HttpTasksExecutioner(Object value1, Object value2, ExecutorService executorService, ErrorMapper errorMapper) {
    }
}
