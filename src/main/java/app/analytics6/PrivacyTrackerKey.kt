/*
 * Declares no members and only fixes the i0 type argument to PrivacyTracker.
 */
package app.analytics6

import app.analytics.privacy.PrivacyTracker
import r.a.a.i0

class PrivacyTrackerKey : i0<PrivacyTracker>()
