/*
 * Holds a deferred task that asks the owner's audio object to open one sample file on the given
 * player, passing the file's path, offset and length. It returns Unit so it can back a
 * Completable, and nothing runs until call() is invoked.
 */
package app.player.opensamples;

import java.util.concurrent.Callable;

import app.track.model2.SampleFile;
import kotlin.Unit;
import z.v.c.Intrinsics;

public final class OpenSampleCallable implements Callable {

    @Override
    public final Object call() {
        OpenSamplesFeatureImpl.OpenSamplesActionToEffect openSamplesActionToEffect = this.owner;
        int i = this.playerId;
        SampleFile sampleFile = this.sampleFile;
        Intrinsics.g(openSamplesActionToEffect, "this$0");
        Intrinsics.g(sampleFile, "$sampleFile");
        // The offset and length are passed on from the SampleFile unchanged.
        openSamplesActionToEffect.audio.openSampleFile(i, sampleFile.getPath(), sampleFile.getFileOffset(), sampleFile.getFileLength());
        return Unit.INSTANCE;
    }

    public OpenSampleCallable(OpenSamplesFeatureImpl.OpenSamplesActionToEffect openSamplesActionToEffect, int i, SampleFile sampleFile) {
        this.owner = openSamplesActionToEffect;
        this.playerId = i;
        this.sampleFile = sampleFile;
    }

    public final OpenSamplesFeatureImpl.OpenSamplesActionToEffect owner;
    public final int playerId;
    public final SampleFile sampleFile;
}
