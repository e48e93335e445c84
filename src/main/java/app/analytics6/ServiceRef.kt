/*
 * Fixes i0 to ConsentRepository; CoroutineScopeProvider resolves it with no tag.
 */
package app.analytics6

import app.consent2.ConsentRepository
import r.a.a.i0

class ServiceRef : i0<ConsentRepository>()
