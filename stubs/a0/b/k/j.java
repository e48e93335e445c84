// Stands in for kotlinx.serialization.json's JsonLiteral serializer under its minified name a0.b.k.j: its descriptor (a), element 2 of JsonElement's.
package a0.b.k;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

public final class j {
    public static final SerialDescriptor a = JsonElement.Companion.serializer().getDescriptor().getElementDescriptor(2);

    private j() {
    }
}
