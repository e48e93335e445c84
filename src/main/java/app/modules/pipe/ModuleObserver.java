/*
 * Forwards the processing stream into the pipe's outputSubject: values and completion pass
 * straight through, while an error is logged and then emitted as a value.
 */
package app.modules.pipe;

import android.util.Log;

public class ModuleObserver extends io.reactivex.observers.DisposableObserver<ModuleData> {

  public final ModulePipe pipe;

  public ModuleObserver(ModulePipe pipe) {
    this.pipe = pipe;
  }

  @Override public void onComplete() {
    pipe.outputSubject.onComplete();
  }

  @Override public void onError(Throwable error) {
    ModulePipe.getLogger(pipe).error("ModulesPipe",
        "can't handle error " + error.getClass() + " stackTrace:\n" +
            Log.getStackTraceString(error));
    // The error is sent as onNext, so subscribers to outputSubject receive it as a ModuleData and
    // never get onError from this observer.
    pipe.outputSubject.onNext(new ModuleData<>(error));
  }

  @Override public void onNext(ModuleData t) {
    pipe.outputSubject.onNext(t);
  }
}
