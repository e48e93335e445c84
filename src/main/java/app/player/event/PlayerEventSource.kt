/*
 * Fixes the three type parameters of `c` to OpenFileAction, OpenFileState and OpenFileOutput.
 */
package app.player.event

import s.f.a.j.c

interface PlayerEventSource: c<OpenFileAction, OpenFileState, OpenFileOutput>
