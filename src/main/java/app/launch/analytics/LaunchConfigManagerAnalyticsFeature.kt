/*
 * Declares the feature type as c, parameterised with this flow's wish, state and news types.
 */
package app.launch.analytics

import s.f.a.j.c

internal interface LaunchConfigManagerAnalyticsFeature :
  c<LaunchConfigManagerAnalyticsWish, LaunchConfigManagerAnalyticsState, LaunchConfigManagerAnalyticsNews>
