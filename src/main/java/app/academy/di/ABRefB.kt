/*
 * Declares FeatureRefD, an empty i0 subclass typed with PracticeTriesFeature.
 */
package app.academy.di

import app.practice.tries.PracticeTriesFeature
import r.a.a.i0

internal class FeatureRefD : i0<PracticeTriesFeature>()
