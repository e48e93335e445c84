/*
 * Exposes OpenOutsideApplication construction as a shared two-argument Kotlin function object that
 * takes an id and a url.
 */
package app.bridge.event;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenOutsideApplicationFactory extends Lambda implements Function2 {
   public static final OpenOutsideApplicationFactory instance = new OpenOutsideApplicationFactory();
   public static final OpenOutsideApplicationFactory INSTANCE = instance;

   /**
    * Casts first, then null checks, then construction. The event constructor repeats the same
    * checks, so a null is reported here first.
    */
   @Override
   public Object invoke(Object first, Object sec) {
      String id = (String) first;
      String url = (String) sec;
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(url, "url");
      return new JsBridgeEvent.OpenOutsideApplication(id, url);
   }

   public OpenOutsideApplicationFactory() {
      super(2);
   }
}
