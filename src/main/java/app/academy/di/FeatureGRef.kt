package app.academy.di

import app.practice.step.PracticeCurrentStepStore
import r.a.a.i0

/**
 * Binds i0 to PracticeCurrentStepStore; the subclass keeps the argument at run time.
 */
internal class FeatureRefB : i0<PracticeCurrentStepStore>()
