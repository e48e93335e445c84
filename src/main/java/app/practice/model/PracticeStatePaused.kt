/*
 * Singleton session on TrackD with no steps and the exam flag set.
 */
package app.practice.model

object PracticeStatePaused : PracticeSession(PracticeTrack.TrackD, emptyList(), isExamSession = true)
