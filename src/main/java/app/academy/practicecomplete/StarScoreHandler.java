/*
 * Consumer that shows a star rating on the practice-complete screen.
 * AcademyPracticeResources.getStarsResource maps each emitted StarRating to a resource, which is
 * then set on the owner fragment's stars view.
 */
package app.academy.practicecomplete;

import academy.selectedtopic.resources.AcademyPracticeResources;
import app.practice.model.StarRating;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class StarScoreHandler implements Consumer {
    public final PracticeCompleteBaseFragment owner;

    public StarScoreHandler(PracticeCompleteBaseFragment practiceCompleteBaseFragment) {
        this.owner = practiceCompleteBaseFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PracticeCompleteBaseFragment practiceCompleteBaseFragment = this.owner;
        // An item that is not a StarRating fails this cast.
        StarRating starRating = (StarRating) obj;
        Intrinsics.checkNotNullParameter(practiceCompleteBaseFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(starRating, "starScore");
        practiceCompleteBaseFragment.getStarsView().setStarScore(AcademyPracticeResources.getStarsResource(starRating));
    }
}
