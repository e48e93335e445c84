/*
 * Builds the welcome dialog's bindings for a given lifecycle: one binder scoped to start and stop,
 * plus the mark-shown feature, promo feature, premium feature and popup tracker resolved from
 * Kodein.
 */
package app.academy.welcome

import androidx.lifecycle.Lifecycle

import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder

import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.instance

import app.academy.welcome.shown.SetWelcomeAcademyShownFeature
import app.analytics6.PopupEventTracker
import app.notification.promo.PromoFeature
import app.purchase.premium.GetHasPremiumFeature

object AcademyWelcomeFactory : (BindingKodein<*>, Lifecycle) -> AcademyWelcomeDialogBindings {
    override fun invoke(ctx: BindingKodein<*>, lifecycle: Lifecycle): AcademyWelcomeDialogBindings {
        val binder = Binder(StartStopBinderLifecycle(lifecycle))
        val markFeature: SetWelcomeAcademyShownFeature = ctx.instance()
        val analytics: PopupEventTracker = ctx.instance()
        val promoFeature: PromoFeature = ctx.instance()
        val premiumFeature: GetHasPremiumFeature = ctx.instance()
        // The constructor takes the analytics tracker last, after the features, which differs from
        // the order they are resolved in.
        return AcademyWelcomeDialogBindings(binder, markFeature, promoFeature, premiumFeature, analytics)
    }
}
