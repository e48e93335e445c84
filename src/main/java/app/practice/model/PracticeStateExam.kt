/*
 * Singleton session on TrackF with no steps and the exam flag set.
 */
package app.practice.model

object PracticeStateExam : PracticeSession(PracticeTrack.TrackF, emptyList(), isExamSession = true)
