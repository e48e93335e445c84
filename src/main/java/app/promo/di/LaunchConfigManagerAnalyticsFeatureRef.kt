/*
 * Captures LaunchConfigManagerAnalyticsFeature; internal, so visible only within this module.
 */
package app.promo.di

import app.launch.analytics.LaunchConfigManagerAnalyticsFeature
import org.kodein.di.TypeReference

internal class LaunchConfigManagerAnalyticsFeatureRef: TypeReference<LaunchConfigManagerAnalyticsFeature>()
