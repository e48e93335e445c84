/*
 * Builds the request for one page of tracks from a token pair. With no refresh token it emits only
 * Error. Otherwise the owner's tracks type selects one of several remote calls, each asking for 50
 * items. The offset is 0 when the flag is set and the captured state's offset otherwise. The
 * single result is mapped by FilteredListMapper into a Success effect. Unlike PageLoader, this
 * loader emits no Loading effect first.
 */
package app.feed.sorted;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.Pair;

public final class FilteredPageLoader implements Function<Pair<String, String>, Observable<? extends TidalTracksEffect>> {
    public final TidalTracksFeatureImpl.TidalTracksActor owner;
    /**
     * Set for a refresh. It forces offset 0 and is copied into the Success effect.
     */
    public final boolean enabled;
    public final TidalTracksState state;

    public FilteredPageLoader(TidalTracksFeatureImpl.TidalTracksActor tidalTracksActor, boolean enabled, TidalTracksState tidalTracksState) {
        this.owner = tidalTracksActor;
        this.enabled = enabled;
        this.state = tidalTracksState;
    }

    @Override
    public final Observable<? extends TidalTracksEffect> apply(Pair<String, String> tokens) {
        Observable<? extends TidalTracksEffect> result;
        String accessToken = tokens.getFirst();
        String refreshToken = tokens.getSecond();
        if (refreshToken == null) {
            // without a refresh token no request is made
            result = new ObservableJust<>(TidalTracksEffect.Error.INSTANCE);
        } else {
            // The country code is read once for every type. The user id is read only in the one
            // case that needs it.
            String countryCode = this.owner.tidalLocalRepository.getCountry_code();
            Single single;
            // cases follow the declaration order of the tracks type; a refresh starts again at offset 0
            switch (this.owner.getType().ordinal()) {
                case 0: {
                    int userId = this.owner.tidalLocalRepository.getUserId();
                    // For example, with the flag clear and a state offset of 100, this asks for 50
                    // favorites starting at offset 100.
                    single = this.owner.tidalRemoteRepository.getFavoritesTracks(accessToken, refreshToken, userId, countryCode, 50, this.enabled ? 0 : this.state.getOffset());
                    break;
                }
                case 1:
                    // The owner's folder id or path is passed as the source. The featured, genres
                    // and moods cases below pass it the same way.
                    single = this.owner.tidalRemoteRepository.getPlaylistsTracks(accessToken, refreshToken, this.owner.getLibraryFolderIdOrPath(), countryCode, 50, this.enabled ? 0 : this.state.getOffset());
                    break;
                case 2:
                    single = this.owner.tidalRemoteRepository.getRisingTracks(accessToken, refreshToken, countryCode, 50, this.enabled ? 0 : this.state.getOffset());
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    // Four tracks types share the featured endpoint, each passing the owner's source
                    // id.
                    single = this.owner.tidalRemoteRepository.getFeaturedTracks(accessToken, refreshToken, this.owner.getLibraryFolderIdOrPath(), countryCode, 50, this.enabled ? 0 : this.state.getOffset());
                    break;
                case 7:
                    // Types 7 and 8 call playlist endpoints, but their results still go through
                    // the same FilteredListMapper as the track calls.
                    single = this.owner.tidalRemoteRepository.getGenresPlaylists(accessToken, refreshToken, this.owner.getLibraryFolderIdOrPath(), countryCode, 50, this.enabled ? 0 : this.state.getOffset());
                    break;
                case 8:
                    single = this.owner.tidalRemoteRepository.getMoodsPlaylists(accessToken, refreshToken, this.owner.getLibraryFolderIdOrPath(), countryCode, 50, this.enabled ? 0 : this.state.getOffset());
                    break;
                default:
                    // Any ordinal above 8 ends here. The exception is thrown when apply runs
                    // rather than being emitted as an error effect.
                    throw new NoWhenBranchMatchedException();
            }
            // Request errors are not mapped here and reach the subscriber of the returned
            // observable.
            result = single.map(new FilteredListMapper(this.enabled)).toObservable();
        }
        return result;
    }
}
