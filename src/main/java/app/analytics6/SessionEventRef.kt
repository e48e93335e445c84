/*
 * Empty class with PrivacyConsentStore as its type argument; it adds no members or state.
 */
package app.analytics6

import app.analytics.consent.PrivacyConsentStore
import r.a.a.i0

class SessionEventRef : i0<PrivacyConsentStore>()
