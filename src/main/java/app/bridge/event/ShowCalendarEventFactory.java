/*
 * Exposes ShowCalendarEvent construction as a shared two-argument Kotlin function object.
 */
package app.bridge.event;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowCalendarEventFactory extends Lambda implements Function2 {
   public static final ShowCalendarEventFactory instance = new ShowCalendarEventFactory();
   public static final ShowCalendarEventFactory INSTANCE = instance;

   /**
    * The second argument is checked under the label calData and stored as the event's data field.
    * Casts precede the checks, so a wrong type fails first.
    */
   @Override
   public Object invoke(Object first, Object sec) {
      String id = (String) first;
      String calData = (String) sec;
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(calData, "calData");
      return new JsBridgeEvent.ShowCalendarEvent(id, calData);
   }

   public ShowCalendarEventFactory() {
      super(2);
   }
}
