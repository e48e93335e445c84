/*
 * Wraps AppJsEvent construction in a shared three-argument Kotlin function object that takes an
 * id, a body and args.
 */
package app.bridge.event;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppJsEventFactory extends Lambda implements Function3 {
   public static final AppJsEventFactory instance = new AppJsEventFactory();
   public static final AppJsEventFactory INSTANCE = instance;

   /**
    * Casts run before the null checks, so an argument of the wrong type throws ClassCastException
    * first. The second argument becomes the event's method field.
    */
   @Override
   public Object invoke(Object first, Object sec, Object third) {
      String id = (String) first;
      String body = (String) sec;
      String arg = (String) third;
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(arg, "args");
      return new JsBridgeEvent.AppJsEvent(id, body, arg);
   }

   public AppJsEventFactory() {
      super(3);
   }

}
