/*
 * Builds the effects presenter from a lifecycle and mixer source pair, and picks one of two
 * bindings classes by the kind of source. Each branch makes two binders from the lifecycle and
 * gets an FxFeature from a factory binding applied to the source. It then looks up premium status,
 * a subscription view, a Context and the tutorial feature, and passes them all to the chosen
 * class. The branches use distinct binding keys, so each kind of source resolves its own
 * dependencies.
 */
package app.fx.effect.lock

import org.kodein.di.TT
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

internal object EffectsPresenterFactory : (r.a.a.r0.c, Pair<u.q.h, MixerSource>) -> EffectsPresenter {
    override fun invoke(scope: r.a.a.r0.c, args: Pair<u.q.h, MixerSource>): EffectsPresenter {
        // The source selects the branch, and it is also the argument given to both the FxFeature
        // factory and the bindings class.
        val source = args.second
        // Academy sources get the practice tools bindings, all others the play screen ones
        return if (source is MixerSource.AcademySource) {
            // One binder follows the create/destroy span of the lifecycle and the other its
            // start/stop span, so each binding can be scoped to either one.
            val createDestroyBinder = s.f.a.e.b(CreateDestroyBinderLifecycle(args.first))
            val startStopBinder = s.f.a.e.b(StartStopBinderLifecycle(args.first))
            // The factory is keyed by argument type and result type. The cast throws if the
            // binding yields anything other than an FxFeature.
            val fxFeature = scope.dkodein.Factory(
                TT(AcademyMixerSourceRef()),
                TT(AcademyFxFeatureRef()),
                null,
            ).invoke(args.second) as FxFeature
            val hasPremiumFeature =
                scope.dkodein.Instance(TT(AcademyPremiumFeatureRef()), null) as GetHasPremiumFeature
            val subscriptionView = scope.dkodein.Instance(TT(ViewStateRef()), null) as SubscriptionView
            val context = scope.dkodein.Instance(TT(ContextRef()), null) as Context
            // A new name provider is made on each call rather than looked up.
            val effectNameProvider = EffectNameProvider(context = context)
            val launchTutorialFeature =
                scope.dkodein.Instance(TT(LaunchTutorialFeatureRef()), null) as LaunchTutorialFeature
            // The arguments are positional, so their order must match the FxToolsBindings
            // constructor.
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
            val createDestroyBinder = s.f.a.e.b(CreateDestroyBinderLifecycle(args.first))
            val startStopBinder = s.f.a.e.b(StartStopBinderLifecycle(args.first))
            val fxFeature = scope.dkodein.Factory(
                TT(EffectsParamsRef()),
                TT(FxFeatureRef()),
                null,
            ).invoke(args.second) as FxFeature
            val hasPremiumFeature =
                scope.dkodein.Instance(TT(PremiumFeatureRef()), null) as GetHasPremiumFeature
            val subscriptionView =
                scope.dkodein.Instance(TT(ToolsSubscriptionViewRef()), null) as SubscriptionView
            val context = scope.dkodein.Instance(TT(ToolsContextRef()), null) as Context
            val effectNameProvider = EffectNameProvider(context = context)
            val launchTutorialFeature =
                scope.dkodein.Instance(TT(ToolsLaunchTutorialFeatureRef()), null) as LaunchTutorialFeature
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
