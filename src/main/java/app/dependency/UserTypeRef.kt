/*
 * Subclasses i0 with AttributionPreferences, which ProviderFactory resolves with a null tag.
 */
package app.dependency

import app.promo.attribution.model.AttributionPreferences
import r.a.a.i0

internal class UserTypeRef : i0<AttributionPreferences>()
