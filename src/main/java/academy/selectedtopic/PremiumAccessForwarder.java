/*
 * Relays each Boolean unchanged into the dependencies' isMiniPlayerShown consumer, so the upstream
 * value directly sets that flag.
 */
package academy.selectedtopic;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class PremiumAccessForwarder implements Consumer {
    public final VideoLessonDependencies owner;

    public PremiumAccessForwarder(VideoLessonDependencies videoLessonDependencies) {
        this.owner = videoLessonDependencies;
    }

    @Override
    public final void accept(Object obj) {
        VideoLessonDependencies videoLessonDependencies = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(videoLessonDependencies, "this$0");
        videoLessonDependencies.isMiniPlayerShown.accept(bool);
    }
}
