// Stand-in for the Smaato SDK (ad service, not rebuilt): factory of one binding of its DI container.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor constructor);
}
