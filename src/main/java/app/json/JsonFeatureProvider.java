/*
 * Serves features from one JSON object: each feature name selects a nested object, which
 * JsonObjectReader parses into the requested class through a ReflectiveResolver built over the
 * given reader map. A missing entry, or a parse failure raised as IllegalStateException, is logged
 * and yields null. Other exceptions, such as the IllegalArgumentException from a class without a
 * usable constructor, reach the caller.
 */
package app.json;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.json.fields.FieldReader;
import app.lifecycle.service.ServiceLocator;
import app.logging.Logger2;

public final class JsonFeatureProvider implements ServiceLocator {
    public final ReflectiveResolver parser;
    public final JSONObject json;
    public final Map<Class<?>, FieldReader<?>> parsers;
    public final Logger2 logger;
    public static final String TAG = JsonFeatureProvider.class.getSimpleName();
    public static final Companion2 Companion = new Companion2((DefaultConstructorMarker)null);

    public JsonFeatureProvider(JSONObject json, Map<Class<?>, FieldReader<?>> parsers, Logger2 logger) {
        this.json = json;
        this.parsers = parsers;
        this.logger = logger;
        // The resolver keeps this very map, so readers it creates lazily are added to the map the
        // caller passed in.
        this.parser = new ReflectiveResolver((Map) parsers, logger);
    }

    @Override
    public <F> F findService(String name, Class<F> clazz) {
        Object result = null;
        JSONObject it = this.json.optJSONObject(name);
        if (it != null) {
            try {
                result = (new JsonObjectReader(it, this.parser)).parse(clazz);
            } catch (IllegalStateException e) {
                this.logError(name, clazz, e);
            }
        } else {
            this.logError(name, clazz, null);
        }
        return (F) result;
    }

    /**
     * A null throwable means the name had no nested object, so only the name and class are logged;
     * otherwise the exception itself is logged.
     */
    public final <F> void logError(String name, Class<F> clazz, Throwable throwable) {
        if (throwable == null) {
            Logger2 log = this.logger;
            String tag = TAG;
            log.error(tag, "Cannot parse feature! name = " + name + ", class = " + clazz);
        } else {
            Logger2 log = this.logger;
            String tag = TAG;
            log.logException(tag, throwable);
        }

    }

    public static final class Companion2 {
        public Companion2(DefaultConstructorMarker marker) {
        }

    }
}
