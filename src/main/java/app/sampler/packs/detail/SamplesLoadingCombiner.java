/*
 * Returns true while samples are loading or samples are being opened, so one flag covers both busy
 * states. It is false only when neither is in progress.
 */
package app.sampler.packs.detail;

import app.dj.samples.GetSamplesState;
import app.player.opensamples.OpenSamplesState;
import io.reactivex.functions.BiFunction;

public final class SamplesLoadingCombiner implements BiFunction<GetSamplesState, OpenSamplesState, Boolean> {

    public static final SamplesLoadingCombiner INSTANCE = new SamplesLoadingCombiner();

    public SamplesLoadingCombiner() {
    }

    @Override
    public final Boolean apply(GetSamplesState getSamplesState, OpenSamplesState openSamplesState) {
        return getSamplesState.getLoading() || openSamplesState.opening;
    }
}
