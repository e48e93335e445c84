/*
 * Public contract of the favorites store: FavoritesAction in, FavoriteTracksIdsState out,
 * FavoriteTracksNews as events.
 */
package s.a.h.t1.u1.favorites

import com.badoo.mvicore.feature.Feature

interface TidalFavoriteTracksStore :
    Feature<FavoritesAction, FavoriteTracksIdsState, FavoriteTracksNews>
