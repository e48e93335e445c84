/*
 * Each invoke builds a new PrivacyConsentStore from four values resolved through receiver.dkodein:
 * an untagged Analyst, an untagged ConsentRepository, and two v_2 values tagged "io" and "main".
 * They are passed by position in that order, and any `as` cast throws on a wrong type or null.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.consent.PrivacyConsentStore
import app.consent2.ConsentRepository
import r.a.a.r0.p
import x.a.v_2

class CoroutineScopeProvider : (p) -> Any? {

	override fun invoke(receiver: p): Any {
		// Resolves the bound instances by their type tokens and tags
		val primaryTracker: Analyst = receiver.dkodein.Instance(TT(PrimaryTrackerRef()), null) as Analyst
		val consentRepository: ConsentRepository = receiver.dkodein.Instance(TT(ServiceRef()), null) as ConsentRepository
		// Both lookups return type v_2, so only the tag tells them apart; swapping the tags swaps
		// the constructor's third and fourth arguments.
		val ioDispatcher: v_2 = receiver.dkodein.Instance(TT(IoDispatcherRef()), "io") as v_2
		val mainDispatcher: v_2 = receiver.dkodein.Instance(TT(MainDispatcherRef()), "main") as v_2
		return PrivacyConsentStore(primaryTracker, consentRepository, ioDispatcher, mainDispatcher)
	}

	companion object {

		val instance = CoroutineScopeProvider()
	}
}
