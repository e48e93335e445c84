package app.model.platform;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import app.ads3.NotificationUtilsKt;
import app.preload.ClosableResource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Expose a way to return all cached data/ads.
 */
public final class CacheParameters implements ParameterProvider {

    /**
     * property used to access the cache
     */
    public final ClosableResource cacheController;

    /**
     * create the cache parameters
     *
     * @property cacheController the cache to read from
     */
    public CacheParameters(@NotNull ClosableResource cacheController) {
        // A null cache is rejected, so cacheController is always set.
        Intrinsics.checkNotNullParameter(cacheController, "cacheController");
        this.cacheController = cacheController;
    }

    /**
     * The event data for this metadata.
     *
     * @return [JSONObject] A JSONObject representing the cached data.
     */
    @Override
    public Object toJson(Continuation<? super JSONObject> continuation) {
        // The result may be the coroutine suspension marker rather than a JSONObject. Callers must
        // handle both.
        return NotificationUtilsKt.getAllPreloadedJson(this, continuation);
    }
}
