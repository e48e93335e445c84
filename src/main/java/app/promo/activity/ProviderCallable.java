/*
 * Adapts a provider of CoreComponents into a provider of app dependencies. Each call asks the
 * wrapped provider again and wraps the result in a new AppDependenciesImpl, so nothing is cached
 * between calls.
 */
package app.promo.activity;

import app.promo.core.CoreComponents;
import app.promo.dependencies.app.AppDependenciesImpl;

import java.util.concurrent.Callable;

import z.v.c.k;

public final class ProviderCallable<V> implements Callable {

    public final Callable provider;

    public ProviderCallable(Callable callable) {
        super();
        provider = callable;
    }

    @Override
    public Object call() throws Exception {
        // A provider result of any other type throws ClassCastException out of call.
        CoreComponents coreComponents = (CoreComponents) provider.call();
        k.f(coreComponents, "provider.call()");
        return new AppDependenciesImpl(coreComponents);
    }
}
