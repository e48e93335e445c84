/*
 * Kotlin property reference to ConfigLoadResult.wasConfigLoadedAndParsed that lets the flag be
 * passed as a function. get reads the field straight from the given result, and one shared
 * INSTANCE exists.
 */
package app.config.helper;

import app.config.ConfigLoadResult;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class WasConfigLoadedProperty extends PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 INSTANCE = new WasConfigLoadedProperty();

    public WasConfigLoadedProperty() {
        super(ConfigLoadResult.class, "wasConfigLoadedAndParsed", "getWasConfigLoadedAndParsed()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ConfigLoadResult) obj).wasConfigLoadedAndParsed;
    }
}
