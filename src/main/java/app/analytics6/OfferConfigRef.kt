/*
 * Empty class with FirebaseAnalyticsTracker as its type argument; it adds no members or state.
 */
package app.analytics6

import app.analytics.firebase.FirebaseAnalyticsTracker
import r.a.a.i0

class OfferConfigRef : i0<FirebaseAnalyticsTracker>()
