// Stand-in for the Smaato SDK (ad service, not rebuilt): looks bindings up in its DI container.
package com.smaato.sdk.core.di;

public final class DiConstructor {
    private final DiRegistry registry;

    public DiConstructor(DiRegistry registry) {
        this.registry = registry;
    }

    public <T> T get(Class<T> type) {
        return get(null, type);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String name, Class<T> type) {
        ClassFactory<?> factory = registry.factories.get(DiRegistry.key(name, type));
        if (factory == null) {
            throw new IllegalStateException("No binding for " + DiRegistry.key(name, type));
        }
        return (T) factory.get(this);
    }
}
