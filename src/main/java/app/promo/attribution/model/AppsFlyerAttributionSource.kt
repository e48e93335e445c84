/*
 * Lists the attribution sources a model can come from, including NO_SOURCE.
 */
package app.promo.attribution.model

enum class AppsFlyerAttributionSource {
    GOOGLE, FB, NO_SOURCE
}
