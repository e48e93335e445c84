package ad.events;

/**
 * Adds nothing beyond an AdEventHandler typed to BannerPresenter.
 */
public interface BannerView2 extends AdEventHandler<BannerPresenter> {
    /** Detaches the view and stops the ad's events. */
    void reset();

    /** Detaches the view. */
    void detachView(DetachReason adClosedReason);

}
