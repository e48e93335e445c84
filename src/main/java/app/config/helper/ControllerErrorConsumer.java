/*
 * Error callback for when a promo controller can't be obtained: it logs which promo name was being
 * handled, then passes the throwable to the logger's exception reporting.
 */
package app.config.helper;

import app.util2.Helpers;

public final class ControllerErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final String promoName;
    public final PromoManager helper;

    public ControllerErrorConsumer(PromoManager promoManager, String str) {
        this.helper = promoManager;
        this.promoName = str;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        this.helper.logger.error("ConfigHelper", Helpers.newBuilderWithString("Can't get PromoController when trying to handle ").append(this.promoName).toString());
        this.helper.logger.logException("ConfigHelper", th);
    }
}
