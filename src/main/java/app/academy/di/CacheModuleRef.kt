/*
 * Subclass of i0 whose type argument is fixed to PracticeTriesFeatureImpl.
 */
package app.academy.di

import app.practice.tries.PracticeTriesFeatureImpl
import r.a.a.i0

class CacheModuleRef : i0<PracticeTriesFeatureImpl>()
