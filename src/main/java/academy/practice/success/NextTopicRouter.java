/*
 * Routes a Boolean decision from the success screen. True emits PracticeCompleteEvent.Finished to
 * the news consumer given at construction, and false sends a Unit request to the bindings'
 * getNextPracticeIdFeature.
 */
package academy.practice.success;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class NextTopicRouter implements Consumer {
    public final Consumer newsObserver;
    public final AcademyPracticeSuccessCompleteBindings owner;

    public NextTopicRouter(Consumer newsObserver, AcademyPracticeSuccessCompleteBindings practiceCompleteDependencies) {
        this.newsObserver = newsObserver;
        this.owner = practiceCompleteDependencies;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Consumer newsObserver = this.newsObserver;
        AcademyPracticeSuccessCompleteBindings practiceCompleteDependencies = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(newsObserver, "$newsUI");
        Intrinsics.checkNotNullParameter(practiceCompleteDependencies, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // Only one of the two paths runs for each value, so a true value never triggers a
        // next-practice lookup.
        if (bool.booleanValue()) {
            newsObserver.accept(PracticeCompleteEvent.Finished.INSTANCE);
        } else {
            practiceCompleteDependencies.getNextPracticeIdFeature.accept(Unit.INSTANCE);
        }
    }
}
