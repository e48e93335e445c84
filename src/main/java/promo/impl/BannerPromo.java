/*
 * Promo shown as a banner, with an ad unit and a position.
 */
package promo.impl;

import promo.Promo;

public interface BannerPromo extends Promo {

    String getAdUnit();

    int getPosition();
}
