/*
 * An Rx consumer that runs on exit with a Pair of (go to deck, completed). It schedules a
 * half-hour reminder when the user heads to the deck, and releases the topics repository when the
 * flow was not completed.
 */
package app.academy.topics;

import app.notification.promo.PromoAction;

import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ExitActionHandler implements Consumer {
    public final AcademyDependencies owner;

    public ExitActionHandler(AcademyDependencies owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) throws Exception {
        AcademyDependencies dependencies = this.owner;
        Pair pair = (Pair) it;
        Intrinsics.checkNotNullParameter(dependencies, "this$0");
        Boolean goToDeck = (Boolean) pair.getFirst();
        Boolean completed = (Boolean) pair.getSecond();
        // Both checks run independently: (true, false) schedules the reminder and releases the
        // repository, while (false, true) does neither.
        if (goToDeck.booleanValue()) {
            dependencies.scheduleNotificationFeature.accept(PromoAction.ScheduleHalfHourReminderAction.INSTANCE);
        }
        // Release is skipped only when the completed flag is true, so an unfinished exit always
        // frees the repository.
        if (!completed.booleanValue()) {
            dependencies.academyTopicsRepository.release();
        }
    }
}
