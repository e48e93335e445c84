/*
 * Holds the binder and open-file source that AddTrackFragment wires to its views.
 */
package app.addtrack.news.ui

import com.badoo.mvicore.binder.Binder
import app.player.event.PlayerEventSource as OpenFileFeature

class AddTrackBindings(
    val binder: Binder,
    val openFileFeature: OpenFileFeature
)
