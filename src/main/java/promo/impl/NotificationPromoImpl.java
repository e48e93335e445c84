/*
 * Notification promo that copies its texts from a notification creative when it is built.
 */
package promo.impl;

import com.dradario.custompromos.promos.promo.PromoType;

import org.jetbrains.annotations.NotNull;

import app.creative.kind.NotificationCreative;

public final class NotificationPromoImpl extends BasePromo implements NotificationPromo {

    public final String title;
    public final String message;
    public final String buttonText;

    public NotificationPromoImpl(@NotNull PromoConfig promoConfigData,
                                 @NotNull NotificationCreative creative) {
        super(PromoType.NOTIFICATION, promoConfigData);
        // The title comes from the creative's title text, the message from its body text, and
        // buttonText from its close button text.
        title = creative.titleText;
        message = creative.bodyText;
        buttonText = creative.closeButtonText;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public String getMessage() {
        return message;
    }

}
