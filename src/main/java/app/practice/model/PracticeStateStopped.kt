package app.practice.model

import app.audio.presets.BeatPresets

/**
 * Singleton session on TrackA with the BeatPresets steps and exam flag false.
 */
object PracticeStateStopped : PracticeSession(PracticeTrack.TrackA, BeatPresets.presets, isExamSession = false)
