/*
 * Keeps no state, so the one shared instance can serve every caller; test casts its item to
 * ModuleData, hands it to k.g, then negates hasError().
 */
package app.config.manager;

import app.modules.pipe.ModuleData;

import z.v.c.k;

/**
 * Passes only module data without errors.
 */
public final class ModuleEnabledFilter<T> implements io.reactivex.functions.Predicate {

    public static final ModuleEnabledFilter instance = new ModuleEnabledFilter<>();

    @Override
    public boolean test(Object item) {
        ModuleData moduleData = (ModuleData) item;

        k.g(moduleData, "moduleData");

        return !moduleData.hasError();
    }
}
