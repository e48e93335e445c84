/*
 * Ignores its input and builds an Observable that emits one combined value from the
 * welcome-academy popup feature and the academy-with-topics feature, taking the first news of
 * each.
 */
package app.beltera;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class BelteRaZipper implements Function {
    public final AcademyFeatureHolder holder;

    public BelteRaZipper(AcademyFeatureHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object obj) {
        AcademyFeatureHolder academyFeatureHolder = this.holder;
        // Each feature's trigger runs in doOnSubscribe, as part of subscribing to its news, so the
        // reply that follows is caught; firstOrError fails if the news ends empty.
        Single map = Observable.wrap(academyFeatureHolder.welcomeAcademyPopupFeature.getNews()).firstOrError().map(AcademyPairMapper.instance).doOnSubscribe(new LevelChoiceEmitConsumer(academyFeatureHolder));
        Single map2 = Observable.wrap(academyFeatureHolder.academyWithTopicsFeature.getNews()).firstOrError().map(ScreenPayloadMapper.instance).doOnSubscribe(new WelcomeEmitConsumer(academyFeatureHolder));
        // zip waits for both values, and an error from either side, such as an unexpected effect
        // type, fails the result.
        Single zipped = Single.zip(map, map2, new WelcomeAcademyMapper<>());
        Observable s = zipped.toObservable();
        return s;
    }
}
