/*
 * Combines the latest launch state with the latest step anchors into a view model on each change;
 * nothing is emitted until both sources have emitted.
 */
package app.tutorial

import app.tutorial.launch.LaunchTutorialFeature
import app.tutorial.model.TutorialStepAnchors
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class TutorialViewModelSource
(launchTutorialFeature: LaunchTutorialFeature,
 tutorialAnchorsHolder: TutorialStepAnchors)
    : ObservableSource<TutorialViewModel> by Observable.combineLatest(launchTutorialFeature, tutorialAnchorsHolder.anchors,
            AnchorStateCombiner.INSTANCE)
