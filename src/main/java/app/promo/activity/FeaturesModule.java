/*
 * Builds the feature provider from the "features" object of the configuration JSON.
 * createDependencies wraps the core-components provider so that it yields a ParserRegistryImpl
 * built with this module's parsers map. convert later receives that registry as its holder, reads
 * the field parsers from it and wraps the features JSON in a JsonFeatureProvider. When the
 * "features" object can't be read, convert logs an error and returns the no-op service locator
 * instead of failing.
 */
package app.promo.activity;

import app.lifecycle.service.ServiceLocator;
import app.promo.core.ComponentHolder;
import app.promo.core.CoreComponents;
import app.promo.registry.ParserRegistry;
import app.promo.registry.ParserRegistryImpl;
import app.json.JsonFeatureProvider;
import app.json.fields.FieldReader;
import app.logging.Logger2;
import app.modules.pipe.ModuleProcessor;
import app.util2.Helpers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import z.v.c.k;

public final class FeaturesModule extends ModuleProcessor {

    public static final Companion2 Companion = new Companion2(null);

    /**
     * Tag for every log message this module writes.
     */
    public static final String TAG = "e";
    /**
     * Maps a value class to the FieldReader that parses it; this map is passed to every registry
     * that createDependencies builds.
     */
    public final Map<Class<?>, FieldReader<?>> parsers = new LinkedHashMap();

    @Override
    public Callable createDependencies(Callable provider) {
        k.g(provider, "provider");
        return new Callable() {
            @Override
            public Object call() throws Exception {
                // The provider must yield CoreComponents; a result of another type fails the cast
                // and the exception leaves call.
                Object result = provider.call();
                k.f(result, "provider.call()");
                CoreComponents coreComponents = (CoreComponents) result;
                Map parsers = FeaturesModule.this.parsers;
                ParserRegistryImpl parserRegistryImpl = new ParserRegistryImpl(coreComponents, parsers);
                return parserRegistryImpl;
            }
        };
    }

    @Override
    public Object convert(JSONObject json, ComponentHolder holder) {
        // The holder must be the ParserRegistry produced by createDependencies. The cast sits
        // before the try block, so a wrong type throws ClassCastException without logging.
        ParserRegistry registry = (ParserRegistry) holder;
        k.g(json, "json");
        k.g(registry, "dependencies");
        Logger2 logger = registry.coreComponents().logger();
        String tag = TAG;
        try {
            Object featureProviderCompanion = JsonFeatureProvider.Companion;
            // getJSONObject throws JSONException when the key is missing or its value is not an
            // object, which leads to the no-op fallback below.
            JSONObject featuresJson = json.getJSONObject("features");
            k.f(featuresJson, "json.getJSONObject(JSON_KEY)");
            Map parsers = registry.parsers();
            ServiceLocator featureProvider = new JsonFeatureProvider(featuresJson, parsers, logger);
            k.f(tag, "TAG");
            StringBuilder message = Helpers.newBuilderWithString("result : ");
            // The debug line embeds the provider's string form.
            message.append(featureProvider);
            logger.debug(tag, message.toString());
            return featureProvider;
        } catch (JSONException exception) {
            k.f(tag, "TAG");
            logger.error(tag, "Can't find features in json");
            // Without a "features" section no feature is available
            Objects.requireNonNull(ServiceLocator.Companion);
            return ServiceLocator.ServiceLocatorHolder.NO_OP;
        }
    }

    public static final class Companion2 {

        public Companion2(DefaultConstructorMarker marker) {
        }
    }
}
