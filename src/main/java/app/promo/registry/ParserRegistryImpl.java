/*
 * Holds a CoreComponents parent and a Class-to-FieldReader map and returns both unchanged;
 * creating one writes a debug line through the parent's logger.
 */
package app.promo.registry;

import app.promo.core.CoreComponents;
import app.json.fields.FieldReader;
import app.logging.Logger2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import z.v.c.Intrinsics;

public final class ParserRegistryImpl implements ParserRegistry {
    public static final String TAG = "b";
    public static final Companion Companion = new Companion(null);

    public final CoreComponents coreComponents;

    @NotNull
    public final CoreComponents parent;

    @NotNull
    public final Map<Class<?>, FieldReader<?>> parsers;

    /**
     * parent.logger() is called during construction, so the parent must already supply a logger.
     * The map is kept by reference, so later edits by the caller show through parsers().
     */
    public ParserRegistryImpl(@NotNull CoreComponents parent,
                              @NotNull Map<Class<?>, FieldReader<?>> parsers) {
        Intrinsics.g(parent, "parent");
        Intrinsics.g(parsers, "parsers");
        this.parent = parent;
        this.parsers = parsers;
        coreComponents = parent;
        Logger2 logger = parent.logger();
        Intrinsics.f(TAG, "TAG");
        logger.debug(TAG, "created");
    }

    @Override
    public CoreComponents coreComponents() {
        return parent;
    }

    @NotNull
    @Override
    public Map<Class<?>, FieldReader<?>> parsers() {
        return parsers;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
