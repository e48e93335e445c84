/*
 * Delivers a finished task's TaskStepResult to a Task.Listener. A success value goes to onSuccess;
 * every other outcome is turned into an exception, passed through the error mapper, and sent to
 * onFailure.
 */
package network.exec;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.exception.TaskCancelledException;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.fi.Consumer;

public final class TaskResultConsumer implements Consumer<TaskStepResult<?>> {

    public final Task.Listener listener;
    public final Task task;
    public final ErrorMapper errorMapper;
    public final Logger logger;

    public TaskResultConsumer(Task.Listener listener, Task task, ErrorMapper errorMapper, Logger logger) {
        this.listener = listener;
        this.task = task;
        this.errorMapper = errorMapper;
        this.logger = logger;
    }

    @Override
    public void accept(TaskStepResult<?> result) {
        // Checks run in this order, so a result with a non-null success is reported as success
        // even if isCancelled or error is also set.
        if (result.success != null) {
            listener.onSuccess(task, result.success);
        } else if (result.isCancelled) {
            // Cancellation becomes a TaskCancelledException; with NetworkErrorMapper, for example,
            // that maps to CANCELLED.
            listener.onFailure(task, errorMapper.map(new TaskCancelledException()));
        } else if (result.error != null) {
            listener.onFailure(task, errorMapper.map(result.error));
        } else {
            // A result with none of the three set is logged and still reported, so the listener
            // gets exactly one callback in every branch.
            logger.error(LogDomain.NETWORK, "Network Task finished in unexpected state: %s", result);

            listener.onFailure(task, errorMapper.map(new Exception("Generic")));
        }
    }
}
