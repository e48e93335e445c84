/*
 * Fixes i0's type argument to SyncBpmBinding, the type AcademyFeatureFactory returns.
 */
package academy.feature.factory

import r.a.a.i0

internal class FeatureType : i0<SyncBpmBinding>()
