/*
 * Serves as the outer retry layer of ModulePipe: it logs the error and stack trace, then returns
 * whatever the pipe's retryStrategy answers for the retry count and error.
 */
package app.modules.pipe;

import android.util.Log;

public class ResolvingRetryPredicate implements io.reactivex.functions.BiPredicate<Integer, Throwable> {
  public final ModulePipe pipe;

  public ResolvingRetryPredicate(ModulePipe pipe) {
    this.pipe = pipe;
  }

  @Override public boolean test(Integer n, Throwable e) throws Exception {
    boolean shouldRetry;
    try {
      ModulePipe.getLogger(pipe).debug("ModulesPipe", "error occurred " + e.getClass() + " trying to handle error");
      ModulePipe.getLogger(pipe).debug("ModulesPipe", "stackTrace:\n" + Log.getStackTraceString(e));
      shouldRetry = (Boolean) pipe.retryStrategy.apply(n, e);
    } catch (Exception e2) {
      ModulePipe.getLogger(pipe).error("ModulesPipe", "error occurred in call of resolvingStrategy error : " + e2);
      shouldRetry = false;
    }
    return shouldRetry;
  }
}
