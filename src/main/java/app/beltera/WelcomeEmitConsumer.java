/*
 * Consumer used in BelteRaZipper's doOnSubscribe; for any value it sends Unit to the holder's
 * academyWithTopicsFeature, whose first news then feeds the zip.
 */
package app.beltera;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class WelcomeEmitConsumer implements Consumer {
    public final AcademyFeatureHolder holder;

    public WelcomeEmitConsumer(AcademyFeatureHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        AcademyFeatureHolder academyFeatureHolder = this.holder;
        academyFeatureHolder.academyWithTopicsFeature.accept(Unit.INSTANCE);
    }
}
