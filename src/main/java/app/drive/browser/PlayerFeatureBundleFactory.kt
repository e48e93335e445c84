/*
 * Builds a PlayerFeatureBundle from a dependency scope and a (lifecycle, player) pair, and is used
 * as a two-argument function. The pair's first element feeds two binders, one tied to
 * create/destroy and one to start/stop, and its second element becomes the player. Every other
 * field is looked up in the scope's dkodein. Most are fetched by type token with no tag. The three
 * file-analysis features and the two play features come from argument factories keyed by a source
 * name or a screen type. Each lookup is cast to its field's type, so a binding of another type
 * fails while the bundle is being built.
 */
package app.drive.browser

import org.kodein.di.TT
import app.analytics.base.AnalyticsHolder
import app.analytics.rateus.RateUsAnalytics
import app.analytics.selrovex2.SelrovexAnalytics
import app.analytics.tidal.TidalAnalyticsHolder
import app.audio.analyze.AnalyzeFileFeature
import app.banner.state.ShouldShowBannerFeature
import app.item.map.SelectedSelrovexTabFeature
import app.ixrilia.IxriLiaFeature
import app.localtrack.LocalFilesSource
import app.promo.rewarded.state.RewardedStore
import app.purchase.premium.GetHasPremiumFeature
import app.rateus.card.RecommendRateUsPopupStore
import app.rewarded.popup.RewardedPresenter
import app.academy.progress.RateUsStorage
import app.dropbox.di.DropBoxSourceName
import app.player.play.PlayFeature
import app.survey.shouldshow.ShouldShowSurveyStore
import app.track.model2.MixerSource
import app.track.model2.ScreenType
import app.youtube.track.WebSource
import promo.selrovex.enabledtabs.EnabledTabsFeature
import session.provider.SessionNumberProvider
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle

/**
 * Because it is a function type, an instance can be passed wherever a (scope, pair) to bundle
 * function is expected, and each call constructs a new bundle.
 */
class PlayerFeatureBundleFactory : (r.a.a.r0.c, Pair<*, *>) -> PlayerFeatureBundle {

    // lifecycleAndPlayer holds the lifecycle first and the player second
    override fun invoke(
        factoryScope: r.a.a.r0.c,
        lifecycleAndPlayer: Pair<*, *>
    ): PlayerFeatureBundle {
        // These casts are unchecked against the pair's star types. A null, swapped or wrongly
        // typed element fails here with a cast exception before any lookup runs.
        val contextLifecycle = lifecycleAndPlayer.first as u.q.h
        val mixerSource = lifecycleAndPlayer.second as MixerSource.ControllerSource

        // Named arguments are evaluated in the order written. If one binding is missing or of the
        // wrong type, the exception stops the build and the lookups after it never run.
        // Factory(argType, type, null) returns a function that is then invoked with the key. The
        // three AnalyzeFileFeature values differ only by source name: DropBox, local files and
        // web. The two PlayFeature values differ by CONTROLLER_A and CONTROLLER_B, which
        // hasActivePlayFeature later checks together. A type token's class name does not fix the
        // result type; the cast after each lookup does.
        return PlayerFeatureBundle(
            binder = s.f.a.e.b(CreateDestroyBinderLifecycle(contextLifecycle)),
            viewBinder = s.f.a.e.b(StartStopBinderLifecycle(contextLifecycle)),
            player = mixerSource,
            selectedSelrovexTabFeature = factoryScope.dkodein.Instance(
                TT(SelrovexTabFeatureTypeRef()), null
            ) as SelectedSelrovexTabFeature,
            analyzeDropBoxFeature = factoryScope.dkodein.Factory(
                TT(SelrovexStringTypeRef()),
                TT(SelrovexFeatureTypeRef()),
                null
            ).invoke(DropBoxSourceName.name) as AnalyzeFileFeature,
            analyzeLocalFilesFeature = factoryScope.dkodein.Factory(
                TT(SelrovexStringTypeRef2()),
                TT(SelrovexFeatureTypeRef2()),
                null
            ).invoke(LocalFilesSource.name) as AnalyzeFileFeature,
            analyzeWebFilesFeature = factoryScope.dkodein.Factory(
                TT(SelrovexStringTypeRef3()),
                TT(SelrovexFeatureTypeRef3()),
                null
            ).invoke(WebSource.WEB_NAME) as AnalyzeFileFeature,
            ixriLiaFeature = factoryScope.dkodein.Instance(
                TT(SelrovexItemTypeRef()), null
            ) as IxriLiaFeature,
            selectTrackAnalytics = factoryScope.dkodein.Instance(
                TT(SelectTrackAnalyticsRef()), null
            ) as SelrovexAnalytics,
            searchTrackAnalytics = factoryScope.dkodein.Instance(
                TT(SelrovexConfigTypeRef()), null
            ) as AnalyticsHolder,
            selrovexTabAnalytics = factoryScope.dkodein.Instance(
                TT(SelrovexSettingsTypeRef()), null
            ) as TidalAnalyticsHolder,
            getHasPremiumFeature = factoryScope.dkodein.Instance(
                TT(SelrovexDeviceTypeRef()), null
            ) as GetHasPremiumFeature,
            shouldShowBannerViewFeature = factoryScope.dkodein.Instance(
                TT(SelrovexTrackTypeRef()), null
            ) as ShouldShowBannerFeature,
            showRewardedPopupFeature = factoryScope.dkodein.Instance(
                TT(NewsTypeRef()), null
            ) as RewardedPresenter,
            promoPremiumPackFeature = factoryScope.dkodein.Instance(
                TT(SelrovexStatsTypeRef()), null
            ) as RewardedStore,
            selrovexEnabledTabsFeature = factoryScope.dkodein.Instance(
                TT(SelrovexEnabledTabsTypeRef()), null
            ) as EnabledTabsFeature,
            recommendRateUsPopupFeature = factoryScope.dkodein.Instance(
                TT(SelrovexSettingsTypeRef2()), null
            ) as RecommendRateUsPopupStore,
            askLaterForRateUsRepository = factoryScope.dkodein.Instance(
                TT(SelrovexTabTypeRef()), null
            ) as RateUsStorage,
            sessionNumberProvider = factoryScope.dkodein.Instance(
                TT(SelrovexAudioTypeRef()), null
            ) as SessionNumberProvider,
            rateUsAnalytics = factoryScope.dkodein.Instance(
                TT(SelrovexDataSourceTypeRef()), null
            ) as RateUsAnalytics,
            playFeatureA = factoryScope.dkodein.Factory(
                TT(SelrovexFileTypeRef()),
                TT(SelrovexAnalyzeTypeRef()),
                null
            ).invoke(ScreenType.CONTROLLER_A) as PlayFeature,
            playFeatureB = factoryScope.dkodein.Factory(
                TT(SelrovexFileTypeRef2()),
                TT(SelrovexAnalyzeTypeRef2()),
                null
            ).invoke(ScreenType.CONTROLLER_B) as PlayFeature,
            shouldShowSurveyFeature = factoryScope.dkodein.Instance(
                TT(SelrovexRemoteTypeRef()), null
            ) as ShouldShowSurveyStore
        )
    }

}
