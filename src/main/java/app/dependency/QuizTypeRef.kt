/*
 * Subclasses i0 with ProcessOldTracksStore as its only type argument and declares no members.
 */
package app.dependency

import app.library.dropbox.ProcessOldTracksStore
import r.a.a.i0

internal class QuizTypeRef : i0<ProcessOldTracksStore>()
