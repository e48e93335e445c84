/*
 * Promo rendered from HTML content at a given position.
 */
package promo.impl;

import promo.Promo;

public interface HtmlPromo extends Promo {

    int getPosition();

    String getHtml();

}
