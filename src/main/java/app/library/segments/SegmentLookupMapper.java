/*
 * Fetches DJ categories for a segment from the remote repository and wraps them in a success
 * effect. When the fetch throws, it disables the local repository and returns an error effect that
 * carries the exception and the locally stored categories for the same segment.
 */
package app.library.segments;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class SegmentLookupMapper implements Function<String, UpdateDjTracksEffect> {
    public final UpdateDjTracksActor.ActorFunction owner;

    public SegmentLookupMapper(UpdateDjTracksActor.ActorFunction actorFunction) {
        this.owner = actorFunction;
    }

    @Override // io.reactivex.functions.Function
    public UpdateDjTracksEffect apply(String segment) {
        UpdateDjTracksActor.ActorFunction actorFunction = this.owner;
        Intrinsics.g(actorFunction, "");
        Intrinsics.g(segment, "segment");
        try {
            return new UpdateDjTracksEffect.Success(actorFunction.cynoMexRemoteRepository.readCategories(segment));
        } catch (Exception e) {
            // On failure the locally stored tracks are returned with the error.
            actorFunction.cynoMexLocalRepository.setEnabled(false);
            // No sort key is passed here, unlike SortedTracksCallable; setEnabled runs first, and
            // an exception from this local load escapes apply because it is outside the try.
            return new UpdateDjTracksEffect.Error(e, actorFunction.cynoMexLocalRepository.loadCategoriesWith(segment, null));
        }
    }
}
