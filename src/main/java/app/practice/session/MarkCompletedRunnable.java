/*
 * Action that, when run, sets the cancelled flag on the owning actor's academySessionDataHolder to
 * true. PracticeResultMapper reads that flag back when it builds DataLoaded.
 */
package app.practice.session;

import z.v.c.k;

public final class MarkCompletedRunnable implements io.reactivex.functions.Action {
    public final PracticeFeatureImpl.PracticeWishActor this$0;

    public MarkCompletedRunnable(PracticeFeatureImpl.PracticeWishActor practiceWishActor) {
        this.this$0 = practiceWishActor;
    }

    @Override
    public final void run() {
        PracticeFeatureImpl.PracticeWishActor practiceWishActor = this.this$0;
        k.g(practiceWishActor, "this$0");
        practiceWishActor.academySessionDataHolder.setCancelled(true);
    }
}
