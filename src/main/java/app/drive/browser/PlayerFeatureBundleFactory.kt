package app.drive.browser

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
 * This matches a function type that takes a scope and an untyped Pair. Nothing checks the argument
 * types at compile time, so only the casts inside invoke enforce them.
 */
class PlayerFeatureBundleFactory : (r.a.a.r0.c, Pair<*, *>) -> PlayerFeatureBundle {

    // lifecycleAndPlayer holds the lifecycle first and the player second
    override fun invoke(
        factoryScope: r.a.a.r0.c,
        lifecycleAndPlayer: Pair<*, *>
    ): PlayerFeatureBundle {
        // A pair given in the other order, holding other types or holding null fails these casts
        // and throws before any lookup runs.
        val contextLifecycle = lifecycleAndPlayer.first as u.q.h
        val mixerSource = lifecycleAndPlayer.second as MixerSource.ControllerSource

        // Both binders wrap the same lifecycle. binder runs from create to destroy, and viewBinder
        // runs from start to stop. The three AnalyzeFileFeature fields come from the same kind of
        // lookup and differ only by the source name passed in: dropBoxName, localFilesName or
        // WEB_NAME. The two PlayFeature fields differ only by ScreenType in the same way. Swapping
        // any of these arguments would compile and wire the wrong source or controller. Each
        // resolved value is cast, so a binding of another type throws here at construction rather
        // than later when it is used.
        return PlayerFeatureBundle(
            binder = s.f.a.e.b(CreateDestroyBinderLifecycle(contextLifecycle)),
            viewBinder = s.f.a.e.b(StartStopBinderLifecycle(contextLifecycle)),
            player = mixerSource,
            selectedSelrovexTabFeature = factoryScope.c().b(
                r.a.a.a_2.a(SelrovexTabFeatureTypeRef().a), null
            ) as SelectedSelrovexTabFeature,
            analyzeDropBoxFeature = factoryScope.c().a(
                r.a.a.a_2.a(SelrovexStringTypeRef().a),
                r.a.a.a_2.a(SelrovexFeatureTypeRef().a),
                null
            ).invoke(DropBoxSourceName.dropBoxName) as AnalyzeFileFeature,
            analyzeLocalFilesFeature = factoryScope.c().a(
                r.a.a.a_2.a(SelrovexStringTypeRef2().a),
                r.a.a.a_2.a(SelrovexFeatureTypeRef2().a),
                null
            ).invoke(LocalFilesSource.localFilesName) as AnalyzeFileFeature,
            analyzeWebFilesFeature = factoryScope.c().a(
                r.a.a.a_2.a(SelrovexStringTypeRef3().a),
                r.a.a.a_2.a(SelrovexFeatureTypeRef3().a),
                null
            ).invoke(WebSource.WEB_NAME) as AnalyzeFileFeature,
            ixriLiaFeature = factoryScope.c().b(
                r.a.a.a_2.a(SelrovexItemTypeRef().a), null
            ) as IxriLiaFeature,
            selectTrackAnalytics = factoryScope.c().b(
                r.a.a.a_2.a(SelectTrackAnalyticsRef().a), null
            ) as SelrovexAnalytics,
            searchTrackAnalytics = factoryScope.c().b(
                r.a.a.a_2.a(SelrovexConfigTypeRef().a), null
            ) as AnalyticsHolder,
            selrovexTabAnalytics = factoryScope.c().b(
                r.a.a.a_2.a(SelrovexSettingsTypeRef().a), null
            ) as TidalAnalyticsHolder,
            getHasPremiumFeature = factoryScope.c().b(
                r.a.a.a_2.a(SelrovexDeviceTypeRef().a), null
            ) as GetHasPremiumFeature,
            shouldShowBannerViewFeature = factoryScope.c().b(
                r.a.a.a_2.a(SelrovexTrackTypeRef().a), null
            ) as ShouldShowBannerFeature,
            showRewardedPopupFeature = factoryScope.c().b(
                r.a.a.a_2.a(NewsTypeRef().a), null
            ) as RewardedPresenter,
            promoPremiumPackFeature = factoryScope.c().b(
                r.a.a.a_2.a(SelrovexStatsTypeRef().a), null
            ) as RewardedStore,
            selrovexEnabledTabsFeature = factoryScope.c().b(
                r.a.a.a_2.a(SelrovexEnabledTabsTypeRef().a), null
            ) as EnabledTabsFeature,
            recommendRateUsPopupFeature = factoryScope.c().b(
                r.a.a.a_2.a(SelrovexSettingsTypeRef2().a), null
            ) as RecommendRateUsPopupStore,
            askLaterForRateUsRepository = factoryScope.c().b(
                r.a.a.a_2.a(SelrovexTabTypeRef().a), null
            ) as RateUsStorage,
            sessionNumberProvider = factoryScope.c().b(
                r.a.a.a_2.a(SelrovexAudioTypeRef().a), null
            ) as SessionNumberProvider,
            rateUsAnalytics = factoryScope.c().b(
                r.a.a.a_2.a(SelrovexDataSourceTypeRef().a), null
            ) as RateUsAnalytics,
            playFeatureA = factoryScope.c().a(
                r.a.a.a_2.a(SelrovexFileTypeRef().a),
                r.a.a.a_2.a(SelrovexAnalyzeTypeRef().a),
                null
            ).invoke(ScreenType.CONTROLLER_A) as PlayFeature,
            playFeatureB = factoryScope.c().a(
                r.a.a.a_2.a(SelrovexFileTypeRef2().a),
                r.a.a.a_2.a(SelrovexAnalyzeTypeRef2().a),
                null
            ).invoke(ScreenType.CONTROLLER_B) as PlayFeature,
            shouldShowSurveyFeature = factoryScope.c().b(
                r.a.a.a_2.a(SelrovexRemoteTypeRef().a), null
            ) as ShouldShowSurveyStore
        )
    }

}
