/*
 * The only wish, emitted once at start by the store's Observable.just.
 */
package app.launch.analytics

internal sealed class LaunchConfigManagerAnalyticsWish {
  object Launch : LaunchConfigManagerAnalyticsWish()
}
