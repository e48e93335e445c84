/*
 * Defines fixed-name ad events built from an ad, a placement, a failure reason or an impression
 * count. The abstract base stores the name and params map that each subclass constructor passes up
 * and returns them unchanged. The private static builders compute params, and for the milestone
 * event also the name, because these values are the arguments of the super call. Subclasses fall
 * into four groups: the request event, show events per ad type, fail events per ad type and the
 * performed-interstitial event.
 */
package app.advt.event;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import app.analytics.names.AnalyticsEventNames;

import kotlin.Pair;
import z.v.c.k;

public abstract class UnifiedAdEvent implements AnalyticsEvent {
    public final String eventName;
    public final Map<String, String> params;

    /**
     * The marker argument is unused; every subclass passes null.
     */
    public UnifiedAdEvent(String eventName, Map params, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public Map<String, String> getParams() {
        return this.params;
    }

    @Override
    public String toString() {
        return "UnifiedAdEvent(eventName='" + this.eventName + "', params='" + this.params + "')";
    }

    /**
     * Request params: ad_type is the type name, and source is the name of the source the ad is
     * loading from.
     */
    private static Map<String, String> buildRequestParams(app.ads.Advt advt) {
        return z.p.h.L(new Pair[] { new Pair<>("ad_type", advt.advtType.typeName),
                new Pair<>("source", advt.getLoadingSource().getSourceName()) });
    }

    /**
     * Formats with Locale.US so the count is written in ASCII digits; for example, 50 gives
     * ad_performed_inter_50.
     */
    private static String buildPerformedName(int impressionsCount) {
        Pattern pattern = AnalyticsEventNames.adInterstitialPattern;
        String format = String.format(Locale.US, "ad_performed_inter_%d", impressionsCount);
        k.d(format, "AnalyticsEventName.getAd\u2026edInter(impressionsCount)");
        return format;
    }

    /**
     * Milestone params: ad_network is the unit id, or "undefined" when that is null; ad_unit_id is
     * the ad id; source is the name of the source the ad was shown from.
     */
    private static Map<String, String> buildPerformedParams(app.ads.Advt advt) {
        String networkId = advt.getUnitId();
        String string = networkId != null ? networkId : "undefined";

        return z.p.h.L(new Pair[] { new Pair<>("ad_network", string),
                new Pair<>("ad_unit_id", advt.getAdvtId()),
                new Pair<>("source", advt.shownSource.getSourceName()) });
    }

    public static final class AdRequestEvent extends UnifiedAdEvent {
        public AdRequestEvent(app.ads.Advt advt) {
            super("ad_request", buildRequestParams(advt), null);
            k.h(advt, "advt");
        }
    }

    /**
     * Each fail event puts the reason under a single fail_reason key, and the three fail events
     * differ only in name: banner, interstitial or rewarded.
     */
    public static final class BannerFailEvent extends UnifiedAdEvent {
        public BannerFailEvent(String failureReason) {
            super("ad_banner_fail", x.a.b0.b.a_2.l1(new Pair<>("fail_reason", failureReason)), null);
            k.h(failureReason, "failureReason");
        }
    }

    public static final class InterstitialFailEvent extends UnifiedAdEvent {
        public InterstitialFailEvent(String failureReason) {
            super("ad_interstitial_fail", x.a.b0.b.a_2.l1(new Pair<>("fail_reason", failureReason)), null);
            k.h(failureReason, "failureReason");
        }
    }

    public static final class RewardedFailEvent extends UnifiedAdEvent {
        public RewardedFailEvent(String failureReason) {
            super("ad_rewarded_fail", x.a.b0.b.a_2.l1(new Pair<>("fail_reason", failureReason)), null);
            k.h(failureReason, "failureReason");
        }
    }

    /**
     * Show events put the given placement under a single placement key, with the names
     * ad_banner_show, ad_interstitial_show and ad_rewarded_show.
     */
    public static final class BannerShowEvent extends UnifiedAdEvent {
        public BannerShowEvent(String placement) {
            super("ad_banner_show", x.a.b0.b.a_2.l1(new Pair<>("placement", placement)), null);
            k.h(placement, "placement");
        }
    }

    public static final class InterstitialShowEvent extends UnifiedAdEvent {
        public InterstitialShowEvent(String placement) {
            super("ad_interstitial_show", x.a.b0.b.a_2.l1(new Pair<>("placement", placement)), null);
            k.h(placement, "placement");
        }
    }

    public static final class RewardedShowEvent extends UnifiedAdEvent {
        public RewardedShowEvent(String placement) {
            super("ad_rewarded_show", x.a.b0.b.a_2.l1(new Pair<>("placement", placement)), null);
            k.h(placement, "placement");
        }
    }

    /**
     * The name depends on the count and the params on the ad, so one ad opening at count 5 and
     * again at count 10 logs two differently named events.
     */
    public static final class PerformedInterstitialEvent extends UnifiedAdEvent {
        public PerformedInterstitialEvent(app.ads.Advt advt, int impressionsCount) {
            super(buildPerformedName(impressionsCount),
                    buildPerformedParams(advt),
                    null);

            k.h(advt, "advt");
        }
    }
}
