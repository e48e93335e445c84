/*
 * Notification promo with a title, a message and a button label.
 */
package promo.impl;

import promo.Promo;

public interface NotificationPromo extends Promo {

    String getTitle();

    String getButtonText();

    String getMessage();
}
