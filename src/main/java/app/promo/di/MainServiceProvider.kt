/*
 * Module-internal Kodein provider that builds a LaunchConfigManagerAnalyticsStore from a value
 * computed off the binding's Kodein and a scheduler resolved under the "main" tag.
 */
package app.promo.di

import app.launch.analytics.LaunchConfigManagerAnalyticsStore
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MainServiceProvider: (NoArgSimpleBindingKodein<*>) -> LaunchConfigManagerAnalyticsStore {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): LaunchConfigManagerAnalyticsStore {
        // Container handle for the store, derived from the binding's Kodein
        val kodein = x.a.b0.b.a_2.w0(binding.kodein)
        // The lookup is tagged, so an untagged binding of the same type is never used here; a
        // missing "main" binding fails resolution.
        val mainScheduler = binding.dkodein.Instance(TT(SchedulerTypeBinding()), "main")
        return LaunchConfigManagerAnalyticsStore(kodein, mainScheduler)
    }
}
