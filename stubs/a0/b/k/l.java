// Stands in for kotlinx.serialization.json's JsonNull serializer under its minified name a0.b.k.l: its descriptor (a), element 1 of JsonElement's.
package a0.b.k;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

public final class l {
    public static final SerialDescriptor a = JsonElement.Companion.serializer().getDescriptor().getElementDescriptor(1);

    private l() {
    }
}
