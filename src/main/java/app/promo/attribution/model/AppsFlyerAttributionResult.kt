/*
 * Carries the AppsFlyer attribution outcome; mediaSource is null when none came.
 */
package app.promo.attribution.model

data class AppsFlyerAttributionResult(val mediaSource:String?)
