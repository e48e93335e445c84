/*
 * Subclasses i0 with PromoQuizMvi as its only type argument and declares no members.
 */
package app.dependency

import app.quiz.promo.PromoQuizMvi
import r.a.a.i0

internal class PlayerTypeRef : i0<PromoQuizMvi>()
