/*
 * Singleton session on TrackB with no steps and the exam flag set.
 */
package app.practice.model

object PracticeStateLoading : PracticeSession(PracticeTrack.TrackB, emptyList(), isExamSession = true)
