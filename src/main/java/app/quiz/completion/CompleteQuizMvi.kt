/*
 * Ties the completion action, state and event types together as parameters of c.
 */
package app.quiz.completion

import s.f.a.j.c

interface CompleteQuizMvi : c<CompleteQuizAction, SetQuizCompletedState, CompleteQuizEvent>
