/*
 * Declares the banner feature contract, typed on Unit actions and ShouldShowBannerViewState.
 */
package app.banner.state

import s.f.a.j.c

interface ShouldShowBannerFeature : c<Unit, ShouldShowBannerViewState, Nothing>
