package app.config.helper;

import com.dradario.custompromos.exceptions.ModuleNotFoundException;

import java.util.Objects;

import app.config.ConfigLoadResult;
import x.a.e0.e.e.s_2;
import x.a.q;

/**
 * Turns a config load result into a result holding the requested module, or an error.
 */
public final class ModuleLoadMapper<T, R> implements x.a.d0.m {

    public final PromoManager helper;

    public final Class moduleClass;

    public ModuleLoadMapper(PromoManager helper, Class moduleClass) {
        this.helper = helper;
        this.moduleClass = moduleClass;
    }

    @Override
    public Object apply(Object o) {
        ConfigLoadResult configLoadResult = (ConfigLoadResult) o;
        z.v.c.k.g(configLoadResult, "configLoadResult");
        q result;
        // Only a config that was both loaded and parsed is asked for the module; otherwise the
        // result wraps an IllegalStateException.
        if (configLoadResult.wasConfigLoadedAndParsed) {
            try {
                result = q.D(this.helper.configManager.getModule(this.moduleClass));
            } catch (ModuleNotFoundException e) {
                x.a.e0.b.a_2.o errorSupplier = new x.a.e0.b.a_2.o<>(e);
                result = new s_2<>(errorSupplier);
            }
        } else {
            Objects.requireNonNull(this.helper);
            IllegalStateException e = new IllegalStateException("ModulesPipe broken, see logs for details");
            x.a.e0.b.a_2.o errorSupplier = new x.a.e0.b.a_2.o<>(e);
            result = new s_2<>(errorSupplier);
            z.v.c.k.f(result, "Observable.error(Illegal\u2026, see logs for details\"))");
        }
        return result;
    }
}
