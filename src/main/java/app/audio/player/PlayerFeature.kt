/*
 * Names the player feature type by binding c to PlayerAction, with Unit for both other types.
 */
package app.audio.player

import s.f.a.j.c

interface PlayerFeature : c<PlayerAction, Unit, Unit>
