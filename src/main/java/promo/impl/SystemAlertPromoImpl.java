/*
 * System alert promo that fills its four texts from a system alert creative when it is built.
 */
package promo.impl;

import com.dradario.custompromos.promos.promo.PromoType;

import org.jetbrains.annotations.NotNull;

import app.creative.kind.SystemAlertCreative;

public final class SystemAlertPromoImpl extends BasePromo implements SystemAlertPromo {

    public final String title;
    public final String message;
    public final String subtitle;
    public final String buttonText;

    public SystemAlertPromoImpl(@NotNull PromoConfig promoConfigData,
                                @NotNull SystemAlertCreative creative) {
        super(PromoType.SYSTEM_ALERT, promoConfigData);
        // Mapping as coded: title takes the creative's action button text, message its title text,
        // subtitle its body text, and buttonText its close button text.
        title = creative.actionButtonText;
        message = creative.titleText;
        subtitle = creative.bodyText;
        buttonText = creative.closeButtonText;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

}
