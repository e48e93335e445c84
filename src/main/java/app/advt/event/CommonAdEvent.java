/*
 * Describes one generic ad lifecycle event whose name joins the ad type and the event kind, and
 * whose params carry the error message if there is one. The name is built once in the constructor.
 * The params map is produced by ParamsInitializer inside a kotlin.Lazy and read through getParams.
 */
package app.advt.event;

import java.util.Map;

import app.ads.AdvtType;
import app.util2.Helpers;

import kotlin.Pair;
import z.v.c.k;

public final class CommonAdEvent implements AnalyticsEvent {
  public final String eventName;
  public final kotlin.Lazy params;
  public final app.ads.AdvtError error;

  public CommonAdEvent(final AdvtType advtType, CommonAdEventType type, final app.ads.AdvtError error) {
    k.h(advtType, "advtType");
    k.h(type, "type");

    this.error = error;
    // The name has the form advt_<typeName>_<value>, so an ad type whose typeName is t combined
    // with CLOSED gives advt_t_closed.
    eventName = Helpers.newBuilderWithString("advt_").append(advtType.typeName).append('_').append(type.value).toString();

    // Params hold only the error message, and only when there is an error.
    final class ParamsInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      ParamsInitializer() {
        super(0);
      }

      @Override
      public Object invoke() {
        app.ads.AdvtError advtError = error;
        Map map = null;

        // With no error the result stays null, so getParams returns null rather than an empty map.
        if (advtError != null) {
          String message = advtError.getMessage();
          map = x.a.b0.b.a_2.l1(new Pair<>("error", message));
        }

        return map;
      }
    }
    params = x.a.b0.b.a_2.i1(new ParamsInitializer());
  }

  @Override
  public String getEventName() {
    return eventName;
  }

  @Override
  public Map<String, String> getParams() {
    return (Map) params.getValue();
  }

  /**
   * Each value is the suffix placed after the ad type in the event name.
   */
  public enum CommonAdEventType {
    LOADED("loaded"),
    OPENED("opened"),
    CLOSED("closed"),
    CLICKED("clicked"),
    FAILED_TO_SHOW("failed_to_show"),
    FAILED_TO_LOAD("failed_to_load");

    public final String value;

    CommonAdEventType(String value) {
      this.value = value;
    }
  }

  @Override
  public String toString() {
    return "CommonAdEvent(eventName='" + eventName
        + "', params='" + getParams() + "')";
  }

  @Deprecated
  public static final CommonAdEvent.Companion2 companion =
      new CommonAdEvent.Companion2(null);

  public static final class Companion2 {
    public Companion2(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
  }
}
