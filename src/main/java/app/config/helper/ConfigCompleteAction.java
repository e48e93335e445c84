/*
 * Completion callback for a config stream; it only writes an "onCompleted" debug entry through the
 * manager's logger.
 */
package app.config.helper;

public final class ConfigCompleteAction implements io.reactivex.functions.Action {

    public final PromoManager helper;

    public ConfigCompleteAction(PromoManager promoManager) {
        this.helper = promoManager;
    }

    @Override
    public final void run() {
        this.helper.logger.debug("ConfigHelper", "onCompleted");
    }
}
