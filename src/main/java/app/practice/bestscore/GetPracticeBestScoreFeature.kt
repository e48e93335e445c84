/*
 * Binds the best-score feature to c, using Unit for two arguments and the score effect.
 */
package app.practice.bestscore

import s.f.a.j.c

interface GetPracticeBestScoreFeature : c<Unit, Unit, GetPracticeBestScoreEffect>
