/*
 * Maps a config load result to an Observable of one module's output, for use as a flat-mapping
 * function. The output comes from the config manager for the stored moduleClass, but only when the
 * result was loaded and parsed. An unparsed result yields an error Observable holding an
 * IllegalStateException.
 */
package app.config.helper;

import com.dradario.custompromos.exceptions.ModuleNotFoundException;

import java.util.Objects;

import app.config.ConfigLoadResult;
import io.reactivex.internal.operators.observable.ObservableError;
import io.reactivex.Observable;

public final class ModuleLoadMapper<T, R> implements io.reactivex.functions.Function<T, Observable<R>> {

    public final PromoManager helper;

    public final Class moduleClass;

    public ModuleLoadMapper(PromoManager helper, Class moduleClass) {
        this.helper = helper;
        this.moduleClass = moduleClass;
    }

    @Override
    public Observable<R> apply(Object o) {
        ConfigLoadResult configLoadResult = (ConfigLoadResult) o;
        z.v.c.k.g(configLoadResult, "configLoadResult");
        Observable result;
        if (configLoadResult.wasConfigLoadedAndParsed) {
            try {
                result = Observable.just(this.helper.configManager.getModuleOutput(this.moduleClass));
            } catch (ModuleNotFoundException e) {
                java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(e);
                result = new ObservableError<>(errorSupplier);
            }
        } else {
            Objects.requireNonNull(this.helper);
            IllegalStateException e = new IllegalStateException("ModulesPipe broken, see logs for details");
            java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(e);
            result = new ObservableError<>(errorSupplier);
            z.v.c.k.f(result, "Observable.error(Illegal\u2026, see logs for details\"))");
        }
        return result;
    }
}
