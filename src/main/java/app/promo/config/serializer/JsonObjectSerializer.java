package app.promo.config.serializer;

import kotlinx.serialization.json.JsonTransformingSerializer;

import kotlinx.serialization.json.JsonObject;

/**
 * No transform is overridden here, so JSON objects pass through to the plain JsonObject
 * serializer.
 */
public final class JsonObjectSerializer extends JsonTransformingSerializer<JsonObject> {
    /**
     * Shared instance, since this class keeps no state.
     */
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();

    public JsonObjectSerializer() {
        super(JsonObject.Companion.serializer());
    }
}
