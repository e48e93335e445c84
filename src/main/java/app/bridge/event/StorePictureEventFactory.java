/*
 * Exposes StorePictureEvent construction as a shared two-argument Kotlin function object that
 * takes an id and a url.
 */
package app.bridge.event;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StorePictureEventFactory extends Lambda implements Function2 {
   public static final StorePictureEventFactory instance = new StorePictureEventFactory();
   public static final StorePictureEventFactory INSTANCE = instance;

   /**
    * Each argument is cast, null-checked under its label, then passed in order to the event
    * constructor, which checks both again.
    */
   @Override
   public Object invoke(Object first, Object sec) {
      String id = (String) first;
      String url = (String) sec;
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(url, "url");
      return new JsBridgeEvent.StorePictureEvent(id, url);
   }

   public StorePictureEventFactory() {
      super(2);
   }
}
