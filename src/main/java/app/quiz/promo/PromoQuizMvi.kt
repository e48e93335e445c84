/*
 * Ties the promo action, state and event types together as parameters of c.
 */
package app.quiz.promo

import s.f.a.j.c

interface PromoQuizMvi :
    c<PromoQuizAction, ShouldShowQuizState, PromoQuizEvent>
