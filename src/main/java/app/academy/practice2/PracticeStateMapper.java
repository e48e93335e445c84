/*
 * Ignores the incoming item and maps it to a Maybe holding the first combined readiness value,
 * which is kept only when it is true.
 */
package app.academy.practice2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class PracticeStateMapper implements Function {

    public final PracticeDependencies dependencies;

    public PracticeStateMapper(PracticeDependencies practiceDependencies) {
        this.dependencies = practiceDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        PracticeDependencies practiceDependencies = this.dependencies;
        // ReadyCombiner yields true only for interstitial false, play-finished false and analyzed
        // true, for example false, false, true; firstElement then ends after that one value.
        return Observable.combineLatest(practiceDependencies.interstitialState.interstitialVisible, practiceDependencies.playFinishedState, practiceDependencies.openFileAnalyzedState, ReadyCombiner.INSTANCE).firstElement().filter(ShouldFailPracticeFilter.INSTANCE);
    }
}
