/*
 * Callable that records in the rate-us storage that there is no further need to ask for a rating.
 * It then yields the Closed news singleton for the recommend popup.
 */
package app.rateus.card;

import java.util.concurrent.Callable;

import app.academy.progress.RateUsStorage;

public final class AskLaterCallable
implements Callable<RecommendRateUsPopupNews> {
    public final RateUsStorage $askLaterForRateUsRepository;

    public AskLaterCallable(RateUsStorage rateUsStorage) {
        this.$askLaterForRateUsRepository = rateUsStorage;
    }

    @Override
    public final RecommendRateUsPopupNews call() {
        this.$askLaterForRateUsRepository.setNeedToAskRateUs(false);
        return RecommendRateUsPopupNews.Closed.INSTANCE;
    }
}
