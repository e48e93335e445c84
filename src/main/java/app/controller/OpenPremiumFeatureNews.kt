/*
 * Three singleton news values, produced one-to-one from OpenPremiumFeatureEvent by
 * EventToNewsMapper.
 */
package app.controller

sealed class OpenPremiumFeatureNews {
    object NewsDismissed : OpenPremiumFeatureNews()
    object NewsSubscribed : OpenPremiumFeatureNews()
    object NewsOpened : OpenPremiumFeatureNews()

}
