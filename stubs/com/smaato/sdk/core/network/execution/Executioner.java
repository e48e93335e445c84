// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.Executioner (ad service, not rebuilt): runs a request as
// a task and tells the task's listener its result.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.NetworkRequest;

public abstract class Executioner {
    public abstract Task submitRequest(NetworkRequest request, SomaApiContext apiContext, Task.Listener listener);
}
