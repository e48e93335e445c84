/*
 * Error callback for the user segment report; it logs a fixed message and leaves the throwable out
 * of the log.
 */
package app.config.helper;

public final class SegmentsErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final PromoManager helper;

    public SegmentsErrorConsumer(PromoManager promoManager) {
        this.helper = promoManager;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        this.helper.logger.error("ConfigHelper", "Failed to send user segments analytics");
    }
}
