/*
 * Function value mapping a TrackItem to its title field.
 */
package app.search.ui

import app.drive.browser.tabs.TrackItem

val trackTitleSelector = { it: TrackItem -> it.title }
