/*
 * Declares the feature type over c, with type arguments Unit, Unit and GetNextPracticeIdNews.
 */
package app.practice.nextid

import s.f.a.j.c

interface NextPracticeIdFeature : c<Unit, Unit, GetNextPracticeIdNews>
