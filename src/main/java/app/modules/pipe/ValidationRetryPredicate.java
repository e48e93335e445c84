/*
 * Serves as the inner retry layer of ModulePipe, which never resubscribes: it throws for a
 * RuntimeException caused by a FeatureException and returns false for anything else.
 */
package app.modules.pipe;

import app.error.FeatureException;

public class ValidationRetryPredicate implements io.reactivex.functions.BiPredicate<Integer, Throwable> {
  public final ModulePipe pipe;

  public ValidationRetryPredicate(ModulePipe pipe) {
    this.pipe = pipe;
  }

  @Override public boolean test(Integer n, Throwable e) throws Exception {
    if ((e instanceof RuntimeException) && // rx wrapped exception
        (e.getCause() instanceof FeatureException)) {
      ModulePipe.getLogger(pipe).debug("ModulesPipe","process ModuleOutputNotValidated");
      // fails with a NullPointerException
      throw null;
    }
    ModulePipe.getLogger(pipe).debug("ModulesPipe","propagate error to next retry");
    // Returning false passes the error unchanged to the outer retry layer.
    return false;
  }
}
