package app.academy.topics;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has the same body as TopicsRefreshMapper.
 */
public final class ProgressRefreshMapper implements Function {
    public final AcademyDependencies owner;

    public ProgressRefreshMapper(AcademyDependencies owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object it) {
        AcademyDependencies dependencies = this.owner;
        Unit unit = (Unit) it;
        Intrinsics.checkNotNullParameter(dependencies, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        // The Unit carries no data; every emission reloads from academyStartRepository.
        return dependencies.academyStartRepository.load().s();
    }
}
