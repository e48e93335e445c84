/*
 * Callback type that receives each promo action with that promo's config.
 */
package app.promo.action;

import promo.Promo;

public abstract class PromoActionListener {
    public abstract void onPromoAction(PromoAction promoAction, Promo promoConfig);
}
