package app.academy.promo.start;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class ProgressMapper implements Function {
    public final ShouldStartEffects owner;

    public ProgressMapper(ShouldStartEffects this$0) {
        this.owner = this$0;
    }

    @Override
    public final Object apply(Object obj) {
        ShouldStartEffects this$0 = this.owner;
        Boolean it = (Boolean) obj;
        k.g(this$0, "this$0");
        k.g(it, "it");
        // The value of the incoming flag is ignored; each emission asks
        // promoAcademyStartRepository.startScreenType again.
        return this$0.promoAcademyStartRepository.getStartScreenType().toMaybe();
    }
}
