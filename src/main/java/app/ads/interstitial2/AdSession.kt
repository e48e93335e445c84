package app.ads.interstitial2

import app.analytics.firebase.FirebaseAnalyticsTracker
import r.a.a.i0

/**
 * Type of the "FIREBASE_ANALYST" tracker that ActivityViewFactory looks up.
 */
internal class AdSession : i0<FirebaseAnalyticsTracker>()
