/*
 * Logs a milestone event when a full-screen ad opens and the stored full-screen impression count
 * passes a check against a fixed threshold list. The count is read from the
 * SharedPrefsCounterStore held by the PreferencesHolder and is not changed here.
 */
package app.advt.event;

import java.util.Objects;

import app.ads.AdvtType;
import app.advt.storage.SharedPrefsCounterStore;
import app.prefs.holder.PreferencesHolder;

import z.v.c.k;

/**
 * Logs full-screen advt displays based on some constant threshold.
 */
public final class FullScreenImpressionTracker extends app.ads.AdvtListener {
  public final EventLogger logger;
  public final PreferencesHolder impressionCountProvider;
  /**
   * Milestone counts, from 5 up to 100, passed with the current count to the check below.
   */
  public final int[] thresholds;

  public FullScreenImpressionTracker(EventLogger advtLogger,
      PreferencesHolder fullScreenAdImpressionCountProvider) {
    k.h(advtLogger, "advtLogger");
    k.h(fullScreenAdImpressionCountProvider, "fullScreenAdImpressionCountProvider");
    logger = advtLogger;
    impressionCountProvider = fullScreenAdImpressionCountProvider;
    thresholds = new int[] { 5, 10, 20, 30, 50, 100 };
  }

  @Override
  public void onAdOpened(app.ads.Advt advt) {
      k.h(advt, "advt");

      AdvtType type = advt.advtType;
      Objects.requireNonNull(type);

      boolean isFullScreenAdvt = false;
      int count;

      if (type == AdvtType.INTERSTITIAL || type == AdvtType.REWARDED_VIDEO) {
          isFullScreenAdvt = true;
      }

      if (isFullScreenAdvt) {
          // The holder's preferences must be a SharedPrefsCounterStore, or this cast throws
          // ClassCastException; index 2 is the full-screen descriptor.
          count = ((SharedPrefsCounterStore) impressionCountProvider.preferences)
              .fullScreenCounter.getValue(SharedPrefsCounterStore.propertyDescriptors[2]);

          // When the check passes for a count of 20, for example, the logged event is named
          // ad_performed_inter_20.
          if (x.a.b0.b.a_2.W(thresholds, count)) {
              UnifiedAdEvent.PerformedInterstitialEvent event = new UnifiedAdEvent
                  .PerformedInterstitialEvent(advt, count);

              logger.logEvent(event.eventName, event.params);
          }
      }
  }
}
