// Stand-in for the Smaato SDK (ad service, not rebuilt): the bindings of its DI container, by name and class.
package com.smaato.sdk.core.di;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class DiRegistry {
    final Map<String, ClassFactory<?>> factories = new HashMap<>();

    public static DiRegistry of(Consumer<DiRegistry> registrar) {
        DiRegistry registry = new DiRegistry();
        registrar.accept(registry);
        return registry;
    }

    static String key(String name, Class<?> type) {
        return (name == null ? "" : name) + "#" + type.getName();
    }

    public <T> void registerFactory(Class<T> type, ClassFactory<T> factory) {
        registerFactory(null, type, factory);
    }

    public <T> void registerFactory(String name, Class<T> type, ClassFactory<T> factory) {
        factories.put(key(name, type), factory);
    }

    public <T> void registerSingletonFactory(Class<T> type, ClassFactory<T> factory) {
        registerSingletonFactory(null, type, factory);
    }

    public <T> void registerSingletonFactory(String name, Class<T> type, ClassFactory<T> factory) {
        factories.put(key(name, type), new ClassFactory<T>() {
            private T instance;

            @Override
            public synchronized T get(DiConstructor constructor) {
                if (instance == null) {
                    instance = factory.get(constructor);
                }
                return instance;
            }
        });
    }

    public void addFrom(DiRegistry other) {
        factories.putAll(other.factories);
    }
}
