/*
 * Exposes DisplayErrorEvent construction as a shared two-argument Kotlin function object.
 */
package app.bridge.event;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisplayErrorEventFactory extends Lambda implements Function2 {
   public static final DisplayErrorEventFactory instance = new DisplayErrorEventFactory();
   public static final DisplayErrorEventFactory INSTANCE = instance;

   /**
    * Each argument is cast to String, then null-checked under its own label, and the pair becomes
    * the event's id and message. A non-String argument throws ClassCastException before any null
    * test.
    */
   @Override
   public Object invoke(Object first, Object sec) {
      String id = (String) first;
      String errorMessage = (String) sec;
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      return new JsBridgeEvent.DisplayErrorEvent(id, errorMessage);
   }

   /**
    * Arity 2 goes to the Kotlin Lambda base and matches invoke's two parameters.
    */
   public DisplayErrorEventFactory() {
      super(2);
   }
}
