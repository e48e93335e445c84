// Stands in for kotlinx.serialization.json's JsonArray serializer under its minified name a0.b.k.b: its descriptor (a), element 4 of JsonElement's.
package a0.b.k;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

public final class b {
    public static final SerialDescriptor a = JsonElement.Companion.serializer().getDescriptor().getElementDescriptor(4);

    private b() {
    }
}
