/*
 * Turns each input into a single-result observable: the dependency factory is called on the main
 * thread, then the processor runs on an io thread with those dependencies and the captured input.
 */
package app.modules.pipe;

import java.util.concurrent.Callable;

import app.promo.core.CoreComponents;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class ModuleSourceMapper implements Function<ModuleData, Observable<ModuleData>> {
  public final ModuleProcessor processor;
  public final Callable<CoreComponents> source;

  public ModuleSourceMapper(ModuleProcessor processor, Callable<CoreComponents> source) {
    this.processor = processor;
    this.source = source;
  }

  @Override public Observable<ModuleData> apply(ModuleData input) {
    ModuleData moduleData = (ModuleData) input;
    // createDependencies runs here when flatMap applies this mapper, but the Callable it returns
    // is only called after subscription, on the main thread.
    return Observable.just(processor.createDependencies(source))
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .map(Callable::call)
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .map(new ModuleApplier(processor, moduleData));
  }
}
