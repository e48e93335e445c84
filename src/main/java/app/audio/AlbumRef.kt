/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as AlbumController.
 */
package app.audio

import app.player.event.AlbumController
import r.a.a.i0

val AlbumRef = object : i0<AlbumController>() {}
