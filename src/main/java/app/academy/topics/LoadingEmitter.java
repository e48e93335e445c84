/*
 * An Rx consumer that forwards each Boolean it receives to the shared banner-visibility relay.
 */
package app.academy.topics;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingEmitter implements Consumer {
    public final AcademyDependencies owner;

    public LoadingEmitter(AcademyDependencies owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        AcademyDependencies dependencies = this.owner;
        Boolean visible = (Boolean) it;
        Intrinsics.checkNotNullParameter(dependencies, "this$0");
        // The value is passed through unchanged, so whoever listens to bannerVisibility receives
        // exactly these emissions.
        dependencies.bannerVisibility.accept(visible);
    }
}
