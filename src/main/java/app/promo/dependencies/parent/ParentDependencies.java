/*
 * Minimal ComponentHolder that only wraps a CoreComponents; DependenciesProvider creates one on
 * each call, and coreComponents() returns the wrapped instance unchanged.
 */
package app.promo.dependencies.parent;

import app.promo.core.ComponentHolder;
import app.promo.core.CoreComponents;

import org.jetbrains.annotations.NotNull;

import z.v.c.Intrinsics;

public final class ParentDependencies implements ComponentHolder {

    @NotNull
    public final CoreComponents coreComponents;

    public ParentDependencies(@NotNull CoreComponents parent) {
        Intrinsics.g(parent, "parent");
        this.coreComponents = parent;
    }

    @Override
    public CoreComponents coreComponents() {
        return coreComponents;
    }

}
