/*
 * Lists the kinds of track-open requests that OpenFileBinder sends from openFileEvents to
 * PlayerEventHandler; every variant except OpenSavedTrack and OpenNewsTrack carries the track to
 * open.
 */
package app.openfile

import academy.practice.track.model.PracticeTrack
import dj.catalog.model.CynoMex
import app.library.storage.model.RawTrackInfo
import tidal.api.model.TidalTrackInfo
import com.dradario.djit.defaulttrack.data.model.DefaultTrack

sealed class OpenTrackAction {
    data class OpenDefaultTrack(val track: DefaultTrack) : OpenTrackAction()
    data class OpenTidalTrack(val track: TidalTrackInfo) : OpenTrackAction()

    // The saved track is always null here, so hashing it fails.
    class OpenSavedTrack : OpenTrackAction() {
        /**
         * Any two OpenSavedTrack instances are equal, as if both held the same null track.
         */
        override fun equals(other: Any?): Boolean = this === other || other is OpenSavedTrack

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "OpenSavedTrack(track=null)"
    }

    data class OpenLibraryTrack(val track: RawTrackInfo) : OpenTrackAction()
    object OpenNewsTrack : OpenTrackAction()
    data class OpenCynoMex(val track: CynoMex) : OpenTrackAction()
    data class OpenAcademyTrack(val track: PracticeTrack) : OpenTrackAction()
}
