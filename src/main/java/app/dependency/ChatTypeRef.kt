/*
 * Subclasses i0 with ShouldStartAcademyWithTopicsStore as its only type argument and declares no
 * members.
 */
package app.dependency

import app.academy.promo.start.ShouldStartAcademyWithTopicsStore
import r.a.a.i0

internal class ChatTypeRef : i0<ShouldStartAcademyWithTopicsStore>()
