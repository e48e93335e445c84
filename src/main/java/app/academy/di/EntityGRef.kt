package app.academy.di

import app.practice.session.PracticeFeature
import r.a.a.i0

/**
 * Fixes i0's type argument to PracticeFeature, kept in the generic supertype.
 */
internal class DispatcherRef : i0<PracticeFeature>()
