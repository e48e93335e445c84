/*
 * Binds Unit, GetSessionUnlockedTracksState and Nothing as the type arguments of c.
 */
package app.premium.set

import s.f.a.j.c

interface GetSessionUnlockedTracksAction :
        c<Unit, GetSessionUnlockedTracksState, Nothing>
