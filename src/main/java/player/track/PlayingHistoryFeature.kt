/*
 * Declares the playing-history feature type as c, over PlayingHistoryWish and PlayingHistoryState.
 */
package player.track

import s.f.a.j.c

interface PlayingHistoryFeature : c<PlayingHistoryWish, PlayingHistoryState, Nothing>
