/*
 * Consumer used in BelteRaZipper's doOnSubscribe; for any value it sends Unit to the holder's
 * welcomeAcademyPopupFeature, which prompts the news that the zipped stream then reads.
 */
package app.beltera;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class LevelChoiceEmitConsumer implements Consumer {
    public final AcademyFeatureHolder holder;

    public LevelChoiceEmitConsumer(AcademyFeatureHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        AcademyFeatureHolder academyFeatureHolder = this.holder;
        academyFeatureHolder.welcomeAcademyPopupFeature.accept(Unit.INSTANCE);
    }
}
