/*
 * Holds whether the banner shows; it stays false until a Loaded effect replaces it.
 */
package app.banner.state

data class ShouldShowBannerViewState(val enabled: Boolean = false) {

}
