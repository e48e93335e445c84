/*
 * Holds the user segment names and stays empty until the first ConfigLoaded effect arrives.
 */
package app.launch.analytics

internal data class LaunchConfigManagerAnalyticsState(
  val segments: List<String> = emptyList()
)
