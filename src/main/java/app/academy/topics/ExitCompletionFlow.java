package app.academy.topics;

import app.promo.model.GuideStyle;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ExitCompletionFlow implements Function {
    public final AcademyDependencies owner;

    public ExitCompletionFlow(AcademyDependencies owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object it) {
        AcademyDependencies dependencies = this.owner;
        GuideStyle exitButtonType = (GuideStyle) it;
        Intrinsics.checkNotNullParameter(dependencies, "this$0");
        Intrinsics.checkNotNullParameter(exitButtonType, "exitButtonType");
        // For each exit button style, this reads whether an exit to deck was saved and passes both
        // to ExitToDeckFlow.
        return dependencies.academyTopicsRepository.observeWasExitToDeck().f(new ExitToDeckFlow(dependencies, exitButtonType)).s();
    }
}
