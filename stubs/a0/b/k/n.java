// Stands in for kotlinx.serialization.json's JsonPrimitive serializer under its minified name a0.b.k.n: its descriptor (a), element 0 of JsonElement's.
package a0.b.k;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

public final class n {
    public static final SerialDescriptor a = JsonElement.Companion.serializer().getDescriptor().getElementDescriptor(0);

    private n() {
    }
}
