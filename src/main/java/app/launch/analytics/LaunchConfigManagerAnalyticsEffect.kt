/*
 * Carries the segment names that the store's effect handler passes to its reducer.
 */
package app.launch.analytics

internal sealed class LaunchConfigManagerAnalyticsEffect {
    data class ConfigLoaded(val segments: List<String>) : LaunchConfigManagerAnalyticsEffect()
}
