/*
 * Exposes OnPermissionRequest construction as a shared three-argument Kotlin function object.
 */
package app.bridge.event;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestFactory extends Lambda implements Function3 {
   public static final PermissionRequestFactory instance = new PermissionRequestFactory();
   public static final PermissionRequestFactory INSTANCE = instance;

   /**
    * The third argument may be any Number and is narrowed with intValue, so a Double 2.9 becomes
    * 2. Unboxing runs before the id check, so a null third argument fails first.
    */
   @Override
   public Object invoke(Object first, Object second, Object third) {
      String id = (String) first;
      List permissionList = (List) second;
      int permissionId = ((Number) third).intValue();
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(permissionList, "permissionList");
      return new JsBridgeEvent.OnPermissionRequest(id, permissionList, permissionId);
   }
   public PermissionRequestFactory() {
      super(3);
   }

}
