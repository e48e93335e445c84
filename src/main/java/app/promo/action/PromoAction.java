/*
 * Enumerates the promo lifecycle events that dispatchers and listeners exchange.
 */
package app.promo.action;

public enum PromoAction {
    PROMO_IMPRESSION,
    PROMO_CLICKED,
    PROMO_CANCELED,
    PROMO_CLOSED,
    PROMO_FAILED_TO_SHOW,
    PROMO_PRECACHE;
}
