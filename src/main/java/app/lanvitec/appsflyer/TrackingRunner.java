package app.lanvitec.appsflyer;

import z.Unit;
import z.v.b.Function0;
import z.v.c.Lambda;

/**
 * A deferred call that passes url to TrackingTask.track and returns Unit.
 */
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
