/*
 * The only news value, returned by the store after every ConfigLoaded effect.
 */
package app.launch.analytics

internal sealed class LaunchConfigManagerAnalyticsNews {
  object Idle : LaunchConfigManagerAnalyticsNews()
}
