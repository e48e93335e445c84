/*
 * Captures LaunchConfigManagerAnalyticsStore, the type MainServiceProvider returns;
 * module-internal.
 */
package app.promo.di

import app.launch.analytics.LaunchConfigManagerAnalyticsStore
import org.kodein.di.TypeReference

internal class LaunchConfigManagerAnalyticsStoreRef: TypeReference<LaunchConfigManagerAnalyticsStore>()
