/*
 * On each subscription, emits the enable flag of the quiz feature config read from the owner's
 * PromoManager; any failure goes to the emitter as an error.
 */
package app.quiz.promo;

import com.dradario.djit.promobase.data.model.QuizConfigFeature;

import app.analytics4.Keyed;
import app.config.helper.PromoManager;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import z.v.c.k;

public final class QuizEnabledEmitter implements SingleOnSubscribe {
    public final PromoQuizPresenter.PromoQuizActor owner;

    public QuizEnabledEmitter(PromoQuizPresenter.PromoQuizActor this$0) {
        this.owner = this$0;
    }

    @Override
    public final void subscribe(SingleEmitter observableEmitter) {
        PromoQuizPresenter.PromoQuizActor this$0 = this.owner;
        k.g(this$0, "this$0");
        k.g(observableEmitter, "emitter");
        // The outer catch covers the fallback construction and getEnable, so their failures reach
        // onError instead of escaping subscribe.
        try {
            PromoManager promoManager = this$0.promoQuizConfigRepository.configHelper;
            Keyed obj;
            try {
                obj = promoManager.getFeature("quiz", QuizConfigFeature.class);
            } catch (Throwable th) {
                // If the feature lookup throws, a QuizConfigFeature built by its no-argument
                // constructor is used, and its default enable value is emitted.
                obj = (Keyed) QuizConfigFeature.class.newInstance();
            }
            Boolean enable = ((QuizConfigFeature) obj).getEnable();
            ((io.reactivex.SingleEmitter) observableEmitter).onSuccess(enable);
        } catch (Throwable th2) {
            ((io.reactivex.SingleEmitter) observableEmitter).onError(th2);
        }
    }
}
