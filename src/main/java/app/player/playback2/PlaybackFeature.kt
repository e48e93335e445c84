/*
 * Interface fixing c's type arguments to PlaybackEffect, Unit and Nothing.
 */
package app.player.playback2

import s.f.a.j.c

interface PlaybackFeature : c<PlaybackEffect, Unit, Nothing>
