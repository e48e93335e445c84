/*
 * Exposes construction of the browser event keyed by baseAdId as a shared two-argument Kotlin
 * function object, reached through its single instance field.
 */
package app.bridge.event;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowHyprMxBrowserFactory extends Lambda implements Function2 {
   public static final ShowHyprMxBrowserFactory instance = new ShowHyprMxBrowserFactory();

   /**
    * Casts id and baseAdId to String, null-checks each, then builds the event with them in that
    * order.
    */
   @Override
   public Object invoke(Object first, Object sec) {
      String id = (String) first;
      String baseAdId = (String) sec;
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(baseAdId, "baseAdId");
      return new JsBridgeEvent.ShowHyprMxBrowser(id, baseAdId);
   }

   public ShowHyprMxBrowserFactory() {
      super(2);
   }
}
