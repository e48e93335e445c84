package ad.events;

/**
 * Adds nothing beyond an AdEventHandler typed to BannerPresenter.
 */
public interface BannerView2 extends AdEventHandler<BannerPresenter> {

}
