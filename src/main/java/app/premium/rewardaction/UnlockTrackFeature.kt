/*
 * Binds UnlockTrackAction, Unit and UnlockTrackSideEffect as the type arguments of c.
 */
package app.premium.rewardaction

import s.f.a.j.c

@JvmSuppressWildcards
interface UnlockTrackFeature :
        c<UnlockTrackAction, Unit, UnlockTrackSideEffect>
