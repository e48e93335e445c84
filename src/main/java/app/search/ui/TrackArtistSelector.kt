/*
 * Function value mapping a TrackItem to its artist field.
 */
package app.search.ui

import app.drive.browser.tabs.TrackItem

val trackArtistSelector = { it: TrackItem -> it.artist }
