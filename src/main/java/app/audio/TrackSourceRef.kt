package app.audio

import app.downloads.storage.TrackFileStore
import r.a.a.i0

/**
 * Result type of the factory invoked with "CynoMexSource" in PlayerSessionFactory2.
 */
val TrackSourceRef = object : i0<TrackFileStore>() {}
