/*
 * Adapts a Callable that yields CoreComponents into a Callable that yields a ParentDependencies
 * wrapper; each call() asks the wrapped provider again and builds a new wrapper around its result.
 */
package app.promo.activity;

import app.promo.core.CoreComponents;
import app.promo.dependencies.parent.ParentDependencies;

import java.util.concurrent.Callable;

import z.v.c.Intrinsics;

public final class DependenciesProvider<V extends ParentDependencies> implements Callable<V> {
    public final Callable<? extends CoreComponents> provider;

    public DependenciesProvider(Callable<? extends CoreComponents> provider) {
        this.provider = provider;
    }

    @Override
    public V call() throws Exception {
        CoreComponents coreComponents = provider.call();
        Intrinsics.f(coreComponents, "provider.call()");
        // The cast to V is unchecked: the object returned is always a ParentDependencies, whatever
        // V the caller names.
        return (V) new ParentDependencies(coreComponents);
    }
}
