/*
 * System alert promo with title, subtitle, message and button text.
 */
package promo.impl;

import promo.Promo;

public interface SystemAlertPromo extends Promo {

    String getMessage();

    String getButtonText();

    String getSubtitle();

    String getTitle();
}
