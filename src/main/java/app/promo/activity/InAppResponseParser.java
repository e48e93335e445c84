/*
 * Turns a JSON response into an InAppList: convert takes the "inapps" array, decodes it with the
 * kotlinx Json instance into InAppEntity objects, and maps each one to an InAppProduct of its
 * product id and product type. createDependencies hands the caller a DependenciesProvider, so the
 * dependencies for this processor come out as a ParentDependencies around the supplied
 * CoreComponents.
 */
package app.promo.activity;

import kotlinx.serialization.json.Json;

import s.a.f.j.b.mapper.MapperHelper;
import app.purchase2.InAppProduct;
import app.promo.core.ComponentHolder;
import app.promo.core.CoreComponents;
import app.modules.pipe.ModuleProcessor;

import com.dradario.custompromos.config.entities.data.inapp.InAppEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import z.v.c.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

public final class InAppResponseParser extends ModuleProcessor {
    public final Json jsonParser;

    public final MapperHelper inAppMapper;

    public InAppResponseParser(@NotNull Json jsonParser, @NotNull MapperHelper inAppMapper) {
        Intrinsics.g(jsonParser, "jsonParser");
        Intrinsics.g(inAppMapper, "inAppMapper");
        this.jsonParser = jsonParser;
        this.inAppMapper = inAppMapper;
    }

    @NotNull
    @Override
    public Callable createDependencies(@NotNull Callable provider) {
        Intrinsics.g(provider, "provider");
        return new DependenciesProvider<>(provider);
    }

    @NotNull
    @Override
    public InAppList convert(@NotNull JSONObject json, @NotNull ComponentHolder dependencies) {
        try {
            Intrinsics.g(json, "json");
            Intrinsics.g(dependencies, "dependencies");
            // A missing or non-array "inapps" key makes getJSONArray throw JSONException, which
            // leaves convert as that same exception.
            String inAppEntitiesList = json.getJSONArray("inapps").toString();
            Intrinsics.f(inAppEntitiesList, "jsonObject.getJSONArray(…yEntitiesList).toString()");
            // The array is turned back into text and decoded as List<InAppEntity> by the kotlinx
            // Json parser, so the rules for entity fields come from that parser's configuration.
            List<InAppEntity> entities = (List<InAppEntity>) jsonParser.decodeFromString(
                    x.a.b0.b.a_2.H1(jsonParser.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(InAppEntity.class)))),
                    inAppEntitiesList
            );
            ArrayList<InAppProduct> inApps = new ArrayList<>(x.a.b0.b.a_2.S(entities, 10));
            // Order is kept: an array of two entities gives two products in the same order, and an
            // empty array gives an empty InAppList.
            for (InAppEntity entity : entities) {
                Objects.requireNonNull(inAppMapper);
                Intrinsics.g(entity, "dataEntity");
                inApps.add(new InAppProduct(entity.getProductId(), entity.getProductType()));
            }
            return new InAppList(inApps);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
