package app.selrovex.djtracks.ui

/*
 * The names DjTracksFragment gives the pieces of this package it wires together; each stands for
 * the class of this package that does that job.
 */

/** Shows the loading bar and the genre pages. */
typealias DjTracksView = TracksStateConsumer

/** Logs the genre page the user turned to. */
typealias GenreSelectedConsumer = GenreSelectionHandler

/** Shows the sort options and whether one is applied. */
typealias SortingView = SortApplyVisibilityConsumer

/** Sends sort changes to the catalogue feature and premium taps to the rewarded promo. */
typealias DjTracksEventConsumer = PremiumTrackHandler
