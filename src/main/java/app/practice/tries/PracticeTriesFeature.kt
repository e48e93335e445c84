/*
 * Binds the tries feature to c, using PracticeTriesEffect as first and third argument.
 */
package app.practice.tries

import s.f.a.j.c

interface PracticeTriesFeature : c<PracticeTriesEffect, PracticeTriesState, PracticeTriesEffect>
