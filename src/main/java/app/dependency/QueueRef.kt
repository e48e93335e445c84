/*
 * An i0 subclass whose only content is the type argument GetWebInfoUpdatedFeature.
 */
package app.dependency

import app.inapp.webinfo.GetWebInfoUpdatedFeature
import r.a.a.i0

class QueueRef : i0<GetWebInfoUpdatedFeature>()
