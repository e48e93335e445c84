/*
 * Marker for rate request promos; it adds nothing to Promo.
 */
package promo.impl;

import promo.Promo;

public interface RateRequestPromo extends Promo {
}
