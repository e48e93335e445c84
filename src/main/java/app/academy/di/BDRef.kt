/*
 * NextIdRef is an empty i0 subclass carrying the type argument NextPracticeIdFeature.
 */
package app.academy.di

import app.practice.nextid.NextPracticeIdFeature
import r.a.a.i0

internal class NextIdRef : i0<NextPracticeIdFeature>()
