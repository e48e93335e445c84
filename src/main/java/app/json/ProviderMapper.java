package app.json;

import app.lifecycle.service.ServiceLocator;

public final class ProviderMapper<T, R> implements x.a.d0.m {
    public ProviderMapper(String key, Class type) {
        this.key = key;
        this.type = type;
    }

    @Override
    public final Object apply(Object value) {
        ServiceLocator provider = (ServiceLocator) value;
        FeatureParseTask task = new FeatureParseTask<>(this, provider);
        return (new x.a.e0.e.e.i<>(task)).P(x.a.h0.a_2.c);
    }

    public final String key;
    public final Class type;

}
