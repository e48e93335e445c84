/*
 * Singleton session on TrackC with no steps and the exam flag set.
 */
package app.practice.model

object PracticeStateFinished : PracticeSession(PracticeTrack.TrackC, emptyList(), isExamSession = true)
