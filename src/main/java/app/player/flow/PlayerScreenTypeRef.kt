/*
 * Subclasses i0 with PlayerPresenter as its type argument and declares no members.
 */
package app.player.flow

import r.a.a.i0

class PlayerScreenTypeRef : i0<PlayerPresenter>()
