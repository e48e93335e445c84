/*
 * Promo whose content is a payload string.
 */
package promo.impl;

import promo.Promo;

public interface CustomPromo extends Promo {

    String getPayload();
}
