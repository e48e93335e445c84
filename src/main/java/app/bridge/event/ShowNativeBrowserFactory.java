/*
 * Exposes ShowNativeBrowser construction as a shared two-argument Kotlin function object, and
 * instance and INSTANCE refer to the same object.
 */
package app.bridge.event;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowNativeBrowserFactory extends Lambda implements Function2 {
   public static final ShowNativeBrowserFactory instance = new ShowNativeBrowserFactory();
   public static final ShowNativeBrowserFactory INSTANCE = instance;

   /**
    * Casts precede the checks, so a non-String argument throws ClassCastException before any null
    * test.
    */
   @Override
   public Object invoke(Object first, Object sec) {
      String id = (String) first;
      String url = (String) sec;
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(url, "url");
      return new JsBridgeEvent.ShowNativeBrowser(id, url);
   }

   public ShowNativeBrowserFactory() {
      super(2);
   }
}
