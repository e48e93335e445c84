/*
 * Wraps SelectDownloadTrackBindings as a named Kodein module that can be imported elsewhere.
 */
package app.selrovex.downloadtracks.select

import org.kodein.di.Kodein

val selectDownloadTrackModule = Kodein.Module("selectDownloadTrackModule", init = SelectDownloadTrackBindings)
