/*
 * Given the enabled flag, switches to the owner's academyTopicsRepository.observeSelected() stream
 * and maps each of its values through a new AllTopicsCompletedCombiner holding that flag,
 * returning the result as an Observable.
 */
package app.academy.promo.start;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class TopicEnabledMapper implements Function {
    public final ShouldStartEffects owner;

    public TopicEnabledMapper(ShouldStartEffects this$0) {
        this.owner = this$0;
    }

    @Override
    public final Object apply(Object obj) {
        ShouldStartEffects
                this$0 = this.owner;
        Boolean enabled = (Boolean) obj;
        k.g(this$0, "this$0");
        k.g(enabled, "enabled");
        return this$0.academyTopicsRepository.observeSelected()
                .map(new AllTopicsCompletedCombiner(enabled))
                .toObservable();
    }
}
