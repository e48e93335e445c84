package app.fx.effect.lock

import android.content.Context
import app.fx.store.FxFeature
import app.track.model2.MixerSource
import app.purchase.premium.GetHasPremiumFeature
import academy.practice.tools.FxToolsBindings
import app.playscreen.effect.ToolsEffectsBindings
import app.subscription.mvi.SubscriptionView
import app.tutorial.launch.LaunchTutorialFeature
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle

/**
 * Builds a presenter from the pair of args.first and a MixerSource, which fxModule supplies as the
 * factory argument.
 */
internal object EffectsPresenterFactory : (r.a.a.r0.c<Any>, Pair<u.q.h, MixerSource>) -> EffectsPresenter {
    override fun invoke(scope: r.a.a.r0.c<Any>, args: Pair<u.q.h, MixerSource>): EffectsPresenter {
        val source = args.second
        // Academy sources get the practice tools bindings, all others the play screen ones
        return if (source is MixerSource.AcademySource) {
            // Both binders wrap the same args.first, one for create/destroy and one for
            // start/stop.
            val createDestroyBinder = s.f.a.e.b(CreateDestroyBinderLifecycle(args.first))
            val startStopBinder = s.f.a.e.b(StartStopBinderLifecycle(args.first))
            // The lookup yields a function that is invoked with args.second, so the FxFeature
            // depends on the given source.
            val fxFeature = scope.c().a(
                r.a.a.a_2.a(AcademyMixerSourceRef().a),
                r.a.a.a_2.a(AcademyFxFeatureRef().a),
                null,
            ).invoke(args.second) as FxFeature
            val hasPremiumFeature =
                scope.c().b(r.a.a.a_2.a(AcademyPremiumFeatureRef().a), null) as GetHasPremiumFeature
            // This branch uses the shared ViewStateRef, ContextRef and LaunchTutorialFeatureRef
            // keys. The other branch uses Tools-prefixed ones.
            val subscriptionView = scope.c().b(r.a.a.a_2.a(ViewStateRef().a), null) as SubscriptionView
            val context = scope.c().b(r.a.a.a_2.a(ContextRef().a), null) as Context
            // The name provider is built here from the resolved context, not looked up.
            val effectNameProvider = EffectNameProvider(context = context)
            val launchTutorialFeature =
                scope.c().b(r.a.a.a_2.a(LaunchTutorialFeatureRef().a), null) as LaunchTutorialFeature
            FxToolsBindings(
                source,
                createDestroyBinder,
                startStopBinder,
                fxFeature,
                hasPremiumFeature,
                subscriptionView,
                launchTutorialFeature,
                effectNameProvider,
            )
        } else {
            // The steps and their order match the academy branch. Only the refs and the bindings
            // class differ.
            val createDestroyBinder = s.f.a.e.b(CreateDestroyBinderLifecycle(args.first))
            val startStopBinder = s.f.a.e.b(StartStopBinderLifecycle(args.first))
            val fxFeature = scope.c().a(
                r.a.a.a_2.a(EffectsParamsRef().a),
                r.a.a.a_2.a(FxFeatureRef().a),
                null,
            ).invoke(args.second) as FxFeature
            // Each cast throws ClassCastException if a binding yields a different type.
            val hasPremiumFeature =
                scope.c().b(r.a.a.a_2.a(PremiumFeatureRef().a), null) as GetHasPremiumFeature
            val subscriptionView =
                scope.c().b(r.a.a.a_2.a(ToolsSubscriptionViewRef().a), null) as SubscriptionView
            val context = scope.c().b(r.a.a.a_2.a(ToolsContextRef().a), null) as Context
            val effectNameProvider = EffectNameProvider(context = context)
            val launchTutorialFeature =
                scope.c().b(r.a.a.a_2.a(ToolsLaunchTutorialFeatureRef().a), null) as LaunchTutorialFeature
            ToolsEffectsBindings(
                source,
                createDestroyBinder,
                startStopBinder,
                fxFeature,
                hasPremiumFeature,
                subscriptionView,
                launchTutorialFeature,
                effectNameProvider,
            )
        }
    }
}
