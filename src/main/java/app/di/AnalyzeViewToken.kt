/*
 * An empty i0<LaunchInAppFeatureImpl> subclass that is internal, so it is visible only within its
 * module.
 */
package app.di

import app.inapp.launch.LaunchInAppFeatureImpl
import r.a.a.i0

internal class AnalyzeViewToken : i0<LaunchInAppFeatureImpl>()
