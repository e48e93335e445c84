/*
 * Turns each ad lifecycle callback into one or more analytics events and hands their names and
 * params to the EventLogger given at construction. Every overridden callback first passes the ad
 * to the superclass and then builds events from the ad's type, id or error. Most callbacks log a
 * CommonAdEvent through logCommonEvent. Request, start, open and failure callbacks also log
 * UnifiedAdEvent records for the ad's type, and both failure callbacks go through logFailure.
 */
package app.advt.event;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import z.v.c.k;

/**
 * Listens to ad events and logs them.
 */
public final class AnalyticsAdListener extends app.ads.AdvtListener {
    public final EventLogger logger;

    public AnalyticsAdListener(EventLogger advtLogger) {
        k.h(advtLogger, "advtLogger");
        this.logger = advtLogger;
    }

    /**
     * Logs a single ad_request event whose params are the ad's type name and loading source; no
     * common event is logged for requests.
     */
    @Override
    public void onAdRequest(app.ads.Advt advt) {
        k.h(advt, "advt");
        super.onAdRequest(advt);
        UnifiedAdEvent event = new UnifiedAdEvent.AdRequestEvent(advt);
        this.logger.logEvent(event.getEventName(), event.getParams());
    }

    @Override
    public void onAdLoaded(app.ads.Advt advt) {
        k.h(advt, "advt");
        super.onAdLoaded(advt);
        logCommonEvent(advt, CommonAdEvent.CommonAdEventType.LOADED, null);
    }

    /**
     * Only full-screen ads log a start event, with the ad id as placement, so an interstitial with
     * id p logs ad_interstitial_start with placement=p.
     */
    @Override
    public void onAdStart(app.ads.Advt advt) {
        k.h(advt, "advt");
        super.onAdStart(advt);

        String placement = advt.getAdvtId();

        switch (advt.advtType) {
            // Banners log nothing on start.
            case BANNER:
                break;
            case INTERSTITIAL: {
                k.h(placement, "placement");
                Map map = x.a.b0.b.a_2.l1(new kotlin.Pair<>("placement", placement));
                logger.logEvent("ad_interstitial_start", map);
                break;
            }
            case REWARDED_VIDEO: {
                k.h(placement, "placement");
                Map map = x.a.b0.b.a_2.l1(new kotlin.Pair<>("placement", placement));
                logger.logEvent("ad_rewarded_start", map);
                break;
            }
            // Reached only for an ad type not listed above, which throws instead of skipping the
            // log.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Logs two events in order: the common opened event, then a show event chosen by ad type that
     * carries the ad id as placement.
     */
    @Override
    public void onAdOpened(app.ads.Advt advt) {
        k.h(advt, "advt");
        super.onAdOpened(advt);
        logCommonEvent(advt, CommonAdEvent.CommonAdEventType.OPENED, null);

        String placement = advt.getAdvtId();
        AnalyticsEvent event;

        switch (advt.advtType) {
            case BANNER:
                event = new UnifiedAdEvent.BannerShowEvent(placement);
                break;
            case INTERSTITIAL:
                event = new UnifiedAdEvent.InterstitialShowEvent(placement);
                break;
            case REWARDED_VIDEO:
                event = new UnifiedAdEvent.RewardedShowEvent(placement);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        logger.logEvent(event.getEventName(), event.getParams());
    }

    @Override
    public void onAdClicked(app.ads.Advt advt) {
        k.h(advt, "advt");
        super.onAdClicked(advt);
        logCommonEvent(advt, CommonAdEvent.CommonAdEventType.CLICKED, null);
    }

    @Override
    public void onAdClosed(app.ads.Advt advt) {
        k.h(advt, "advt");
        super.onAdClosed(advt);
        logCommonEvent(advt, CommonAdEvent.CommonAdEventType.CLOSED, null);
    }

    /**
     * Every load failure logs the common failed_to_load event with the error message, but only
     * errors that are ErrorMarker instances also log the fail event for the ad's type.
     */
    @Override
    public void onAdFailedToLoad(app.ads.Advt advt, app.ads.AdvtError error) {
        k.h(advt, "advt");
        k.h(error, "error");
        super.onAdFailedToLoad(advt, error);
        logCommonEvent(advt, CommonAdEvent.CommonAdEventType.FAILED_TO_LOAD, error);

        if (error instanceof app.ads.ErrorMarker) {
            logFailure(advt, error);
        }
    }

    /**
     * Unlike load failures, every show failure logs both the common failed_to_show event and the
     * fail event for the ad's type.
     */
    @Override
    public void onAdFailedToShow(app.ads.Advt advt, app.ads.AdvtError error) {
        k.h(advt, "advt");
        k.h(error, "error");
        super.onAdFailedToShow(advt, error);
        logCommonEvent(advt, CommonAdEvent.CommonAdEventType.FAILED_TO_SHOW, error);
        logFailure(advt, error);
    }

    /**
     * Picks the fail event by ad type and sends the error message as fail_reason, so a rewarded
     * video failure logs ad_rewarded_fail; an unlisted type throws.
     */
    public final void logFailure(app.ads.Advt advt, app.ads.AdvtError error) {
        String reason = error.getMessage();
        AnalyticsEvent event;

        switch (advt.advtType) {
            case BANNER:
                event = new UnifiedAdEvent.BannerFailEvent(reason);
                break;
            case INTERSTITIAL:
                event = new UnifiedAdEvent.InterstitialFailEvent(reason);
                break;
            case REWARDED_VIDEO:
                event = new UnifiedAdEvent.RewardedFailEvent(reason);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        logger.logEvent(event.getEventName(), event.getParams());
    }

    /**
     * The error is null for every callback except the two failure ones, and with a null error the
     * event's params are null.
     */
    public final void logCommonEvent(app.ads.Advt advt, CommonAdEvent.CommonAdEventType type, app.ads.AdvtError error) {
        AnalyticsEvent event = new CommonAdEvent(advt.advtType, type, error);
        logger.logEvent(event.getEventName(), event.getParams());
    }
}
