/*
 * Builds a config-driven processing chain on the Android main thread. PipelineBuilder sets up an
 * input BehaviorSubject, a flatMap that runs the processor for each input, and a cache step.
 * ModulePipe wraps the processors observable it is given in two retry layers, delivers results on
 * the main thread to a ModuleObserver that feeds outputSubject, and points the cache wrapper at
 * memoization. accept turns each received ConfigResponse into either data or an error on the input
 * observer, and the helper classes reach logging and the retry strategy through the pipe.
 */
package app.modules.pipe;

import android.os.Looper;

import com.dradario.custompromos.ConfigResponse;

import java.util.HashMap;
import java.util.Map;

import app.logging.Logger2;
import app.promo.core.CoreComponents;
import app.util.WrappedBiConsumer;
import app.util.WrappedBiFunction;
import app.util.WrappedCallable;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableRetryBiPredicate;
import io.reactivex.Observable;
import io.reactivex.Observer;

public class ModulePipe<O> implements Consumer<ConfigResponse> {

  public final io.reactivex.subjects.BehaviorSubject<ModuleData<O>> outputSubject = io.reactivex.subjects.BehaviorSubject.create();

  public Map<Class, Object> memoization = new HashMap<>();

  public final Observer<ModuleData<Map<String, String>>> moduleDataSubject ;
  public final WrappedCallable<CoreComponents> dependenciesProvider;
  public final WrappedBiFunction<Integer, Throwable, Boolean> retryStrategy;

  public ModulePipe(// input
                    Observer<ModuleData<Map<String, String>>> input_params,
                    // processors
                    Observable<ModuleData<O>> processors,
                    // dependencies captor
                    WrappedCallable<CoreComponents> dependenciesProvider,
                    WrappedBiConsumer<Class, ModuleData> saveInCache,
                    // retry predicate
                    WrappedBiFunction<Integer, Throwable, Boolean> retryStrategy,
                    ModuleObserver output) {
    // Construction must happen on the main looper; on any other thread it throws before any field
    // is set or any subscription is made.
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException("Method should be started expectedValue main looper");
    }
    this.retryStrategy = retryStrategy;
    this.dependenciesProvider = dependenciesProvider;
    this.moduleDataSubject = input_params;
    // The inner layer sees each error first and either returns false or throws, so every error
    // moves outward; the outer layer resubscribes whenever retryStrategy returns true, which
    // restarts the processors observable.
    new ObservableRetryBiPredicate<>(
        new ObservableRetryBiPredicate<>(
            processors,
            //retry by validation error
            new ValidationRetryPredicate(this)
        ),
        //retry by another type of error -- resolving or ignore
        new ResolvingRetryPredicate(this)
    )
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ModuleObserver(this));

    // Points the builder's cache wrapper at this pipe, so each cached result lands in memoization.
    saveInCache.consumer = new MemoizationConsumer(this);
  }

  /**
   * handles received config
   * */
  @Override public void accept(ConfigResponse configResponse) {
    CoreComponents dependencies = dependenciesProvider.call();
    Logger2 logger = dependencies.logger();

    logger.debug("ModulesPipe", "onConfigReceived input : " + configResponse);
    // A null config and a failed config both become onError on the input observer; only a valid
    // config is emitted, with its providers as the payload and the whole response as the config.
    if (configResponse == null || configResponse.isFailure()) {
      if (configResponse == null) {
        logger.error("ModulesPipe", "received null as config");
        moduleDataSubject.onError(new IllegalStateException("config is null"));
      } else {
        logger.error("ModulesPipe", "received config with error : " + configResponse.error);
        moduleDataSubject.onError(configResponse.error);
      }
    } else { // config is ok
      logger.debug("ModulesPipe", "received valid config");
      // emit config data
      moduleDataSubject.onNext(new ModuleData<>(configResponse.providers,configResponse));
    }
  }

  public static Logger2 getLogger(ModulePipe pipe) {
    return ((CoreComponents) pipe.dependenciesProvider.call()).logger();
  }

  public static class PipelineBuilder<O> {
    public WrappedBiFunction<Integer, Throwable, Boolean> retryStrategy = new WrappedBiFunction<>(false);
    public WrappedCallable<CoreComponents> dependencies;
    public Observable<ModuleData<O>> output;
    public WrappedBiConsumer<Class, ModuleData> cache;
    public io.reactivex.subjects.BehaviorSubject<ModuleData<Map<String,String>>> dataSubject;

    public PipelineBuilder(ModuleProcessor handler, ModuleObserver observer) {
      cache = new WrappedBiConsumer<>();
      WrappedCallable<CoreComponents> dependencies = new WrappedCallable<>();
      dependencies.cacheResult = true;
      this.dependencies = dependencies;

      // A BehaviorSubject replays its latest value to a new subscriber, so a resubscription of
      // output that reaches this subject runs the last config again.
      dataSubject = io.reactivex.subjects.BehaviorSubject.create();
      Observable<ModuleData<Map<String,String>>> input = dataSubject
          // log onNext
          .doOnNext(new OnNextLogger(PipelineBuilder.this));
          // insert handler execution
      WrappedCallable<CoreComponents> dependencyHolder = PipelineBuilder.this.dependencies;
      // With delayErrors false and no concurrency limit, every input starts processing at once,
      // results can arrive out of order, and the first failure ends the stream.
      Observable<ModuleData<O>> tempOutput = (Observable) input.flatMap(new ModuleSourceMapper(handler, dependencyHolder), false, Integer.MAX_VALUE);
      // insert cache output strategy
      WrappedBiConsumer<Class, ModuleData> cacheConsumer = cache;
      Class handlerClass = handler.getClass();
      // This step runs on the io thread that produced the result and is keyed by the handler's
      // class, so memoization keeps one payload per processor class.
      this.output = tempOutput.doOnNext(result -> cacheConsumer.accept(handlerClass, result)); // cache action
    }
  }
}
