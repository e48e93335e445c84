/*
 * Singleton three-argument function that builds an OnPermissionRequest from an id, a permission
 * list and a boxed Integer, which it unboxes into the event's int field.
 */
package overlay.browser.event;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OnPermissionRequestFactory extends Lambda<BrowserEvent.OnPermissionRequest> implements Function3<String, List<String>, Integer, BrowserEvent.OnPermissionRequest> {
    public static final OnPermissionRequestFactory INSTANCE = new OnPermissionRequestFactory();

    public OnPermissionRequestFactory() {
        super(3);
    }

    @Override
    public BrowserEvent.OnPermissionRequest invoke(String id, List<String> list, Integer num) {
        // Unboxing happens first, so a null num throws before the id and list checks run.
        int permissionId = ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(list, "permissionList");
        return new BrowserEvent.OnPermissionRequest(id, list, permissionId);
    }
}
