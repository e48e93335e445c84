/*
 * Hands a banner view to a host and tells it when the banner is gone.
 */
package app.ads.advt.manager

import android.view.View

interface AdsPlacement {
    fun getName(): String
    fun onBannerShown(banner: View)
    fun onBannerHidden()
}
