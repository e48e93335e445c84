/*
 * Zero-argument function that passes the captured URL to the captured TrackingTask's track method
 * and returns Unit, so the tracking call can run later.
 */
package app.lanvitec.appsflyer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackingRunner extends Lambda implements Function0 {
  public final TrackingTask tracker;
  public final String url;

  public TrackingRunner(TrackingTask trackingTask, String str) {
    super(0);
    this.tracker = trackingTask;
    this.url = str;
  }

  @Override
  public final Object invoke() {
    this.tracker.track(this.url);
    return Unit.INSTANCE;
  }
}
