// Stands in for kotlinx.serialization.json's JsonObject serializer under its minified name a0.b.k.m: its descriptor (a), element 3 of JsonElement's.
package a0.b.k;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

public final class m {
    public static final SerialDescriptor a = JsonElement.Companion.serializer().getDescriptor().getElementDescriptor(3);

    private m() {
    }
}
