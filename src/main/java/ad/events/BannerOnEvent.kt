package ad.events

/** A script event of the banner that no case of the presenter handles: it is logged. */
internal suspend fun BannerPresenter2.bannerOnEventContinuation(event: AdEvent2) {
    BannerOnEventContinuation(this, event, null).invokeSuspend(Unit)
}
