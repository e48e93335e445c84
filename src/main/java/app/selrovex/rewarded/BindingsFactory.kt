/*
 * Builds the UnlockTrackComponent that the rewarded dialog resolves from Kodein. One Binder lives
 * from create to destroy and another from start to stop, and both features come from the
 * surrounding Kodein context.
 */
package app.selrovex.rewarded

import androidx.lifecycle.Lifecycle
import app.premium.rewardaction.UnlockTrackFeature
import app.promo.rewarded.state.RewardedStore
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.instance

object BindingsFactory : (BindingKodein<Any?>, Lifecycle) -> UnlockTrackComponent {

    /**
     * Each call makes new Binder objects tied to the given Lifecycle, so each component belongs to
     * the lifecycle it was created for.
     */
    override fun invoke(rx: BindingKodein<Any?>, lifecycle: Lifecycle): UnlockTrackComponent {
        return UnlockTrackComponent(
            binder = CreateDestroyBinderLifecycle(lifecycle).let(::Binder),
            viewBinder = lifecycle
                .let(::StartStopBinderLifecycle)
                .let(::Binder),
            unlockTrackFeature = rx.instance<UnlockTrackFeature>(),
            promoPremiumPackFeature = rx.instance<RewardedStore>()
        )
    }
}
