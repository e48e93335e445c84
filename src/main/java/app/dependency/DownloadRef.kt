/*
 * An empty i0 subclass parameterized with the attribution model source type imported above.
 */
package app.dependency

import app.promo.attribution.model.AppsFlyerAttributionOBModelSource
import r.a.a.i0

class DownloadRef : i0<AppsFlyerAttributionOBModelSource>()
