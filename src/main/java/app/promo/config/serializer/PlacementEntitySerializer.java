/*
 * Decodes a placement from JSON by checking which keys are present rather than reading a type tag.
 * An object with "event_numbers" becomes a FixedSetPlacementEntity; failing that, one with both
 * "starting_from" and "repeat_every" becomes a RepeatedPlacementEntity. deserialize reads the raw
 * JsonObject, picks the concrete serializer, then decodes the same object again with the decoder's
 * Json instance. The descriptor is built once in the static block and shared by every call.
 */
package app.promo.config.serializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonDecoder;

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity;
import com.dradario.custompromos.config.entities.data.placement.types.FixedSetPlacementEntity;
import com.dradario.custompromos.config.entities.data.placement.types.RepeatedPlacementEntity;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import z.v.c.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PlacementEntitySerializer implements KSerializer<PlacementEntity> {
    public static final SerialDescriptor descriptor;
    public static final PlacementEntitySerializer INSTANCE = new PlacementEntitySerializer();

    public PlacementEntitySerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public PlacementEntity deserialize(Decoder decoder) {
        Intrinsics.g(decoder, "decoder");
        // Only JSON decoding works, because the key check needs the raw JsonElement; any other
        // Decoder raises SerializationException.
        JsonDecoder jsonDecoder = (JsonDecoder) (decoder instanceof JsonDecoder ? decoder : null);
        if (jsonDecoder == null) {
            throw new SerializationException("Expected decoder as JsonDecoder. Actual: " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }
        JsonElement element = jsonDecoder.decodeJsonElement();
        // A JSON array, primitive or null in this position also raises SerializationException.
        JsonObject jsonObject = (JsonObject) (element instanceof JsonObject ? element : null);
        if (jsonObject == null) {
            throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(element.getClass()));
        }
        JsonElement eventNumbers = jsonObject.get("event_numbers");
        JsonElement startingFrom = jsonObject.get("starting_from");
        JsonElement repeatEvery = jsonObject.get("repeat_every");
        // Example: {"starting_from": 2} alone fails because repeat_every is absent, while
        // {"event_numbers": [1, 3]} passes without the other two keys. The message lists all three
        // values found, with null for each missing one.
        if (eventNumbers == null && (startingFrom == null || repeatEvery == null)) {
            throw new SerializationException(z.b0.a_2.d0("\n                Couldn't parse class \"" + Reflection.getOrCreateKotlinClass(PlacementEntity.class).getSimpleName() + "\". \n                Expecting either \"event_numbers\" or both \"starting_from\" and \"repeat_every\".\n                Actual values: \"event_numbers\": " + eventNumbers + ", \"starting_from\": " + startingFrom + ", \"repeat_every\": " + repeatEvery + ".\n            "));
        }
        // When event_numbers is present it wins, even if starting_from and repeat_every are also
        // set.
        KSerializer deserializer = eventNumbers != null ? FixedSetPlacementEntity.Companion.serializer() : RepeatedPlacementEntity.Companion.serializer();
        // Decoding goes through the same Json instance as the outer call, so its configuration
        // also applies to the chosen subtype.
        return (PlacementEntity) ((JsonDecoder) decoder).getJson().decodeFromJsonElement(deserializer, jsonObject);
    }

    @Override
    public void serialize(Encoder encoder, PlacementEntity value) {
        Intrinsics.g(encoder, "encoder");
        Intrinsics.g(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }

    static {
        // Descriptor with the PlacementEntity serial name and no declared elements; getDescriptor
        // returns this one shared object.
        SerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dradario.custompromos.config.entities.data.placement.PlacementEntity", null, 0);
        descriptor = serialDescriptor;
    }
}
