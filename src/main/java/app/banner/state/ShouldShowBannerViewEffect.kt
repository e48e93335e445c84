/*
 * Sealed effect type for the banner feature; Loaded carries the resolved enabled flag.
 */
package app.banner.state

internal sealed class ShouldShowBannerViewEffect {
    data class Loaded(val enabled: Boolean) : ShouldShowBannerViewEffect()
}
