/*
 * Declares no members and only fixes the i0 type argument to InhouseAnalystKit.
 */
package app.analytics6

import app.core.analytics.inhouse.InhouseAnalystKit
import r.a.a.i0

class InhouseAnalystKitKey : i0<InhouseAnalystKit>()
