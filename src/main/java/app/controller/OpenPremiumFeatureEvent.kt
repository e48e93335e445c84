/*
 * Three singleton events, each mapped to one OpenPremiumFeatureNews by EventToNewsMapper.
 */
package app.controller

sealed class OpenPremiumFeatureEvent {
    object Dismissed : OpenPremiumFeatureEvent()
    object Subscribed : OpenPremiumFeatureEvent()
    object Opened : OpenPremiumFeatureEvent()

}
