/*
 * Groups the lifecycle binders, the player source, the file-analysis, analytics, promotion,
 * rate-us and survey collaborators, and two play features into one value, which
 * PlayerFeatureBundleFactory fills. The bundle mostly holds these; beyond them it keeps a
 * visibility value, an active flag and a disposables holder. Its one piece of logic asks both play
 * features whether either is playing.
 */
package app.drive.browser

import app.analytics.base.AnalyticsHolder
import app.analytics.rateus.RateUsAnalytics
import app.analytics.selrovex2.SelrovexAnalytics
import app.analytics.tidal.TidalAnalyticsHolder
import app.audio.analyze.AnalyzeFileFeature
import app.banner.state.ShouldShowBannerFeature
import app.item.map.SelectedSelrovexTabFeature
import app.ixrilia.IxriLiaFeature
import app.player.play.PlayFeature
import app.promo.rewarded.state.RewardedStore
import app.purchase.premium.GetHasPremiumFeature
import app.rateus.card.RecommendRateUsPopupStore
import app.rewarded.popup.RewardedPresenter
import app.academy.progress.RateUsStorage
import app.survey.shouldshow.ShouldShowSurveyStore
import app.track.model2.MixerSource
import promo.selrovex.enabledtabs.EnabledTabsFeature
import session.provider.SessionNumberProvider

class PlayerFeatureBundle(

    val binder: s.f.a.e.b,

    // bound to the start/stop part of the lifecycle
    val viewBinder: s.f.a.e.b,

    @JvmField
    val player: MixerSource.ControllerSource,

    @JvmField
    val selectedSelrovexTabFeature: SelectedSelrovexTabFeature,

    val analyzeDropBoxFeature: AnalyzeFileFeature,

    val analyzeLocalFilesFeature: AnalyzeFileFeature,

    val analyzeWebFilesFeature: AnalyzeFileFeature,

    @JvmField
    val ixriLiaFeature: IxriLiaFeature,

    @JvmField
    val selectTrackAnalytics: SelrovexAnalytics,

    @JvmField
    val searchTrackAnalytics: AnalyticsHolder,

    @JvmField
    val selrovexTabAnalytics: TidalAnalyticsHolder,

    val getHasPremiumFeature: GetHasPremiumFeature,

    val shouldShowBannerViewFeature: ShouldShowBannerFeature,

    val showRewardedPopupFeature: RewardedPresenter,

    val promoPremiumPackFeature: RewardedStore,

    val selrovexEnabledTabsFeature: EnabledTabsFeature,

    val recommendRateUsPopupFeature: RecommendRateUsPopupStore,

    val askLaterForRateUsRepository: RateUsStorage,

    @JvmField
    val sessionNumberProvider: SessionNumberProvider,

    @JvmField
    val rateUsAnalytics: RateUsAnalytics,

    val playFeatureA: PlayFeature,

    val playFeatureB: PlayFeature,

    val shouldShowSurveyFeature: ShouldShowSurveyStore
) {
    /**
     * Built through createDefault with false as its starting value. It is kept apart from
     * isActive, which is a plain mutable flag.
     */
    @JvmField
    val isVisible: s.s.a.b<Boolean> = s.s.a.b.createDefault(false)

    /**
     * False on construction, and nothing in this class writes it, so callers own its updates.
     */
    @JvmField
    var isActive: Boolean = false

    /**
     * A separate instance is created for each bundle when the bundle is constructed.
     */
    val disposables = x.a.c0.b()

    /**
     * Returns true when either play feature's current state reports playing. playFeatureA is
     * checked first; if it is playing, playFeatureB's state is never read. Example: A stopped and
     * B playing gives true, and both stopped gives false.
     */
    fun hasActivePlayFeature(): Boolean {
        return playFeatureA.state.playing || playFeatureB.state.playing
    }

}
